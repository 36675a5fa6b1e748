/*
 * Lets the user pick several jpeg, png or gif images from shared storage and hands them back to
 * the caller Base64-encoded. Once the read-storage permission is granted, a background thread
 * queries MediaStore and marks images whose paths appear in the incoming "imgList" extra as
 * checked, each with its 1-based order. It then posts the list to MyHandler, which fills the grid
 * adapter on the main thread. Tapping a cell opens a pager dialog over the same adapter list, and
 * its checkbox and page listener keep the selection in step. Confirming encodes each selected path
 * and returns RESULT_OK with the encoded list and the adapter's positions.
 */
package com.ixnovio.chiefuser.ui.my4.news;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.BigImagePagerAdapter;
import com.ixnovio.chiefuser.adapter.SelectManyPhotoGridAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.SelectImageModle;
import com.ixnovio.chiefuser.utils.image.Base64BitmapUtils;
import com.ixnovio.chiefuser.utils.image.BottomSlideDialog;
import com.ixnovio.chiefuser.utils.image.PermissionUtils;
import com.ixnovio.chiefuser.utils.image.SelectPhotoClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class SelectManyPhotoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message code the scanning thread sends and MyHandler switches on to deliver the scanned
     * image list.
     */
    public static final int SET_IMAGE_PATH = 1;//扫描手机中的图片，添加到集合

    /**
     * The same two keys name the incoming preselection extras and the outgoing result extras.
     */
    public static final String IMG_SELECT_LIST="imgList";
    public static final String IMG_POSITION_LIST="imgPositionList";

    private View rootview;
    private GridView gridview;
    private SelectManyPhotoGridAdapter mGridAdapte;

    /**
     * Created during field initialisation, so the no-argument Handler constructor binds it to the
     * thread that builds the activity, which is the main thread.
     */
    private Handler mHandler = new MyHandler(SelectManyPhotoActivity.this);
    /**
     * Overwritten in initView from the "type" extra, which becomes -99 when the extra is absent.
     */
    private int type = -202;
    private int length = 0;
    private ProgressBar progress;
    private ArrayList<String> selectList = new ArrayList<>();
    /**
     * Holds Base64 strings rebuilt on every confirm tap; it is cleared first so repeated taps do
     * not pile up entries.
     */
    private ArrayList<String> selectListBitmap = new ArrayList<>();
    private TextView ok_bt;
    private MyPermissionCallback mPermissionCallback;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_many_photo;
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
        type = getIntent().getIntExtra("type", -99);
        mPermissionCallback = new MyPermissionCallback();
        // Scanning does not start here: it starts only when the callback's grant() runs, which may
        // come later through onRequestPermissionsResult or onActivityResult.
        PermissionUtils.chackPermission(SelectManyPhotoActivity.this, mPermissionCallback, Manifest.permission.READ_EXTERNAL_STORAGE);
        rootview = findViewById(R.id.rootview);
        ((TextView) findViewById(R.id.back_ib)).setOnClickListener(this);
        ok_bt = (TextView) findViewById(R.id.ok_bt);
        ok_bt.setVisibility(View.VISIBLE);
        ok_bt.setOnClickListener(this);
        progress = (ProgressBar) findViewById(R.id.progress);
        gridview = (GridView) findViewById(R.id.gridview);
        mGridAdapte = new SelectManyPhotoGridAdapter(SelectManyPhotoActivity.this, ok_bt);
        gridview.setAdapter(mGridAdapte);

        MyOnItemClickListener listener = new MyOnItemClickListener();
        gridview.setOnItemClickListener(listener);
    }


    /**
     * 获取手机中所以的图片
     */
    private ArrayList<String> getImagePathList() {

        // With no direction given, the sort on DATE_MODIFIED is ascending; the list is reversed
        // below.
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = SelectManyPhotoActivity.this.getContentResolver();

        // 只查询jpeg、png和gif的格式
        String jpeg = "image/jpeg";
        String png = "image/png";
        String gif = "image/gif";
        // Three placeholders joined by "or", filled in order by the jpeg, png and gif arguments.
        String whereClause = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE
                + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
        Cursor cursor = mContentResolver.query(mImageUri,
                null,
                whereClause,
                new String[]{jpeg, png, gif},
                MediaStore.Images.Media.DATE_MODIFIED);

        // A null cursor yields an empty list, so the grid is shown with no images instead of the
        // thread failing.
        if (cursor == null) {
            ArrayList<String> listImg = new ArrayList<>();
            return listImg;
        }

        ArrayList<String> listImg = new ArrayList<>();
        while (cursor.moveToNext()) {
            // 获取图片的路径
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            listImg.add(path);

        }

        // Closed only after the loop has read every row.
        cursor.close();

        // Turns ascending modification order into newest first: files modified at 10, 20 and 30
        // end up as 30, 20, 10.
        Collections.reverse(listImg);

        return listImg;
    }

    private void setImageData() {
        String sdcard = Environment.getExternalStorageState();
        // Without mounted external storage it shows a toast and returns, so no scan runs and the
        // progress bar stays visible.
        if (!sdcard.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(SelectManyPhotoActivity.this, "暂无外部存储", Toast.LENGTH_SHORT).show();
            return;
        }

        // The query and the loop run off the main thread; results reach the UI only through
        // mHandler and runOnUiThread.
        new Thread() {

            @Override
            public void run() {
                super.run();
                ArrayList<String> listImg = getImagePathList();

                ArrayList<SelectImageModle> selectImgList = new ArrayList<>();

                ArrayList<String> imgList=getIntent().getStringArrayListExtra(IMG_SELECT_LIST);
                ArrayList<Integer> imgListPosition=getIntent().getIntegerArrayListExtra(IMG_POSITION_LIST);

                for (String item : listImg) {
                    SelectImageModle modle = new SelectImageModle();
                    modle.setPath(item);

                    // Preselection matches by full path; indexOf + 1 gives the pick order, so with
                    // imgList [a, b] image b gets number 2.
                    if(imgList!=null&&imgList.contains(item)){
                        modle.setChecked(true);

                        modle.setNum(imgList.indexOf(item)+1);

                    }else{
                        modle.setChecked(false);
                    }

                    selectImgList.add(modle);
                }

                Message message = new Message();
                Bundle b = new Bundle();// 存放数据
                b.putSerializable("imageList", selectImgList);
                // The literals "imgList" and "imgPositionList" equal IMG_SELECT_LIST and
                // IMG_POSITION_LIST, which MyHandler uses to read them back.
                b.putStringArrayList("imgList", imgList);
                b.putIntegerArrayList("imgPositionList", imgListPosition);
                message.setData(b);
                message.what = SET_IMAGE_PATH;
                mHandler.sendMessage(message);
                // The counter always starts at zero of the scanned total, for example "选好了(0/120)"
                // for 120 images.
                runOnUiThread(() -> ok_bt.setText("选好了(" + 0 + "/" + listImg.size() + ")"));
            }

        }.start();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back_ib:
                finish();
                break;
            case R.id.ok_bt:
                selectListBitmap.clear();

                // The adapter owns the selection; this field only keeps the latest list it
                // returned.
                selectList = mGridAdapte.getSelectList();

                // With nothing selected the tap does nothing and the screen stays open.
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        try {
                            // A file that throws IOException is logged and skipped, so the encoded
                            // list can be shorter than the selection.
                            selectListBitmap.add(Base64BitmapUtils.encodeBase64File(selectList.get(i)));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList(IMG_SELECT_LIST,selectListBitmap);
                    bundle.putIntegerArrayList(IMG_POSITION_LIST,mGridAdapte.getSelectPositionList());

                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;

            case R.id.cancel_iv:
                // Restores the background that showViewPagerDialog turned black.
                rootview.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white1));

                // pagerDialog is set here because cancel_iv exists only inside the dialog built by
                // showViewPagerDialog.
                if (pagerDialog.isShowing()) {
                    pagerDialog.dismiss();
                }

                break;
        }
    }

    /**
     * The dialog and its views are built on the first tap and reused on later ones.
     */
    private BottomSlideDialog pagerDialog;
    private ViewPager viewPager;
    private CheckBox checkbox;
    private BigImagePagerAdapter pagerAdapter;
    private SelectPhotoClickListener clickListener;

    /**
     * Opens the full-screen pager at the tapped grid index, first syncing the checkbox and click
     * listener to that item.
     */
    public void showViewPagerDialog(int position) {

        //显示dialog
        if (pagerDialog == null) {
            // Built only once; later calls skip straight to refreshing position and data.
            View view = View.inflate(getApplicationContext(), R.layout.dialog_big_pager, null);

            viewPager = (ViewPager) view.findViewById(R.id.viewpager);
            TextView textView = (TextView) view.findViewById(R.id.textview);
            TextView cancel_iv = (TextView) view.findViewById(R.id.cancel_iv);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            cancel_iv.setOnClickListener(this);
            pagerAdapter = new BigImagePagerAdapter(getApplicationContext());
            viewPager.setAdapter(pagerAdapter);

            pagerDialog = new BottomSlideDialog(SelectManyPhotoActivity.this, R.style.dialog);

            pagerDialog.setContentView(view);
            // The dispatch callback restores the normal background, as the cancel button does.
            pagerDialog.setDispatchListener(new BottomSlideDialog.OnDispatchListener() {

                @Override
                public void onDispatch() {
                    rootview.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white1));
                }
            });

            // Shares the confirm button and grid adapter, so a toggle in the pager acts on the
            // same selection as the grid.
            clickListener = new SelectPhotoClickListener(SelectManyPhotoActivity.this, ok_bt, mGridAdapte);
            checkbox.setOnClickListener(clickListener);
            viewPager.addOnPageChangeListener(new MyOnPageChangeListener(textView, checkbox));
        }
        // The listener's position must match the shown page before the dialog appears; page
        // changes update it afterwards.
        clickListener.setPosition(position);
        checkbox.setChecked(mGridAdapte.getImageList().get(position).isChecked());
        rootview.setBackgroundColor(Color.BLACK);
        // Passes the current adapter lists on every open, so picks made in the grid since the last
        // open are shown.
        pagerAdapter.setImageList(mGridAdapte.getImageList(), mGridAdapte.getSelectList());
        viewPager.setCurrentItem(position);
        pagerAdapter.notifyDataSetChanged();

        pagerDialog.show();
    }


    /**
     * 设置handler信息
     *
     */
    private static class MyHandler extends Handler {

        /**
         * Declared static, so the handler holds only this explicit reference to the activity and
         * no hidden outer one.
         */
        private final SelectManyPhotoActivity mActivity;

        MyHandler(SelectManyPhotoActivity mActivity) {
            this.mActivity = mActivity;
        }

        /**
         * 将扫描到的图片列表设置到适配器中
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SET_IMAGE_PATH:
                    Bundle data = msg.getData();
                    ArrayList<SelectImageModle> listImg = (ArrayList<SelectImageModle>) data.getSerializable("imageList");
                    ArrayList<String> imgList=data.getStringArrayList(IMG_SELECT_LIST);
                    ArrayList<Integer> positionList=data.getIntegerArrayList(IMG_POSITION_LIST);
                    // The grid becomes visible and the progress bar hides only once the scanned
                    // data has reached the adapter.
                    mActivity.mGridAdapte.setImageList(listImg,imgList,positionList);
                    mActivity.gridview.setVisibility(View.VISIBLE);
                    mActivity.progress.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * Keeps the page label, checkbox and click listener in step with the page the user swipes to.
     */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private TextView pageText;
        private CheckBox checkbox;

        MyOnPageChangeListener(TextView pageText, CheckBox checkbox) {
            this.pageText = pageText;
            this.checkbox = checkbox;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Label is 1-based: page index 4 of 30 images reads "5/30".
            pageText.setText((arg0 + 1) + "/" + mGridAdapte.getImageList().size());

            boolean flag = mGridAdapte.getImageList().get(arg0).isChecked();
            int num = mGridAdapte.getImageList().get(arg0).getNum();
            checkbox.setChecked(flag);

            // Later checkbox taps then toggle the image on the current page.
            clickListener.setPosition(arg0);

        }

    }

    class MyOnItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Grid positions index the adapter's image list directly, so the pager opens on the
            // same image.
            showViewPagerDialog(position);

        }

    }

    /**
     * 动态请求权限回调
     */
    class MyPermissionCallback implements PermissionUtils.PermissionCallback {

        @Override
        public void grant() {
            // Starts the scan only once permission is granted.
            setImageData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // Only request code 1001 is passed on to PermissionUtils, with the callback whose
            // grant() starts scanning.
            PermissionUtils.onRequestPermissionsResult(SelectManyPhotoActivity.this, mPermissionCallback, Manifest.permission.READ_EXTERNAL_STORAGE, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            // Request code 1002 is passed to PermissionUtils with the same callback, so a later
            // grant still starts scanning.
            PermissionUtils.onActivityResult(this, mPermissionCallback);
        }
    }
}
