/*
 * Collects a new delivery address from a form and posts it to the server. The location text can
 * only be filled by the address picker: initView makes that field non-editable, a tap opens
 * SearchAddressActivity with request code 100, and onActivityResult copies the returned title,
 * longitude and latitude into the field and the two coordinate fields. The save button checks that
 * the four text fields are non-empty, then addAddress sends them with the chosen gender and the
 * coordinates. On server code 1, and also when the user confirms leaving through the back-icon
 * popup, the activity returns RESULT_OK with the current coordinates and finishes.
 */
package com.ixnovio.chiefuser.ui.my4.origin4one.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.address.SearchAddressActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

/**
 * 添加地址页面
 */

public class AddAdressActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    @BindView(R.id.et_address_big)
    EditText etAddressBig;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.et_address_small)
    EditText etAddressSmall;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.iv_women)
    ImageView ivWomen;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.btn_preservation)
    Button btnPreservation;
    /**
     * Title text from the picker result; it is written only in onActivityResult, at the same
     * moment as the location field.
     */
    private String address_big;
    /**
     * Toggled by the two radio icons and sent as the string "1" or "0" in the gender form field.
     */
    int sex = 1;//性别 0女 1男
    /**
     * Both coordinates start empty and are replaced together with the location text when the
     * picker returns, so they are posted alongside that text.
     */
    private String longitude = "";//经度
    private String latitude = "";//纬度

    @Override
    public int bindLayout() {
        return R.layout.activity_add_adress;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View view) {
        // Every listener set in setListener routes here by view id.
        switch (view.getId()) {
            case R.id.iv_ourist:
                // The back icon does not close the page directly; it asks for confirmation with
                // type 1 first.
                tips("返回将不新增地址哦", 1);
                break;
            case R.id.et_address_big://经纬度选择:
                // A tap that AppUtils reports as a fast double click is ignored, so the picker is
                // not opened twice.
                if (AppUtils.isFastDoubleClick()) {
                } else {
                    // Request code 100 must match the check in onActivityResult, or the picked
                    // address is never applied.
                    startActivityForResult(new Intent(getMContext(), SearchAddressActivity.class), 100);
                }
                break;
            case R.id.iv_man:
                sex = 1;
                // Swapping the two images keeps exactly one option shown as selected, in step with
                // sex.
                ivMan.setImageResource(R.mipmap.radio_xz);
                ivWomen.setImageResource(R.mipmap.radio_mxz);
                break;
            case R.id.iv_women:
                sex = 0;
                ivMan.setImageResource(R.mipmap.radio_mxz);
                ivWomen.setImageResource(R.mipmap.radio_xz);
                break;
            case R.id.btn_preservation://保存
                if (AppUtils.isFastDoubleClick()) {
                } else {
                    // The checks run in order and stop at the first empty field, so only one toast
                    // shows; for example, a filled form with an empty phone shows only the phone
                    // prompt. Only emptiness is checked, so text made of spaces passes.
                    if (etAddressBig.getText().toString().length() <= 0) {
                        T.showShort(getMContext(), "请选择地址");
                        return;
                    }
                    if (etAddressSmall.getText().toString().length() <= 0) {
                        T.showShort(getMContext(), "请输入门牌号");
                        return;
                    }
                    if (etName.getText().toString().length() <= 0) {
                        T.showShort(getMContext(), "请输入收货人姓名");
                        return;
                    }
                    if (etTel.getText().toString().length() <= 0) {
                        T.showShort(getMContext(), "请输入收货人手机号");
                        return;
                    }
                    addAddress();
                }
                break;
        }
    }

    @Override
    public void initParms(Bundle params) {
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        etAddressBig.setOnClickListener(this);
        ivMan.setOnClickListener(this);
        ivWomen.setOnClickListener(this);
        btnPreservation.setOnClickListener(this);
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(final View view) {
        // Together with the two focus calls, this stops typing in the field, so its text only
        // comes from the picker result.
        etAddressBig.setCursorVisible(false);//不可编辑，只能点击选择地址
        etAddressBig.setFocusable(false);
        etAddressBig.setFocusableInTouchMode(false);
    }


    /**
     * 新增收货地址
     */
    public void addAddress() {
        Map<String, String> map = new HashMap<>();
        // Every value is read from the form or from storage when save is pressed, not cached
        // earlier.
        map.put("token", SPUtils.getToken(getMContext()));//登录令牌
        map.put("location", etAddressBig.getText().toString());//定位名称
        map.put("address", etAddressSmall.getText().toString());//用户添加的详细地址
        map.put("longitude", longitude);//定位经度
        map.put("latitude", latitude);//定位纬度
        map.put("contactName", etName.getText().toString());//联系人姓名
        // Appending "" turns the int into "1" or "0" for the form map.
        map.put("gender", sex + "");//联系人性别
        map.put("contactPhone", etTel.getText().toString());//联系人电话
        // The host is read from SPUtils on each call and joined with a fixed path.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUseraddress.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel mCode = JSON.parseObject(result, CodeModel.class);
                // Only codes 1, -1, -3 and 0 are handled; any other code leaves the page open with
                // no message.
                int msg = mCode.getMsg();
                switch (msg) {
                    case 1:
                        // Returns the saved coordinates to the caller, then closes this page
                        // through AppManager.
                        Intent intent = new Intent();
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("latitude", latitude);
                        setResult(RESULT_OK, intent);
                        AppManager.finishActivity(AddAdressActivity.class);
                        break;
                    case -1:
                        T.showShort(getMContext(), "新增或编辑收货地址成功参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "新增或编辑收货地址成功未登录或超时");
                        break;
                    case 0:
                        T.showShort(getMContext(), "新增或编辑收货地址成功空数据 ");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On a network failure the form stays filled, so the user can press save again.
                L.e("新增或编辑收货地址成功", e.toString());
                T.showShort(getMContext(), "网络异常，地址保存失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when they are RESULT_OK and carry request code 100; an empty title
        // leaves the earlier selection and coordinates in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (!data.getStringExtra("title").equals("")) {
                    address_big = "" + data.getStringExtra("title");
                    etAddressBig.setText(address_big);
                    longitude = "" + data.getStringExtra("longitude");
                    latitude = "" + data.getStringExtra("latitude");
                }

            }
        }
    }

    /**
     * 点击返回键
     */
    public void tips(String tip, int type) {
        // A new popup is inflated from view_box on every call and is not reused.
        View vBox = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), vBox);
        TextView tvTitle = vBox.findViewById(R.id.tv_title);
        TextView tvContent = vBox.findViewById(R.id.tv_content);
        TextView tvLeft = vBox.findViewById(R.id.tv_left);
        TextView tvRight = vBox.findViewById(R.id.tv_right);
        tvTitle.setText("温馨提示");
        tvContent.setText(tip);
        tvLeft.setText("取消");
        // Cancel only closes the popup and keeps the user on the form.
        tvLeft.setOnClickListener(v -> {
            //取消
            popupWindow.dismiss();
        });
        tvRight.setText("确定");
        tvRight.setOnClickListener(v -> {
            //确定 根据type回调
            if (type == 1) {
                // Builds the same result as a successful save, with the current coordinates, which
                // are still empty if nothing was picked.
                Intent intent = new Intent();
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                setResult(RESULT_OK, intent);
                AppManager.finishActivity(AddAdressActivity.class);
            }
            popupWindow.dismiss();
        });
        // The popup is shown anchored to the back icon.
        PopWinUtils.popWin(getMContext(), popupWindow, ivOurist, 0, 0, 0);
    }

}
