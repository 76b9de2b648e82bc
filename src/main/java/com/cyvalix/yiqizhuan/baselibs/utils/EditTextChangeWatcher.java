/*
 * Enforces the owner's rules on every edit. The linked view is enabled only while the text has
 * non-blank content, and any text beyond EditTextChange.MAX_LENGTH is cut back out. It reads the
 * owner's field and view through EditTextChange.access$000 and access$100.
 */
package com.cyvalix.yiqizhuan.baselibs.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;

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
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        temp = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // 有内容时才能点击
        EditTextChange.access$100(outer).setEnabled(charSequence.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = EditTextChange.access$000(outer);
        editStart = editText.getSelectionStart();
        editEnd = editText.getSelectionEnd();
        // cut by the current text, so text set at once (setText, paste) is cut too
        int excess = editable.length() - EditTextChange.MAX_LENGTH;
        if (excess > 0) {
            CustomToast.showToast(editText.getContext(), "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT);
            // the characters just typed before the cursor, else the tail
            int from = editEnd >= excess ? editEnd - excess : EditTextChange.MAX_LENGTH;
            editable.delete(from, from + excess);
            // setText fires this watcher again, but the text is now exactly MAX_LENGTH, so excess
            // is 0 and the recursion stops after one pass.
            editText.setText(editable);
            editText.setSelection(editText.length());
        }
    }
}
