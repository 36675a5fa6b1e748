/*
 * Drives the app's My tab under Robolectric against a server whose data is a JSON store that the
 * tests read and change directly. Each test signs in, opens the main screen's My tab, taps through
 * to one screen, and checks both what the screen shows and what ended up in the server's data.
 * Shared helpers find lists, rows and texts, type into fields, tap after a pause, and pull refresh
 * layouts by dispatching touch events. The chat tests go through chat(), which keeps the sessions
 * screen in a field that later steps come back to. MediaImages answers media queries with given
 * file paths, so the photo picker has images to list.
 */
package com.ixnovio.chiefuser;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.LookImageActivity;
import com.ixnovio.chiefuser.ui.my4.news.ChatActivity;
import com.ixnovio.chiefuser.ui.my4.news.ImageEnlargeActivity;
import com.ixnovio.chiefuser.ui.my4.news.NewsActivity;
import com.ixnovio.chiefuser.ui.my4.news.NewsMyActivity;
import com.ixnovio.chiefuser.ui.my4.news.NewsSystemActivity;
import com.ixnovio.chiefuser.ui.my4.news.NewsSystemDetailsActivity;
import com.ixnovio.chiefuser.ui.my4.news.SelectManyPhotoActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.CollectionActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.CommentActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.FootprintActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.help.FeedbackActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.help.HAFActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.help.QuestionOneActivity;
import com.ixnovio.chiefuser.ui.my4.setup.MyDataActivity;
import com.ixnovio.chiefuser.ui.my4.setup.PasswordActivity;
import com.ixnovio.chiefuser.ui.my4.setup.PaymentPswdActivity;
import com.ixnovio.chiefuser.ui.my4.setup.UserNmaeActivity;
import com.ixnovio.chiefuser.ui.origin.Origin4Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My tab's jobs: collections, footprints, comments, messages and chat, help and feedback, settings. */
public class MyTest extends AppTestBase {

    @Test
    @Config(qualifiers = "h1000dp") // rows below the first one are on screen, bound, when it goes
    public void collectedStoresPageOnRefreshAndLoseTheRowsDeleted() {
        // Collections and footprints share one job and differ only in the entry's label, the
        // screen, the list's id and the user's array that holds their rows.
        storesPageRefreshAndLoseTheRowsDeleted("我的收藏", CollectionActivity.class, R.id.rv_collection, "collections");
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void footprintsPageOnRefreshAndLoseTheRowsDeleted() {
        storesPageRefreshAndLoseTheRowsDeleted("我的足迹", FootprintActivity.class, R.id.rv_footprint, "reads");
    }

    /** The job of the collected stores and of the footprints: the user's stores under this key, newest first. */
    private void storesPageRefreshAndLoseTheRowsDeleted(String entry, Class<? extends Activity> type, int list, String key) {
        // This array is the server's own data, so rows added here are what the next request
        // returns; all counts the seeded rows plus the eleven added.
        JSONArray stores = user().getJSONArray(key);
        int all = stores.size() + 11;
        // Ids 101 to 111 get storeId 1 + i % 6 and minutes i - 60, that is 10:41 to 10:51, so id
        // 111, storeId 1 + 3 = 4, is the newest.
        for (int i = 101; i <= 111; i++) {
            stores.add(new JSONObject().fluentPut("id", i).fluentPut("storeId", 1 + i % 6).fluentPut("gmtCreated", "2024-06-01 10:" + (i - 60) + ":00"));
        }
        Activity screen = entry(myTab(), entry, type);
        RecyclerView rows = rows(screen, list, 10);
        // Newest first puts id 111, store 4, in the top row.
        assertEquals(storeName(1 + 111 % 6), text(row(rows, 0), R.id.tv_name));
        // The first page holds ten rows, so scrolling to the tenth puts the list at its end, where
        // a pull up loads the next page; the wait for all rows shows the rest arrived.
        rows.scrollToPosition(9);
        pull(screen.findViewById(R.id.srl_refresh), false);
        waitUntil(() -> rows.getAdapter().getItemCount() == all);

        rows.scrollToPosition(0);
        // The first delete removes id 111, and the list closes up, so the same position now holds
        // id 110 and the second tap removes that one.
        tap(row(rows, 0).findViewById(R.id.ll_delete));
        tap(row(rows, 0).findViewById(R.id.ll_delete));
        waitUntil(() -> stores.size() == all - 2 && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stores.stream().anyMatch(c -> ((JSONObject) c).getIntValue("id") >= 110));
        assertEquals(all - 2, rows.getAdapter().getItemCount());
        // With 111 and 110 gone the top row is id 109, store 1 + 109 % 6 = 2.
        assertEquals(storeName(1 + 109 % 6), text(row(rows, 0), R.id.tv_name));

        // A July date makes id 112, store 1, newer than every other row.
        stores.add(new JSONObject().fluentPut("id", 112).fluentPut("storeId", 1).fluentPut("gmtCreated", "2024-07-01 10:00:00"));
        // A pull down reloads from the first page, so the list shrinks back to ten rows instead of
        // growing, with store 1 on top.
        pull(screen.findViewById(R.id.srl_refresh), true);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10 && text(row(rows, 0), R.id.tv_name).equals(storeName(1)));
    }

    @Test
    public void myCommentsShowTheOrderTheyRateOpenTheirPictureAndGoWhenDeleted() {
        CommentActivity screen = entry(myTab(), "我的评价", CommentActivity.class);
        RecyclerView rows = rows(screen, R.id.rv_comment, 1);
        View comment = row(rows, 0);
        assertEquals("老街牛肉面", text(comment, R.id.tv_name));
        assertEquals("面很筋道，汤很香", text(comment, R.id.tv_content));
        assertEquals("本店自配送", text(comment, R.id.tv_type_name));
        assertEquals("37分钟送达", text(comment, R.id.tv_time_all));
        assertEquals("商家回复：谢谢惠顾", text(comment, R.id.tv_eply));

        // The comment's pictures are a list of their own, so row() takes its first cell and the
        // tap goes to that cell's image.
        tap(row(comment.findViewById(R.id.rv_evaluate_iamge1), 0).findViewById(R.id.iv_two));
        LookImageActivity image = next(screen, LookImageActivity.class);
        // The large view receives the picture's path exactly as the server stores it.
        assertEquals("appraise/a1.jpg", image.getIntent().getStringExtra("imageUrl"));

        tap(comment.findViewById(R.id.ll_delete));
        // The deletion is checked on the server: no appraise with userId 1 is left, and the
        // success toast has been shown.
        waitUntil(() -> server.data().getJSONArray("appraises").stream().noneMatch(a -> ((JSONObject) a).getIntValue("userId") == 1)
                && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void systemMessagesCountAsUnreadUntilOpened() {
        OriginActivity origin = myTab();
        View tab = tab(origin, Origin4Fragment.class);
        // The tab's badge shows the unread count once the tab has loaded it.
        waitUntil(() -> "3".contentEquals(((TextView) tab.findViewById(R.id.tv_news_number)).getText()));
        tap(tab.findViewById(R.id.cl_news));
        NewsActivity news = next(origin, NewsActivity.class);
        // Both tip dots on the messages screen turn visible when there are unread messages.
        waitUntil(() -> news.findViewById(R.id.view_tips2).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, news.findViewById(R.id.view_tips1).getVisibility());

        tap(news.findViewById(R.id.ll_news_system));
        NewsSystemActivity system = next(news, NewsSystemActivity.class);
        RecyclerView rows = rows(system, R.id.rv_news, 2);
        assertEquals("订单已送达", text(row(rows, 0), R.id.tv_title));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.view_tips).getVisibility());
        // Opening the first message is what marks it read; before that its row shows the dot.
        tap(row(rows, 0).findViewById(R.id.ll_news_system));
        NewsSystemDetailsActivity details = next(system, NewsSystemDetailsActivity.class);
        waitUntil(() -> "订单已送达".contentEquals(((TextView) details.findViewById(R.id.tv_name)).getText()));
        assertEquals("您在老街牛肉面的订单已送达，欢迎评价。", text(details.getWindow().getDecorView(), R.id.tv_content));

        // Back on the list, only the opened message loses its dot, and back on the tab the count
        // falls from 3 to 2.
        back(system);
        waitUntil(() -> row(rows, 0).findViewById(R.id.view_tips).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.view_tips).getVisibility());
        back(origin);
        waitUntil(() -> "2".contentEquals(((TextView) tab.findViewById(R.id.tv_news_number)).getText()));

        // Eight a page: pulled down the list shows the first page anew, pulled up at its end the next.
        for (int id = 3; id <= 9; id++) {
            // Ids 3 to 9 add seven messages to the two seeded ones, nine in all; the date pattern
            // builds a valid day only for single-digit ids.
            server.data().getJSONArray("sysmessages").add(new JSONObject().fluentPut("id", id).fluentPut("userId", 1)
                    .fluentPut("title", "消息" + id).fluentPut("content", "内容").fluentPut("gmtModify", "2024-06-0" + id + " 10:00:00"));
        }
        pull(system.findViewById(R.id.srl_data), true);
        // Nine messages with eight a page: the refresh shows eight, and the pull at row 7 fetches
        // the ninth.
        waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        rows.scrollToPosition(7);
        pull(system.findViewById(R.id.srl_data), false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 9);
    }

    @Test
    public void aChatShowsItsMessagesSendsTextAndRefreshesOnAPush() {
        ChatActivity chat = chat();
        ListView said = chat.findViewById(R.id.lv_chat);
        assertEquals("张师傅", text(chat.getWindow().getDecorView(), R.id.tv_title));
        waitUntil(() -> said.getChildCount() == 2);
        assertEquals("麻烦放在前台", text(said.getChildAt(0), R.id.tv_chat_me_message));
        assertEquals("好的，已放在前台", text(said.getChildAt(1), R.id.tvname));
        // Opening the chat marks the rider's message, at index 1, read on the server.
        assertEquals(1, sessionmsgs().getJSONObject(1).getIntValue("userRead"));

        type(chat, R.id.et_content, "请尽快");
        tap(chat.findViewById(R.id.btn_send));
        waitUntil(() -> said.getChildCount() == 3);
        assertEquals("请尽快", sessionmsgs().getJSONObject(2).getString("content"));
        assertEquals("请尽快", text(said.getChildAt(2), R.id.tv_chat_me_message));

        // The copy of the rider's message gets a new id, starts unread, and is dated a minute
        // ahead, so it sorts after every other message.
        sessionmsgs().add(((JSONObject) sessionmsgs().getJSONObject(1).clone()).fluentPut("id", 4).fluentPut("content", "马上到").fluentPut("userRead", 0)
                .fluentPut("gmtCreated", LocalDateTime.now().plusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
        // The broadcast is JPush's message-received action for this app's package; receiving it
        // makes the open chat reload its messages.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName()));
        waitUntil(() -> said.getChildCount() == 4);
        assertEquals("马上到", text(said.getChildAt(3), R.id.tvname));

        // With the network lost, a refresh of the sessions fails and leaves no row whose tap would find no session.
        back(sessions);
        RecyclerView rows = rows(sessions, R.id.rv_news, 1);
        settle(300); // the list's reloads on the push and on coming back have both landed
        // Port 1 on the loopback address refuses connections, so every request after this fails.
        SPUtils.setUrl("127.0.0.1:1", app);
        pull(sessions.findViewById(R.id.srl_news), true);
        settle(500);
        // After the failed refresh, no row is left on screen.
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void aChatFromADeliveringOrderOpensTheSessionWithItsRider() {
        // The first order's status is set before the tab loads, so its row shows the call button
        // whose popup offers a chat.
        server.data().getJSONArray("orders").getJSONObject(0).put("status", 2);
        OriginActivity origin = myTab();
        RecyclerView orders = rows(origin, R.id.rv_order, 2);
        // Clearing the started screens first means the screen found below is the one the popup
        // started.
        shadowOf(origin).clearNextStartedActivities();
        tap(row(orders, 0).findViewById(R.id.tv_call));
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_chat));
        waitUntil(() -> shadowOf(origin).peekNextStartedActivity() != null);
        ListView said = next(origin, ChatActivity.class).findViewById(R.id.lv_chat);
        waitUntil(() -> said.getChildCount() == 2);
        assertEquals("好的，已放在前台", text(said.getChildAt(1), R.id.tvname));
        // The rider's existing session is reused: the server still holds one session.
        assertEquals(1, server.data().getJSONArray("sessions").size());
    }

    @Test
    public void aChatSendsThePicturesPickedFromTheDevicesImagesAndOpensThemLarge() throws IOException {
        File[] images = {picture("a.png"), picture("b.png")};
        // The provider reads these paths when the picker queries it, so they must be set before
        // the picker opens.
        MediaImages.paths = new String[]{images[0].getPath(), images[1].getPath()};
        // "media" is MediaStore's authority, so the app's image queries reach MediaImages.
        Robolectric.setupContentProvider(MediaImages.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Mounted storage and the read permission let the picker go on to query the images.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatActivity chat = chat();
        ListView said = chat.findViewById(R.id.lv_chat);
        waitUntil(() -> said.getChildCount() == 2);

        tap(chat.findViewById(R.id.iv_picture));
        SelectManyPhotoActivity picker = next(chat, SelectManyPhotoActivity.class);
        GridView grid = picker.findViewById(R.id.gridview);
        waitUntil(() -> grid.getChildCount() == 2);
        tap(grid.getChildAt(1).findViewById(R.id.cb_photo));
        // The button's label counts the pictures chosen.
        assertEquals("选好了(1/2)", text(picker.getWindow().getDecorView(), R.id.ok_bt));
        tap(picker.findViewById(R.id.ok_bt));
        // Robolectric does not deliver a finished screen's result by itself, so the picker's
        // result code and intent are handed to the chat.
        shadowOf(chat).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        waitUntil(() -> said.getChildCount() == 3);
        JSONObject sent = sessionmsgs().getJSONObject(2);
        // msgType 1 is the message kind the chat uses for a picture, whose content is the path the
        // upload returned.
        assertEquals(1, sent.getIntValue("msgType"));
        assertTrue(sent.getString("content").startsWith("upload/"));
        tap(said.getChildAt(2).findViewById(R.id.ivMsg));
        ImageEnlargeActivity large = next(chat, ImageEnlargeActivity.class);
        // The large view gets a full address that ends in the stored path.
        assertTrue(large.getIntent().getStringExtra("image").endsWith("/" + sent.getString("content")));
        back(sessions);
        // The session's latest-message line shows the word for picture instead of a path.
        waitUntil(() -> "图片".equals(text(row(sessions.findViewById(R.id.rv_news), 0), R.id.tv_new)));
    }

    @Test
    public void helpAnswersTheServersQuestionsAndTakesFeedbackOfFiveCharactersOrMore() {
        HAFActivity help = entry(myTab(), "帮助与反馈", HAFActivity.class);
        tap(help.findViewById(R.id.ll_question));
        QuestionOneActivity questions = next(help, QuestionOneActivity.class);
        RecyclerView rows = rows(questions, R.id.rv_question, 3);
        assertEquals("如何开通会员？", text(row(rows, 0), R.id.tv_question));
        // Tapping a question unfolds its answer, which is the server's text for that question.
        tap(row(rows, 0).findViewById(R.id.ll_question));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_content).getVisibility());
        assertEquals(server.data().getJSONArray("qas").getJSONObject(0).getString("content"), text(row(rows, 0), R.id.tv_content));

        tap(help.findViewById(R.id.ll_feedback));
        FeedbackActivity feedback = next(help, FeedbackActivity.class);
        type(feedback, R.id.et_tel, "13800138000");
        type(feedback, R.id.et_feedback, "送餐太慢");
        tap(feedback.findViewById(R.id.btn_feedback_go));
        // The four-character feedback is turned away at once, with no wait, so it is checked
        // before any request.
        assertEquals("反馈内容不少于五个字", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback, "送餐太慢了");
        tap(feedback.findViewById(R.id.btn_feedback_go));
        waitUntil(() -> "提交反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = server.data().getJSONArray("feedbacks").getJSONObject(0);
        assertEquals("送餐太慢了", sent.getString("content"));
        assertEquals("13800138000", sent.getString("phone"));
    }

    @Test
    public void aNewHeadPictureFromTheAlbumIsUploadedAndStaysTheUsersHead() throws IOException {
        // Status.jurisdiction holds the permissions the head-picture chooser asks for; granting
        // them lets it go straight on.
        shadowOf(app).grantPermissions(Status.jurisdiction);
        OriginActivity origin = myTab();
        tap(tab(origin, Origin4Fragment.class).findViewById(R.id.iv_set_up));
        MyDataActivity data = next(origin, MyDataActivity.class);
        tap(data.findViewById(R.id.ll_head));
        // tv_choice2 is the popup's album choice, which starts a content pick for a result.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choice2));
        ShadowActivity.IntentForResult pick = shadowOf(data).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri chosen = Uri.parse("content://com.example.photos/1");
        // The picture's bytes are registered under the chosen URI so the app can read the image it
        // was handed.
        shadowOf(app.getContentResolver()).registerInputStream(chosen, new FileInputStream(picture("head.png")));
        shadowOf(data).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(chosen));

        // The server's headImg leaves its seeded value once the upload lands.
        waitUntil(() -> !"head/u1.jpg".equals(user().getString("headImg")));
        String url = user().getString("headImg");
        assertTrue(url.startsWith("upload/"));
        // The new head is also stored on the device.
        waitUntil(() -> url.equals(SPUtils.getHeadImage(app)));
        back(origin);
        settle(500);
        // Returning to the tab and letting it reload does not overwrite the stored head.
        assertEquals(url, SPUtils.getHeadImage(app));
    }

    @Test
    public void aDeletedAccountIsSignedOut() {
        MyDataActivity data = myData();
        tap(data.findViewById(R.id.ll_cancellation));
        // tv_right is the confirm button of the deletion popup.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right));
        waitUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the deletion the stored token reads the literal "token", which the test takes to
        // mean signed out.
        assertEquals("token", SPUtils.getToken(app));
    }

    @Test
    public void aNewUserNameIsSavedAndShown() {
        MyDataActivity data = myData();
        tap(data.findViewById(R.id.ll_username));
        UserNmaeActivity name = next(data, UserNmaeActivity.class);
        type(name, R.id.et_nickname, "大明");
        tap(name.findViewById(R.id.btn_ok));
        // The name screen closes on success, after the server holds the new nickname.
        waitUntil(name::isFinishing);
        assertEquals("大明", user().getString("nickname"));
        back(data);
        // The data screen shows the new name when it is shown again.
        assertEquals("大明", text(data.getWindow().getDecorView(), R.id.tv_username));
    }

    @Test
    public void aPasswordIsSetAndThenChangedOnlyWithTheRightOldOne() {
        MyDataActivity data = myData();
        tap(data.findViewById(R.id.ll_pswd));
        PasswordActivity first = next(data, PasswordActivity.class);
        // With no password set yet, the current-password row is hidden, so no old password is
        // typed.
        assertEquals(View.GONE, first.findViewById(R.id.ll_now_pswd).getVisibility());
        password(first, null, "newpass123");
        waitUntil(first::isFinishing);
        assertEquals("newpass123", user().getString("password"));
        // The locally stored password value does not contain the new one.
        assertFalse(SPUtils.getpassworde(app).contains("newpass123"));

        tap(data.findViewById(R.id.ll_pswd));
        PasswordActivity again = next(data, PasswordActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_now_pswd).getVisibility());
        password(again, "abc123", "other4567");
        // A wrong old password is rejected with a toast and leaves the server's password as it
        // was.
        waitUntil(() -> "旧密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass123", user().getString("password"));
        password(again, "newpass123", "other4567");
        waitUntil(again::isFinishing);
        assertEquals("other4567", user().getString("password"));
    }

    @Test
    public void aPaymentPasswordIsSetWithTheSmsCodeOnly() {
        MyDataActivity data = myData();
        tap(data.findViewById(R.id.ll_payment_pswd));
        PaymentPswdActivity pay = next(data, PaymentPswdActivity.class);
        type(pay, R.id.et_tel, "13800138000");
        tap(pay.findViewById(R.id.tv_code));
        waitUntil(() -> server.lastSmsCode("13800138000") != null);
        String code = server.lastSmsCode("13800138000");
        // First a code that surely differs from the real one (111111 when the real code is
        // 000000), then the real code, with the same new password both times.
        for (String typed : new String[]{code.equals("000000") ? "111111" : "000000", code}) {
            type(pay, R.id.et_code, typed);
            type(pay, R.id.et_new_pswd, "246810");
            type(pay, R.id.et_confirm, "246810");
            tap(pay.findViewById(R.id.btn_ok));
            settle(300);
        }
        // The latest toast is still the wrong-code message, so the accepted code shows no toast of
        // its own.
        assertEquals("验证码出错", ShadowToast.getTextOfLatestToast());
        waitUntil(pay::isFinishing);
        assertEquals("246810", user().getString("payPwd"));
    }

    /** The device's images as MediaStore answers them: the paths given. */
    public static class MediaImages extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself; it must be set before the first
         * query, or the loop over it throws.
         */
        static String[] paths;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The single column is the file path column that image queries read.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Every query returns all paths in the given order, whatever its selection or sort
            // order.
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready to answer.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Pass null as old when the current-password row is hidden; the new password goes into both
     * the new and the confirm fields.
     */
    private static void password(PasswordActivity screen, String old, String typed) {
        if (old != null) {
            type(screen, R.id.et_now_pswd, old);
        }
        type(screen, R.id.et_new_pswd, typed);
        type(screen, R.id.et_confirm, typed);
        tap(screen.findViewById(R.id.btn_ok));
    }

    /** A small picture written to a file, as the camera or an album leaves one. */
    private File picture(String name) throws IOException {
        File file = new File(app.getFilesDir(), name);
        // A 4 by 4 bitmap keeps the files small; the colour is the name's length times 1000, so
        // "a.png" gives 5000 and "head.png" 8000.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(name.length() * 1000);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The data screen opens from the tab's settings icon.
     */
    private MyDataActivity myData() {
        OriginActivity origin = myTab();
        tap(tab(origin, Origin4Fragment.class).findViewById(R.id.iv_set_up));
        return next(origin, MyDataActivity.class);
    }

    /** The user's sessions that chat() went through. */
    private NewsMyActivity sessions;

    /** The chat with the rider, opened from the user's sessions under the My tab's messages. */
    private ChatActivity chat() {
        OriginActivity origin = myTab();
        tap(tab(origin, Origin4Fragment.class).findViewById(R.id.cl_news));
        NewsActivity news = next(origin, NewsActivity.class);
        tap(news.findViewById(R.id.ll_news_my));
        // Kept in the field so the tests can come back to this same sessions screen after the
        // chat.
        sessions = next(news, NewsMyActivity.class);
        RecyclerView rows = rows(sessions, R.id.rv_news, 1);
        View session = row(rows, 0);
        assertEquals("张师傅", text(session, R.id.tv_name));
        assertEquals("好的，已放在前台", text(session, R.id.tv_new));
        // The rider's unread reply shows as a count of one on the session row.
        assertEquals("1", text(session, R.id.tv_news_number));
        tap(session.findViewById(R.id.ll_news));
        return next(sessions, ChatActivity.class);
    }

    private JSONArray sessionmsgs() {
        return server.data().getJSONArray("sessionmsgs");
    }

    private JSONObject user() {
        // The signed-in user is taken to be the first entry in the server's users.
        return server.data().getJSONArray("users").getJSONObject(0);
    }

    private String storeName(int id) {
        // get() throws if no store has this id.
        return server.data().getJSONArray("stores").stream().map(s -> (JSONObject) s).filter(s -> s.getIntValue("id") == id).findFirst().get().getString("name");
    }

    /** Signs in as the sign-in screens leave it (token and phone) and shows the main screen's My tab. */
    private OriginActivity myTab() {
        // Storing the phone number as well leaves the device in the same state as a real sign-in.
        signIn();
        SPUtils.setTel("13800138000", app);
        OriginActivity origin = launch();
        // Running the queued main-thread work lets the tab finish its first loads.
        settle(0);
        return origin;
    }

    /** Taps the My tab's entry of this name; returns the screen it opens. */
    private static <T extends Activity> T entry(OriginActivity origin, String entry, Class<T> type) {
        View label = find(tab(origin, Origin4Fragment.class), entry);
        // Climbs from the label to the nearest clickable ancestor, since the label itself does not
        // take the tap; if there is none, the climb reaches a parent that is not a View and the
        // cast throws.
        while (!label.isClickable()) {
            label = (View) label.getParent();
        }
        tap(label);
        return next(origin, type);
    }

    /** Types the text into the screen's field of this id, in place of what was there. */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The screen's list once it shows this many rows. */
    private static RecyclerView rows(Activity screen, int id, int count) {
        RecyclerView rows = screen.findViewById(id);
        // Waits until an adapter is set and reports exactly this count, so a list with more rows
        // than expected never matches.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /** The list's row at this position, laid out. */
    private static View row(View list, int position) {
        // Pending layout runs first; findViewByPosition returns null for a row that is not laid
        // out, such as one scrolled off screen.
        settle(0);
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        // toString gives a plain String that assertEquals can compare with a literal.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A tap after a pause, as a user's taps come (the app ignores a second tap within half a second). */
    private static void tap(View view) {
        // Idling 600 ms runs the main thread's queued work and clears the app's half-second window
        // for double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** A finger pulling the refreshing layout down (at the list's top) or up (at its bottom). */
    private static void pull(View layout, boolean down) {
        settle(0);
        // All three events carry one timestamp, so the gesture has no duration.
        long t = SystemClock.uptimeMillis();
        // The finger starts mid-height and moves a third of the height: at 900 px it goes from 450
        // to 750 when pulling down and to 150 when pulling up.
        float x = layout.getWidth() / 2f, from = layout.getHeight() / 2f, to = from + (down ? 1 : -1) * layout.getHeight() / 3f;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            MotionEvent event = MotionEvent.obtain(t, t, e[0], x, e[1] == 0 ? from : to, 0);
            layout.dispatchTouchEvent(event);
            // Each event is recycled once dispatched, returning it to MotionEvent's pool.
            event.recycle();
        }
    }
}
