/*
 * Asks the server for the latest app version and, when it is newer, shows an update dialog whose
 * choice goes back through the RequestPermissions caller. checkUpdate sends the request on
 * OkHttp's background thread; the callback only forwards the body or a failure code to the
 * handler, which does all UI work on the thread that built this object. setCaller must be called
 * before a reply arrives, because the failure and no-update paths call checkPermission on it
 * directly. An optional non-cancelable progress dialog covers the wait.
 */
package com.ixnovio.chiefuser.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CheckUpdateManager {

    private ProgressDialog mWaitDialog;

    private boolean mIsShowDialog;

    private Context mContext;

    private RequestPermissions mCaller;

    private View view;

    public CheckUpdateManager(Context context, boolean isShowDialog) {
        try {
            mContext = context;
            // Inflated once and reused as the update dialog's content; the handler looks up its
            // buttons and text from this view.
            view = LayoutInflater.from(context).inflate(R.layout.dialog_edition, null, false);
            mIsShowDialog = isShowDialog;
            // The progress dialog exists only when isShowDialog is true, which is why each later
            // use of mWaitDialog checks mIsShowDialog first.
            if (isShowDialog) {
                mWaitDialog = DialogHelper.getProgressDialog(mContext);
                mWaitDialog.setMessage("正在检查中...");
                mWaitDialog.setCancelable(false);
                mWaitDialog.setCanceledOnTouchOutside(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void checkUpdate() {
        try {
            if (mIsShowDialog) {
                mWaitDialog.show();
            }
            String url= "http://"+SPUtils.getUrl(mContext)+"/ChiefTOConsole/appGetSysuplineInfo.do";
            OkHttpClient okhttp = new OkHttpClient();
            FormBody.Builder mbuilder = new FormBody.Builder()
                    .add("systemType", 3 + "");
            Call call = okhttp.newCall(new Request.Builder()
                    .url(url)
                    .post(mbuilder.build())
                    .build());
            System.out.println("-----------------url"+url);
            // enqueue runs asynchronously, so checkUpdate returns at once and the result arrives
            // through this callback.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read in full on OkHttp's worker thread and passed on as text,
                    // because views must not be touched from this thread.
                    String json = response.body().string();
                    System.out.println("-----------------url"+json);
                    System.out.println("-----------------url"+response);
                    // Only a 2xx status sends what 0 with the JSON; any other status is reported
                    // like a network failure with what 1.
                    if (response.isSuccessful()) {
                        Message message = new Message();
                        message.obj = json;
                        message.what = 0;
                        handler.sendMessage(message);
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing this object, which
     * must be the UI thread for the dialogs to work.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //有最新版本的提示
                case 0:{
                    try {
                        if (mIsShowDialog) {
                            mWaitDialog.dismiss();
                        }
                        Gson gson = new Gson();
                        final APPVersionVM version = gson.fromJson(msg.obj.toString(), APPVersionVM.class);
                        // Versions become integers once all dots are removed: client "1.0.2" gives
                        // 102 and server "1.0.3" gives 103, and since 102 < 103 the dialog
                        // appears; leftover non-digits throw NumberFormatException, printed by the
                        // catch below.
                        String serviceVersion = version.getJsonObject().getSystemVersion().replace(".","");
                        String ClientVersion = AppUtils.getVersionName(mContext).replace(".","");
                        System.out.println("--------------------开启下载服务"+serviceVersion);
                        System.out.println("--------------------开启下载服务"+ClientVersion);
                        if (Integer.valueOf(ClientVersion) < Integer.valueOf(serviceVersion)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.custom_dialog);
                            builder.setView(view);
                            builder.setCancelable(false);
                            TextView btn_quit = (TextView) view.findViewById(R.id.btn_back);
                            TextView btn_back = (TextView) view.findViewById(R.id.btn_up_date);
                            TextView tv_context = (TextView) view.findViewById(R.id.tv_context);

                            tv_context.setText(version.getJsonObject().getContent());// 版本信息
                            final AlertDialog dialog = builder.show();
                            // The view with id btn_up_date (held in btn_back) hands the parsed
                            // version to the caller, asks it to check permissions, then closes the
                            // dialog.
                            btn_back.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCaller.call(version);
                                    mCaller.checkPermission();
                                    dialog.dismiss();
                                }
                            });
                            // The view with id btn_back only closes the dialog; the caller is not
                            // notified on this path.
                            btn_quit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            // With no newer version the caller goes straight to its permission
                            // check, and an interactive check also reports that the app is
                            // current.
                            mCaller.checkPermission();
                            if (mIsShowDialog) {
                                DialogHelper.getMessageDialog(mContext, "已经是新版本了").show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Network error or non-2xx status: the caller still proceeds to its permission
                // check and the waiting dialog closes.
                case 1: {
                    mCaller.checkPermission();
                    if (mIsShowDialog) {
                        mWaitDialog.dismiss();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void setCaller(RequestPermissions caller) {
        mCaller = caller;
    }

    public interface RequestPermissions {
        // 判断权限
        void checkPermission();
        // 有新版本权限
        void call(APPVersionVM version);

    }
}
