/*
 * Opens the image view's tag, parsed as a URI, with an ACTION_VIEW intent; startActivity throws
 * ActivityNotFoundException if no installed app handles that URI.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;

class InviteDialog$1 implements View.OnClickListener {
    InviteDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{11940, 11941});
    }

    InviteDialog$1(InviteDialog inviteDialog)
    {
        this.this$0 = inviteDialog;
    }

    @Override
    public void onClick(View view) {
        // the invite link the loaded image stands for (set by InviteDialog$2)
        this$0.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) view.getTag())));
    }
}
