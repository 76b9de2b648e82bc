/*
 * Pairs an input field with a view that the watcher below enables or disables, and holds the
 * TextWatcher that caps input at MAX_LENGTH characters.
 */
package com.cyvalix.yiqizhuan.baselibs.utils;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

public class EditTextChange {
    private EditText editText;
    private View view;
    private EditTextChange editTextChange;
    public TextWatcher watcher;
    /** 最多可输入的字数 */
    static final int MAX_LENGTH = 200;

    static {
        fixHelper.fixfunc(new int[]{15632, 1});
    }

    public EditTextChange(View view, EditText editText){
        this.view = view;
        this.editText = editText;
        editTextChange = this;
        // Nothing here attaches the watcher, so the caller must pass it to
        // editText.addTextChangedListener before the length cap or the enable toggle take effect.
        watcher = new EditTextChangeWatcher(this);

    }

    static EditText access$000(EditTextChange change) {
        return change.editText;
    }

    static View access$100(EditTextChange change) {
        return change.view;
    }


}
