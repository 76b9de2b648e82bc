package com.cyvalix.yiqizhuan.baselibs.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Android calls beforeTextChanged, then onTextChanged, then afterTextChanged for each edit. The
 * fields below carry state between those calls.
 */
class EditTextChangeWatcher implements TextWatcher {


    EditTextChange outer;
    private CharSequence temp;// 监听前的文本

    private int editStart;// 光标开始位置

    private int editEnd;// 光标结束位置

    static {
        fixHelper.fixfunc(new int[]{7771, 7772, 7773, 7774});
    }

    EditTextChangeWatcher(EditTextChange editTextChange) {
        outer = editTextChange;
    }

    @Override
    public native void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence charSequence, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable editable);
}
