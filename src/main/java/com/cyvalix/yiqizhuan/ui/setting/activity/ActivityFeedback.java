/*
 * Collects feedback text and posts it to the backend's setting/feedback endpoint. Blank input
 * shows a prompt and sends nothing. The server's message is always shown as a toast, and the
 * screen closes only when the reply status is 1000.
 */
package com.cyvalix.yiqizhuan.ui.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.baselibs.utils.EditTextChange;
import com.cyvalix.yiqizhuan.netcenter.BaseNetworkBean;
import com.cyvalix.yiqizhuan.netcenter.NetClient;

import java.util.HashMap;
import java.util.Map;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

@SuppressWarnings("all")
public class ActivityFeedback extends LibBaseActivity {

    static {
        fixHelper.fixfunc(new int[]{8820, 8821});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.feedback_back).setOnClickListener(v -> finish());
        final EditText editText = findViewById(R.id.feedback_edit);
        View submit = findViewById(R.id.feedback_submit);
        editText.addTextChangedListener(new EditTextChange(submit, editText).watcher);
        submit.setOnClickListener(v -> {
            // Trimmed, so input made only of whitespace counts as empty.
            String content = editText.getText().toString().trim();
            if (content.isEmpty()) {
                CustomToast.showToast(this, "请输入反馈内容", Toast.LENGTH_SHORT);
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("content", content);
            NetClient.getInstance().post("setting/feedback", BaseNetworkBean.class, params, response -> {
                CustomToast.showToast(this, response.message, Toast.LENGTH_SHORT);
                // Any other status keeps the screen open with the typed text, so the user can send
                // it again.
                if (response.status == 1000) {
                    finish();
                }
            });
        });
    }

}
