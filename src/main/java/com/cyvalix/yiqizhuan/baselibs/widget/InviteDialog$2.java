package com.cyvalix.yiqizhuan.baselibs.widget;

import android.graphics.Bitmap;

import com.ali.fixHelper;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Glide target for a Bitmap. clickUrl is captured when the target is created, so later changes to
 * the caller's variable do not reach it.
 */
class InviteDialog$2 extends SimpleTarget<Bitmap> {
    InviteDialog this$0;
    String val$clickUrl;

    static {
        fixHelper.fixfunc(new int[]{11805, 11806, 11807});
    }

    InviteDialog$2(InviteDialog paramInviteDialog, String paramString)
    {
        this.this$0 = paramInviteDialog;
        this.val$clickUrl = paramString;
    }

    /**
     * Glide calls this only on a successful load, possibly after the dialog is gone.
     */
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        InviteDialog.access$000(this$0).setImageBitmap(resource);
        InviteDialog.access$000(this$0).setTag(val$clickUrl);
        InviteDialog.access$000(this$0).setOnClickListener(new InviteDialog$1(this$0));
    }
}
