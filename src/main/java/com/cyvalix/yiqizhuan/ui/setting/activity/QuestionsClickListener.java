/*
 * Closes ActivityQuestions when its back button is clicked, by calling finish on the activity it
 * was built with.
 */
package com.cyvalix.yiqizhuan.ui.setting.activity;

import android.view.View;

import com.ali.fixHelper;

@SuppressWarnings("all")
class QuestionsClickListener implements View.OnClickListener {

    static {
    fixHelper.fixfunc(new int[]{13868, 13869});
}
    QuestionsClickListener(ActivityQuestions activity){
            this.activity=activity;
    }

    ActivityQuestions activity;
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
