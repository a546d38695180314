package com.jalderio.sports.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.PlatformAccountInfo;
import com.jalderio.sports.ui.main.mine.profile.EditNickActivity;
import com.jalderio.sports.ui.main.mine.profile.MineProfileActivity;
import com.jalderio.sports.service.login.LoginServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;

import app.account.viewmodel.EmailViewModel;
import app.account.viewmodel.ForgetPwdViewModel;
import app.account.viewmodel.LoginViewModel;
import app.account.viewmodel.RegisterViewModel;
import app.data.cache.AppPrefs;
import app.find.MeFragment;
import app.network.rx.ServiceException;
import app.profile.account.AccountViewModel;
import app.profile.account.ModifyPwdViewModel;
import app.profile.account.PasswordViewModel;
import app.profile.account.VerifyEmailViewModel;
import app.profile.account.VerifyPhoneViewModel;
import app.ui.home.BindPhoneViewModel;
import app.wechat.login.WeChatLoginViewModel;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.SportsServer;
import server.TestServer;

/**
 * The account jobs against the server stand-in: phone, email and WeChat log-in, register, forgot
 * password, the profile's phone and email binding, and changing the password with the old one or
 * with a code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private SportsServer server;
    /** The send-code countdowns run on this clock, so they tick only when a test moves it. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AppPrefs.saveUserInfo(null, true);
        AppPrefs.setLoginState(0);
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    private static String serverMessage(app.base.mvvm.viewmodel.BaseViewModel vm) {
        shadowOf(Looper.getMainLooper()).idle();
        Object error = vm.getNetworkLiveData().getValue();
        return error instanceof ServiceException ? ((ServiceException) error).getMessage() : null;
    }

    private static boolean logIn(String phone, String password) {
        LoginViewModel login = new LoginViewModel();
        login.loginWithPhone(RegistActivity.AREA_CODE, phone, password);
        return Boolean.TRUE.equals(login.loginSuccess.getValue());
    }

    /** Job 34: a wrong password shows the server's message and stays logged out; the right one logs in. */
    @Test
    public void phoneLogIn() {
        LoginViewModel login = new LoginViewModel();
        login.loginWithPhone("86", "13800000001", "wrong-pass");
        assertEquals("账号或密码错误", serverMessage(login));
        assertNull(login.loginSuccess.getValue());
        assertFalse(AppPrefs.isLoggedIn());

        login.loginWithPhone("86", "13800000001", "runner01");
        assertTrue(login.loginSuccess.getValue());
        assertTrue(AppPrefs.isLoggedIn());
        assertEquals("501", AppPrefs.getUserInfo().getAppId());
    }

    /** Job 37: register with the code sent to the phone, then log in with the new account. */
    @Test
    public void registerThenLogIn() {
        RegisterViewModel regist = new RegisterViewModel();
        regist.requestVerifyCode("86", "13900000002");
        clock.triggerActions();
        assertEquals(59L, (long) regist.countdownSeconds.getValue());
        regist.register("86", "13900000002", "000000", "newpass1");
        assertEquals("验证码错误", serverMessage(regist));
        regist.register("86", "13900000002", server.lastCode("8613900000002"), "newpass1");
        assertTrue(regist.registerSuccess.getValue());
        assertTrue(logIn("13900000002", "newpass1"));
    }

    /** Job 38: a code to the phone resets the password; the old one no longer logs in. */
    @Test
    public void forgotPasswordResets() {
        ForgetPwdViewModel forget = new ForgetPwdViewModel();
        forget.requestVerifyCode("86", "13800000001");
        forget.resetPassword("86", "13800000001", server.lastCode("8613800000001"), "fresh-pass");
        assertTrue(forget.resetSuccess.getValue());
        assertFalse(logIn("13800000001", "runner01"));
        assertTrue(logIn("13800000001", "fresh-pass"));
    }

    /** Job 44: the old password must match; then the new one is the account's password. */
    @Test
    public void changePasswordWithOldOne() {
        assertTrue(logIn("13800000001", "runner01"));
        PasswordViewModel pwd = new PasswordViewModel();
        pwd.resetPassword("changed1", "not-the-old");
        assertEquals("账号或密码错误", serverMessage(pwd));
        assertNull(pwd.passwordChanged.getValue());
        pwd.resetPassword("changed1", "runner01");
        assertTrue(pwd.passwordChanged.getValue());
        assertTrue(logIn("13800000001", "changed1"));
    }

    /** Jobs 35 and 42: an email account logs in, then binds a phone from the profile with a code. */
    @Test
    public void emailLogInThenProfileBindsPhone() {
        EmailViewModel email = new EmailViewModel(3); // EmailActivity.loginType
        email.doLogin("lin@example.com", "wrong");
        assertEquals("账号或密码错误", email.getProtocolUrl().getValue());
        assertFalse(AppPrefs.isLoggedIn());
        email.doLogin("lin@example.com", "lin-pass");
        assertTrue(email.getLoginStatus().getValue());
        assertNull(AppPrefs.getUserInfo().getTel());

        AccountViewModel account = new AccountViewModel();
        account.sendVerifyCode("13700000003");
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60L, (long) account.countdown.getValue());
        account.bindPhone("8613700000003", server.lastCode("8613700000003"));
        assertEquals("8613700000003", AppPrefs.getUserInfo().getTel());
        assertTrue(logIn("13700000003", "lin-pass"));
    }

    /** Job 43: an email is bound with the code mailed to it, and the saved user shows it. */
    @Test
    public void bindEmailWithCode() {
        assertTrue(logIn("13800000001", "runner01"));
        VerifyEmailViewModel verify = new VerifyEmailViewModel(true);
        verify.verifyEmail("not-an-email");
        assertFalse(verify.getEnable().getValue());
        verify.verifyEmail("wang@example.com");
        verify.sendEmailVerifyCode("wang@example.com");
        verify.bindEmail("wang@example.com", server.lastCode("wang@example.com"));
        assertTrue(verify.getFinish().getValue());
        assertEquals("wang@example.com", AppPrefs.getUserInfo().getEmail());
    }

    /** Job 45: a code to the phone, then a new password typed twice. */
    @Test
    public void modifyPasswordWithPhoneCode() {
        VerifyPhoneViewModel verify = new VerifyPhoneViewModel();
        verify.getCode("13800000001");
        ModifyPwdViewModel modify = new ModifyPwdViewModel();
        modify.modifyPwdPhone("86" + verify.getPhone(), server.lastCode("13800000001"), "abc12345", "abc12399");
        assertNull(modify.getResult().getValue());
        modify.modifyPwdPhone("86" + verify.getPhone(), server.lastCode("13800000001"), "abc12345", "abc12345");
        assertTrue(modify.getResult().getValue());
        assertTrue(logIn("13800000001", "abc12345"));
    }

    /** Jobs 39 and 40: a WeChat user without a phone binds one, and the next WeChat log-in goes straight in. */
    @Test
    public void weChatLogInBindsPhone() {
        String wechatHost = LoginServiceImpl.wechatHost;
        LoginServiceImpl.wechatHost = server.url();
        try {
            WeChatLoginViewModel wechat = new WeChatLoginViewModel();
            wechat.loginWithWeChat("auth-1");
            PlatformAccountInfo info = wechat.platformAccountInfo.getValue();
            assertNull(wechat.user.getValue());
            assertFalse(AppPrefs.isLoggedIn());

            BindPhoneViewModel bind = new BindPhoneViewModel(info);
            bind.getCode("13600000004");
            bind.bindPhone("13600000004", server.lastCode("8613600000004"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(bind.getFinish().getValue());
            assertTrue(AppPrefs.isLoggedIn());
            assertEquals(info.openid, AppPrefs.getUserInfo().getThirdId());

            WeChatLoginViewModel again = new WeChatLoginViewModel();
            again.loginWithWeChat("auth-1");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("8613600000004", again.user.getValue().getTel());
        } finally {
            LoginServiceImpl.wechatHost = wechatHost;
        }
    }

    /** Job 41: an emoji never reaches the field, so nothing is sent; a long name is cut to 10 and saved. */
    @Test
    public void editNickname() {
        assertTrue(logIn("13800000001", "runner01"));
        MineProfileActivity profile = Robolectric.buildActivity(MineProfileActivity.class).setup().get();
        ((app.databinding.MineProfileBinding) profile.binding).mboundView2.performClick();
        EditNickActivity edit = Robolectric.buildActivity(EditNickActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        edit.binding.nickInput.setText("跑者\ud83d\ude00");
        assertEquals("", edit.binding.nickInput.getText().toString());
        edit.binding.saveButton.performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        edit.binding.nickInput.setText("新名字abcdefghij");
        assertEquals("新名字abcdefg", edit.binding.nickInput.getText().toString());
        edit.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertTrue(logIn("13800000001", "runner01"));
        profile = Robolectric.buildActivity(MineProfileActivity.class).setup().get();
        assertEquals("新名字abcdefg", ((android.widget.TextView) profile.findViewById(R.id.tvNick)).getText().toString());
    }

    /** Job 42: a picture picked from the album is uploaded as the new avatar. */
    @Test
    public void profileAvatarFromAlbum() {
        assertTrue(logIn("13800000001", "runner01"));
        MineProfileActivity profile = Robolectric.buildActivity(MineProfileActivity.class).setup().get();
        profile.binding.birthdayRow.performClick();
        profile.popup.popupWindow.getContentView().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的头像已上传成功，正在审核中，请耐心等待~", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn("13800000001", "runner01"));
        assertTrue(AppPrefs.getUserInfo().getAvatorId().startsWith(server.url() + "files/"));
    }

    /** Job 46: the Me tab clears the cache, logs out, and deletes the account only with its password. */
    @Test
    public void meTabClearLogOutDelete() throws Exception {
        assertTrue(logIn("13800000001", "runner01"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment me = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        View root = me.requireView();
        File cached = new File(host.getCacheDir(), "img.png");
        assertTrue(cached.createNewFile());
        root.findViewById(R.id.ll_clear).performClick();
        assertFalse(cached.exists());

        root.findViewById(R.id.tv_exit).performClick();
        assertNull(AppPrefs.getUserInfo());
        assertFalse(AppPrefs.isLoggedIn());

        assertTrue(logIn("13800000001", "runner01"));
        root.findViewById(R.id.unregister_account).performClick();
        me.getViewDataBinding().includedTitleBar.reasonInput.setText("wrong");
        root.findViewById(R.id.confirm_del).performClick();
        assertEquals("账号或密码错误", serverMessage(me.getViewModel()));
        assertTrue(AppPrefs.isLoggedIn());
        me.getViewDataBinding().includedTitleBar.reasonInput.setText("runner01");
        root.findViewById(R.id.confirm_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPrefs.isLoggedIn());
        assertFalse(logIn("13800000001", "runner01"));
    }
}
