/*
 * A GridView that measures to its full content height and, after its children are drawn, draws
 * light gray lines on the right and bottom edges of each visible cell.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.ali.fixHelper;

public class MyGridView extends GridView {

    static {
        fixHelper.fixfunc(new int[]{1534, 1535, 1536, 1537, 1538});
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public   void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as all its rows, so it can sit inside a scrolling list.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
    @Override
    protected   void dispatchDraw(Canvas canvas) {
        // The lines are drawn after the children, so they appear on top of them.
        super.dispatchDraw(canvas);
        // Grid lines: right and bottom edge of every cell.
        Paint paint = new Paint();
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
            canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
        }
    }

}
