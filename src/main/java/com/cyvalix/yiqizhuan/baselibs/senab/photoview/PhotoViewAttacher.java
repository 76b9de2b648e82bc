package com.cyvalix.yiqizhuan.baselibs.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Zooms an ImageView through its image matrix. Double taps go to a DefaultOnDoubleTapListener,
 * which steps the scale through minimum, medium and maximum.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final GestureDetector gestureDetector;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener());
        gestureDetector.setOnDoubleTapListener(new DefaultOnDoubleTapListener(this));
        imageView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public float getMinimumScale() {
        return 1.0f;
    }

    public float getMediumScale() {
        return 1.75f;
    }

    public float getMaximumScale() {
        return 3.0f;
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale) {
        setScale(scale, imageView.getWidth() / 2f, imageView.getHeight() / 2f, false);
    }

    /**
     * Scales around (focalX, focalY) in view coordinates; the change is applied at once.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float delta = scale / getScale();
        matrix.postScale(delta, delta, focalX, focalY);
        imageView.setImageMatrix(matrix);
    }

    /**
     * The drawable's bounds as shown on screen, or null without a drawable.
     */
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
