// Stand-in for the Garnetec/Yow offer wall's page-load progress line.
package com.yow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScaleView extends View {
    private final Paint paint = new Paint();
    private int progress;

    public ScaleView(Context context) {
        super(context);
        paint.setColor(Color.rgb(0xff, 0x80, 0x00));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        setVisibility(this.progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
