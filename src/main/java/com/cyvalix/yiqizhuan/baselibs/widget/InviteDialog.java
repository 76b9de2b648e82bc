/*
 * A DialogFragment that shows a share QR code. onCreateView inflates the layout and wires the
 * confirm view to close the dialog. onActivityCreated reads the share info from the application
 * and asks Glide to load its icon as a bitmap into InviteDialog$2, which builds the code and fills
 * the image view. Without base info or share data nothing is loaded, and the image view keeps what
 * the layout gives it.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;

/**
 * Dialog with an image view and a confirm view; inner classes reach the image view through
 * access$000.
 */
public class InviteDialog extends DialogFragment {

    private ImageView zingImg;
    private TextView confirm;

    static {
        fixHelper.fixfunc(new int[]{8482, 8483, 8484, 8485, 8486, 8487, 8488});
    }

    // accessor used by the inner classes
    static ImageView access$000(InviteDialog inviteDialog) {
        return inviteDialog.zingImg;
    }

    public InviteDialog() {
    }

    private   void initView(View view) {
        zingImg = view.findViewById(R.id.zingImg);
        confirm = view.findViewById(R.id.confirm);
        confirm.setOnClickListener(new InviteDialog$3(this));
    }
    @Nullable
    @Override
    public   View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar must be removed before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_invite, container, false);
        initView(view);
        return view;
    }
    @Override
    public   void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseInfoModel baseInfo = GlobalApplication.getInstance().getBaseUserInfo();
        if (baseInfo != null && baseInfo.share != null) {
            // Glide.with(this) ties the load to this fragment's lifecycle, so it is paused and
            // cleared along with the fragment; the target receives a bitmap only on success.
            Glide.with(this).load(baseInfo.share.iconurl).asBitmap().into(new InviteDialog$2(this, baseInfo.share.clickurl));
        }
    }
    @Override
    public   void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public   void onDestroy() {
        super.onDestroy();
    }
    @Override
    public   void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
