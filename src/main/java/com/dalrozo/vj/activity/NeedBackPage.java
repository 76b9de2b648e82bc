package com.dalrozo.vj.activity;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One page of the feedback pager: a text shown in the middle of the page.
 */
public class NeedBackPage extends LinearLayout {

    public NeedBackPage(Context context, String text) {
        super(context);
        setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setText(text);
        addView(textView);
    }
}
