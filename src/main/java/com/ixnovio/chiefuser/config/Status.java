package com.ixnovio.chiefuser.config;

import android.Manifest;
import android.os.Environment;

/**
 * description：常量
 */
public class Status {

    // 拍照保存的图片 (经 FileProvider com.ixnovio.chiefuser.fileprovider 交给相机)
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory().getPath() + "/chiefuser_photo.jpg";

    // 打电话的权限
    public static final String[] callPhone = {Manifest.permission.CALL_PHONE};

    // 拍照、相册的权限
    public static final String[] jurisdiction = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
