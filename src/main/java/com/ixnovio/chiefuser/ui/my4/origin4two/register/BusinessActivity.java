/*
 * Collects a merchant's store-entry application (applicant, phone, SMS code, store name and
 * address, store labels and up to five images) and submits it to the server. On start it loads the
 * label catalogue and then the user's existing application. An application with status 1 jumps to
 * the result screen; otherwise saved fields and images are restored and the label grid is built.
 * Images come from a camera or single-pick album popup, land in the shared bitmaps/strings/change
 * arrays by slot (0 logo, 1 license, 2 permit, 3 and 4 extras), and replace the placeholder
 * layouts. Submitting validates the form, uploads each newly picked image as Base64, and sends the
 * form through editBusiness once successful uploads match the number started.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.register;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.AllSyslabelModel;
import com.ixnovio.chiefuser.adapter.BusinessClassAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.ImageModel;
import com.ixnovio.chiefuser.bean.MerchantEntryModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.address.SearchAddressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.ResultActivity;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.Base64BitmapUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AndroidIdIMEI;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.TimeCount;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 开店入驻
 */
public class BusinessActivity extends BaseActivity {


    //打开相机
    public static final int PHOTOGRAPH_LICENSE = 2011;
    //打开相册
    public static final int ALBUM_LICENSE = PHOTOGRAPH_LICENSE + 1;
    //打开相机
    public static final int PHOTOGRAPH_PERMIT = PHOTOGRAPH_LICENSE + 10;
    //打开相册
    public static final int ALBUM_PERMIT = PHOTOGRAPH_PERMIT + 1;
    //打开相机
    public static final int PHOTOGRAPH_MORE1 = PHOTOGRAPH_PERMIT + 10;
    //打开相册
    public static final int ALBUM_MORE1 = PHOTOGRAPH_MORE1 + 1;
    //打开相机
    public static final int PHOTOGRAPH_MORE2 = PHOTOGRAPH_MORE1 + 10;
    //打开相册
    public static final int ALBUM_MORE2 = PHOTOGRAPH_MORE2 + 1;
    //打开相机
    public static final int PHOTOGRAPH_LOGO = PHOTOGRAPH_MORE2 + 10;
    //打开相册
    public static final int ALBUM_LOGO = PHOTOGRAPH_LOGO + 1;
    /**
     * Request codes shared by startActivityForResult and the permission request. Each image slot
     * has a camera code and an album code one above it, and slots step by ten: license 2011/2012,
     * permit 2021/2022, extra image 1 2031/2032, extra image 2 2041/2042, logo 2051/2052, plus
     * 3001 for the address search screen. onActivityResult switches on these values, so they must
     * stay distinct.
     */
    public static final int ADDRESS = 3001;

    //拍摄、从相册获取资源对象
    private Bitmap[] bitmaps = new Bitmap[5];
    //拍摄、从相册获取路径对象
    private String[] strings = new String[5];
    //标记是否获取过图片  1  获取过 0 未获取
    private int[] change = new int[5];
    //需要上传的图片数量
    private int imageNumber = 0;
    //已上传成功的图片数量
    private int imageNumber2 = 0;
    //申请弹框
    private PromptDialog promptDialog;
    //你的名字
    @BindView(R.id.et_name)
    EditText etName;
    //你的电话
    @BindView(R.id.et_tel)
    EditText etTel;
    //获取验证码
    @BindView(R.id.tv_code)
    TextView tvCode;
    //验证码
    @BindView(R.id.et_code)
    EditText etCode;
    //商户名称
    @BindView(R.id.et_merchantName)
    EditText etMerchantName;
    //商户地址
    @BindView(R.id.tv_merchantAddress)
    TextView tvMerchantAddress;
    /**
     * Two-column grid of store label checkboxes. Its adapter is created in businessClass only
     * after both startup requests answer, so until then the grid has no adapter.
     */
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    /**
     * Placeholder for the logo slot, index 0. A click here or on ivLogo opens the picture popup,
     * and the placeholder is set GONE once a logo is shown.
     */
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    /**
     * Logo preview. Submission treats this view being GONE as no logo supplied.
     */
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    //营业执照
    @BindView(R.id.ll_license)
    LinearLayout llLicense;
    /**
     * License preview for slot 1. Like the other previews, it becomes VISIBLE when a picture is
     * picked or restored from the server.
     */
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    //食品经营许可证
    @BindView(R.id.ll_permit)
    LinearLayout llPermit;
    /**
     * Permit preview for slot 2. Submission requires it, like the logo and the license.
     */
    @BindView(R.id.iv_permit)
    ImageView ivPermit;
    /**
     * Placeholder for optional extra image 1, slot 3.
     */
    @BindView(R.id.ll_more1)
    LinearLayout llMore1;
    /**
     * Preview for slot 3. Submission uploads it only if it is visible and newly picked, and never
     * requires it.
     */
    @BindView(R.id.iv_more1)
    ImageView ivMore1;
    /**
     * Placeholder for optional extra image 2, slot 4.
     */
    @BindView(R.id.ll_more2)
    LinearLayout llMore2;
    /**
     * Preview for slot 4, handled the same way as slot 3.
     */
    @BindView(R.id.iv_more2)
    ImageView ivMore2;
    //返回
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    //申请入驻
    @BindView(R.id.btn_business_go)
    Button btnBusinessGo;
    /**
     * Row that opens SearchAddressActivity. The chosen address comes back under the ADDRESS
     * request code.
     */
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    //多选框标记
    public BusinessClassAdapter businessClassAdapter;
    //多选框结果
    private StringBuffer stringBuffer;
    //从相册中获取到的图片数据
    private List<Uri> uriList;
    //获取验证码倒计时
    private TimeCount time;
    //所有店铺标签
    AllSyslabelModel allSyslabelModel;
    /**
     * Loads restored server images into the previews in checkBusiness.
     */
    private GlideUtil glideUtil;

    /**
     * Longitude sent with the form as a string. It is set from the address search result or by
     * geocoding a restored address in getLatlon, and stays null until one of those runs.
     */
    private String longitude;
    /**
     * Latitude, filled and sent together with longitude.
     */
    private String latitude;

    /**
     * Province value sent as "province". It comes from the search result's poiItem12 extra or from
     * the stored application.
     */
    private String poiItem12;
    /**
     * City value sent as "city". It comes from the poiItem5 extra or from the stored application.
     */
    private String poiItem5;
    /**
     * Area value sent as "area". It comes from the poiItem2 extra or from the stored application.
     */
    private String poiItem2;


    @Override
    public int bindLayout() {
        return R.layout.activity_business;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field of this class to the inflated layout.
        ButterKnife.bind(this);
    }


    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * Prepares the helpers, locks the phone field to the stored number and starts the startup
     * chain getAllSyslabel, then checkBusiness, then businessClass.
     */
    @Override
    public void initView(View view) {
        glideUtil = new GlideUtil();
        // This one loading dialog is shared by submission, editBusiness and passPictures, and each
        // of them dismisses it.
        promptDialog = getPromptDialog();
        // Countdown on the code button, built with 60000 and 1000. comeCode starts it only after
        // the server confirms a code was sent, and onDestroy cancels it.
        time = new TimeCount(60000, 1000, tvCode);
        //将平台手机号带入
        etTel.setText(SPUtils.getTel(getMContext()));
        //设置光标不可见
        etTel.setCursorVisible(false);
        //设置不可获取焦点
        etTel.setFocusable(false);
        ///取消焦点，点击文本框弹出键盘也不能获取焦点
        etTel.setFocusableInTouchMode(false);
        //拉取所有多选框信息及判断否返回需要获取审核信息
        getAllSyslabel();
    }

    /**
     * Every clickable view routes to widgetClick. Each image slot registers both its preview and
     * its placeholder, so either one opens the picker.
     */
    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        ivLogo.setOnClickListener(this);
        llLogo.setOnClickListener(this);
        ivLicense.setOnClickListener(this);
        llLicense.setOnClickListener(this);
        ivPermit.setOnClickListener(this);
        llPermit.setOnClickListener(this);
        ivMore1.setOnClickListener(this);
        llMore1.setOnClickListener(this);
        ivMore2.setOnClickListener(this);
        llMore2.setOnClickListener(this);
        btnBusinessGo.setOnClickListener(this);
        llAddress.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {


    }


    /**
     * Central click handler for back, the SMS code, the five image slots, submission and the
     * address row.
     */
    @Override
    public void widgetClick(View v) {
        // Cases that share one body, such as a preview and its placeholder, fall through to the
        // same action.
        switch (v.getId()) {
            //返回
            case R.id.iv_ourist:
                // Closes this screen through the app's activity manager.
                AppManager.finishActivity(BusinessActivity.class);
                break;
            //获取验证码
            case R.id.tv_code:
                // The phone field is prefilled from stored data and cannot be edited, so this
                // check fails only when the stored number is empty.
                if (etTel.getText().toString().length() > 0) {
                    comeCode();
                } else {
                    T.showShort(getMContext(), "请输入手机号");
                }
                break;
            //获取门店LOGO图片
            case R.id.iv_logo:
            // Preview and placeholder share one case. Tapping a filled slot reopens the picker,
            // and a new pick replaces that slot.
            case R.id.ll_logo:
                selectedGraphs(PHOTOGRAPH_LOGO, ALBUM_LOGO);
                break;
            //获取营业执照图片
            case R.id.iv_license:
            case R.id.ll_license:
                selectedGraphs(PHOTOGRAPH_LICENSE, ALBUM_LICENSE);
                break;
            //获取食品经营许可证图片
            case R.id.iv_permit:
            case R.id.ll_permit:
                selectedGraphs(PHOTOGRAPH_PERMIT, ALBUM_PERMIT);
                break;
            //获取更多信息1图片
            case R.id.iv_more1:
            case R.id.ll_more1:
                selectedGraphs(PHOTOGRAPH_MORE1, ALBUM_MORE1);
                break;
            //获取更多信息2图片
            case R.id.iv_more2:
            case R.id.ll_more2:
                selectedGraphs(PHOTOGRAPH_MORE2, ALBUM_MORE2);
                break;
            //确认入驻
            case R.id.btn_business_go:
                // The loading dialog is shown before validation, so each rejecting branch
                // dismisses it again.
                promptDialog.showLoading("提交中…");
                // Both counters restart for each submission. imageNumber counts the uploads about
                // to start, imageNumber2 counts successful ones, and passPictures compares them.
                imageNumber = 0;
                imageNumber2 = 0;
                // Text fields are checked in this order: store name, address, applicant, phone,
                // SMS code. The first empty one shows its message and stops the submission.
                if (etMerchantName.getText().toString().length() > 0) {
                    if (tvMerchantAddress.getText().toString().length() > 0) {
                        if (etName.getText().toString().length() > 0) {
                            if (etTel.getText().toString().length() > 0) {
                                if (etCode.getText().toString().length() > 0) {
                                    // Collects the chosen label ids between commas. Because of the
                                    // leading comma, a length of 1 means no label was chosen.
                                    // Example: boxes 0 and 2 ticked with ids 5 and 9 give ",5,9,".
                                    stringBuffer = new StringBuffer();
                                    stringBuffer.append(",");
                                    int[] states;
                                    try {
                                        // getChooseBox returns one state per label, where 1 means
                                        // ticked. If the adapter was never built because a startup
                                        // request failed, the NullPointerException is caught and
                                        // the buffer stays ",", which is reported as no label
                                        // chosen.
                                        states = businessClassAdapter.getChooseBox();
                                        if (states.length > 0) {
                                            for (int i = 0; i < states.length; i++) {
                                                if (states[i] == 1) {
                                                    // State index i is matched to the i-th entry of the
                                                    // catalogue loaded in getAllSyslabel, so the adapter
                                                    // must keep the catalogue's order.
                                                    stringBuffer.append(allSyslabelModel.getJsonObjectList().get(i).getId() + "");
                                                    stringBuffer.append(",");
                                                }
                                            }
                                        }
                                    } catch (NullPointerException e) {

                                    }
                                    // This is the no-label case: only the leading comma was
                                    // written.
                                    if (stringBuffer.length() == 1) {
                                        T.showShort(getMContext(), "请选择店铺标签");
                                        promptDialog.dismiss();
                                    } else if (ivLogo.getVisibility() != ViewGroup.GONE) {
                                        // The first pass only counts. A slot adds to imageNumber
                                        // if its preview is shown and change marks a new pick.
                                        // Example: new logo and license with the permit restored
                                        // from the server gives imageNumber 2.
                                        if (change[0] == 1) {
                                            imageNumber = imageNumber + 1;
                                        }
                                        // The logo, license and permit previews must all be
                                        // visible to go on; the two extra images are optional.
                                        if (ivLicense.getVisibility() != ViewGroup.GONE) {
                                            if (change[1] == 1) {
                                                imageNumber = imageNumber + 1;
                                            }
                                            if (ivPermit.getVisibility() != ViewGroup.GONE) {
                                                if (change[2] == 1) {
                                                    imageNumber = imageNumber + 1;
                                                }
                                                if (ivMore1.getVisibility() != ViewGroup.GONE && change[3] == 1) {
                                                    imageNumber = imageNumber + 1;
                                                }
                                                if (ivMore2.getVisibility() != ViewGroup.GONE && change[4] == 1) {
                                                    imageNumber = imageNumber + 1;
                                                }
                                                // The second pass starts the uploads only after
                                                // imageNumber is final, so an upload reply cannot be
                                                // compared against a partial count.
                                                if (ivLogo.getVisibility() != ViewGroup.GONE) {
                                                    if (change[0] == 1) {
                                                        // Each upload writes its returned name into strings
                                                        // at its slot, and the last one to succeed calls
                                                        // editBusiness.
                                                        passPictures(bitmaps[0], 0);
                                                    }
                                                    if (ivLicense.getVisibility() != ViewGroup.GONE) {
                                                        if (change[1] == 1) {
                                                            passPictures(bitmaps[1], 1);
                                                        }
                                                        if (ivPermit.getVisibility() != ViewGroup.GONE) {
                                                            if (change[2] == 1) {
                                                                passPictures(bitmaps[2], 2);
                                                            }
                                                            if (ivMore1.getVisibility() != ViewGroup.GONE && change[3] == 1) {
                                                                passPictures(bitmaps[3], 3);
                                                            }
                                                            if (ivMore2.getVisibility() != ViewGroup.GONE && change[4] == 1) {
                                                                passPictures(bitmaps[4], 4);
                                                            }
                                                            // With no new picks there is nothing to upload, so
                                                            // the form is sent at once with the names already in
                                                            // strings. Otherwise the last successful upload
                                                            // calls editBusiness.
                                                            boolean passImageStates = true;
                                                            for (int i = 0; i < change.length; i++) {
                                                                if (change[i] == 1) {
                                                                    passImageStates = false;
                                                                }
                                                            }
                                                            if (passImageStates) {
                                                                editBusiness();
                                                            }
                                                        } else {
                                                            T.showShort(getMContext(), "请输入食品经营许可证");
                                                        }
                                                    } else {
                                                        T.showShort(getMContext(), "请输入营业执照");
                                                        promptDialog.dismiss();
                                                    }
                                                } else {
                                                    T.showShort(getMContext(), "请输入门店LOGO");
                                                    promptDialog.dismiss();
                                                }
                                            } else {
                                                T.showShort(getMContext(), "请输入食品经营许可证");
                                                promptDialog.dismiss();
                                            }
                                        } else {
                                            T.showShort(getMContext(), "请输入营业执照");
                                            promptDialog.dismiss();
                                        }
                                    } else {
                                        T.showShort(getMContext(), "请输入门店LOGO");
                                        promptDialog.dismiss();
                                    }
                                } else {
                                    T.showShort(getMContext(), "验证码不能为空");
                                    promptDialog.dismiss();
                                }
                            } else {
                                T.showShort(getMContext(), "电话号码不能为空");
                                promptDialog.dismiss();
                            }
                        } else {
                            T.showShort(getMContext(), "申请人不能为空");
                            promptDialog.dismiss();
                        }
                    } else {
                        T.showShort(getMContext(), "请选择地址");
                        promptDialog.dismiss();
                    }
                } else {
                    T.showShort(getMContext(), "商户名称不能为空");
                    promptDialog.dismiss();
                }
                break;
            // Opens the address search screen.
            case R.id.ll_address:
                // Ignores a rapid second tap so the search screen is not started twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The result returns to onActivityResult under ADDRESS with the title, coordinates
                // and region extras.
                startActivityForResult(new Intent(this, SearchAddressActivity.class), ADDRESS);
                break;
        }
    }

    /**
     * 通过popup选择获取图片方式、并将按钮隐藏
     */
    public void selectedGraphs(int photograph, int album) {
        //---------------------------------设置弹框属性-----------------------------------
        final View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_get_pictures, null);
        // Builds the picker popup from view_get_pictures. The camera and album buttons pass this
        // slot's request codes on, so the result lands in the matching onActivityResult case.
        final PopupWindow popWindow = PopWinUtils.popWin(getMContext(), view);
        TextView title = view.findViewById(R.id.tv_title);
        TextView photographButton = view.findViewById(R.id.tv_choice1);
        TextView albumButton = view.findViewById(R.id.tv_choice2);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        title.setText("上传图片");
        // Cancel only closes the popup and leaves the slot as it was.
        cancel.setOnClickListener(v -> {
            //关闭弹出框
            popWindow.dismiss();
        });
        // The camera needs the permissions in Status.jurisdiction. If any is missing, the request
        // uses the camera code as request code and the camera does not open, so it opens only on a
        // tap made while the permissions are held.
        photographButton.setOnClickListener(v -> {
            //检查权限
            if (jurisdictions(photograph, Status.jurisdiction)) {
                openCamera(photograph);
            }
            //关闭弹出框
            popWindow.dismiss();
        });
        // The album button uses the same permission check and allows a single image, which
        // returnBitmap relies on when it takes the first result.
        albumButton.setOnClickListener(v -> {
            //检查权限
            if (jurisdictions(album, Status.jurisdiction)) {
                openAlbum(1, album);
            }
            //关闭弹出框
            popWindow.dismiss();
        });
        //---------------------------------设置弹框属性   END    -----------------------------------
        //显示弹框
        PopWinUtils.popWin(getMContext(), popWindow, ivOurist, 0, 0, 0);
    }

    /**
     * 接参打开相机去拍摄
     *
     * @param parameter 返回值
     */
    public void openCamera(int parameter) {
        // 跳转到系统的拍照界面
        Intent intentCamera = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        System.out.print("---IMAGE_DIR------" + Status.IMAGE_DIR);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                //通过FileProvider创建一个content类型的Uri
                FileProvider.getUriForFile(this, "com.ixnovio.chiefuser.fileprovider", new File(Status.IMAGE_DIR)) : Uri.fromFile(new File(Status.IMAGE_DIR)));
        // The request code tells onActivityResult which slot the photo belongs to. The photo
        // itself is read back from the file, not from the result Intent.
        startActivityForResult(intentCamera, parameter);
    }

    /**
     * 接参打开相册去选择
     *
     * @param parameters 返回值
     */
    public void openAlbum(int num, int parameters) {
        // Opens the Matisse picker for images only, with at most num picks. The chosen Uris return
        // to onActivityResult under the given request code and are read there with
        // Matisse.obtainResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())// 选择图片
                .countable(true)// 显示选择的数量
                .maxSelectable(num)// 最大可选择个数
                //控制设备的方向 SCREEN_ORIENTATION_UNSPECIFIED---不显示可设置方向
                //SCREEN_ORIENTATION_LANDSCAPE---表示强制横向、SCREEN_ORIENTATION_PORTRAIT---表示强制竖向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))// 图片显示设置为原来显示效果
                .thumbnailScale(0.85f)// 缩略图的比例
                .theme(R.style.Matisse_Zhihu)// 设置整题---推荐自带两种风格----需要记住相对应工具才能实现
                .imageEngine(new GlideEngine())// 使用的图片加载引擎
                .forResult(parameters);// 设置作为标记的请求码
    }

    /**
     * 读写权限检查方法
     */
    public boolean jurisdictions(int parameters, String[] str) {
        // Returns true only if every permission in str is already granted. Otherwise it starts the
        // system request and returns false, and the caller skips its action.
        if (EasyPermissions.hasPermissions(this, str)) {
            return true;
        } else {
            // 请求权限
            // 第二个参数是要申请的权限，第三个参数是请求码
            ActivityCompat.requestPermissions(this, str, parameters);
            // false means the action waits for a later tap; the grant result itself does not
            // resume it.
            return false;
        }
    }

    //获取短信验证码
    public void comeCode() {
        // Asks the server to text a verification code to the shown phone, tagged with the session
        // token and the device's Android ID. editBusiness sends the same deviceId again together
        // with the typed code.
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("token", SPUtils.getToken(getMContext()));
        parameters.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        parameters.put("phone", etTel.getText().toString());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUserstoreapplySendCode.do", parameters, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-------------------" + result);
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                // On msg 1 the countdown starts. The other listed codes only show a toast, -6
                // shows the server's own info text, and unknown codes do nothing.
                switch (model.getMsg()) {
                    case 1:
                        time.start();
                        break;
                    case 0:
                        T.showShort(getMContext(), "发送失败");
                        break;
                    case -1:
                        T.showShort(getMContext(), "发送失败");
                        break;
                    case -2:
                        T.showShort(getMContext(), "发送失败");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -6:
                        T.showShort(getMContext(), model.getInfo());
                        break;
                    default:
                        break;
                }
            }

            // A network failure is only logged. No countdown starts, so the user can tap again.
            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("商家入驻发送验证码", e.toString());
            }
        });
    }


    /**
     * Sorts camera, album and address results into their slots by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than RESULT_OK, such as a cancelled camera or picker, is ignored,
        // and the slot keeps its previous picture.
        super.onActivityResult(requestCode, resultCode, data);
        //判断是否返回成功
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //拍摄营业执照
                case PHOTOGRAPH_LICENSE:
                    // Camera cases pass 0 so that returnBitmap decodes the capture file; album
                    // cases pass 1 to read the picker's Uri. The full bitmap is kept for upload,
                    // while the preview shows a compressed copy.
                    bitmaps[1] = returnBitmap(requestCode, resultCode, data, 0);
                    ivLicense.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[1]));
                    ivLicense.setVisibility(ViewGroup.VISIBLE);
                    llLicense.setVisibility(ViewGroup.GONE);
                    // change[1] = 1 marks the slot for upload at submission. A slot restored from
                    // the server keeps 0 and is sent by its stored name instead.
                    change[1] = 1;
                    break;
                //相册获取-营业执照
                case ALBUM_LICENSE:
                    // Album variant of the license slot, with the same bookkeeping as the camera
                    // case.
                    bitmaps[1] = returnBitmap(requestCode, resultCode, data, 1);
                    ivLicense.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[1]));
                    ivLicense.setVisibility(ViewGroup.VISIBLE);
                    llLicense.setVisibility(ViewGroup.GONE);
                    change[1] = 1;
                    break;
                //拍摄食品经营许可证
                case PHOTOGRAPH_PERMIT:
                    // Permit photo goes to slot 2; its album case below mirrors it.
                    bitmaps[2] = returnBitmap(requestCode, resultCode, data, 0);
                    ivPermit.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[2]));
                    ivPermit.setVisibility(ViewGroup.VISIBLE);
                    llPermit.setVisibility(ViewGroup.GONE);
                    change[2] = 1;
                    break;
                //*****************************************相册获取-食品经营许可证
                case ALBUM_PERMIT:
                    bitmaps[2] = returnBitmap(requestCode, resultCode, data, 1);
                    ivPermit.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[2]));
                    ivPermit.setVisibility(ViewGroup.VISIBLE);
                    llPermit.setVisibility(ViewGroup.GONE);
                    change[2] = 1;
                    break;
                //拍摄更多信息1
                case PHOTOGRAPH_MORE1:
                    // Extra image 1 goes to slot 3, which submission treats as optional.
                    bitmaps[3] = returnBitmap(requestCode, resultCode, data, 0);
                    ivMore1.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[3]));
                    ivMore1.setVisibility(ViewGroup.VISIBLE);
                    llMore1.setVisibility(ViewGroup.GONE);
                    change[3] = 1;
                    break;
                //相册获取-更多信息1
                case ALBUM_MORE1:
                    bitmaps[3] = returnBitmap(requestCode, resultCode, data, 1);
                    ivMore1.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[3]));
                    ivMore1.setVisibility(ViewGroup.VISIBLE);
                    llMore1.setVisibility(ViewGroup.GONE);
                    change[3] = 1;
                    break;
                //拍摄更多信息2
                case PHOTOGRAPH_MORE2:
                    // Extra image 2 goes to slot 4, which is also optional.
                    bitmaps[4] = returnBitmap(requestCode, resultCode, data, 0);
                    ivMore2.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[4]));
                    ivMore2.setVisibility(ViewGroup.VISIBLE);
                    llMore2.setVisibility(ViewGroup.GONE);
                    change[4] = 1;
                    break;
                //相册获取-更多信息2
                case ALBUM_MORE2:
                    bitmaps[4] = returnBitmap(requestCode, resultCode, data, 1);
                    ivMore2.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[4]));
                    ivMore2.setVisibility(ViewGroup.VISIBLE);
                    llMore2.setVisibility(ViewGroup.GONE);
                    change[4] = 1;
                    break;
                //拍摄门店LOGO
                case PHOTOGRAPH_LOGO:
                    // The logo uses slot 0, matching the order that submission checks.
                    bitmaps[0] = returnBitmap(requestCode, resultCode, data, 0);
                    ivLogo.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[0]));
                    ivLogo.setVisibility(ViewGroup.VISIBLE);
                    llLogo.setVisibility(ViewGroup.GONE);
                    change[0] = 1;
                    break;
                //*****************************************相册获取-门店LOGO
                case ALBUM_LOGO:
                    bitmaps[0] = returnBitmap(requestCode, resultCode, data, 1);
                    ivLogo.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[0]));
                    ivLogo.setVisibility(ViewGroup.VISIBLE);
                    llLogo.setVisibility(ViewGroup.GONE);
                    change[0] = 1;
                    break;

                case ADDRESS:
                    // An empty title leaves the previous address, coordinates and region values
                    // untouched.
                    if (!data.getStringExtra("title").equals("")) {
                        tvMerchantAddress.setText(data.getStringExtra("title"));
                        // Each extra is appended to "", so an absent coordinate or region extra is
                        // stored as the text "null" rather than as null.
                        longitude = data.getStringExtra("longitude") + "";
                        latitude = data.getStringExtra("latitude") + "";
                        poiItem12 = data.getStringExtra("poiItem12") + "";
                        poiItem5 = data.getStringExtra("poiItem5") + "";
                        poiItem2 = data.getStringExtra("poiItem2") + "";
                    }

                    break;
            }

        }
    }

    /**
     * 图片处理方法
     *
     * @param requestCode 执行的什么操作
     * @param resultCode  操作结果
     * @param data        返回的Intent
     * @param parameter   标记
     * @return 返回该图片的Bitmap资源
     */
    public Bitmap returnBitmap(int requestCode, int resultCode, Intent data, int parameter) {
        // Decodes the picked picture. Flag 0 reads the camera capture file, flag 1 reads the album
        // result, and any other flag or a read error gives null.
        if (parameter == 0) {
            //照相机返回
            InputStream imageStream = null;
            // Reads the capture through a file Uri inside this app, so no FileProvider is involved
            // here.
            Uri uri = Uri.fromFile(new File(Status.IMAGE_DIR));
            // decodeStream returns null if the file is not a decodable image. The finally block
            // closes the stream on every path.
            try {
                //还原路径
                imageStream = getContentResolver().openInputStream(uri);
                //赋值
                return BitmapFactory.decodeStream(imageStream);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (imageStream != null) {
                    try {
                        imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (parameter == 1) {
            //相册返回
            uriList = Matisse.obtainResult(data);
            // Decodes every returned Uri into a list but returns only the first. With
            // maxSelectable set to 1 there is a single Uri.
            try {
                List<Bitmap> list = new ArrayList<>();
                InputStream imageStream = null;
                for (int i = 0; i < uriList.size(); i++) {
                    imageStream = getContentResolver().openInputStream(uriList.get(i));
                    list.add(BitmapFactory.decodeStream(imageStream));
                }
                imageStream.close();
                return list.get(0);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // Reached only for a flag other than 0 or 1.
        return null;
    }

    //获取所有多选框
    public void getAllSyslabel() {
        // Loads the store label catalogue into allSyslabelModel. Only msg 1 goes on to
        // checkBusiness, so on any other reply the label grid is never built.
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getAllSyslabel.do", parameters, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // The adapter and both label loops at submission read this model, with checkbox
                // index i mapped to index i of getJsonObjectList.
                allSyslabelModel = JSON.parseObject(result, AllSyslabelModel.class);
                // Non-success replies show a toast and end the startup chain.
                switch (allSyslabelModel.getMsg()) {
                    case 1:
                        checkBusiness();
                        break;
                    case 0:
                        T.showShort(getMContext(), "查询店铺可选标签失败");
                        break;
                    case -1:
                        T.showShort(getMContext(), "查询店铺可选标签失败");
                        break;
                    case -3:
                        T.showShort(getMContext(), "查询店铺可选标签未登录或超时");
                        break;
                    default:
                        break;
                }
            }

            // A network failure is only logged, so the form stays without a label grid.
            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询店铺可选标签", e.toString());
            }
        });
    }

    //查询商家入驻信息
    public void checkBusiness() {
        // Fetches the user's existing application, then either leaves for the result screen or
        // restores the form and builds the label grid.
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getMyUserstoreapply.do", parameters, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // msg 1 means an application exists, msg 0 means there is none yet, and other
                // codes only show a toast.
                MerchantEntryModel merchantEntryModel = JSON.parseObject(result, MerchantEntryModel.class);
                switch (merchantEntryModel.getMsg()) {
                    case 1:
                        //启动报名结果页面
                        try {
                            // Status 1 opens the result screen with type 10211 and closes this
                            // one. A null status object throws inside the try and is swallowed.
                            if (merchantEntryModel.getJsonObject().getStatus() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 10211);
                                startActivity(ResultActivity.class, bundle);
                                AppManager.finishActivity(BusinessActivity.class);
                            }
                        } catch (NullPointerException e) {

                        }
                        //读取信息并注入
                        etMerchantName.setText(merchantEntryModel.getJsonObject().getStoreName());
                        // The restored address text is also geocoded to refill latitude and
                        // longitude, which are not restored directly.
                        tvMerchantAddress.setText(merchantEntryModel.getJsonObject().getStoreAddress());
                        getLatlon(merchantEntryModel.getJsonObject().getStoreAddress());
                        etName.setText(merchantEntryModel.getJsonObject().getName());
                        // Region values come straight from the stored application, unlike the
                        // coordinates.
                        poiItem12 = merchantEntryModel.getJsonObject().getProvince();
                        poiItem5 = merchantEntryModel.getJsonObject().getCity();
                        poiItem2 = merchantEntryModel.getJsonObject().getArea();

                        try {
                            // A non-empty stored logo name shows its preview from the file server
                            // and is put in strings, so editBusiness resends the name without
                            // uploading again. change stays 0 for this slot.
                            if (!(merchantEntryModel.getJsonObject().getStoreLogo() == null) && !(merchantEntryModel.getJsonObject().getStoreLogo().equals(""))) {
                                ivLogo.setVisibility(ViewGroup.VISIBLE);
                                llLogo.setVisibility(ViewGroup.GONE);
                                // The preview URL is a fixed file-server base followed by the
                                // stored name.
                                glideUtil.displayImage(getMContext(), "http://www.shop-files.example/ChiefTOFile/" + merchantEntryModel.getJsonObject().getStoreLogo(), ivLogo);
                                strings[0] = merchantEntryModel.getJsonObject().getStoreLogo();
                            }
                        } catch (NullPointerException e) {
                            e.fillInStackTrace();
                        }
                        try {
                            // License, permit and the two extras below follow the same pattern,
                            // filling strings slots 1 to 4.
                            if (!(merchantEntryModel.getJsonObject().getBusinessImgs() == null) && !(merchantEntryModel.getJsonObject().getBusinessImgs().equals(""))) {
                                ivLicense.setVisibility(ViewGroup.VISIBLE);
                                llLicense.setVisibility(ViewGroup.GONE);
                                glideUtil.displayImage(getMContext(), "http://www.shop-files.example/ChiefTOFile/" + merchantEntryModel.getJsonObject().getBusinessImgs(), ivLicense);
                                strings[1] = merchantEntryModel.getJsonObject().getBusinessImgs();
                            }
                        } catch (NullPointerException e) {

                        }
                        try {
                            if (!(merchantEntryModel.getJsonObject().getFoodPermitImgs() == null) && !(merchantEntryModel.getJsonObject().getFoodPermitImgs().equals(""))) {
                                ivPermit.setVisibility(ViewGroup.VISIBLE);
                                llPermit.setVisibility(ViewGroup.GONE);
                                glideUtil.displayImage(getMContext(), "http://www.shop-files.example/ChiefTOFile/" + merchantEntryModel.getJsonObject().getFoodPermitImgs(), ivPermit);
                                strings[2] = merchantEntryModel.getJsonObject().getFoodPermitImgs();
                            }
                        } catch (NullPointerException e) {

                        }
                        try {
                            if (!(merchantEntryModel.getJsonObject().getMoreImgs1() == null) && !(merchantEntryModel.getJsonObject().getMoreImgs1().equals(""))) {
                                ivMore1.setVisibility(ViewGroup.VISIBLE);
                                llMore1.setVisibility(ViewGroup.GONE);
                                glideUtil.displayImage(getMContext(), "http://www.shop-files.example/ChiefTOFile/" + merchantEntryModel.getJsonObject().getMoreImgs1(), ivMore1);
                                strings[3] = merchantEntryModel.getJsonObject().getMoreImgs1();
                            }
                        } catch (NullPointerException e) {

                        }
                        try {
                            if (!(merchantEntryModel.getJsonObject().getMoreImgs2() == null) && !(merchantEntryModel.getJsonObject().getMoreImgs2().equals(""))) {
                                ivMore2.setVisibility(ViewGroup.VISIBLE);
                                llMore2.setVisibility(ViewGroup.GONE);
                                glideUtil.displayImage(getMContext(), "http://www.shop-files.example/ChiefTOFile/" + merchantEntryModel.getJsonObject().getMoreImgs2(), ivMore2);
                                strings[4] = merchantEntryModel.getJsonObject().getMoreImgs2();
                            }
                        } catch (NullPointerException e) {

                        }
                        // Starts empty, so a missing label string still builds the grid.
                        String labelIds = "";
                        try {
                            // Passes the stored label string to StringUtils.stringHeadTail with
                            // bounds 1 and length minus 1. A null string throws inside the try,
                            // and labelIds stays empty.
                            labelIds = StringUtils.stringHeadTail(merchantEntryModel.getJsonObject().getLabelIds(), 1, (merchantEntryModel.getJsonObject().getLabelIds()).length() - 1);
                        } catch (NullPointerException e) {

                        }
                        // Builds the label grid with the stored selection.
                        businessClass(labelIds);
                        break;
                    case 0:
                        // With no application yet, the grid is built with no stored selection.
                        businessClass("");
                        break;
                    case -1:
                        T.showShort(getMContext(), "查询查询商家入驻信息失败");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家入驻信息", e.toString());
            }
        });
    }

    //多选框标签
    public void businessClass(String str) {
        // Replaces the label adapter with a new one built from the catalogue and the selection
        // string. Tapping a cell toggles its state through chooseBoxOnClick.
        businessClassAdapter = new BusinessClassAdapter(getMContext(), allSyslabelModel, str, (position) -> {
            //更新选择状态->刷新列表
            businessClassAdapter.chooseBoxOnClick(position);
        });
        //设置布局
        rvClass.setLayoutManager(new GridLayoutManager(getMContext(), 2));
        ////设置适配器
        rvClass.setAdapter(businessClassAdapter);
        //设置滚动冲突
        rvClass.setNestedScrollingEnabled(false);
    }


    //修改商家信息
    public void editBusiness() {
        // Sends the whole application as a form. It is reached either directly from submission
        // when no new images are pending, or from the last successful upload in passPictures.
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("token", SPUtils.getToken(getMContext()));
        //申请人
        parameters.put("name", etName.getText().toString());
        //申请人电话
        parameters.put("phone", etTel.getText().toString());
        //店铺名称
        parameters.put("storeName", etMerchantName.getText().toString());
        //店铺地址
        parameters.put("storeAddress", tvMerchantAddress.getText().toString());

        // May still be null if no address was picked and geocoding has not answered.
        parameters.put("longitude", longitude);

        parameters.put("latitude", latitude);

        //店铺logo
        if (strings[0] != null) {
            // Each image field goes in only when strings holds a name, either restored or
            // uploaded. Slots 3 and 4 are optional.
            parameters.put("storeLogo", strings[0]);
        }
        if (strings[1] != null) {
            //营业执照
            parameters.put("businessImgs", strings[1]);
        }
        if (strings[2] != null) {
            //食品经营许可证
            parameters.put("foodPermitImgs", strings[2]);
        }
        //非必需
        if (strings[3] != null) {
            parameters.put("moreImgs1", strings[3]);
        }
        if (strings[4] != null) {
            parameters.put("moreImgs2", strings[4]);
        }
        //标签
        int[] states;
        // The adapter exists here, because submission reaches this point only after getChooseBox
        // returned at least one ticked label.
        states = businessClassAdapter.getChooseBox();
        if (states.length > 0) {
            // This field joins the labels' getName values, not their ids, in the same
            // comma-wrapped form. Example: ticked boxes 0 and 2 give ",nameA,nameB,".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(",");
            for (int i = 0; i < states.length; i++) {
                if (states[i] == 1) {
                    stringBuffer.append(allSyslabelModel.getJsonObjectList().get(i).getName());
                    stringBuffer.append(",");
                }
            }
            // labelIds is set only when the catalogue has at least one label.
            parameters.put("labelIds", stringBuffer.toString());
        }
        //设备号
        parameters.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        //验证码
        parameters.put("code", etCode.getText().toString());

        // Province, city and area go in as stored, and may be null if neither the search screen
        // nor checkBusiness supplied them.
        parameters.put("province", poiItem12);

        parameters.put("city", poiItem5);

        parameters.put("area", poiItem2);

        // Posts to the endpoint beside the one comeCode uses. A -7 reply reports a wrong code, so
        // the server checks the code sent there.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUserstoreapply.do", parameters, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    // Success opens the result screen with type 1021 and closes this form.
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1021);
                        startActivity(ResultActivity.class, bundle);
                        AppManager.finishActivity(BusinessActivity.class);
                        break;
                    case 0:
                        T.showShort(getMContext(), "上传失败");
                        break;
                    case -1:
                        T.showShort(getMContext(), "上传失败");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -5:
                        T.showShort(getMContext(), "未进行短信认证");
                        break;
                    case -6:
                        T.showShort(getMContext(), "无操作权限（商家信息已通过）");
                        break;
                    case -7:
                        T.showShort(getMContext(), "验证码错误");
                        break;
                    default:
                        break;
                }
                // Dismisses the loading dialog for every reply, success or error.
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("编辑商家入驻信息", e.toString());
                // On network failure only the log and the dialog close remain, and the user can
                // submit again.
                promptDialog.dismiss();
            }
        });

    }

    //传图方法
    public void passPictures(Bitmap bitmap, int number) {
        // Uploads one bitmap as a Base64 "img" form field. On success it stores the returned URL
        // in strings at its slot.
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("img", Base64BitmapUtils.bitmapToBase64(bitmap));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/uploadImgByBase64.do", parameters, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                final ImageModel model = JSON.parseObject(result, ImageModel.class);
                switch (model.getMsg()) {
                    case 1:
                        // Overwrites the slot's name, so editBusiness sends the new upload instead
                        // of a restored name.
                        strings[number] = model.getUrl();
                        // Counts successes, and when the count equals imageNumber the form is
                        // sent. Example: with imageNumber 2, the first reply makes imageNumber2 1
                        // and the second makes it 2 and calls editBusiness. A failed upload is not
                        // counted, so the form is not sent for that submission.
                        imageNumber2 = imageNumber2 + 1;
                        if (imageNumber2 == imageNumber) {
                            editBusiness();
                        }
                        break;
                    case 0:
                        T.showShort(getMContext(), "上传失败");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    default:
                        break;

                }
                // Closes the loading dialog after each upload reply.
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("上传图片", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    //根据地址获取经纬度
    private void getLatlon(final String name) {
        // Geocodes the restored address asynchronously and stores the first match's coordinates as
        // strings. Only checkBusiness calls it, when refilling the form.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        // Only forward geocoding is handled; the reverse-geocode callback is empty.
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // 1000 表示查询成功
                if (rCode == 1000) {
                    // Only the first address in the list is used. An empty list shows an error
                    // toast, while a code other than 1000 is silently ignored.
                    if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        // Coordinates are kept as strings because editBusiness puts them straight
                        // into the form map.
                        latitude = address.getLatLonPoint().getLatitude() + "";
                        longitude = address.getLatLonPoint().getLongitude() + "";
                        // adcode is only logged and is not stored.
                        String adcode = address.getAdcode();
                        L.e("geo地理编码", adcode + "");
                        L.e("geo纬度latitude", latitude + "");
                        L.e("geo经度longititude", longitude + "");

                        L.i("geo", "dddwww====" + longitude);
                    } else {
                        T.showShort(getMContext(), "地名出错");
                    }

                }
            }
        });
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode

        /**
         *     city参数功能说明：
         * 可选值：城市中文、中文全拼、citycode、adcode，
         * 如：北京/beijing/010/110000，二选一注意：如果city参数未指定，会影响地址的解析，</br>
         * 如“北京市朝阳区阜通东大街6号”这个地址，当city参数指定为“北京”时，可以解析到准确地址，</br>
         * 而不指定city参数时，则无法解析。故调用接口时，尽量指定city
         */
        GeocodeQuery query = new GeocodeQuery(name.trim(), "29");
        // The query pairs the trimmed address with a fixed city argument, and the result arrives
        // in onGeocodeSearched.
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep updating tvCode after the activity is destroyed.
        time.cancel();
        super.onDestroy();
    }
}
