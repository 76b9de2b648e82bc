/*
 * Glide target for the share icon. It draws a QR code of the click URL, overlays the icon in its
 * middle, and puts the result in InviteDialog's image view together with a listener that opens the
 * URL. If encoding fails, the plain icon is shown instead.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.ali.fixHelper;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Collections;

class InviteDialog$2 extends SimpleTarget<Bitmap> {
    InviteDialog this$0;
    String val$clickUrl;

    static {
        fixHelper.fixfunc(new int[]{11805, 11806, 11807});
    }

    InviteDialog$2(InviteDialog inviteDialog, String clickUrl)
    {
        this.this$0 = inviteDialog;
        this.val$clickUrl = clickUrl;
    }

    /**
     * Glide calls this only on a successful load, possibly after the dialog is gone. The invite
     * link is shown as a QR code with the loaded bitmap small at its centre (level H still reads).
     */
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        Bitmap qr = resource;
        try {
            // Requests 400 by 400 pixels, but everything after uses the matrix width read back, so
            // the drawing follows whatever size the writer returns.
            BitMatrix matrix = new QRCodeWriter().encode(val$clickUrl, BarcodeFormat.QR_CODE, 400, 400,
                    Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H));
            int size = matrix.getWidth();
            int[] pixels = new int[size * size];
            for (int i = 0; i < pixels.length; i++) {
                // Pixels are row-major: index i is column i % size and row i / size. With size
                // 400, i 401 is column 1 of row 1.
                pixels[i] = matrix.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
            }
            qr = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            qr.setPixels(pixels, 0, size, 0, 0, size, size);
            // The icon is scaled into the middle fifth of the square; with size 400 that runs from
            // 160 to 240 on both axes, about 4% of the code's area.
            new Canvas(qr).drawBitmap(resource, null, new Rect(size * 2 / 5, size * 2 / 5, size * 3 / 5, size * 3 / 5), null);
        } catch (WriterException e) {
            // qr still holds the loaded icon at this point, so the view shows the icon without a
            // code.
            Logger.e("InviteDialog", "QR: " + e.getMessage());
        }
        InviteDialog.access$000(this$0).setImageBitmap(qr);
        // The URL travels as the view's tag, where InviteDialog$1 reads it.
        InviteDialog.access$000(this$0).setTag(val$clickUrl);
        InviteDialog.access$000(this$0).setOnClickListener(new InviteDialog$1(this$0));
    }
}
