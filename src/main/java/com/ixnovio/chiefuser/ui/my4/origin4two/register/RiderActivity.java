/*
 * Runs the rider registration form. On start it locks the phone and birthday fields and fetches
 * any existing rider record: if its status is 1 it jumps to ResultActivity, otherwise it pre-fills
 * the form and shows stored ID photos. Picking a new ID photo from camera or album sets a per-side
 * change flag, and only flagged photos are uploaded as Base64 on submit. The shared counters
 * imageNumber and imageNumber2 make the form post only after the last flagged upload succeeds;
 * with no flagged photo, submit posts straight away using the stored image names.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.ImageModel;
import com.ixnovio.chiefuser.bean.RidersInModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.origin4two.ResultActivity;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.Base64BitmapUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AndroidIdIMEI;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.CustomDatePicker;
import com.ixnovio.chiefuser.widget.TimeCount;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;
import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 骑手信息登记
 */
public class RiderActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.iv_sex_man)
    ImageView ivSexMan;
    @BindView(R.id.iv_sex_women)
    ImageView ivSexWomen;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_just)
    LinearLayout llJust;
    @BindView(R.id.iv_just)
    ImageView ivJust;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_rider_go)
    Button btnRiderGo;
    @BindView(R.id.et_id)
    EditText etId;

    /**
     * Built in initView and started only when the code request succeeds; onDestroy cancels it.
     */
    private TimeCount time;/* 发送验证码倒计时 */
    private GlideUtil glideUtil;/*图片*/
    private PromptDialog promptDialog;/*进度条*/

    /**
     * Holds the label of the chosen gender; editRider turns "男" into "1" and anything else into
     * "0".
     */
    private String sex = "男";

    /**
     * Full-size decoded ID photos, index 0 for the front and 1 for the back; these are what get
     * uploaded, while the views show compressed copies.
     */
    private Bitmap bitmaps[] = new Bitmap[2];
    /**
     * Server image names per side, index 0 front and 1 back: filled by checkRider for stored
     * photos or by passPictures after an upload, then sent by editRider.
     */
    private String strings[] = new String[2];
    private CustomDatePicker date;/*时间选择*/
    private String birthday;
    /**
     * Uris from the latest album pick, set in returnBitmap.
     */
    private List<Uri> uriList;
    /**
     * Per-side flag, 1 once onActivityResult stores a new photo for that side; stays 0 for photos
     * loaded from the server, so those are not uploaded again.
     */
    private int change[] = new int[2];
    /**
     * imageNumber is set before uploads start to the count of flagged sides; each successful
     * upload callback raises imageNumber2, and editRider runs when they match.
     */
    private int imageNumber = 0, imageNumber2 = 0;/*上传的图片数和已上传的图片*/


    /**
     * Each pair gives the camera and album request codes for one side; the same values are also
     * used as permission request codes.
     */
    public static final int PHOTOGRAPH_JUST = 2011;/*身份证正面照*/
    public static final int ALBUM_JUST = 2012;
    public static final int PHOTOGRAPH_BACK = 2021;/*身份证反面照*/
    public static final int ALBUM_BACK = 2022;


    @Override
    public int bindLayout() {
        return R.layout.activity_rider;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void initView(View view) {
        promptDialog = getPromptDialog();

        // The birthday field can't take focus, so no keyboard opens; it is filled only from the
        // date picker that its click opens.
        etAge.setCursorVisible(false);//失去光标
        etAge.setFocusable(false);//失去焦点
        etAge.setFocusableInTouchMode(false);//失去焦点

        // The phone comes from saved preferences and is locked, so codes are requested and the
        // form submitted for the stored number.
        etTel.setText(SPUtils.getTel(getMContext()));
        etTel.setCursorVisible(false);//失去光标
        etTel.setFocusable(false);//失去焦点
        etTel.setFocusableInTouchMode(false);//失去焦点

        glideUtil = new GlideUtil();
        // 60000 ms total with 1000 ms ticks, shown on the code button.
        time = new TimeCount(60000, 1000, tvCode);

        birthdayRange();//时间控件

        // Runs last so the picker and Glide helper exist before the response can fill the form.
        checkRider();//骑手入驻信息
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);

        etAge.setOnClickListener(this);
        ivSexMan.setOnClickListener(this);
        ivSexWomen.setOnClickListener(this);
        tvCode.setOnClickListener(this);

        ivJust.setOnClickListener(this);
        llJust.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llBack.setOnClickListener(this);

        btnRiderGo.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist://返回
                AppManager.finishActivity(RiderActivity.class);
                break;
            case R.id.btn_rider_go://入驻
                // Both counters are reset on each tap so an earlier attempt's count doesn't mix
                // with this one.
                imageNumber = 0;
                imageNumber2 = 0;
                if (etName.getText().toString().length() > 0) {
                    if (etAge.getText().toString().length() > 0) {
                        if (etTel.getText().toString().length() > 0) {
                            // Checks run in order name, birthday, phone, 6-character code, 16- or
                            // 18-character ID, then front and back photo, and the first failure
                            // shows its own toast.
                            if (etCode.getText().toString().length() == 6) {
                                if (etId.getText().toString().length() == 16 || etId.getText().toString().length() == 18) {
                                    if (ivJust.getVisibility() != View.GONE) {
                                        // Flagged sides are counted before any upload starts, so
                                        // imageNumber is already final when the first async
                                        // callback compares against it.
                                        if (change[0] == 1) {
                                            imageNumber += 1;
                                        }
                                        if (ivBack.getVisibility() != View.GONE) {
                                            if (change[1] == 1) {
                                                imageNumber += 1;
                                            }
                                            // Uploads start only after both photo views are known
                                            // to be visible, so a missing back photo stops the
                                            // attempt before anything is sent.
                                            if (ivJust.getVisibility() != View.GONE) {
                                                if (change[0] == 1) {
                                                    passPictures(bitmaps[0], 0);//图片提交
                                                }
                                                if (ivBack.getVisibility() != View.GONE) {
                                                    if (change[1] == 1) {
                                                        passPictures(bitmaps[1], 1);//图片提交
                                                    }

                                                    // num stays 1 only if no side is flagged; e.g. both
                                                    // photos came from checkRider, so nothing is
                                                    // uploaded and the form posts at once with the
                                                    // stored names.
                                                    int num = 1;
                                                    for (int i = 0; i < change.length; i++) {
                                                        if (change[i] == 1) {
                                                            num = 0;
                                                        }
                                                    }
                                                    if (num != 0) {
                                                        editRider();//骑手入驻信息提交
                                                    }
                                                } else T.showShort(getMContext(), "请输入身份证反面照");
                                            } else T.showShort(getMContext(), "请输入身份证正面照");
                                        } else T.showShort(getMContext(), "请输入身份证反面照");
                                    } else T.showShort(getMContext(), "请输入身份证正面照");
                                } else T.showShort(getMContext(), "身份证号(16或18位)");
                            } else T.showShort(getMContext(), "验证码(6位)");
                        } else T.showShort(getMContext(), "手机号码不能为空");
                    } else T.showShort(getMContext(), "生日不能为空");
                } else T.showShort(getMContext(), "姓名不能为空");
                break;
            case R.id.iv_sex_man://性别-男
                ivSexMan.setImageResource(R.mipmap.radio_xz);
                ivSexWomen.setImageResource(R.mipmap.radio_mxz);
                sex = "男";
                break;
            case R.id.iv_sex_women://性别-女
                ivSexMan.setImageResource(R.mipmap.radio_mxz);
                ivSexWomen.setImageResource(R.mipmap.radio_xz);
                sex = "女";
                break;
            case R.id.et_age://出生日期
                // Opens the picker on the string birthdayRange stored in birthday.
                date.show(birthday);
                break;
            case R.id.tv_code://获取验证码
                // Only emptiness is checked here; the field is already filled from preferences.
                if (etTel.getText().toString().length() > 0) {
                    comeCode();//获取验证码
                } else {
                    T.showShort(getMContext(), "请输入手机号");
                }
                break;
            // The image and its placeholder layout open the same chooser, so the user can replace
            // a photo after one is shown.
            case R.id.iv_just:
            case R.id.ll_just://身份证正面照
                selectedGraphs(PHOTOGRAPH_JUST, ALBUM_JUST);//拍照或从相册选择
                break;
            case R.id.iv_back:
            case R.id.ll_back://身份证反面照
                selectedGraphs(PHOTOGRAPH_BACK, ALBUM_BACK);//拍照或从相册选择
                break;
        }
    }

    /**
     * 骑手入驻信息提交
     */
    public void editRider() {
        // Loading dialog is closed in both callbacks; a result code not listed in the switch shows
        // no toast but still closes it.
        promptDialog.showLoading("提交信息");
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("name", etName.getText().toString());
        // A record loaded with gender 0 sets sex to "女", so it is sent back as "0" unless the user
        // changes it.
        if (sex.equals("男")) {
            map.put("gender", "1");
        } else {
            map.put("gender", "0");
        }
        map.put("phone", etTel.getText().toString());
        map.put("idNumber", etId.getText().toString());
        map.put("birthdayDay", etAge.getText().toString());//骑手生日
        // A side with no stored or uploaded name is left out of the request rather than sent
        // empty.
        if (strings[0] != null) {
            map.put("idFontImgs", strings[0]);//骑手正面照
        }
        if (strings[1] != null) {
            map.put("idBgImgs", strings[1]);//骑手反面照
        }
        map.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        map.put("code", etCode.getText().toString());

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUserrider.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                // Server msg codes: -7 wrong code, -3 not logged in or timed out, -5 no SMS check,
                // -1 and 0 failure, 1 success.
                switch (model.getMsg()) {
                    case -7:
                        T.showShort(getMContext(), "验证码错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -5:
                        T.showShort(getMContext(), "未进行短信认证");
                        break;
                    case -1://未通过
                    case 0://不成功
                        T.showShort(getMContext(), "上传失败");
                        break;
                    case 1://成功
                        // Type 1022 tells ResultActivity this was a fresh submission, unlike 10221
                        // from checkRider.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1022);
                        startActivity(ResultActivity.class, bundle);
                        AppManager.finishActivity(RiderActivity.class);
                        break;
                }
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("编辑骑手入驻信息", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /**
     * 获取验证码
     */
    public void comeCode() {
        // Sends the same token and device id as editRider, so the server can tie the code to this
        // device and phone.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        map.put("phone", etTel.getText().toString());

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUserriderSendCode.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -2:
                    case -1://未通过
                    case 0://不成功
                        T.showShort(getMContext(), "发送失败");
                        break;
                    case 1://成功
                        // The countdown starts only on msg 1; other codes and network failures
                        // leave the button as it is.
                        time.start();//倒计时
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("骑手入驻发送验证码", e.toString());
            }
        });
    }

    /**
     * 选择照片
     */
    public void selectedGraphs(final int num, final int num2) {
        // num is the camera request code and num2 the album request code for the chosen side.
        View select = LayoutInflater.from(getMContext()).inflate(R.layout.view_get_pictures, null);
        PopupWindow pop = PopWinUtils.popWin(getMContext(), select);

        TextView tvTitle = (TextView) select.findViewById(R.id.tv_title);//标题
        TextView tvChoice1 = (TextView) select.findViewById(R.id.tv_choice1);//拍照
        TextView tvChoice2 = (TextView) select.findViewById(R.id.tv_choice2);//相册
        TextView tvCancel = (TextView) select.findViewById(R.id.tv_cancel);//取消

        tvTitle.setText("上传图片");
        tvCancel.setOnClickListener(view -> pop.dismiss());//取消
        tvChoice1.setOnClickListener(view -> {//拍照
            // If permission is missing it is requested and the camera is not opened on this tap,
            // so the user must pick again after granting.
            if (jurisdictions(num, Status.jurisdiction)) {
                openCamera(num);
            }
            pop.dismiss();
        });
        tvChoice2.setOnClickListener(view -> {//相册
            if (jurisdictions(num2, Status.jurisdiction)) {
                openAlbum(1, num2);
            }
            pop.dismiss();
        });
        PopWinUtils.popWin(getMContext(), pop, ivOurist, 0, 0, 0);
    }

    /**
     * 打开照相机
     */
    public void openCamera(int num) {
        Intent photographIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 用这种方式可以得到原生的图片
        System.out.print("---IMAGE_DIR------" + Status.IMAGE_DIR);
        Uri photoUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(this, "com.ixnovio.chiefuser.fileprovider", new File(Status.IMAGE_DIR)) : Uri.fromFile(new File(Status.IMAGE_DIR));
        photographIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // With EXTRA_OUTPUT set the camera writes the full image to that path, which returnBitmap
        // reads back rather than using the result intent.
        startActivityForResult(photographIntent, num);
    }

    /**
     * 打开相册
     */
    public void openAlbum(int ke, int num) {
        // ke caps how many images can be picked; this class always passes 1, so only one photo is
        // returned per side.
        Matisse.from(this) // Activity还可以改成Fragment
                .choose(MimeType.ofImage()) // 选择 mime 的类型
                .countable(true)
                .maxSelectable(ke) // 图片选择的最多数量
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))//图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)  //图像选择和预览活动所需的方向
                .thumbnailScale(0.85f) // 缩略图的比例
                .theme(R.style.Matisse_Zhihu) // 主题
                .imageEngine(new GlideEngine()) // 使用的图片加载引擎
                .forResult(num); // 设置作为标记的请求码
    }

    /**
     * 动态申请权限
     */
    public boolean jurisdictions(int request, String[] permission) {
        // Returns true only when every permission in the array is already granted.
        if (EasyPermissions.hasPermissions(this, permission)) {
            return true;//有权限
        } else {
            //没有权限，申请权限
            ActivityCompat.requestPermissions(this, permission, request);
            return false;//没有权限
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, keeping the previous photo and its change flag.
        if (resultCode == RESULT_OK) {//成功
            switch (requestCode) {
                // Each case stores the full bitmap for upload, shows a compressed copy, swaps the
                // placeholder for the image and flags the side for upload.
                case PHOTOGRAPH_JUST://照相 - 身份证正面照
                    bitmaps[0] = returnBitmap(data, 0);
                    ivJust.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[0]));//展示
                    ivJust.setVisibility(View.VISIBLE);
                    llJust.setVisibility(View.GONE);
                    change[0] = 1;
                    break;
                case ALBUM_JUST://相册选择 - 身份证正面照
                    //obtainResult方法返回的是选择的图片的地址集合
                    bitmaps[0] = returnBitmap(data, 1);
                    ivJust.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[0]));//展示
                    ivJust.setVisibility(View.VISIBLE);
                    llJust.setVisibility(View.GONE);
                    change[0] = 1;
                    break;
                case PHOTOGRAPH_BACK://照相 - 身份证反面照
                    bitmaps[1] = returnBitmap(data, 0);
                    ivBack.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[1]));//展示
                    ivBack.setVisibility(View.VISIBLE);
                    llBack.setVisibility(View.GONE);
                    change[1] = 1;
                    break;
                case ALBUM_BACK://相册选择 - 身份证反面照
                    //obtainResult方法返回的是选择的图片的地址集合
                    bitmaps[1] = returnBitmap(data, 1);
                    ivBack.setImageBitmap(Base64BitmapUtils.compressMatrix(bitmaps[1]));//展示
                    ivBack.setVisibility(View.VISIBLE);
                    llBack.setVisibility(View.GONE);
                    change[1] = 1;
                    break;
            }
        }
    }

    /**
     * 未裁剪 - 拍照/多选图片
     */
    public Bitmap returnBitmap(Intent data, int num) {
        // num 0 reads the camera output file and num 1 decodes the album selection; any other
        // value gives null.
        if (num == 0) {//照相
            // The camera's data intent is not used; the photo is read from the path openCamera
            // passed as EXTRA_OUTPUT.
            Uri uri = Uri.fromFile(new File(Status.IMAGE_DIR));
            InputStream photoStream = null;
            try {
                photoStream = getContentResolver().openInputStream(uri);
                return BitmapFactory.decodeStream(photoStream);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (photoStream != null) {
                    try {
                        photoStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } else if (num == 1) {//相册多选图片
            // Every selected Uri is decoded but only the first bitmap is returned, which matches
            // the single-image limit set in openAlbum.
            uriList = Matisse.obtainResult(data);
            InputStream inputStream = null;
            try {
                List<Bitmap> bitmaps = new ArrayList<>();
                for (int i = 0; i < uriList.size(); i++) {
                    Uri uri = uriList.get(i);
                    inputStream = getContentResolver().openInputStream(uri);
                    bitmaps.add(BitmapFactory.decodeStream(inputStream));
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                return bitmaps.get(0);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 查询骑手入驻信息
     */
    public void checkRider() {
        // Only the token is sent; the server picks the record for the logged-in user.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getMyUserrider.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                RidersInModel model = JSON.parseObject(result, RidersInModel.class);
                switch (model.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 1://成功
                        try {
                            // Status 1 means the rider is already registered and the page is
                            // swapped for ResultActivity type 10221; the catch covers a response
                            // with no record object.
                            if (model.getJsonObject().getStatus() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 10221);
                                startActivity(ResultActivity.class, bundle);
                                AppManager.finishActivity(RiderActivity.class);//关闭此页面
                            }
                        } catch (NullPointerException e) {
                        }
                        // With no record object the empty form stays as built.
                        if (model.getJsonObject() == null) {
                            break;
                        }
                        etName.setText(model.getJsonObject().getName());
                        // Only gender 0 switches the radios to female; any other value keeps the
                        // default male selection.
                        if (model.getJsonObject().getGender() == 0) {
                            ivSexMan.setImageResource(R.mipmap.radio_mxz);
                            ivSexWomen.setImageResource(R.mipmap.radio_xz);
                            sex = "女";
                        }
                        // Keeps the date part of the stored birthday, text before the first space.
                        etAge.setText(StringUtils.strings(model.getJsonObject().getBirthdayDay(), " ")[0]);
                        etId.setText(model.getJsonObject().getIdNumber());
                        try {
                            if (!model.getJsonObject().getIdFontImgs().equals("") && model.getJsonObject().getIdFontImgs() != null) {//正面照
                                ivJust.setVisibility(View.VISIBLE);
                                llJust.setVisibility(View.GONE);
                                glideUtil.displayImage(getMContext(), "http://files.example/ChiefTOFile/" + model.getJsonObject().getIdFontImgs(), ivJust);
                                // Keeps the stored name so a resubmit without a new photo still
                                // sends it, and the change flag stays 0 for this side.
                                strings[0] = model.getJsonObject().getIdFontImgs();
                            }
                        } catch (NullPointerException e) {
                        }
                        try {
                            if (!model.getJsonObject().getIdBgImgs().equals("") && model.getJsonObject().getIdBgImgs() != null) {//反面照
                                ivBack.setVisibility(View.VISIBLE);
                                llBack.setVisibility(View.GONE);
                                glideUtil.displayImage(getMContext(), "http://files.example/ChiefTOFile/" + model.getJsonObject().getIdBgImgs(), ivBack);
                                strings[1] = model.getJsonObject().getIdBgImgs();
                            }
                        } catch (NullPointerException e) {
                        }
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家入驻信息", e.toString());
            }
        });
    }

    /**
     * 图片提交
     */
    public void passPictures(Bitmap bitmap, final int num) {
        promptDialog.showLoading("提交中…");//图片提交
        Map<String, String> map = new HashMap<>();
        // The full-size bitmap, not the compressed preview, is Base64-encoded as a form field.
        map.put("img", Base64BitmapUtils.bitmapToBase64(bitmap));

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/uploadImgByBase64.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                ImageModel model = JSON.parseObject(result, ImageModel.class);
                switch (model.getMsg()) {
                    case -1://未通过
                    case 0://不成功
                        T.showShort(getMContext(), "上传失败");
                        break;
                    case 1:
                        // The name the server returns replaces any stored one for that side.
                        strings[num] = model.getUrl();
                        imageNumber2++;

                        // E.g. both sides flagged: imageNumber is 2, so the first success makes
                        // imageNumber2 1 and waits, and the second makes it 2 and posts the form;
                        // if an upload fails the count never matches and the form isn't posted.
                        if (imageNumber2 == imageNumber) {
                            editRider();//骑手入驻信息提交
                        }
                        break;
                }
                // Each upload and editRider share this one dialog, so the first callback to return
                // closes it.
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("上传图片", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /**
     * 生日选择
     */
    private void birthdayRange() {
        // The upper bound is the start of the year after the current one, so any day of this year
        // can be picked.
        int endYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
        endYear = endYear + 1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        birthday = sdf.format(new Date());//当前日期
        // The yyyy-MM-dd format has no space, so the split leaves the whole date in birthday.
        String[] strings = birthday.split(" ");
        birthday = strings[0];
        // The picker returns date and time joined by a space; only the date part goes into the
        // field.
        date = new CustomDatePicker(this, "选择生日", time -> {
            String[] strings1 = time.split(" ");
            etAge.setText(strings1[0]);
        }, "1950-01-01  00:00", endYear + "-01-01  00:00"); // 可选的时间范围
        // 不允许滚动显示时和分
        date.showSpecificTime(false);
        // 允许循环滚动
        date.setIsLoop(true);
        // 天数允许循环滚动
        date.setDayIsLoop(true);
        // 月份允许循环滚动
        date.setMonIsLoop(true);
    }

    @Override
    public void doBusiness(Context context) {
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes away so it no longer updates the code
        // button.
        time.cancel();
        super.onDestroy();
    }
}
