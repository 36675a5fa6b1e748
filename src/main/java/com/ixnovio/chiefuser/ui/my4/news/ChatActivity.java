/*
 * Runs one chat session. It loads the latest messages into a ListView and sends typed text. It
 * sends picked pictures by uploading each one first and then posting the returned URL as an image
 * message. Each successful send, and each com.example.mymessage broadcast caught by MyReceiver,
 * triggers a full reload through getUsersessionmsg, so the shown list is replaced by the server's
 * first page rather than appended to locally. All requests share the sessionId and otherUserId
 * taken from the intent, and the receiver registered in initView must be unregistered in
 * onDestroy.
 */
package com.ixnovio.chiefuser.ui.my4.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.ChatAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.ImageModel;
import com.ixnovio.chiefuser.bean.UsersessionMsgModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 聊天：会话 sessionId 与对方 OtherUserId / OtherUserName 由调用方传入
 */
public class ChatActivity extends BaseActivity {

    ImageView ivOurist;
    TextView tvTitle;
    ListView lvChat;
    EditText etContent;
    Button btnSend;
    ImageView ivPicture;

    private String sessionId;
    private String otherUserId;
    /**
     * Refilled in place with clear and addAll, never reassigned, because this same object was
     * handed to ChatAdapter.
     */
    private List<UsersessionMsgModel.JsonObjectList> list = new ArrayList<>();
    private ChatAdapter chatAdapter;
    /**
     * Created with the activity, so initView can register it and onDestroy can unregister the very
     * same instance.
     */
    private MyReceiver receiver = new MyReceiver();

    @Override
    public int bindLayout() {
        return R.layout.activity_chat;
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
        ivOurist = findViewById(R.id.iv_ourist);
        tvTitle = findViewById(R.id.tv_title);
        lvChat = findViewById(R.id.lv_chat);
        etContent = findViewById(R.id.et_content);
        btnSend = findViewById(R.id.btn_send);
        ivPicture = findViewById(R.id.iv_picture);

        sessionId = getIntent().getStringExtra("sessionId");
        otherUserId = getIntent().getStringExtra("OtherUserId");
        tvTitle.setText(getIntent().getStringExtra("OtherUserName"));
        // otherUserId must arrive as a String extra of digits, for example "42"; a missing or
        // non-numeric value makes Integer.parseInt throw NumberFormatException here.
        chatAdapter = new ChatAdapter(getMContext(), list, Integer.parseInt(otherUserId));
        lvChat.setAdapter(chatAdapter);
        getUsersessionmsg();

        //收到新消息时刷新
        registerReceiver(receiver, new IntentFilter("com.example.mymessage"));
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        ivPicture.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(ChatActivity.class);
                break;
            case R.id.btn_send:
                // Trimming first means text made only of spaces counts as empty and is not sent.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    T.showShort(getMContext(), "请输入内容");
                    return;
                }
                addUsersessionmsg(content, "0");
                break;
            case R.id.iv_picture:
                // Request code 1 must match the check in onActivityResult.
                startActivityForResult(new Intent(this, SelectManyPhotoActivity.class), 1);
                break;
        }
    }

    //会话消息列表(最新一页，按时间先后)
    public void getUsersessionmsg() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("sessionId", sessionId);
        // Only page 1 with 20 entries is requested, so messages older than those 20 are not shown.
        map.put("pageIndex", "1");
        map.put("pageNum", "20");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUsersessionmsg.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                UsersessionMsgModel model = new Gson().fromJson(result, UsersessionMsgModel.class);
                switch (model.getMsg()) {
                    case 1:
                        // Clearing before addAll replaces the whole list, so a reload after
                        // sending never shows a message twice.
                        list.clear();
                        list.addAll(model.getJsonObjectList());
                        chatAdapter.notifyDataSetChanged();
                        // Scrolls to the newest entry: with 20 messages this selects index 19.
                        lvChat.setSelection(list.size() - 1);
                        break;
                    case -3://未登录或超时
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Failures are only logged; the list keeps what it already showed.
                L.e("查询会话消息", e.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Each selected image is uploaded on its own, so three picks mean three uploads, three
            // image messages and three reloads.
            for (String img : data.getStringArrayListExtra(SelectManyPhotoActivity.IMG_SELECT_LIST)) {
                uploadImage(img);
            }
        }
    }

    //上传选好的图片(Base64)，再作为图片消息发送
    public void uploadImage(String img) {
        Map<String, String> map = new HashMap<>();
        map.put("img", img);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/uploadImgByBase64.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                ImageModel model = JSON.parseObject(result, ImageModel.class);
                if (model.getMsg() == 1) {
                    // The URL returned by the upload becomes the content of the image message.
                    addUsersessionmsg(model.getUrl(), "1");
                } else {
                    T.showShort(getMContext(), "上传失败");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("上传图片", e.toString());
            }
        });
    }

    //发送消息: msgType 0 文字, 1 图片
    public void addUsersessionmsg(String content, String msgType) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("sessionId", sessionId);
        map.put("otherUserId", otherUserId);
        map.put("content", content);
        map.put("msgType", msgType);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUsersessionmsg.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                // Codes other than 1, -1 and -3 fall through without any message.
                switch (codeModel.getMsg()) {
                    case 1:
                        // Only text sends clear the input box, so a draft typed before sending a
                        // picture survives.
                        if ("0".equals(msgType)) {
                            etContent.setText("");
                        }
                        // The sent message appears by reloading from the server rather than by
                        // being appended locally.
                        getUsersessionmsg();
                        break;
                    case -1://参数错误
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3://未登录或超时
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("发送消息", e.toString());
            }
        });
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action reloads, whatever session it concerns.
            getUsersessionmsg();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView; without it, the receiver, an inner
        // class that references this activity, would outlive the activity.
        unregisterReceiver(receiver);
    }
}
