/*
 * Help-and-feedback menu screen: a back icon closes it, and two rows open the feedback form and
 * the question-and-answer list. setListener sends all three clicks to widgetClick, which switches
 * on the view id to pick the action.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;

/**
 * 描述:帮助与反馈
 */

public class HAFActivity extends BaseActivity {
    ImageView ivOurist;
    LinearLayout llFeedback;
    LinearLayout llQuestion;


    @Override
    public int bindLayout() {
        return R.layout.activity_haf;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
//            返回上一页
            case R.id.iv_ourist:
                AppManager.finishActivity(HAFActivity.class);
                break;
//            反馈
            case R.id.ll_feedback:
                // Both navigation rows ignore a fast repeat tap, so one tap opens one screen; the
                // back icon has no such guard.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(FeedbackActivity.class);
                break;
//            私房问答
            case R.id.ll_question:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The question row opens the server-backed QuestionOneActivity, not
                // QuestionActivity.
                startActivity(QuestionOneActivity.class);
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llQuestion.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
