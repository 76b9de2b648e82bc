/*
 * Passes a URL to the system DownloadManager. The file is saved under the calling app's external
 * files Downloads directory, and a notification stays visible while the download runs and after it
 * completes. The instance keeps no state, so a single object can queue any number of downloads.
 */
package com.cyvalix.yiqizhuan.baselibs.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.ali.fixHelper;

public class DownloadUtil {

    static {
        fixHelper.fixfunc(new int[]{4366, 4367});
    }

    public DownloadUtil(){}

    /**
     * Hands the URL to the system DownloadManager; the file goes to the app's download folder.
     */
    public void enqueue(String downloadUrl, Context context) {
        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the URL's last path segment, so query strings are left out, and two
        // URLs that end in the same segment write to the same name.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id that enqueue returns is thrown away, so the download cannot be queried
        // or cancelled from here later.
        manager.enqueue(request);
    }
}
