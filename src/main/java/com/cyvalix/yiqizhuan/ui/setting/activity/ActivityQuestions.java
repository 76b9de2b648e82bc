/*
 * Lists common questions and their answers from two string arrays, using the same ShareAdapter and
 * ShareMethodsModel as the share screen. The back button closes the screen through
 * QuestionsClickListener. A QQ button tries to open mobile QQ to join a group. If no app takes
 * that intent, a toast says QQ is missing or its version is not supported.
 */
package com.cyvalix.yiqizhuan.ui.setting.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.ui.setting.adapter.ShareAdapter;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.ui.setting.model.ShareMethodsModel;

import java.util.List;

/**
 * 常见问题
 */
@SuppressWarnings("all")
public class ActivityQuestions extends LibBaseActivity {
    private ListView questionListView;
    private List<ShareMethodsModel> shareMethodsModelList;
    static {
        fixHelper.fixfunc(new int[]{1481, 1482, 1483});
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        findViewById(R.id.questions_back).setOnClickListener(new QuestionsClickListener(this));
        // Titles and contents come from two arrays paired by index.
        shareMethodsModelList = ShareMethodsModel.list(getResources(), R.array.me_question_titles, R.array.me_question_contents);
        questionListView = findViewById(R.id.questionListView);
        questionListView.setAdapter(new ShareAdapter(this, shareMethodsModelList));
        findViewById(R.id.questions_qq).setOnClickListener(v -> {
            if (!joinQQGroup(getString(R.string.me_qq_group_key))) {
                CustomToast.showToast(this, "未安装手机QQ或安装的版本不支持", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 发起添加群流程
     *
     * @return true 调起手机QQ成功，false 调起失败
     */
    private boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as is to an address that is already URL-encoded, so it must contain
        // only URL-safe characters.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // startActivity throws when no installed app handles this scheme; the catch turns that
            // into false.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
