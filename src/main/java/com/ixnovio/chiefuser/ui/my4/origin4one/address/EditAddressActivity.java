/*
 * Lets the user change or delete one saved delivery address. initParms copies the address values
 * out of the launch bundle, and initView fills the form from them. widgetClick handles every tap:
 * the location field opens SearchAddressActivity with request code 101, and onActivityResult
 * writes the picked place back into location, longitude and latitude. Save checks the four text
 * fields and then addAddress posts them, while discard and delete first go through the tips popup,
 * whose type argument picks the confirm action. Each server reply is parsed into CodeModel, and
 * its msg code picks the toast or closes the screen.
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
 * 编辑收货地址
 */
public class EditAddressActivity extends BaseActivity {

    /**
     * 放弃编辑
     */
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    /**
     * 删除
     */
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    /**
     * 检索位置
     */
    @BindView(R.id.et_address_big)
    EditText etAddressBig;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    /**
     * 门牌号
     */
    @BindView(R.id.et_address_small)
    EditText etAddressSmall;
    /**
     * 收货人姓名
     */
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * 性别类型
     */
    @BindView(R.id.iv_man)
    ImageView ivMan;
    /**
     * 性别类型
     */
    @BindView(R.id.iv_women)
    ImageView ivWomen;
    /**
     * 收货人手机号
     */
    @BindView(R.id.et_tel)
    EditText etTel;
    /**
     * 保存
     */
    @BindView(R.id.btn_preservation)
    Button btnPreservation;

    /**
     * 初始化参数
     */
    private String id;
    /**
     * Filled from the launch bundle; address and location only seed the form, since addAddress
     * sends the field text, while longitude and latitude are posted as received unless a search
     * result replaces them.
     */
    private String address;
    private String location;
    private String longitude;
    private String latitude;
    private String contactName;
    /**
     * Read only in initView to preset sex; only the exact string "0" selects the second option.
     */
    private String gender;
    private String contactPhone;
    /**
     * 性别
     */
    int sex = 1;

    @Override
    public void widgetClick(View v) {
        // Reached for the six views registered in setListener; ivLocation and clOurist are not
        // registered, so they do nothing here.
        switch (v.getId()) {
            // Discard only opens the confirmation popup with type 2; this case has no double-tap
            // check before it.
            case R.id.iv_ourist:
                tips("确定要放弃此次编辑吗？", 2);
                break;
            case R.id.et_address_big:
                // Leaves without acting whenever AppUtils.isFastDoubleClick returns true; the
                // other guarded cases do the same.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getMContext(), SearchAddressActivity.class);
                // Code 101 is the value onActivityResult checks before taking the picked place.
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_man:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // sex is what addAddress sends as gender: 1 shows the first image selected and the
                // second unselected, and 0 below does the reverse.
                sex = 1;
                ivMan.setImageResource(R.mipmap.radio_xz);
                ivWomen.setImageResource(R.mipmap.radio_mxz);
                break;
            case R.id.iv_women:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                sex = 0;
                ivMan.setImageResource(R.mipmap.radio_mxz);
                ivWomen.setImageResource(R.mipmap.radio_xz);
                break;
            case R.id.btn_preservation:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The checks run in form order and stop at the first empty field with one toast,
                // so a blank address and a blank name show only the address prompt. Only the
                // length is tested, so a value of spaces passes.
                if (etAddressBig.getText().toString().length() <= 0) {
                    T.showShort(getMContext(), "请选择地址");
                    break;
                }
                if (etAddressSmall.getText().toString().length() <= 0) {
                    T.showShort(getMContext(), "请输入门牌号");
                    break;
                }
                if (etName.getText().toString().length() <= 0) {
                    T.showShort(getMContext(), "请输入收货人姓名");
                    break;
                }
                if (etTel.getText().toString().length() <= 0) {
                    T.showShort(getMContext(), "请输入收货人手机号");
                    break;
                }
                addAddress();
                break;
            case R.id.tv_add_address:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Type 1 makes the popup's confirm button call deleteAddress.
                tips("地址删除后无法恢复，是否删除地址？", 1);
                break;
        }
    }

    @Override
    public void setListener() {
        // Registers this activity as the listener, so each of these taps ends in widgetClick.
        ivOurist.setOnClickListener(this);
        etAddressBig.setOnClickListener(this);
        ivMan.setOnClickListener(this);
        ivWomen.setOnClickListener(this);
        btnPreservation.setOnClickListener(this);
        tvAddAddress.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        /**
         * 初始化参数
         */
        id = parms.getString("id");
        // Bundle.getString gives null for a key the launcher didn't set, and that null is later
        // sent or shown as is.
        address = parms.getString("address");
        location = parms.getString("location");
        longitude = parms.getString("longitude");
        latitude = parms.getString("latitude");
        contactName = parms.getString("contactName");
        gender = parms.getString("gender");
        contactPhone = parms.getString("contactPhone");

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initView(View view) {
        // Makes the location field unfocusable, so no keyboard or cursor appears on it and a tap
        // opens the search screen instead of allowing free typing.
        etAddressBig.setCursorVisible(false);
        etAddressBig.setFocusable(false);
        etAddressBig.setFocusableInTouchMode(false);

        etAddressBig.setText(location);
        etAddressSmall.setText(address);
        etName.setText(contactName);
        etTel.setText(contactPhone);
        // Presets the second option only for "0"; for any other value sex stays 1 and the images
        // keep their layout state.
        if (gender.equals("0")) {
            sex = 0;
            ivMan.setImageResource(R.mipmap.radio_mxz);
            ivWomen.setImageResource(R.mipmap.radio_xz);
        }

    }

    @Override
    public void doBusiness(Context mContext) {
    }

    /**
     * 用户地址新增或修改
     */
    public void addAddress() {
        // Builds the form from the current field text, not from the bundle copies; sex + "" turns
        // the int into "1" or "0", and id is sent unchanged from the bundle.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", SPUtils.getToken(getMContext()));
        mMap.put("id", id);
        mMap.put("location", etAddressBig.getText().toString());
        mMap.put("address", etAddressSmall.getText().toString());
        mMap.put("longitude", longitude);
        mMap.put("latitude", latitude);
        mMap.put("contactName", etName.getText().toString());
        mMap.put("gender", sex + "");
        mMap.put("contactPhone", etTel.getText().toString());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUseraddress.do", mMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel mCodeModel = JSON.parseObject(result, CodeModel.class);
                // Only msg 1 closes the screen; -3, -1 and 0 show a toast and keep the form open,
                // and any other code does nothing.
                switch (mCodeModel.getMsg()) {
                    case -3: // 登录失效
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1: // 参数错误
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case 0: // 空数据
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case 1: // 操作成功
                        T.showShort(getMContext(), "新增或编辑收货地址成功");
                        finish();
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, so the form stays open with no message to the
                // user.
                L.e("新增或编辑收货地址成功", e.toString());
            }
        });
    }

    /**
     * 用户地址删除
     */
    public void deleteAddress() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", SPUtils.getToken(getMContext()));
        // The single bundle id is sent under the key "ids".
        mMap.put("ids", id);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delUseraddressByIds.do", mMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel mCodeModel = JSON.parseObject(result, CodeModel.class);
                switch (mCodeModel.getMsg()) {
                    case -3: // 登录失效
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1: // 参数错误
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case 0: // 空数据
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case 1: // 操作成功
                        // On success the screen is closed through AppManager by class, rather than
                        // by finish.
                        AppManager.finishActivity(EditAddressActivity.class);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("删除收货地址", e.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            try {
                // The field changes only when the returned title is non-empty; resultCode is not
                // checked, so a cancelled search with null data throws and is caught below.
                if (!data.getStringExtra("title").equals("")) {
                    location = data.getStringExtra("title") + "";
                    etAddressBig.setText(location);
                    longitude = data.getStringExtra("longitude") + "";
                    latitude = data.getStringExtra("latitude") + "";
                }
            } catch (NullPointerException e) {
                // 未返回检索结果时忽略
            }
        }
    }

    /**
     * Builds and shows a confirmation popup from view_box anchored on ivOurist. type 1 deletes the
     * address and type 2 closes this screen; any other type only dismisses it, as cancel does.
     */
    public void tips(String tips, int type) {
        View mView = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        PopupWindow mPopupWindow = PopWinUtils.popWin(getMContext(), mView);
        TextView title = mView.findViewById(R.id.tv_title);
        TextView content = mView.findViewById(R.id.tv_content);
        TextView cancel = mView.findViewById(R.id.tv_left);
        TextView sure = mView.findViewById(R.id.tv_right);
        title.setText("温馨提示");
        content.setText(tips);
        cancel.setText("取消");
        cancel.setOnClickListener(view -> mPopupWindow.dismiss());
        sure.setText("确定");
        // The action runs before the dismiss, so for type 1 the popup closes while the delete
        // request is still pending.
        sure.setOnClickListener(view -> {
            switch (type) {
                case 1://删除地址
                    deleteAddress();
                    break;
                case 2://放弃编辑
                    AppManager.finishActivity(EditAddressActivity.class);
                    break;
            }
            mPopupWindow.dismiss();
        });
        PopWinUtils.popWin(getMContext(), mPopupWindow, ivOurist, 0, 0, 0);
    }

}
