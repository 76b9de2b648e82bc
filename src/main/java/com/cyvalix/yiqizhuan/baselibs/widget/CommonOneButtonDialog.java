/*
 * Builds the CommonDialog variant whose arguments carry no left text, so only the confirm button
 * appears.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

/**
 * CommonDialog with only the confirm button.
 */
public class CommonOneButtonDialog extends CommonDialog {

    public static CommonOneButtonDialog newInstance(String title, String content, String button) {
        CommonOneButtonDialog dialog = new CommonOneButtonDialog();
        dialog.setArguments(args(title, content, null, button));
        return dialog;
    }
}
