/*
 * Collects a customer's rating of a finished order and posts it to the server: delivery stars,
 * taste and packaging stars, six toggleable rider tags, free text, up to six photos and an
 * anonymity flag. initParms reads the order number, delivery type and shop details from the launch
 * bundle. initView then builds the photo grid and starts two requests: order() loads the order
 * detail, whose id the submit needs, and rider() loads the rider's name and avatar. widgetClick
 * keeps every score in fields; on submit each picked photo is uploaded by its own passPictures
 * call, and the callback whose successful response brings the count up to the photo total calls
 * toEvaluate, which sends the form. With no photos, toEvaluate runs at once.
 */
package com.ixnovio.chiefuser.ui.order3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.ImageModel;
import com.ixnovio.chiefuser.bean.OrderModel;
import com.ixnovio.chiefuser.bean.RiderModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.Base64BitmapUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.image.HandleUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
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
 * 订单评价 ToEvaluateActivity
 */
public class ToEvaluateActivity extends BaseActivity {

    LinearLayout llReturn;
    LinearLayout llDeliveryType;
    ImageView ivShopHead;
    TextView tvShopName;

    /**
     * Rider block; initView hides it when deliveryType is 2, and submit then no longer asks for
     * delivery stars.
     */
    LinearLayout llRider;
    TextView tvShopTime, tvRiderTime;
    /**
     * Delivery stars; tapping star n sets orderStar to n and fills stars 1 to n.
     */
    ImageView ivRiderStar1, ivRiderStar2, ivRiderStar3, ivRiderStar4, ivRiderStar5;

    RecyclerView rvImage;
    EditText etContent;

    //标签
    TextView tvRiderLabels1, tvRiderLabels2, tvRiderLabels3, tvRiderLabels4, tvRiderLabels5, tvRiderLabels6;

    RecyclerView rvFood;

    /**
     * Taste stars and packaging stars, driven the same way as the rider stars.
     */
    ImageView ivFlavor1, ivFlavor2, ivFlavor3, ivFlavor4, ivFlavor5;
    ImageView ivPackage1, ivPackage2, ivPackage3, ivPackage4, ivPackage5;

    LinearLayout llAnonymous;
    ImageView ivAnonymous;

    Button btnSubmit;

    ImageView ivRiderHead;
    TextView tvRiderName;

    /**
     * 订单详情
     */
    private OrderModel modelOrder;
    /**
     * Filled by the rider() response; read only inside that callback.
     */
    private RiderModel modelRider;
    private String orderNumber;
    /**
     * Read from the bundle, default 0; the value 2 hides the rider block and skips the
     * delivery-score check at submit.
     */
    private int deliveryType;//订单类型

    /**
     * The grid adapter; the code treats the final entry of its list as the add-image tile, so
     * photo count is list size minus one.
     */
    private RecyclerMainAdapter recyclerMainAdapter;
    /**
     * Seeded with the add-image tile bitmap and handed to the adapter in RecyclerAdapter.
     */
    private List<Bitmap> images;
    /**
     * URIs returned by the last album selection.
     */
    private List<Uri> uriList;

    /**
     * Reset to empty on each submit, then built by toEvaluate from imageStrs.
     */
    String imgs = "";//上传图片返回的路径拼接
    /**
     * 0 until a star is tapped, then 1 to 5; submit refuses 0 unless deliveryType is 2.
     */
    private int orderStar = 0;//配送评价
    /**
     * Same 0-to-5 range; submit refuses 0 for both taste and packaging.
     */
    private int tasteScore = 0;//商品评价 口味
    private int packageScore = 0;//包装
    /**
     * 0 or 1, flipped by each tap on ll_anonymous and sent as is.
     */
    private int anonymousStatus = 0;//是否匿名
    private String picUrl = "";//店铺头像
    private String storeName = "";//店铺名称

    /**
     * Six slots matching tvRiderLabels1 to 6; "0" means unselected, any other value is the tag
     * text to send.
     */
    private String riderLabel[];

    /**
     * Created in initView and used for the shop head and, later, the rider avatar in the rider()
     * callback.
     */
    public GlideUtil glideUtil;

    /**
     * Server paths of uploaded photos, in the order the responses arrive, which need not match
     * grid order.
     */
    private List<String> imageStrs;

    //已收到上传结果的图片数量
    int count = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_to_evaluate;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 点击
     *
     * @param view
     */
    @Override
    public void widgetClick(View view) {
        // Each view registered in setListener reaches this switch; a view without a listener never
        // hits its case.
        switch (view.getId()) {
            case R.id.ll_anonymous:
                // Flips between 0 and 1 and swaps the radio icon to match the new state.
                if (anonymousStatus == 0) {
                    anonymousStatus = 1;
                    ivAnonymous.setImageResource(R.mipmap.radio_xz);
                } else {
                    anonymousStatus = 0;
                    ivAnonymous.setImageResource(R.mipmap.radio_mxz);
                }
                break;
            case R.id.ll_return:
                AppManager.finishActivity(ToEvaluateActivity.class);
                break;
            case R.id.btn_submit:
                // Checks run in order (delivery stars, taste, packaging, order detail), and only
                // the first failing one is shown. The last check stops toEvaluate from reading the
                // order id before order() has answered.
                if (orderStar == 0 && deliveryType != 2) {
                    T.showShort(getMContext(), "请给配送评价打分*");
                } else if (tasteScore == 0) {
                    T.showShort(getMContext(), "请给口味评分打分*");
                } else if (packageScore == 0) {
                    T.showShort(getMContext(), "请给包装评分打分*");
                } else if (modelOrder == null || modelOrder.getJsonObject() == null) {
                    T.showShort(getMContext(), "订单信息加载中，请稍后再试");
                } else {
                    // Clears results from any earlier submit so paths and the upload count don't
                    // carry over into this one.
                    imgs = "";
                    count = 0;
                    imageStrs.clear();

                    // More than one entry means at least one photo besides the tile. With three
                    // photos the list holds 4, the loop sends indices 0 to 2, and toEvaluate runs
                    // when count reaches 3.
                    if (recyclerMainAdapter.list.size() > 1) {
                        //最后一项是添加图片按钮，不上传
                        for (int i = 0; i < recyclerMainAdapter.list.size() - 1; i++) {
                            // Uploads are started together and finish in any order; only the
                            // shared count ties them back together.
                            passPictures(recyclerMainAdapter.list.get(i), i);
                        }
                    } else {
                        //评价
                        toEvaluate();
                    }
                }
                break;
            // Each star case sets the score to its number and fills that many icons with
            // icon_shouchang2, leaving the rest as icon_shouchang; tapping star 3 after star 5
            // lowers the score to 3.
            case R.id.iv_rider_star1:
                orderStar = 1;
                ivRiderStar1.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar2.setImageResource(R.mipmap.icon_shouchang);
                ivRiderStar3.setImageResource(R.mipmap.icon_shouchang);
                ivRiderStar4.setImageResource(R.mipmap.icon_shouchang);
                ivRiderStar5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_rider_star2:
                orderStar = 2;
                ivRiderStar1.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar2.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar3.setImageResource(R.mipmap.icon_shouchang);
                ivRiderStar4.setImageResource(R.mipmap.icon_shouchang);
                ivRiderStar5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_rider_star3:
                orderStar = 3;
                ivRiderStar1.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar2.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar3.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar4.setImageResource(R.mipmap.icon_shouchang);
                ivRiderStar5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_rider_star4:
                orderStar = 4;
                ivRiderStar1.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar2.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar3.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar4.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_rider_star5:
                orderStar = 5;
                ivRiderStar1.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar2.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar3.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar4.setImageResource(R.mipmap.icon_shouchang2);
                ivRiderStar5.setImageResource(R.mipmap.icon_shouchang2);
                break;

            // The index picks the riderLabel slot and the text is the value that slot holds while
            // selected.
            case R.id.tv_riderLabels1:
                riderLabels(tvRiderLabels1, 0, "服务态度好");
                break;
            case R.id.tv_riderLabels2:
                riderLabels(tvRiderLabels2, 1, "准时到达");
                break;
            case R.id.tv_riderLabels3:
                riderLabels(tvRiderLabels3, 2, "穿着专业");
                break;
            case R.id.tv_riderLabels4:
                riderLabels(tvRiderLabels4, 3, "送餐快");
                break;
            case R.id.tv_riderLabels5:
                riderLabels(tvRiderLabels5, 4, "餐品完好");
                break;
            case R.id.tv_riderLabels6:
                riderLabels(tvRiderLabels6, 5, "衣着整洁");
                break;

            // Taste stars follow the same fill pattern, writing tasteScore.
            case R.id.iv_flavor1:
                tasteScore = 1;
                ivFlavor1.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor2.setImageResource(R.mipmap.icon_shouchang);
                ivFlavor3.setImageResource(R.mipmap.icon_shouchang);
                ivFlavor4.setImageResource(R.mipmap.icon_shouchang);
                ivFlavor5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_flavor2:
                tasteScore = 2;
                ivFlavor1.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor2.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor3.setImageResource(R.mipmap.icon_shouchang);
                ivFlavor4.setImageResource(R.mipmap.icon_shouchang);
                ivFlavor5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_flavor3:
                tasteScore = 3;
                ivFlavor1.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor2.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor3.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor4.setImageResource(R.mipmap.icon_shouchang);
                ivFlavor5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_flavor4:
                tasteScore = 4;
                ivFlavor1.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor2.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor3.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor4.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_flavor5:
                tasteScore = 5;
                ivFlavor1.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor2.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor3.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor4.setImageResource(R.mipmap.icon_shouchang2);
                ivFlavor5.setImageResource(R.mipmap.icon_shouchang2);
                break;

            // Packaging stars follow the same fill pattern, writing packageScore.
            case R.id.iv_package1:
                packageScore = 1;
                ivPackage1.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage2.setImageResource(R.mipmap.icon_shouchang);
                ivPackage3.setImageResource(R.mipmap.icon_shouchang);
                ivPackage4.setImageResource(R.mipmap.icon_shouchang);
                ivPackage5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_package2:
                packageScore = 2;
                ivPackage1.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage2.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage3.setImageResource(R.mipmap.icon_shouchang);
                ivPackage4.setImageResource(R.mipmap.icon_shouchang);
                ivPackage5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_package3:
                packageScore = 3;
                ivPackage1.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage2.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage3.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage4.setImageResource(R.mipmap.icon_shouchang);
                ivPackage5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_package4:
                packageScore = 4;
                ivPackage1.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage2.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage3.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage4.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case R.id.iv_package5:
                packageScore = 5;
                ivPackage1.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage2.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage3.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage4.setImageResource(R.mipmap.icon_shouchang2);
                ivPackage5.setImageResource(R.mipmap.icon_shouchang2);
                break;
        }
    }

    /**
     * Toggles one tag: an unselected slot ("0") takes the tag text and the selected colours, and a
     * selected slot goes back to "0" and the plain colours. Needs riderLabel set up by initView
     * and pos from 0 to 5.
     */
    public void riderLabels(TextView textView, int pos, String text) {
        if (riderLabel[pos].equals("0")) {
            riderLabel[pos] = text;
            textView.setTextColor(getMContext().getResources().getColor(R.color.white1));
            textView.setBackground(getResources().getDrawable(R.drawable.fillet_to_evaluate_gray2));
        } else {
            riderLabel[pos] = "0";
            textView.setTextColor(getMContext().getResources().getColor(R.color.gray2));
            textView.setBackground(getResources().getDrawable(R.drawable.fillet_to_evaluate_gray));
        }
    }

    @Override
    public void setListener() {
        // Registers this activity as the click handler for every view that widgetClick handles.
        llReturn.setOnClickListener(this);
        llAnonymous.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        ivRiderStar1.setOnClickListener(this);
        ivRiderStar2.setOnClickListener(this);
        ivRiderStar3.setOnClickListener(this);
        ivRiderStar4.setOnClickListener(this);
        ivRiderStar5.setOnClickListener(this);

        tvRiderLabels1.setOnClickListener(this);
        tvRiderLabels2.setOnClickListener(this);
        tvRiderLabels3.setOnClickListener(this);
        tvRiderLabels4.setOnClickListener(this);
        tvRiderLabels5.setOnClickListener(this);
        tvRiderLabels6.setOnClickListener(this);

        ivFlavor1.setOnClickListener(this);
        ivFlavor2.setOnClickListener(this);
        ivFlavor3.setOnClickListener(this);
        ivFlavor4.setOnClickListener(this);
        ivFlavor5.setOnClickListener(this);

        ivPackage1.setOnClickListener(this);
        ivPackage2.setOnClickListener(this);
        ivPackage3.setOnClickListener(this);
        ivPackage4.setOnClickListener(this);
        ivPackage5.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // Missing keys fall back to an empty order number, delivery type 0 and empty shop picture
        // and name.
        orderNumber = parms.getString("orderNumber", "");
        deliveryType = parms.getInt("deliveryType", 0);
        picUrl = parms.getString("picUrl", "");
        storeName = parms.getString("storeName", "");
    }

    @Override
    public void initView(View view) {
        // Must be created here, before rider() is started, because that callback uses it.
        glideUtil = new GlideUtil();
        if (deliveryType == 2) {
            llRider.setVisibility(View.GONE);
        } else {
            llRider.setVisibility(View.VISIBLE);
        }

        // The shop head is loaded only when a picture address came with the launch bundle.
        if (!StringUtils.isEmpty(picUrl)) {
            glideUtil.displayImage(getMContext(), picUrl, ivShopHead);
        }
        tvShopName.setText(storeName);

        // Created before any submit can call clear on it.
        imageStrs = new ArrayList<>();

        // All six tags start unselected.
        riderLabel = new String[6];
        for (int i = 0; i < riderLabel.length; i++) {
            riderLabel[i] = "0";
        }

        // Must exist before RecyclerAdapter adds the tile to it.
        images = new ArrayList<>();
        RecyclerAdapter();

        // Both requests are asynchronous; their results fill the views and modelOrder later, in
        // their callbacks.
        order();
        rider();

    }

    /**
     * 初始化图片列表
     */
    public void RecyclerAdapter() {
        //添加添加图片btn的logo
        Drawable drawable = getResources().getDrawable(R.mipmap.add_image);
        // The tile is stored as a bitmap so it can sit in the same list as the photos.
        Bitmap bitmap = HandleUtils.drawable2Bitmap(drawable);
        images.add(bitmap);
        // The callback gets the tapped position; only the last position, the tile, opens the
        // picker, and taps on photos do nothing here.
        recyclerMainAdapter = new RecyclerMainAdapter(this, images, name -> {
            if (name == recyclerMainAdapter.list.size() - 1) {
                showdialog();
            }
        });

        // Three columns; with the tile plus six photos the grid shows three rows.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvImage.setAdapter(recyclerMainAdapter);
        // Lets the outer layout do the scrolling for this grid.
        rvImage.setNestedScrollingEnabled(false);
    }

    /**
     * Shows a popup with camera, album and cancel choices; each choice closes the popup after
     * acting.
     */
    public void showdialog() {
        final View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_get_pictures, null);
        PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), view);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_choice1 = view.findViewById(R.id.tv_choice1);
        TextView tv_choice2 = view.findViewById(R.id.tv_choice2);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_title.setText("上传图片");
        tv_cancel.setOnClickListener((View viewClick) -> popupWindow.dismiss());
        tv_choice1.setOnClickListener((View viewClick) -> {
            // jurisdictions checks both the permissions and the six-photo cap; 1000 is also the
            // request code used if it has to ask for permissions.
            if (jurisdictions(1000, Status.jurisdiction)) {
                openCamera(this);
            }
            popupWindow.dismiss();
        });
        tv_choice2.setOnClickListener((View viewClick) -> {
            if (jurisdictions(1001, Status.jurisdiction)) {
                // The album limit is 7 minus the list size: with only the tile, 7 − 1 = 6; with
                // four photos, 7 − 5 = 2. jurisdictions has already made sure the size is under 7,
                // so the limit is at least 1.
                openAlbum(7 - recyclerMainAdapter.list.size());
            }
            popupWindow.dismiss();
        });

        // Shows the popup anchored to the return button.
        PopWinUtils.popWin(getMContext(), popupWindow, llReturn, 0, 0, 0);
    }

    /**
     * Asks the camera app to write its picture to the Status.IMAGE_DIR file; onActivityResult
     * matches request code 1000 and reads that same file back.
     */
    public void openCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        System.out.print("---IMAGE_DIR------" + Status.IMAGE_DIR);

        Uri cameraUri;
        // From Android N on, file URIs may not be passed to another app, so a FileProvider URI
        // with this authority is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(
                    this,
                    "com.ixnovio.chiefuser.fileprovider", new File(Status.IMAGE_DIR));
        } else {
            cameraUri = Uri.fromFile(new File(Status.IMAGE_DIR));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        this.startActivityForResult(intent, 1000);
    }

    /**
     * Opens the Matisse image picker limited to count images; onActivityResult receives the result
     * under request code 1001.
     */
    public void openAlbum(int count) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(count)
                .gridExpectedSize(getResources()
                        .getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the grid stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // Reads the camera output back through a plain file URI, since this app reads
                    // its own file.
                    Uri imgUri = Uri.fromFile(new File(Status.IMAGE_DIR));
                    try {
                        InputStream inputStream = getContentResolver().openInputStream(imgUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        List<Bitmap> bitmaps = new ArrayList<>();
                        bitmaps.add(bitmap);
                        // Adds the single captured bitmap to the grid through the adapter.
                        recyclerMainAdapter.loadMore(bitmaps);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1001:
                    // Returns the URIs the user picked in Matisse.
                    uriList = Matisse.obtainResult(data);
                    List<Bitmap> bitmaps = new ArrayList<>();
                    for (int i = 0; i < uriList.size(); i++) {
                        try {
                            // A picture that fails to decode is skipped with a toast; the rest are
                            // still added.
                            Bitmap bitmap = Base64BitmapUtils.getBitmapFormUri(this, uriList.get(i));
                            bitmaps.add(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                            T.showShort(getMContext(), "部分图片读取失败");
                        }
                    }
                    recyclerMainAdapter.loadMore(bitmaps);
                    break;
            }
        }
    }

    /**
     * Returns true only when every permission in the array is granted and the list holds fewer
     * than 7 entries (tile plus six photos). Without the permissions it asks for them, using type
     * as the request code, and returns false, so the picker does not open on that tap.
     */
    public boolean jurisdictions(int type, String[] jurisdictions) {
        if (EasyPermissions.hasPermissions(this, jurisdictions)) {
            if (recyclerMainAdapter.list.size() < 7) {
                return true;
            } else {
                T.showShort(getMContext(), "只能选择6张");
                return false;
            }
        } else {
            ActivityCompat.requestPermissions(this, jurisdictions, type);
        }
        return false;
    }

    /**
     * 评价
     */
    public void toEvaluate() {
        // Needs modelOrder loaded, which widgetClick checks before it gets here. The loading
        // dialog stays up until the response or the failure callback.
        getPromptDialog().showLoading("正在提交数据");
        Map maps = new HashMap<>();
        maps.put("token", SPUtils.getToken(getMContext()));
        // Sends the id from the order detail, not the order number from the bundle.
        maps.put("orderId", modelOrder.getJsonObject().getId() + "");
        // When the rider block is hidden this goes out as 0.
        maps.put("deliveryScore", orderStar + "");
        maps.put("tasteScore", tasteScore + "");
        maps.put("packageScore", packageScore + "");
        maps.put("anonymousStatus", anonymousStatus + "");
        // The content field is left out entirely when the text box is empty.
        if (etContent.getText().toString().length() > 0) {
            maps.put("content", etContent.getText().toString());
        }

        // Joins the paths with commas and no trailing comma: ["a", "b"] gives "a,b". It appends to
        // imgs, which widgetClick emptied before the uploads.
        for (int i = 0; i < imageStrs.size(); i++) {
            if (i == imageStrs.size() - 1) {
                imgs = imgs + imageStrs.get(i);
            } else {
                imgs = imgs + imageStrs.get(i) + ",";
            }
        }
        // Sent even when empty, as it is when no photos were picked.
        maps.put("imgs", imgs);

        // Each selected tag is followed by a comma, and one more comma is put in front below. With
        // slots 0 and 2 selected the value is ",服务态度好,穿着专业,".
        String stringLabels = "";
        for (int i = 0; i < riderLabel.length; i++) {
            if (!riderLabel[i].equals("0")) {
                stringLabels = stringLabels + riderLabel[i] + ",";
            }
        }
        // The field is left out when no tag is selected.
        if (!stringLabels.equals("")) {
            maps.put("riderLabels", "," + stringLabels);
        }

        System.out.println("------------------>>>>>>>>>>>" + maps.keySet());

        // Posts to the host stored through SPUtils, prefixed with http.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUserorderappraise.do",
                maps, new NetRequest.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) {
                        System.out.println("------------------>>>>>>>>>>>" + result);
                        getPromptDialog().dismiss();
                        // Msg 1 shows a toast and closes this screen; 0, -1 and -3 show a toast
                        // and keep the form; any other value only clears the dialog.
                        CodeModel modelCode = JSON.parseObject(result, CodeModel.class);
                        switch (modelCode.getMsg()) {
                            case 1:
                                T.showShort(getMContext(), "订单评价成功");
                                AppManager.finishActivity(ToEvaluateActivity.class);
                                break;
                            case 0:
                                T.showShort(getMContext(), "空数据 ");
                                break;
                            case -1:
                                T.showShort(getMContext(), "参数错误");
                                break;
                            case -3:
                                T.showShort(getMContext(), "未登录或超时");
                                break;
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        // A network failure closes the dialog and logs; the form and its scores
                        // stay, so the user can submit again.
                        getPromptDialog().dismiss();
                        L.e("订单评价", e.toString());
                    }
                });

    }

    /**
     * 外卖评价
     */
    public void foodEvaluate() {

    }

    /**
     * 订单详情
     */
    public void order() {
        // Requests the order detail by order number; its id is needed at submit and its delivery
        // data fills the two time labels.
        Map maps = new HashMap<>();
        maps.put("token", SPUtils.getToken(getMContext()));
        maps.put("number", orderNumber);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUsertoorderById.do",
                maps, new NetRequest.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) {
                        System.out.println("-----------------------------" + result);
                        System.out.println("-----------------------------" + "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUsertoorderById.do");
                        // modelOrder is set whatever msg comes back; the submit check on
                        // getJsonObject covers a reply with no order body.
                        modelOrder = JSON.parseObject(result, OrderModel.class);
                        switch (modelOrder.getMsg()) {
                            case 1:
                                System.out.println("-----------------------------" + modelOrder.getJsonObject().getUsertoorderdelivery().getDeliveryCostTime());

                                // Takes the second space-separated part of the delivery finish
                                // time, then passes it through stringHeadTail with 0 and 5 to get
                                // the shorter form shown in brackets.
                                String date = StringUtils.strings(modelOrder.getJsonObject().getUsertoorderdelivery().getDeliveryFinishTime(), " ")[1];
                                String time = StringUtils.stringHeadTail(date, 0, 5);
                                // The delivery cost time divided by 60 goes before the minutes
                                // text; the shop and rider labels get the same string.
                                tvRiderTime.setText(modelOrder.getJsonObject().getUsertoorderdelivery().getDeliveryCostTime()/60
                                        +"分钟 （" + time + "送达)");//配送时间
                                tvShopTime.setText(modelOrder.getJsonObject().getUsertoorderdelivery().getDeliveryCostTime()/60
                                        +"分钟 （" + time + "送达)");//配送时间

                                break;
                            case 0:
                                T.showShort(getMContext(), "空数据 ");
                                break;
                            case -1:
                                T.showShort(getMContext(), "参数错误");
                                break;
                            case -3:
                                T.showShort(getMContext(), "未登录或超时");
                                break;
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        L.e("查询订单详情", e.toString());
                    }
                });
    }

    /**
     * 配送员
     */
    public void rider() {
        // Requests the rider's details for this order to show the name and a round avatar.
        Map maps = new HashMap<>();
        maps.put("token", SPUtils.getToken(getMContext()));
        maps.put("number", orderNumber);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserriderDescInfo.do",
                maps, new NetRequest.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) {
                        modelRider = JSON.parseObject(result, RiderModel.class);
                        // -6 is a reply handled only by this request; unknown codes do nothing.
                        switch (modelRider.getMsg()) {
                            case 1:
                                String imgs = modelRider.getUserrider().getImgs();
                                // A relative image path gets the file-server base in front; a
                                // value already holding "http" or an empty value is used as it is.
                                if (!TextUtils.isEmpty(imgs) && !imgs.contains("http")) {
                                    imgs = "http://www.shop.example/ChiefTOFile/" + imgs;
                                }
                                glideUtil.circleImage(getMContext(), imgs, ivRiderHead);
                                tvRiderName.setText(modelRider.getUserrider().getName());
                                break;
                            case 0:
                                T.showShort(getMContext(), "空数据 ");
                                break;
                            case -6:
                                T.showShort(getMContext(), "无权限");
                                break;
                            case -1:
                                T.showShort(getMContext(), "参数错误");
                                break;
                            case -3:
                                T.showShort(getMContext(), "未登录或超时");
                                break;
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        L.e("查询骑手详情", e.toString());
                    }
                });
    }

    /**
     * 上传图片
     */
    public void passPictures(Bitmap bitmap, int i) {
        // Sends one bitmap as a Base64 form field; the reply carries the stored path, which is
        // collected in imageStrs.
        Map maps = new HashMap<>();
        maps.put("img", Base64BitmapUtils.bitmapToBase64(bitmap));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/uploadImgByBase64.do",
                maps, new NetRequest.DataCallBack() {

                    @Override
                    public void requestSuccess(String result) {
                        // count rises for every reply that arrives, whatever its msg; a network
                        // failure does not raise it.
                        count++;
                        System.out.println("------------------>>>>>>>>>>>" + count);
                        System.out.println("------------------>>>>>>>>>>>" + recyclerMainAdapter.list.size());
                        ImageModel imageModel = JSON.parseObject(result, ImageModel.class);
                        switch (imageModel.getMsg()) {
                            case 1:
                                // Paths are added in the order the replies arrive, which is the
                                // order they are later joined in imgs.
                                imageStrs.add(imageModel.getUrl());
                                //全部图片上传完成后提交评价
                                if (count == recyclerMainAdapter.list.size() - 1) {
                                    toEvaluate();
                                }
                                break;
                            case 0:
                                T.showShort(getMContext(), "上传失败");
                                break;
                            case -1:
                                T.showShort(getMContext(), "参数错误");
                                break;
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        // A failed upload is only logged; count does not change, so the form is
                        // not sent from this submit.
                        L.e("上传图片", e.toString());
                    }
                });
    }

}
