/*
 * Builds a dialog fragment's layout in code from four strings kept in its arguments, so they
 * survive recreation: title and content rows, then an end-aligned button row. newInstance stores
 * the strings through args, and onCreateView reads them back and wires the buttons. The confirm
 * listener is a plain field, read only while the view is being built.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with a title, a content text, a cancel button (left, dismisses) and a confirm button
 * (right, runs the listener given by setOnConfirmClickListener, or dismisses).
 */
public class CommonDialog extends DialogFragment implements View.OnClickListener {

    private View.OnClickListener confirmListener;

    public static CommonDialog newInstance(String title, String content, String left, String right) {
        CommonDialog dialog = new CommonDialog();
        dialog.setArguments(args(title, content, left, right));
        return dialog;
    }

    /**
     * These keys must match the ones onCreateView reads; a null left string leaves out the cancel
     * button.
     */
    static Bundle args(String title, String content, String left, String right) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("left", left);
        args.putString("right", right);
        return args;
    }

    /**
     * Takes effect only if set before onCreateView runs; the listener replaces dismissal, so the
     * dialog stays open unless the listener dismisses it.
     */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels.
        layout.setPadding(40, 40, 40, 40);
        addText(layout, args.getString("title"));
        addText(layout, args.getString("content"));
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setGravity(Gravity.END);
        if (args.getString("left") != null) {
            addText(buttons, args.getString("left")).setOnClickListener(this);
        }
        addText(buttons, args.getString("right"))
                .setOnClickListener(confirmListener != null ? confirmListener : this);
        layout.addView(buttons);
        return layout;
    }

    /**
     * Returns the new row so the caller can attach a click listener.
     */
    private static TextView addText(ViewGroup parent, String text) {
        Context context = parent.getContext();
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setPadding(20, 20, 20, 20);
        parent.addView(textView);
        return textView;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
