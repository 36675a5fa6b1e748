/*
 * Lets the user choose between a personal and an enterprise invoice, and returns a fixed label for
 * that choice as the "invoice" extra. The private field type holds the choice: the two radio rows
 * set it to 0 for personal or 1 for enterprise, and only the fill-in button reads it. Choosing
 * enterprise reveals the duty-paragraph section and an expand toggle; choosing personal hides
 * both, along with the expandable content.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

public class DrawABillActivity extends BaseActivity {
  LinearLayout llReturn;
  ImageView ivPersonal;
  LinearLayout llPersonal;
  ImageView ivEnterprise;
  LinearLayout llEnterprise;
  LinearLayout llDutyParagraph;
  LinearLayout llExtendContent;
  ImageView ivExtend;
  LinearLayout llExtend;
  Button btnFillIn;
  /**
   * Starts at 0, so pressing fill-in before touching either row returns the personal label.
   */
  private int type = 0;

  @Override
  public int bindLayout() {
    return R.layout.activity_draw_abill;
  }

  @Override
  public View bindView() {
    return null;
  }

  @Override
  public void setListener() {
    llReturn.setOnClickListener(this);
    llPersonal.setOnClickListener(this);
    llEnterprise.setOnClickListener(this);
    llExtend.setOnClickListener(this);
    btnFillIn.setOnClickListener(this);
  }

  @Override
  public void initParms(Bundle parms) {

  }

  @Override
  public void doBusiness(Context mContext) {

  }

  @Override
  public void widgetClick(View v) {
    switch (v.getId()) {
      // Back returns RESULT_OK with an empty invoice string, not a cancel.
      case R.id.ll_return:
        Intent intentReturn = new Intent();
        intentReturn.putExtra("invoice", "");
        setResult(RESULT_OK, intentReturn);
        AppManager.finishActivity(DrawABillActivity.class);
        break;
      case R.id.ll_personal:
        // Personal hides the toggle and its content together, so no expanded state survives a
        // switch back.
        type = 0;
        ivPersonal.setImageResource(R.mipmap.radio_xz);
        ivEnterprise.setImageResource(R.mipmap.radio_mxz);
        llDutyParagraph.setVisibility(View.GONE);
        llExtendContent.setVisibility(View.GONE);
        llExtend.setVisibility(View.GONE);
        break;
      case R.id.ll_enterprise:
        type = 1;
        ivPersonal.setImageResource(R.mipmap.radio_mxz);
        ivEnterprise.setImageResource(R.mipmap.radio_xz);
        llDutyParagraph.setVisibility(View.VISIBLE);
        // Switching to enterprise always starts collapsed, with the icon reset to match, whatever
        // state the toggle was left in earlier.
        llExtendContent.setVisibility(View.GONE);
        //默认是展开的图标
        ivExtend.setImageResource(R.mipmap.icon_zhankai);
        llExtend.setVisibility(View.VISIBLE);
        break;
      case R.id.ll_extend:

        //展开
        if (llExtendContent.getVisibility() == View.GONE) {
          ivExtend.setImageResource(R.mipmap.icon_shouqi);
          llExtendContent.setVisibility(View.VISIBLE);
        } else {
          ivExtend.setImageResource(R.mipmap.icon_zhankai);
          llExtendContent.setVisibility(View.GONE);
        }
        break;
      case R.id.btn_fill_in:
        //个人
        if (type == 0) {
          Intent intent = new Intent();
          intent.putExtra("invoice", "开个人或事业单位发票");
          setResult(RESULT_OK, intent);
          AppManager.finishActivity(DrawABillActivity.class);
        } else {
          //企业
          Intent intent = new Intent();
          intent.putExtra("invoice", "开企业发票");
          setResult(RESULT_OK, intent);
          AppManager.finishActivity(DrawABillActivity.class);
        }
        break;
    }
  }

  /**
   * The same one-button popup as the empty-remark tip in AddRemarksActivity, but with
   * caller-supplied text. It is anchored at llReturn, and its right button only dismisses it.
   */
  public void tips(String contentString) {
    View pwView = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
    PopupWindow pop = PopWinUtils.popWin(getMContext(), pwView);


    TextView tvTitle = (TextView) pwView.findViewById(R.id.tv_title);
    TextView tvContent = (TextView) pwView.findViewById(R.id.tv_content);
    TextView tvLeft = (TextView) pwView.findViewById(R.id.tv_left);
    TextView tvRight = (TextView) pwView.findViewById(R.id.tv_right);

    tvTitle.setText("提示");
    tvContent.setText(contentString);
    tvLeft.setVisibility(View.GONE);
    tvRight.setText("确定");
    tvRight.setOnClickListener(view -> {
      pop.dismiss();
    });

    PopWinUtils.popWin(getMContext(), pop, llReturn, 0, 0, 0);
  }

  @Override
  public void initView(View view) {

  }
}
