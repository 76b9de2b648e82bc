/*
 * Acts as a Glide target that resizes its ImageView to the bitmap's aspect ratio at a fixed height
 * before showing the image.
 */
package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AdsDetailImageTarget extends BitmapImageViewTarget{

    AdsDetailAdapter adsDetailAdapter;

    static {
        fixHelper.fixfunc(new int[]{663, 664, 665});
    }

    AdsDetailImageTarget(AdsDetailAdapter adsDetailAdapter, ImageView view) {
        super(view);
        this.adsDetailAdapter = adsDetailAdapter;
    }

    @Override
    protected void setResource(Bitmap resource) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Resizing is skipped when the height is not a fixed size (MATCH_PARENT and WRAP_CONTENT
        // are negative) or when the bitmap has no height, which would divide by zero.
        if (params != null && params.height > 0 && resource.getHeight() > 0) {
            // Example: a height of 300 and an 800x600 bitmap give 300 * 800 / 600 = 400;
            // multiplying first keeps integer division from truncating the ratio.
            params.width = params.height * resource.getWidth() / resource.getHeight();
            view.setLayoutParams(params);
        }
        super.setResource(resource);
    }
}
