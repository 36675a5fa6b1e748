/*
 * Verification step of adding a card, showing name and card text plus phone and code inputs. The
 * back icon closes the screen and the submit button opens ResultActivity, each after a repeat-tap
 * check.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.ResultActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;

public class CardAddCodeActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_addcard_go)
    Button btnAddcardGo;

    @Override
    public int bindLayout() {
        return R.layout.activity_card_add_code;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        // tvCard's id has no case in widgetClick, so taps on it fall into the default branch and
        // do nothing.
        tvCard.setOnClickListener(this);
        btnAddcardGo.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                AppManager.finishActivity(CardAddCodeActivity.class);
                break;
            case R.id.btn_addcard_go:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Launches ResultActivity with no extras.
                startActivity(ResultActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the seven @BindView fields. If activity_card_add_code lacks one of the ids, this
        // call throws.
        ButterKnife.bind(this);
    }
}
