/*
 * Drives the app's account screens in Robolectric against the backend that AppTestBase starts,
 * typing into fields and tapping buttons as a user would. It then checks the resulting toast, the
 * stored token and the My tab. Each test reaches the main screen through the splash, then moves
 * between screens with next, which builds the last started activity, or with opened, which first
 * waits for a component-bearing start. Taps are spaced 600 ms apart on the main looper's clock.
 * waitUntil keeps running that looper until asynchronous answers land.
 */
package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.account0.AgreementActivity;
import com.ixnovio.chiefuser.ui.account0.NewPswdActivity;
import com.ixnovio.chiefuser.ui.account0.RegisterActivity;
import com.ixnovio.chiefuser.ui.account0.RetrievePswdActivity;
import com.ixnovio.chiefuser.ui.account0.SigninCodeActivity;
import com.ixnovio.chiefuser.ui.account0.SigninPswdActivity;
import com.ixnovio.chiefuser.ui.account0.ThreeSigninActivity;
import com.ixnovio.chiefuser.ui.my4.setup.MyDataActivity;
import com.ixnovio.chiefuser.ui.origin.Origin3Fragment;
import com.ixnovio.chiefuser.ui.origin.Origin4Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accounts: signing in with a password or an SMS code, registering, a new password, QQ and WeChat, signing out. */
public class AccountsTest extends AppTestBase {
    /**
     * PHONE is the number that AppTestBase.signIn logs in as, the seeded account. NEW_PHONE is
     * used by the register test as a number not yet registered.
     */
    private static final String PHONE = "13800138000", NEW_PHONE = "13900139000";

    @Test
    public void signingInWithThePasswordStoresTheTokenSetsThePushAliasAndShowsTheSignedInMyTab() throws ReflectiveOperationException {
        SigninCodeActivity signin = signinScreen();
        tap(signin, R.id.signin_pswd_login);
        type(signin, R.id.signin_tel, PHONE);
        type(signin, R.id.signin_pswd, "abc123");
        tap(signin, R.id.iv_see); // the password shown stays a text field
        // Masking with TYPE_MASK_CLASS drops the variation bits, leaving only the class, which
        // must be plain text rather than a number or password class.
        assertEquals(InputType.TYPE_CLASS_TEXT, ((TextView) signin.findViewById(R.id.signin_pswd)).getInputType() & InputType.TYPE_MASK_CLASS);
        tap(signin, R.id.signin_go);
        signedIn(signin);
        // The push alias, read by reflection from JPushInterface's static field, must equal the
        // token just stored, and the tags must be exactly the one-element set "user".
        assertEquals(SPUtils.getToken(app), jpush("alias"));
        assertEquals(Set.of("user"), jpush("tags"));
        assertTrue(signin.isFinishing());
    }

    @Test
    public void signingInWithAnSmsCodeCountsDownAndRefusesAWrongCode() {
        SigninCodeActivity signin = signinScreen();
        type(signin, R.id.signin_tel, PHONE);
        sendCode(signin, PHONE);
        // Picks a code sure to differ from the one sent: "111111" if the server happened to send
        // "000000", otherwise "000000".
        type(signin, R.id.signin_code, "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
        tap(signin, R.id.signin_go);
        // The refusal comes back from the server asynchronously, so the looper runs until the
        // latest toast carries the wrong-code message.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The correct code is read back from the server's record of the last SMS sent to this
        // phone.
        type(signin, R.id.signin_code, server.lastSmsCode(PHONE));
        tap(signin, R.id.signin_go);
        signedIn(signin);
    }

    @Test
    public void registeringRefusesARegisteredPhoneThenTheNewAccountSignsIn() {
        SigninCodeActivity signin = signinScreen();
        tap(signin, R.id.signin_register);
        RegisterActivity register = next(signin, RegisterActivity.class);
        type(register, R.id.signin_tel, PHONE);
        // A code request for an already registered number is refused with a toast, after which the
        // same form is retried with NEW_PHONE.
        tap(register, R.id.come_code);
        waitUntil(() -> "手机用户已被注册".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.signin_tel, NEW_PHONE);
        sendCode(register, NEW_PHONE);
        type(register, R.id.register_pswd, "newpass88");
        type(register, R.id.register_pswd_ok, "newpass88");
        tap(register, R.id.register_go);
        // Success shows only as the register screen finishing; the sign-in screen underneath is
        // then used again.
        waitUntil(register::isFinishing);

        // signin is still the same activity object, so it takes taps without being relaunched.
        tap(signin, R.id.signin_pswd_login);
        type(signin, R.id.signin_tel, NEW_PHONE);
        type(signin, R.id.signin_pswd, "newpass88");
        tap(signin, R.id.signin_go);
        // The new account's My tab shows its phone number as the name, so NEW_PHONE is passed as
        // the expected nickname.
        signedIn(signin, NEW_PHONE);
    }

    @Test
    public void aRetrievedPasswordSignsInWhereTheOldOneAndAnEmptyFieldAreRefused() {
        SigninCodeActivity signin = signinScreen();
        tap(signin, R.id.signin_pswd_login);
        tap(signin, R.id.signin_forget_pswd);
        RetrievePswdActivity retrieve = next(signin, RetrievePswdActivity.class);
        type(retrieve, R.id.signin_tel, PHONE);
        sendCode(retrieve, PHONE);
        type(retrieve, R.id.signin_pswd, "newpass88");
        type(retrieve, R.id.register_pswd_ok, "newpass88");
        tap(retrieve, R.id.RetrievePswd_next);
        // opened is used rather than next because the confirmation screen starts only after the
        // server accepts the reset.
        NewPswdActivity done = opened(retrieve, NewPswdActivity.class);
        tap(done, R.id.NewPswd_ok);

        SigninPswdActivity pswd = next(done, SigninPswdActivity.class);
        // An empty phone field is refused on the screen itself without a request, so the toast is
        // asserted at once instead of waited for.
        tap(pswd, R.id.signin_go);
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        type(pswd, R.id.signin_tel, PHONE);
        // The seeded account's old password must now be refused after the reset.
        type(pswd, R.id.signin_pswd, "abc123");
        tap(pswd, R.id.signin_go);
        waitUntil(() -> "手机或帐号密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pswd, R.id.signin_pswd, "newpass88");
        tap(pswd, R.id.signin_go);
        signedIn(pswd);
        assertEquals(PHONE, SPUtils.getTel(app)); // the phone that the payment password screen asks for
    }

    @Test
    public void theSignInAndRegisterScreensOpenTheAgreementAndThePrivacyPolicy() {
        SigninCodeActivity signin = signinScreen();
        tap(signin, R.id.tv_agreement);
        // Both links open the same AgreementActivity, and only its title text tells which document
        // it shows.
        assertEquals("用户协议", title(next(signin, AgreementActivity.class)));
        tap(signin, R.id.tv_policy);
        assertEquals("隐私政策", title(next(signin, AgreementActivity.class)));
        tap(signin, R.id.signin_register);
        RegisterActivity register = next(signin, RegisterActivity.class);
        tap(register, R.id.register_agreement2);
        assertEquals("相关协议", title(next(register, AgreementActivity.class)));
    }

    @Test
    public void signingOutFromTheSettingsLeavesAGuest() {
        signIn();
        OriginActivity origin = launch();
        tap(tab(origin, Origin4Fragment.class).findViewById(R.id.iv_set_up));
        MyDataActivity settings = next(origin, MyDataActivity.class);
        tap(settings, R.id.tv_sign_out);
        // The sign-out asks for confirmation in a popup, and its right-hand button confirms.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right));
        // After signing out, the stored token is the literal "token"; the QQ and WeChat tests set
        // it the same way to sign out.
        assertEquals("token", SPUtils.getToken(app));
        SigninCodeActivity signin = next(settings, SigninCodeActivity.class);
        tap(signin, R.id.iv_ourist);

        OriginActivity guest = opened(signin, OriginActivity.class);
        assertEquals("登录/注册", ((TextView) tab(guest, Origin4Fragment.class).findViewById(R.id.tv_name)).getText().toString());
        TextView orders = tab(guest, Origin3Fragment.class).findViewById(R.id.tv_null_tips);
        // The orders tab's empty-state text arrives after the screen is built, so the test waits
        // for it.
        waitUntil(() -> "登录后查看外卖订单".contentEquals(orders.getText()));
    }

    @Test
    public void theFirstQqSignInIsCompletedWithAPhoneAndTheNextGoesStraightIn() {
        SigninCodeActivity signin = signinScreen();
        tap(signin, R.id.iv_sign_qq);
        // The first QQ sign-in leads to the third-party screen, where bindPhone completes it with
        // the seeded phone.
        bindPhone(opened(signin, ThreeSigninActivity.class));

        SPUtils.setToken("token", app); // signed out
        // A fresh launch is needed because the earlier sign-in screen has already moved on; the
        // same QQ tap must now sign straight in.
        SigninCodeActivity again = signinScreen();
        tap(again, R.id.iv_sign_qq);
        signedIn(again);
    }

    @Test
    public void weChatSignInIsCompletedWithAPhoneAndThenFindsTheAccount() {
        SigninCodeActivity signin = signinScreen();
        tap(signin, R.id.iv_sign_wx);
        // No WeChat app is installed under Robolectric, so the tap only toasts, and weChatAnswers
        // delivers the answer itself.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        WXEntryActivity entry = weChatAnswers(signin);
        bindPhone(opened(entry, ThreeSigninActivity.class));

        SPUtils.setToken("token", app); // signed out
        signedIn(weChatAnswers(signin));
    }

    /** Completes a first QQ or WeChat sign-in with the seeded user's phone and its SMS code. */
    private void bindPhone(ThreeSigninActivity three) {
        type(three, R.id.signin_tel, PHONE);
        sendCode(three, PHONE);
        // By now the SMS code has been typed by sendCode, so confirming submits the phone and the
        // code together.
        tap(three, R.id.ThreeSignin_ok);
        signedIn(three);
    }

    /**
     * Plays the WeChat app: hands the app's WXEntryActivity, through the served SDK's channel, the SendAuth
     * response of a granted sign-in.
     */
    private WXEntryActivity weChatAnswers(Activity screen) {
        // Builds a granted response, with ERR_OK, an authorisation code and the state value, which
        // toBundle then writes into the channel's bundle.
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "wechat-code";
        granted.state = "chiefuser_signin";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        granted.toBundle(args.bundle);
        // The token key and value mark the bundle as a message for the SDK's channel; the
        // assertion fails if send reports that it could not deliver it.
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertTrue(MMessageActV2.send(app, args));
        // The app's WXEntryActivity is started from the delivered message, and opened waits for
        // that start on the given screen.
        return opened(screen, WXEntryActivity.class);
    }

    private static String title(AgreementActivity agreement) {
        return ((TextView) agreement.findViewById(R.id.tv_tile)).getText().toString();
    }

    /** Taps the screen's button that sends an SMS code, waits for its countdown and types the code sent. */
    private void sendCode(Activity screen, String phone) {
        tap(screen, R.id.come_code);
        // The same button turns into the countdown, whose text ending in "(s)" shows that the
        // request was accepted and a code was sent.
        TextView countdown = screen.findViewById(R.id.come_code);
        waitUntil(() -> countdown.getText().toString().endsWith("(s)"));
        type(screen, R.id.signin_code, server.lastSmsCode(phone));
    }

    /** The sign-in screen, as a guest reaches it from the My tab's sign-in line. */
    private SigninCodeActivity signinScreen() {
        OriginActivity origin = launch();
        // ll_head is the My tab's sign-in line, tapped as a guest would.
        tap(tab(origin, Origin4Fragment.class).findViewById(R.id.ll_head));
        return next(origin, SigninCodeActivity.class);
    }

    /** The main screen that the screen opens on signing in, once its My tab shows the signed-in user. */
    private void signedIn(Activity signin, String nickname) {
        OriginActivity origin = opened(signin, OriginActivity.class);
        TextView name = tab(origin, Origin4Fragment.class).findViewById(R.id.tv_name);
        // The name is filled in from a network answer, so the looper runs until it matches.
        waitUntil(() -> nickname.contentEquals(name.getText()));
    }

    private void signedIn(Activity signin) {
        signedIn(signin, "小明");
    }

    /** Waits for the screen to open an activity (past its request for the location permission) and shows it. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // The screen may first start an intent without a component, the location permission
        // request. It is dropped so that the next peek sees the activity start behind it.
        waitUntil(() -> {
            Intent started = shadowOf(from).peekNextStartedActivity();
            if (started != null && started.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            // The wait ends only on a start that names a component, which next then checks against
            // the expected type.
            return started != null && started.getComponent() != null;
        });
        return next(from, type);
    }

    private static Object jpush(String name) throws ReflectiveOperationException {
        // getDeclaredField reaches the private static field, and get is passed null as the
        // receiver because the field is static.
        Field kept = JPushInterface.class.getDeclaredField(name);
        kept.setAccessible(true);
        return kept.get(null);
    }

    /**
     * setText skips key events but still notifies the field's text watchers.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps as a user does, a moment after the last tap (the app ignores taps closer than half a second). */
    private static void tap(View view) {
        // Advancing the main looper 600 ms moves the clock past the app's half-second window and
        // runs whatever falls due in between. performClick returns true only when the view has a
        // click listener, so a dead button fails the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(view.performClick());
    }
}
