package com.cyvalix.yiqizhuan.baselibs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;

import com.ali.fixHelper;

public class MyGridView extends GridView {

    // native method bodies are bound by index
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

    /**
     * An onMeasure override must end by setting the measured size, directly or through super, or
     * layout throws IllegalStateException. Here it is widened to public.
     */
    @Override
    public   native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    @Override
    protected   native void dispatchDraw(Canvas canvas);

}
