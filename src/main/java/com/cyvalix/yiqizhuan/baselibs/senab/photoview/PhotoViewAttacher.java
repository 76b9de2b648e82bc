package com.cyvalix.yiqizhuan.baselibs.senab.photoview;

import android.graphics.Matrix;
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

    /**
     * Scales around (focalX, focalY) in view coordinates; the change is applied at once.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float delta = scale / getScale();
        matrix.postScale(delta, delta, focalX, focalY);
        imageView.setImageMatrix(matrix);
    }
}
