/*
 * Double-tap handler for a PhotoViewAttacher that cycles the zoom between the attacher's medium,
 * maximum and minimum scales, centred on the tap point; other tap callbacks are left unhandled.
 */
package com.cyvalix.yiqizhuan.baselibs.senab.photoview;

import android.view.MotionEvent;

import com.ali.fixHelper;

public class DefaultOnDoubleTapListener implements android.view.GestureDetector.OnDoubleTapListener { static { fixHelper.fixfunc(new int[]{10561,10562,10563,10564,10565}); }

    private PhotoViewAttacher photoViewAttacher;

    /**
     * Default constructor
     *
     * @param photoViewAttacher PhotoViewAttacher to bind to
     */
    public DefaultOnDoubleTapListener(PhotoViewAttacher photoViewAttacher) {
        setPhotoViewAttacher(photoViewAttacher);
    }

    /**
     * Allows to change PhotoViewAttacher within range of single instance
     *
     * @param newPhotoViewAttacher PhotoViewAttacher to bind to
     */
    public void setPhotoViewAttacher(PhotoViewAttacher newPhotoViewAttacher) {
        this.photoViewAttacher = newPhotoViewAttacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e){
        // With no attacher bound, it returns false so the gesture is not consumed.
        if (photoViewAttacher == null) {
            return false;
        }
        // 逐级放大：最小 -> 中等 -> 最大 -> 还原
        float scale = photoViewAttacher.getScale();
        // Example with minimum 1, medium 1.75 and maximum 3: scale 1 goes to 1.75, scale 1.75 or 2
        // goes to 3, and scale 3 goes back to 1.
        if (scale < photoViewAttacher.getMediumScale()) {
            photoViewAttacher.setScale(photoViewAttacher.getMediumScale(), e.getX(), e.getY(), true);
        } else if (scale < photoViewAttacher.getMaximumScale()) {
            photoViewAttacher.setScale(photoViewAttacher.getMaximumScale(), e.getX(), e.getY(), true);
        } else {
            photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), e.getX(), e.getY(), true);
        }
        // Returning true marks the double tap as consumed whichever branch ran.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Wait for the confirmed onDoubleTap() instead
        return false;
    }

     @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Single taps are not handled here, so false leaves them to other listeners.
        return false;
    }
}
