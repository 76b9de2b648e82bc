package com.cyvalix.yiqizhuan.baselibs.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Dialog with an image view and a confirm view. Logic is native, and inner classes reach the image
 * view through access$000.
 */
public class InviteDialog extends DialogFragment {

    private ImageView zingImg;
    private TextView confirm;

    // native method bodies are bound by index
    static {
        fixHelper.fixfunc(new int[]{8482, 8483, 8484, 8485, 8486, 8487, 8488});
    }

    // accessor used by the inner classes
    static ImageView access$000(InviteDialog inviteDialog) {
        return inviteDialog.zingImg;
    }

    /**
     * Public no-argument constructor needed for the fragment framework to recreate the dialog.
     */
    public InviteDialog() {
    }

    private   native void initViewTest(View view);
    @Nullable
    @Override
    public   native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    @Override
    public   native void onActivityCreated(Bundle savedInstanceState);
    @Override
    public   native void onAttach(Activity activity);
    @Override
    public   native void onDestroy();
    @Override
    public   native void onCreate(Bundle savedInstanceState);
}
