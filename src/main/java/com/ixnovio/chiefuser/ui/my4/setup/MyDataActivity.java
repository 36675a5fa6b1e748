/*
 * Shows the account screen, with the avatar and nickname read from local preferences and rows that
 * open the nickname, login-password and payment-password screens, delete the account or sign out.
 * Changing the avatar is a chain of steps. A popup offers camera or gallery, and each choice is
 * gated by a runtime permission check. The picked image comes back through onActivityResult,
 * passPictures encodes it as Base64 and uploads it, and editInformation saves the returned path on
 * the user record, updating the image and the stored path only on success. Deleting the account
 * and signing out both go through the confirmation popup built by tips, which picks its action
 * from an integer code.
 */
package com.ixnovio.chiefuser.ui.my4.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.ImageModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.account0.SigninCodeActivity;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.image.Base64BitmapUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.umeng.analytics.MobclickAgent;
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

public class MyDataActivity extends BaseActivity {

    /**
     * These view fields are package-visible and left unassigned here; MyDataActivity_ViewBinding
     * fills them by resource id and sets them back to null on unbind.
     */
    ImageView ivOurist;
    ConstraintLayout clOurist;
    ImageView ivHead;
    LinearLayout llHead;
    TextView tvUsername;
    LinearLayout llUsername;
    LinearLayout llPswd;
    LinearLayout llPaymentPswd;
    LinearLayout llCancellation;
    TextView tvSignOut;
    /**
     * Loading indicator obtained in initView; passPictures shows it before uploading and both
     * upload callbacks dismiss it.
     */
    private PromptDialog promptDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_data;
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
        // initView creates promptDialog and glideUtil, so it must run before passPictures or
        // editInformation use them.
        promptDialog = getPromptDialog();
        glideUtil = new GlideUtil();
        // The avatar URL is a fixed file-server prefix plus the head-image path kept in
        // preferences; editInformation builds the same URL after a successful change.
        glideUtil.circleImage(getMContext(), "http://www.takeaway.example/ChiefTOFile/" + SPUtils.getHeadImage(getMContext()), ivHead);
        tvUsername.setText(SPUtils.getNickName(getMContext()));
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        // This activity is the one shared listener for every clickable view, and taps are
        // dispatched by view id in widgetClick.
        ivOurist.setOnClickListener(this);
        llCancellation.setOnClickListener(this);
        llHead.setOnClickListener(this);
        llPaymentPswd.setOnClickListener(this);
        llPswd.setOnClickListener(this);
        llUsername.setOnClickListener(this);
        tvSignOut.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Every branch except the back arrow first asks AppUtils.isFastDoubleClick and returns
        // early on a repeat tap, so a double tap does not open two screens or popups.
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(MyDataActivity.class);
                break;

            case R.id.ll_cancellation:/*注销账号*/
                if (AppUtils.isFastDoubleClick())
                    return;
                // Code 1 makes the confirm button in tips call cancellation.
                tips("注销登录", "确认注销登录吗？确认注销当前账户会被销毁哦", 1);
                break;

            case R.id.ll_head:
                if (AppUtils.isFastDoubleClick())
                    return;
                /*设置选择拍照或者相册弹框*/
                View popView = LayoutInflater.from(getMContext()).inflate(R.layout.view_get_pictures, null);
                // A second popup offers camera, gallery or cancel; its three buttons are wired
                // below before it is shown.
                PopupWindow popupWindow1 = PopWinUtils.popWin(getMContext(), popView);
                TextView tvTitle = popView.findViewById(R.id.tv_title);
                TextView tvChoice1 = popView.findViewById(R.id.tv_choice1);
                TextView tvChoice2 = popView.findViewById(R.id.tv_choice2);
                TextView tvCancel = popView.findViewById(R.id.tv_cancel);
                tvTitle.setText("更换头像");
                /*取消*/
                tvCancel.setOnClickListener(v1 -> popupWindow1.dismiss());
                /*拍照*/
                tvChoice1.setOnClickListener(v1 -> {
                    /*是否有权限*/
                    if (jurisdictions(1000, Status.jurisdiction)) {
                        /*已获取*/
                        openCamera(this);
                    }
                    popupWindow1.dismiss();
                });
                /*相册*/
                tvChoice2.setOnClickListener(v1 -> {
                    /*是否有权限*/
                    if (jurisdictions(1001, Status.jurisdiction)) {
                        /*已获取*/
                        openAlbum(1);
                    }
                    popupWindow1.dismiss();
                });
                PopWinUtils.popWin(getMContext(), popupWindow1, ivOurist, 0, 0, 0);

                break;

            case R.id.ll_payment_pswd:/*支付密码*/
                if (AppUtils.isFastDoubleClick())
                    return;
                startActivity(PaymentPswdActivity.class);
                break;

            case R.id.ll_pswd:
                if (AppUtils.isFastDoubleClick())
                    return;
                startActivity(PasswordActivity.class);
                break;

            case R.id.ll_username:
                if (AppUtils.isFastDoubleClick())
                    return;
                startActivity(UserNmaeActivity.class);
                break;

            case R.id.tv_sign_out:/*退出账号*/
                if (AppUtils.isFastDoubleClick())
                    return;
                // Code 2 selects the local sign-out branch in tips.
                tips("退出账号", "确认退出登录吗？", 2);
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否有权限。开启
     */
    public boolean jurisdictions(int CODE, String[] gradation/*调用相机需要的权限*/) {
        boolean hasPermission;
        // Returns true only when every permission in gradation is already granted; otherwise it
        // starts the system request with CODE as the request code and returns false at once,
        // without waiting for the user's answer.
        if (EasyPermissions.hasPermissions(this, gradation)) {
            hasPermission = true;
        } else {
            hasPermission = false;
            /*提示用户开启权限*/
            ActivityCompat.requestPermissions(this, gradation, CODE);
        }
        return hasPermission;
    }

    /**
     * 相机
     */
    public void openCamera(Activity activity) {
        // The camera app is told to write the full-size photo to the file at Status.IMAGE_DIR
        // instead of returning a thumbnail, and onActivityResult reads that same file back under
        // request code 1000.
        Intent t = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        System.out.print("---IMAGE_DIR------" + Status.IMAGE_DIR);
        //判断当前安卓系统版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上通过FileProvider提供文件Uri
            Uri photoUri = FileProvider.getUriForFile(this, "com.ixnovio.chiefuser.fileprovider", new File(Status.IMAGE_DIR));
            t.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        } else {
            //7.0以下
            t.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Status.IMAGE_DIR)));
        }
        startActivityForResult(t, 1000);
    }

    /**
     * 图库指定多图选择
     */
    public void openAlbum(int num) {
        // Opens the gallery picker limited to images and to at most num selections; the chosen
        // Uris come back under request code 1001 and are read with Matisse.obtainResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .maxSelectable(num)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(1001);
    }

    /**
     * Holds the Uris from the latest gallery result; it is only read within onActivityResult.
     */
    private List<Uri> uriList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("------------------------------" + resultCode);
        System.out.println("------------------------------" + requestCode);
        // The outer switch checks resultCode, where -1 is Activity.RESULT_OK, so a cancelled
        // capture or pick falls to default and nothing is uploaded.
        switch (resultCode) {
            case -1:/*OK*/
                switch (requestCode) {
                    case 1000://拍照回传
                        try {
                            // The photo is read back from the plain file path given to the camera,
                            // not through the FileProvider Uri, and try-with-resources closes the
                            // stream.
                            Uri uri = Uri.fromFile(new File(Status.IMAGE_DIR));
                            try (InputStream photoStream = getContentResolver().openInputStream(uri)) {
                                Bitmap bitmap = BitmapFactory.decodeStream(photoStream);
                                passPictures(bitmap);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 1001:/*图库回传*/
                        Bitmap bitmap;
                        InputStream inputStream = null;
                        // Each selected Uri is decoded to a Bitmap, and its stream is closed in
                        // finally even if decoding throws; with maxSelectable set to 1 the list
                        // normally has one entry.
                        uriList = Matisse.obtainResult(data);
                        /*将图片转换成Bitmap*/
                        try {
                            ArrayList<Bitmap> bitList = new ArrayList<>();
                            for (int i = 0; i < uriList.size(); i++) {
                                inputStream = getContentResolver().openInputStream(uriList.get(i));
                                try {
                                    bitmap = BitmapFactory.decodeStream(inputStream);
                                } finally {
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                }
                                bitList.add(bitmap);
                            }
                            passPictures(bitList.get(0));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created in initView and reused by editInformation to reload the avatar after a change.
     */
    private GlideUtil glideUtil;

    /*将相册/拍照的图片Bitmap转Base64回传至后台*/
    public void passPictures(Bitmap bitmap) {
        // The image is sent as a Base64 string in the form field img; only a reply of msg 1 moves
        // on to editInformation with the server path, and the dialog closes after every reply and
        // on network failure, before the second request finishes.
        promptDialog.showLoading("上传图片");
        Map<String, String> parmsp = new HashMap<>();
        parmsp.put("img", Base64BitmapUtils.bitmapToBase64(bitmap));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/uploadImgByBase64.do", parmsp, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                ImageModel model = JSON.parseObject(result, ImageModel.class);
                // Replies -1 and 0 only show a toast, and any other value apart from 1 is silently
                // ignored.
                switch (model.getMsg()) {
                    case -1:/*参数错误*/
                        T.showShort(getMContext(), "参数错误");
                        break;

                    case 0:/*空数据*/
                        T.showShort(getMContext(), "上传失败");
                        break;

                    case 1:/*图片路径*/
                        editInformation(model.getUrl());
                        break;

                    default:
                        break;
                }
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("上传图片", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /*修改信息*/
    public void editInformation(String picture) {
        // Saves the uploaded path as the user's avatar, with the stored token identifying the
        // user; on any reply other than 1 the local head-image path stays unchanged.
        Map<String, String> parmsp = new HashMap<>();
        parmsp.put("token", SPUtils.getToken(getMContext()));
        parmsp.put("img", picture);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/editUser.do", parmsp, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    case -3:/*登录超时*/
                        T.showShort(getMContext(), "未登录或超时");
                        break;

                    case -1:/*参数错误*/
                        T.showShort(getMContext(), "参数错误");
                        break;

                    case 0:/*空数据*/
                        T.showShort(getMContext(), "空数据");
                        break;

                    case 1:/*修改成功*/
                        // Reloads the circle avatar from the new path and then persists the path,
                        // so initView shows it the next time the screen opens.
                        glideUtil.circleImage(getMContext(), "http://www.takeaway.example/ChiefTOFile/" + picture, ivHead);
                        SPUtils.setHeadImage(picture, getMContext());
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("更换头像", e.toString());
            }
        });
    }

    /*注销账号*/
    public void cancellation() {
        // Uses the same editUser endpoint as editInformation, but sends delStatus 1 instead of an
        // image.
        Map<String, String> paramp = new HashMap<>();
        paramp.put("token", SPUtils.getToken(getMContext()));
        paramp.put("delStatus", "1");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/editUser.do", paramp, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    case -3:/*登录超时*/
                        T.showShort(getMContext(), "注销账户未登录或超时");
                        break;

                    case -1:/*参数错误*/
                        T.showShort(getMContext(), "注销账户参数错误");
                        break;

                    case 0:/*空数据*/
                        T.showShort(getMContext(), "注销账户空数据");
                        break;

                    case 1:/*注销成功*/
                        T.showShort(getMContext(), "注销成功");
                        // On success the stored token is overwritten, every activity that
                        // AppManager tracks is finished, and then the sign-in screen is started.
                        SPUtils.setToken("token", getMContext());
                        AppManager.finishAllActivity();
                        startActivity(SigninCodeActivity.class);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("注销账户", e.toString());
            }
        });
    }

    /*弹框提示*/
    public void tips(String title, String msg, int CODE) {
        // Builds a two-button confirmation popup whose left button only dismisses it; the right
        // button runs the action chosen by CODE and then dismisses, and a CODE other than 1 or 2
        // just closes it.
        View popView = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), popView);
        TextView tvTitle = popView.findViewById(R.id.tv_title);
        TextView tvContent = popView.findViewById(R.id.tv_content);
        TextView tvLeft = popView.findViewById(R.id.tv_left);
        TextView tvRight = popView.findViewById(R.id.tv_right);
        tvTitle.setText(title);
        tvContent.setText(msg);
        tvLeft.setText("取消");
        tvLeft.setOnClickListener(v -> popupWindow.dismiss());
        tvRight.setText("确定");
        tvRight.setOnClickListener(v -> {
            switch (CODE) {
                case 1:
                    cancellation();/*注销账号*/
                    break;
                case 2:
                    // Sign-out needs no server call: it ends the analytics profile, closes this
                    // screen and OriginActivity, overwrites the token, stops push delivery, stores
                    // "0" through SPUtils.setFragment and opens the sign-in screen.
                    MobclickAgent.onProfileSignOff();
                    AppManager.finishActivity(MyDataActivity.class);
                    AppManager.finishActivity(OriginActivity.class);
                    SPUtils.setToken("token", getMContext());
                    JPushInterface.stopPush(getApplicationContext());
                    SPUtils.setFragment("0", this);
                    startActivity(SigninCodeActivity.class);
                    break;

            }
            popupWindow.dismiss();
        });
        PopWinUtils.popWin(getMContext(), popupWindow, ivOurist, 0, 0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reads the nickname again each time the screen becomes visible, so coming back from
        // another screen shows the value stored at that moment.
        tvUsername.setText(SPUtils.getNickName(getMContext()));
    }
}
