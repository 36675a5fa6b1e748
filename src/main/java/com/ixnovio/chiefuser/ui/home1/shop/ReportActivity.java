/*
 * Lets a user report a store. It shows the store's name and picture from the launch bundle, then
 * collects a report type, an 11-digit phone number, a description and up to three photos before
 * posting them to the server. Photos come from the camera or a gallery picker through
 * onActivityResult and are appended to an image grid; the code treats the grid's last cell as the
 * add button. On submit, each photo is first uploaded as Base64, and each successful upload adds
 * its returned URL to imageStrs. When that count reaches the number of photos, addUserfeedback
 * sends the report. Report types are fetched each time the type row is tapped and are chosen in a
 * popup that writes reportType.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ixnovio.chiefuser.adapter.RecyclerMainAdapter;
import com.ixnovio.chiefuser.adapter.ReportTypeAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.ImageModel;
import com.ixnovio.chiefuser.bean.ReportTypeModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.image.Base64BitmapUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.image.HandleUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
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

import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 举报页
 */
public class ReportActivity extends BaseActivity {


    /**
     * Filled in by ReportActivity_ViewBinding's constructor and set back to null by its unbind.
     */
    ImageView ivOurist;
    ImageView ivHead;
    EditText etContent;
    RecyclerView rvImage;
    Button btnSubmit;
    LinearLayout llType;
    TextView tvName;
    TextView tvType;
    EditText etTel;

    public GlideUtil glideUtil;
    private RecyclerMainAdapter recyclerMainAdapter;
    /**
     * Seeds the grid adapter with the add-button bitmap, so a grid size of 1 means no photos have
     * been added yet.
     */
    private List<Bitmap> images;
    private List<Uri> uriList;
    /**
     * Read from the launch bundle in initParms: name is shown in tvName, image completes the store
     * picture path, and id is posted as storeId.
     */
    private String name, image, id;

    private ReportTypeAdapter reportTypeAdapter;
    /**
     * One flag per report-type row plus one extra slot, where 1 marks the selected row; it is
     * rebuilt each time popType opens.
     */
    private int[] choose;
    private ReportTypeModel reportTypeModel;


    @Override
    public int bindLayout() {
        return R.layout.activity_report;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {
        name = parms.getString("name");
        image = parms.getString("image");
        id = parms.getString("id");

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        llType.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        // imageStrs is created here, so it must run before any upload callback adds to it.
        imageStrs = new ArrayList<>();
        glideUtil = new GlideUtil();
        images = new ArrayList<>();
        // The store picture path from the bundle is appended to a fixed file-server prefix.
        glideUtil.displayImage(getMContext(), "http://www.takeout.example/ChiefTOFile/" + image, ivHead);
        tvName.setText(name);
        RecyclerAdapter();
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(ReportActivity.class);

                break;
            case R.id.btn_submit:

                // Returns early when AppUtils reports a fast repeat tap, so one burst of taps does
                // not start two upload rounds.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                if (reportType.equals("")) {
                    T.showShort(getMContext(), "请选择举报类型");
                    return;
                }
                // Only the length is checked: the phone must be exactly 11 characters.
                if (etTel.getText().toString().length()!=11){
                    T.showShort(getMContext(), "请输入联系号码（11位）");
                    return;
                }
                // The description must be 1 to 254 characters long; an empty one or one of 255 or
                // more characters gets the same message.
                if (etContent.getText().toString().length() > 0 && etContent.getText().toString().length() < 255) {
                    // Both are reset so that URLs from an earlier submit attempt are not sent
                    // again.
                    imgs = "";
                    imageStrs.clear();
                    // More than one grid item means there is at least one photo besides the add
                    // button, so indices 0 to size-2 are uploaded and the last upload callback
                    // sends the report. With no photos, the report goes out at once. Example: the
                    // add button plus two photos gives size 3, so indices 0 and 1 are uploaded.
                    if (recyclerMainAdapter.list.size() > 1) {
                        for (int i = 0; i < recyclerMainAdapter.list.size() - 1; i++) {

                            if (i != recyclerMainAdapter.list.size() - 1) {
                                passPictures(recyclerMainAdapter.list.get(i));

                            }
                        }
                    } else {
                        addUserfeedback();
                    }
                } else {
                    T.showShort(getMContext(), "请输入详细描述");
                }
                break;
            case R.id.ll_type:

                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The types are fetched on every tap, and the popup appears only after a
                // successful response.
                getAllSyssetreportlabel();
                break;
        }
    }

    /**
     * Tapping the last grid cell, the add button, opens the picture-source popup; taps on photo
     * cells do nothing. The grid has three columns, and nested scrolling is off so it moves with
     * the page.
     */
    public void RecyclerAdapter() {
        images.add(HandleUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.add_image)));
        recyclerMainAdapter = new RecyclerMainAdapter(this, images, position -> {
            if (position == recyclerMainAdapter.list.size() - 1) {
                showdialog();
            }
        });
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvImage.setAdapter(recyclerMainAdapter);
        rvImage.setNestedScrollingEnabled(false);
    }


    /**
     * Popup offering camera or album. Each choice first passes through jurisdictions, which checks
     * permissions and the photo limit, and the popup closes either way. The album limit is 4 minus
     * the grid size: for example, the add button plus one photo gives size 2, so up to 2 more can
     * be picked.
     */
    public void showdialog() {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_get_pictures, null);
        PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), view);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_choice1 = view.findViewById(R.id.tv_choice1);
        TextView tv_choice2 = view.findViewById(R.id.tv_choice2);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_title.setText("上传图片");

        tv_cancel.setOnClickListener(view1 -> popupWindow.dismiss());
        tv_choice1.setOnClickListener(view1 -> {
            if (jurisdictions(1000, Status.jurisdiction)) {
                openCamera(this);
            }
            popupWindow.dismiss();
        });
        tv_choice2.setOnClickListener(view1 -> {
            if (jurisdictions(1001, Status.jurisdiction)) {
                openAlbum(4 - recyclerMainAdapter.list.size());
            }
            popupWindow.dismiss();
        });
        PopWinUtils.popWin(getMContext(), popupWindow, ivOurist, 0, 0, 0);
    }


    /**
     * The camera writes its full-size picture to the fixed Status.IMAGE_DIR file. From Android N
     * onward, the file is passed as a FileProvider content URI because file URIs can no longer be
     * handed to another app. The result returns to onActivityResult with request code 1000.
     */
    public void openCamera(Activity activity) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        System.out.print("---IMAGE_DIR------" + Status.IMAGE_DIR);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.ixnovio.chiefuser.fileprovider", new File(Status.IMAGE_DIR)) : Uri.fromFile(new File(Status.IMAGE_DIR)));
        startActivityForResult(captureIntent, 1000);
    }

    /**
     * Opens the Matisse image picker, limited to num selections; the result comes back with
     * request code 1001.
     */
    public void openAlbum(int num) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(num)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // The camera saved into Status.IMAGE_DIR, so the picture is read back from
                    // that file rather than from data.
                    Uri uri = Uri.fromFile(new File(Status.IMAGE_DIR));
                    InputStream in = null;
                    try {
                        in = getContentResolver().openInputStream(uri);
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        List<Bitmap> b = new ArrayList<>();
                        b.add(bitmap);
                        recyclerMainAdapter.loadMore(b);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1001:
                    // Each returned URI is decoded to a full-size bitmap, and the whole batch goes
                    // to the grid in one loadMore call. An IOException on any URI stops the loop,
                    // so nothing from that batch is added.
                    uriList = Matisse.obtainResult(data);
                    InputStream in1 = null;
                    try {
                        List<Bitmap> b1 = new ArrayList<>();
                        for (int i = 0; i < uriList.size(); i++) {
                            in1 = getContentResolver().openInputStream(uriList.get(i));
                            Bitmap bitmap = BitmapFactory.decodeStream(in1);
                            b1.add(bitmap);
                            // close every opened stream, not only the last one
                            if (in1 != null) {
                                in1.close();
                            }
                        }
                        recyclerMainAdapter.loadMore(b1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Returns true only when every permission in message is granted and the grid has fewer than 4
     * items (the add button plus at most 2 photos), which keeps the total at three photos. Without
     * the permissions, it requests them with code as the request code and returns false.
     */
    public boolean jurisdictions(int code, String[] message) {
        if (EasyPermissions.hasPermissions(ReportActivity.this, message)) {
            if (recyclerMainAdapter.list.size() < 4) {
                return true;
            } else {
                T.showShort(getMContext(), "只能选择3张");
                return false;
            }
        } else {
            ActivityCompat.requestPermissions(ReportActivity.this, message, code);
            return false;
        }
    }

    /**
     * URLs returned by passPictures, in the order the uploads finish rather than in grid order.
     */
    private List<String> imageStrs;
    /**
     * imageStrs joined with commas, built in addUserfeedback.
     */
    String imgs = "";
    /**
     * Empty until a type is picked. Submit refuses while it is empty, and choosing the first popup
     * row empties it again.
     */
    private String reportType = "";

    /**
     * Posts the report as a form with the saved token, type 1 and the store id. The reply's msg
     * code picks the toast, and only code 1 closes the page.
     */
    public void addUserfeedback() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("type", "1");
        map.put("storeId", id);
        map.put("phone", etTel.getText().toString());
        map.put("content", etContent.getText().toString());

        // join the uploaded image urls with commas
        for (int i = 0; i < imageStrs.size(); i++) {
            // Example: URLs a and b give a,b; with no photos, imgs stays empty.
            if (i == imageStrs.size() - 1) {
                imgs += imageStrs.get(i);
            } else {
                imgs += imageStrs.get(i) + ",";
            }
        }

        map.put("imgs", imgs + "");
        map.put("reportType", reportType);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUserfeedback.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                // Codes other than -3, -1, 0 and 1 show nothing.
                switch (codeModel.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "提交帮助与反馈未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "提交帮助与反馈参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "提交帮助与反馈空数据");
                        break;
                    case 1:
                        T.showShort(getMContext(), "提交帮助与反馈成功");
                        AppManager.finishActivity(ReportActivity.class);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("提交帮助与反馈", e.toString());
            }
        });
    }

    /**
     * Uploads one bitmap as a Base64 form field. Each success adds the returned URL, and the
     * callback that brings imageStrs up to the photo count (grid size minus one) calls
     * addUserfeedback. A failed upload leaves the count short, so the report is not sent in that
     * round.
     */
    public void passPictures(Bitmap bitmap) {
        Map<String, String> map = new HashMap<>();
        String img = Base64BitmapUtils.bitmapToBase64(bitmap);
        map.put("img", img);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/uploadImgByBase64.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                ImageModel model = JSON.parseObject(result, ImageModel.class);
                switch (model.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "上传失败");
                        break;
                    case 1:
                        imageStrs.add(model.getUrl());
                        if (recyclerMainAdapter.list.size() - 1 == imageStrs.size()) {
                            addUserfeedback();
                        }
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("上传图片", e.toString());
                T.showShort(getMContext(), "上传失败");
            }
        });
    }


    /**
     * Shows the server's report types in a one-column list. choose gets one more slot than the
     * list, with its first slot selected, and is passed to the adapter to mark the chosen row.
     * Tapping row 0 clears reportType and tvType; any other row takes that entry's name.
     * Afterwards only the tapped slot stays flagged and the popup closes.
     */
    public void popType(ReportTypeModel reportTypeModel) {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_report_type, null);
        PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), view);
        RecyclerView rv_type = view.findViewById(R.id.rv_type);

        int is = 1;
        choose = new int[reportTypeModel.getJsonObjectList().size() + 1];

        for (int i = 0; i < choose.length; i++) {
            if (choose[i] == 1) {
                is = 0;
            }
        }
        if (is == 1) {
            choose[0] = 1;
        }

        reportTypeAdapter = new ReportTypeAdapter(getMContext(), reportTypeModel.getJsonObjectList(), choose, position -> {

            if (position == 0) {
                reportType = "";
                tvType.setText("");
            } else {
                reportType = reportTypeModel.getJsonObjectList().get(position).getName();
                tvType.setText(reportTypeModel.getJsonObjectList().get(position).getName());
            }

            for (int i = 0; i < choose.length; i++) {
                choose[i] = 0;
            }
            choose[position] = 1;
            popupWindow.dismiss();
        });
        rv_type.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rv_type.setAdapter(reportTypeAdapter);
        rv_type.setNestedScrollingEnabled(false);
        PopWinUtils.popWin(getMContext(), popupWindow, ivOurist, 0, 0, 0);
    }

    /**
     * Loads the report types and keeps the parsed model in reportTypeModel; only msg code 1 opens
     * the chooser.
     */
    public void getAllSyssetreportlabel() {
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getAllSyssetreportlabel.do", null, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                reportTypeModel = JSON.parseObject(result, ReportTypeModel.class);
                switch (reportTypeModel.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "查询举报类型未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "查询举报类型参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "查询举报类型空数据");
                        break;
                    case 1:
                        popType(reportTypeModel);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询举报类型", e.toString());
            }
        });
    }

}
