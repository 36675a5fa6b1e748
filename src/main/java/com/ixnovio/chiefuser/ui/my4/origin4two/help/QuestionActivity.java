/*
 * Shows a single-column list of questions that data() builds in memory, with no network call.
 * initView fills questionList first and then hands it to an Origin4Question1Adapter on the bound
 * RecyclerView. The back icon finishes the activity.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.help;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin4Question1Adapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.Origin4QuestionModel;
import com.ixnovio.chiefuser.utils.system.AppManager;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity {
    ImageView ivOurist;
    RecyclerView rvQuestion;
    private List<Origin4QuestionModel> questionList;
    private Origin4QuestionModel origin4QuestionModel;
    private Origin4Question1Adapter origin4Question1Adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_question;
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
                AppManager.finishActivity(QuestionActivity.class);
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // data() must run before the adapter is created, because data() is what assigns
        // questionList; reversing the order would give the adapter null.
        data();
        origin4Question1Adapter = new Origin4Question1Adapter(getMContext(),questionList);
        // A grid with one span lays the items out as a single vertical column.
        rvQuestion.setLayoutManager(new GridLayoutManager(getMContext(),1));
        rvQuestion.setAdapter(origin4Question1Adapter);
        // Turning off nested scrolling lets an enclosing scroll container drive the scrolling.
        rvQuestion.setNestedScrollingEnabled(false);
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    public void data() {
        questionList = new ArrayList<>();
        List<String> answersList = new ArrayList<>();
        answersList.add("限非到店自取订单使用，限登陆和收餐手机号.限非到店自取订单使用，限登陆和收餐手机号.限非到店自取订单使用，限登陆和收餐手机号.限非到店自取订单使用，限登陆和收餐手机号");
        answersList.add("限非到店自取订单使用，限登陆和收餐手机号.限非到店自取订单使用，限登陆和收餐手机号.限非到店自取订单使用，限登陆和收餐手机号.限非到店自取订单使用，限登陆和收餐手机号");
        // Creates 20 entries, indexed 0 to 19. Entry i gets the title "什么问题"+i (for example
        // "什么问题3") and its own two-item list whose strings end in i.
        for (int i = 0; i < 20; i++) {
            List<String> pictureList = new ArrayList<>();
            pictureList.add("Q:问题1?"+i);
            pictureList.add("Q:问题2?"+i);
            // Every entry receives the same answersList object, while pictureList is new for each
            // entry. The field origin4QuestionModel ends up holding the last entry, index 19.
            origin4QuestionModel = new Origin4QuestionModel("什么问题"+i,0,pictureList,answersList);
            questionList.add(origin4QuestionModel);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
