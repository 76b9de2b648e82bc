// Stand-in for the Garnetec/Yow offer wall's prompt: a message and one button.
package com.yow.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog extends Dialog {
    public PromptDialog(Context context, String text, String buttonText, View.OnClickListener onButton) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        TextView message = new TextView(context);
        message.setText(text);
        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(onButton);
        root.addView(message);
        root.addView(button);
        setContentView(root);
    }
}
