/*
 * Collects a free-text order remark and hands it back to the calling screen as the "remarks" extra
 * of a RESULT_OK result. initView wires a live character counter and builds one tappable tag per
 * preset label into flQuick. setListener registers the activity as click listener for the back row
 * and the confirm button, and widgetClick tells the two apart by view id. The view fields are
 * assigned by AddRemarksActivity_ViewBinding.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.FlowLayout;

public class AddRemarksActivity extends BaseActivity {
  LinearLayout llReturn;
  EditText etAddRemarks;
  TextView tvRemarksNumber;
  FlowLayout flQuick;
  Button btnAddRemarks;
  /**
   * Preset labels for the quick tags; each tag's click handler reads its own label back from here
   * by index.
   */
  private String[] welfare;

  @Override
  public int bindLayout() {
    return R.layout.activity_add_remarks;
  }

  @Override
  public View bindView() {
    return null;
  }

  @Override
  public void setListener() {
    llReturn.setOnClickListener(this);
    btnAddRemarks.setOnClickListener(this);
  }

  @Override
  public void initParms(Bundle parms) {

  }

  @Override
  public void doBusiness(Context mContext) {

  }

  @Override
  public void widgetClick(View v) {
    // Both branches return RESULT_OK, so the caller can tell a back press from a confirmed remark
    // only by the empty "remarks" string.
    switch (v.getId()) {
      case R.id.ll_return:
        Intent intentReturn = new Intent();
        intentReturn.putExtra("remarks", "");
        setResult(RESULT_OK, intentReturn);
        AppManager.finishActivity(AddRemarksActivity.class);
        break;
      case R.id.btn_add_remarks:
        // Only an empty field is refused; a remark of nothing but spaces has a length above zero
        // and is returned as typed.
        if (etAddRemarks.getText().toString().length() > 0) {
          Intent intent = new Intent();
          intent.putExtra("remarks", etAddRemarks.getText().toString());
          setResult(RESULT_OK, intent);
          AppManager.finishActivity(AddRemarksActivity.class);
        } else {
          // Nothing is returned in this branch, and the screen stays open behind the popup.
          tips();
        }
        break;
    }
  }

  @Override
  public void initView(View view) {
    //设置输入框输入事件
    etAddRemarks.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {


      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every change, including the setText calls made by the quick tags, and shows
        // the current length over a fixed 50. For example, seven characters read "7/50". The
        // length counts UTF-16 chars, so some emoji count as two.
        tvRemarksNumber.setText(etAddRemarks.getText().toString().length() + "/" + 50);
      }
    });

    welfare = new String[]{"不要辣", "微辣", "大辣"};
    for (int i = 0; i < welfare.length; i++) {
      // Inflated with flQuick as parent but with attachToRoot false, so the layout params come
      // from the FlowLayout while the explicit addView below does the attaching.
      TextView bt = (TextView) LayoutInflater.from(getMContext()).inflate(R.layout.view_add_remarks, flQuick, false);
      bt.setText(welfare[i]);
      // A final copy of the loop index, since the lambda can only capture effectively final
      // locals.
      final int k = i;
      bt.setOnClickListener(v -> {
        // Clearing first means a tag replaces whatever was typed rather than adding to it.
        etAddRemarks.setText("");
        if (etAddRemarks.getText().toString().length() == 0) {
          etAddRemarks.setText(welfare[k]);
        } else {
          etAddRemarks.setText(etAddRemarks.getText().toString() + " " + welfare[k]);
        }
        tvRemarksNumber.setText(etAddRemarks.getText().toString().length() + "/" + 50);
      });
      flQuick.addView(bt);
    }
  }

  /**
   * Shows a one-button message popup when the remark is empty. view_box is inflated, its left
   * button is hidden, and the right button only dismisses the popup. The second PopWinUtils.popWin
   * call gets llReturn as its anchor and zero for its other three values.
   */
  public void tips() {
    View pwView = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
    PopupWindow pop = PopWinUtils.popWin(getMContext(), pwView);


    TextView tvTitle = (TextView) pwView.findViewById(R.id.tv_title);
    TextView tvContent = (TextView) pwView.findViewById(R.id.tv_content);
    TextView tvLeft = (TextView) pwView.findViewById(R.id.tv_left);
    TextView tvRight = (TextView) pwView.findViewById(R.id.tv_right);

    tvTitle.setText("提示");
    tvContent.setText("没有输入备注");
    tvLeft.setVisibility(View.GONE);
    tvRight.setText("确定");
    tvRight.setOnClickListener(view -> {
      pop.dismiss();
    });

    PopWinUtils.popWin(getMContext(), pop, llReturn, 0, 0, 0);
  }
}
