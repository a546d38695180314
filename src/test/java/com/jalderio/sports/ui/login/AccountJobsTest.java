package com.jalderio.sports.ui.login;

import static server.Screens.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jalderio.sports.R;
import com.jalderio.sports.base.mvvm.activity.BaseActivity;
import com.jalderio.sports.data.model.OnWechatLoginEvent;
import com.jalderio.sports.service.login.LoginServiceImpl;
import com.jalderio.sports.ui.main.MainActivity;
import com.jalderio.sports.ui.main.mine.BindPhoneActivity;
import com.jalderio.sports.ui.main.mine.profile.EditNickActivity;
import com.jalderio.sports.ui.main.mine.profile.EditPwdActivity;
import com.jalderio.sports.ui.main.mine.profile.MineProfileActivity;
import com.jalderio.sports.ui.main.mine.profile.ModifyPwdActivity;
import com.jalderio.sports.ui.main.mine.profile.VerifyPhoneActivity;
import com.jalderio.sports.ui.main.mine.set.MineSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;

import app.data.cache.AppPrefs;
import app.find.MeFragment;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.Screens;
import server.SportsServer;
import server.TestServer;

/**
 * The account jobs as a user does them from the Me tab: log in with phone, email or WeChat,
 * register, reset a forgotten password, change it, log out from the settings, and the profile's
 * name and avatar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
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


    /** Me tab → 登录/注册: the phone log-in screen. */
    private static Activity loginScreen() {
        MainActivity main = meTab();
        Screens.tap(main, "登录/注册");
        return Screens.next(main);
    }

    /** Logs in on the phone log-in screen; true when it went on to the main screen logged in. */
    private static boolean logIn(String phone, String password) {
        AppPrefs.saveUserInfo(null, true);
        AppPrefs.setLoginState(0);
        Activity login = loginScreen();
        Screens.type(login, "请输入手机号", phone);
        Screens.type(login, "请输入密码", password);
        Screens.tap(login, "登录");
        return AppPrefs.isLoggedIn() && login.isFinishing();
    }

    /** Me tab → 设置 → the row with {@code row}: the screen it opens. */
    private static Activity fromSettings(String row) {
        MainActivity main = meTab();
        Screens.tap(main, "设置");
        Activity settings = Screens.next(main);
        Screens.tap(settings, row);
        return Screens.next(settings);
    }

    @Test
    public void phoneLogInShowsTheUserOnTheMeTab() {
        Activity login = loginScreen();
        Screens.type(login, "请输入手机号", "13800000001");
        Screens.type(login, "请输入密码", "wrong-pass");
        Screens.tap(login, "登录");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.isLoggedIn());

        Screens.type(login, "请输入密码", "runner01");
        Screens.tap(login, "登录");
        Activity main = Screens.next(login);
        assertTrue(main instanceof MainActivity);
        Screens.tap(main.findViewById(R.id.nav_item_me));
        assertTrue(Screens.texts(main), Screens.texts(main).contains("[晨跑小王]"));
    }

    @Test
    public void emailLogInFromTheLogInScreen() {
        Activity login = loginScreen();
        Screens.tap(login, "邮箱登录");
        Activity email = Screens.next(login);
        Screens.type(email, "请输入邮箱", "lin@example.com");
        Screens.type(email, "请输入密码", "wrong");
        Screens.tap(email, "登录");
        assertTrue(Screens.texts(email), Screens.texts(email).contains("[账号或密码错误]"));
        assertFalse(AppPrefs.isLoggedIn());

        Screens.type(email, "请输入密码", "lin-pass");
        Screens.tap(email, "登录");
        assertTrue(AppPrefs.isLoggedIn());
        Intent next = shadowOf(email).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void emailRegisterWithTheMailedCodeThenLogIn() {
        Activity login = loginScreen();
        Screens.tap(login, "邮箱登录");
        Activity email = Screens.next(login);
        Screens.tap(email, "注册账号");
        Activity regist = Screens.next(email);
        assertTrue(Screens.texts(regist).contains("[注册]"));
        Screens.type(regist, "请输入邮箱", "new@example.com");
        Screens.type(regist, "请输入密码", "mail-pass1");
        Screens.tap(regist, "发送验证码");
        Activity code = Screens.next(regist);
        String sent = server.lastCode("new@example.com");
        for (int i = 0; i < 6; i++) {
            ((EditText) code.findViewById(new int[]{R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6}[i]))
                    .setText(sent.substring(i, i + 1));
        }
        Screens.idle();
        assertTrue(code.isFinishing());

        Screens.type(email, "请输入邮箱", "new@example.com");
        Screens.type(email, "请输入密码", "mail-pass1");
        Screens.tap(email, "登录");
        assertTrue(AppPrefs.isLoggedIn());
    }

    @Test
    public void phoneRegisterWithTheTextedCodeThenLogIn() {
        Activity login = loginScreen();
        Screens.tap(login, "注册");
        Activity regist = Screens.next(login);
        Screens.type(regist, "请输入手机号", "13900000002");
        Screens.tap(regist, "获取验证码");
        clock.triggerActions();
        Screens.idle();
        assertTrue(Screens.texts(regist), Screens.texts(regist).contains("[59s]"));
        Screens.type(regist, "请输入验证码", "000000");
        Screens.type(regist, "请输入密码", "newpass1");
        Screens.tap(regist, "注册");
        assertFalse(regist.isFinishing());
        Screens.type(regist, "请输入验证码", server.lastCode("8613900000002"));
        Screens.tap(regist, "注册");
        assertTrue(regist.isFinishing());
        assertTrue(logIn("13900000002", "newpass1"));
    }

    @Test
    public void forgotPasswordResetsWithACode() {
        Activity login = loginScreen();
        Screens.tap(login, "忘记密码");
        Activity forget = Screens.next(login);
        Screens.type(forget, "请输入手机号", "13800000001");
        Screens.tap(forget, "获取验证码");
        Screens.type(forget, "请输入验证码", server.lastCode("8613800000001"));
        Screens.type(forget, "请输入新密码", "fresh-pass");
        Screens.tap(forget, "重置密码");
        assertFalse(logIn("13800000001", "runner01"));
        assertTrue(logIn("13800000001", "fresh-pass"));
    }

    @Test
    public void settingsResetThePasswordWithAPhoneCode() {
        Activity verify = fromSettings("短信验证修改密码");
        assertTrue(verify instanceof VerifyPhoneActivity);
        Screens.type(verify, "请输入手机号", "13800000001");
        Screens.tap(verify, "获取验证码");
        Screens.type(verify, "请输入验证码", server.lastCode("13800000001"));
        Screens.tap(verify, "下一步");
        Intent open = shadowOf(verify).getNextStartedActivityForResult().intent;
        Activity modify = Robolectric.buildActivity(ModifyPwdActivity.class, open).setup().get();
        Screens.type(modify, "请输入新密码", "abc12345");
        Screens.type(modify, "请再次输入新密码", "abc12399");
        Screens.tap(modify, "确认");
        assertFalse(modify.isFinishing());
        Screens.type(modify, "请再次输入新密码", "abc12345");
        Screens.tap(modify, "确认");
        assertTrue(modify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        shadowOf(verify).receiveResult(open, Activity.RESULT_OK, null);
        assertTrue(verify.isFinishing());
        assertTrue(logIn("13800000001", "abc12345"));
    }

    @Test
    public void settingsChangeThePasswordWithTheOldOne() {
        assertTrue(logIn("13800000001", "runner01"));
        Activity edit = fromSettings("修改密码");
        assertTrue(edit instanceof EditPwdActivity);
        Screens.type(edit, "请输入旧密码", "not-the-old");
        Screens.type(edit, "请输入新密码", "changed1");
        Screens.type(edit, "请再次输入新密码", "changed1");
        Screens.tap(edit, "提交");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        Screens.type(edit, "请输入旧密码", "runner01");
        Screens.tap(edit, "提交");
        assertTrue(edit.isFinishing());
        assertTrue(logIn("13800000001", "changed1"));
    }

    @Test
    public void settingsLogOutShowsTheLogInPromptAgain() {
        assertTrue(logIn("13800000001", "runner01"));
        MainActivity main = meTab();
        Screens.tap(main, "设置");
        Activity settings = Screens.next(main);
        assertTrue(settings instanceof MineSetActivity);
        Screens.tap(settings, "退出登录");
        assertTrue(settings.isFinishing());
        assertNull(AppPrefs.getUserInfo());
        assertTrue(Screens.texts(meTab()).contains("[登录/注册]"));
    }

    @Test
    public void weChatLogInBindsAPhoneThenGoesStraightIn() throws Exception {
        String wechatHost = LoginServiceImpl.wechatHost;
        LoginServiceImpl.wechatHost = server.url();
        try {
            Activity login = loginScreen();
            Screens.tap(login, "微信登录");
            Activity wechat = Screens.next(login);
            Screens.tap(wechat, "微信登录");
            // WeChat answers the auth request as WXEntryActivity passes it on
            OnWechatLoginEvent.notifyWeChatLogin("auth-1", OnWechatLoginEvent.STATE_LOGIN);
            Screens.idle();
            Activity bind = Screens.next(wechat);
            assertTrue(bind instanceof BindPhoneActivity);
            assertFalse(AppPrefs.isLoggedIn());
            Screens.type(bind, "请输入手机号", "13600000004");
            Screens.tap(bind, "获取验证码");
            Screens.type(bind, "请输入验证码", server.lastCode("8613600000004"));
            Screens.tap(bind, "绑定");
            assertTrue(AppPrefs.isLoggedIn());
            assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

            AppPrefs.saveUserInfo(null, true);
            AppPrefs.setLoginState(0);
            Activity login2 = loginScreen();
            Screens.tap(login2, "微信登录");
            Activity wechat2 = Screens.next(login2);
            Screens.tap(wechat2, "微信登录");
            // the answers now arrive on the main thread after the requests, as on a device
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxAndroidPlugins.reset();
            // each log-in has its own one-time code, from the same WeChat account
            OnWechatLoginEvent.notifyWeChatLogin("auth-2", OnWechatLoginEvent.STATE_LOGIN);
            Screens.await(() -> shadowOf(wechat2).peekNextStartedActivity());
            Screens.idle();
            assertFalse(((BaseActivity) wechat2).loadingDialog.isAdded());
            assertEquals("8613600000004", AppPrefs.getUserInfo().getTel());
            assertEquals(MainActivity.class.getName(), shadowOf(wechat2).getNextStartedActivity().getComponent().getClassName());
        } finally {
            LoginServiceImpl.wechatHost = wechatHost;
        }
    }

    @Test
    public void profileNicknameDropsEmojiAndKeepsTen() {
        assertTrue(logIn("13800000001", "runner01"));
        MainActivity main = meTab();
        Screens.tap(main, "个人资料");
        MineProfileActivity profile = (MineProfileActivity) Screens.next(main);
        Screens.tap(profile, "昵称");
        EditNickActivity edit = (EditNickActivity) Screens.next(profile);
        edit.binding.nickInput.setText("跑者\ud83d\ude00");
        assertEquals("", edit.binding.nickInput.getText().toString());
        Screens.tap(edit, "保存");
        assertFalse(edit.isFinishing());

        edit.binding.nickInput.setText("新名字abcdefghij");
        assertEquals("新名字abcdefg", edit.binding.nickInput.getText().toString());
        Screens.tap(edit, "保存");
        assertTrue(edit.isFinishing());
        assertTrue(logIn("13800000001", "runner01"));
        assertTrue(Screens.texts(meTab()).contains("[新名字abcdefg]"));
    }

    @Test
    public void profileBindsAPhoneToAnEmailAccount() {
        Activity login = loginScreen();
        Screens.tap(login, "邮箱登录");
        Activity email = Screens.next(login);
        Screens.type(email, "请输入邮箱", "lin@example.com");
        Screens.type(email, "请输入密码", "lin-pass");
        Screens.tap(email, "登录");
        MainActivity main = meTab();
        Screens.tap(main, "个人资料");
        Activity profile = Screens.next(main);
        Screens.tap(profile, "手机号");
        Screens.type(profile, "请输入手机号", "13700000003");
        Screens.tap(profile, "获取验证码");
        Screens.type(profile, "请输入验证码", server.lastCode("8613700000003"));
        Screens.tap(profile, "确定");
        assertEquals("8613700000003", AppPrefs.getUserInfo().getTel());
        assertTrue(logIn("13700000003", "lin-pass"));
    }

    @Test
    public void profileAvatarFromAlbumIsUploaded() {
        assertTrue(logIn("13800000001", "runner01"));
        MainActivity main = meTab();
        Screens.tap(main, "个人资料");
        MineProfileActivity profile = (MineProfileActivity) Screens.next(main);
        Screens.tap(profile.binding.birthdayRow);
        profile.popup.popupWindow.getContentView().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.idle();
        assertTrue(logIn("13800000001", "runner01"));
        assertTrue(AppPrefs.getUserInfo().getAvatorId().startsWith(server.url() + "files/"));
    }

    /** The vest face's Me tab clears the cache, logs out, and deletes the account only with its password. */
    @Test
    public void vestMeTabClearLogOutDelete() throws Exception {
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
        Screens.idle();
        Screens.type(host, "请输入登录密码", "wrong");
        Screens.tap(host, "确认注销");
        assertTrue(AppPrefs.isLoggedIn());
        Screens.type(host, "请输入登录密码", "runner01");
        Screens.tap(host, "确认注销");
        assertFalse(AppPrefs.isLoggedIn());
        assertFalse(logIn("13800000001", "runner01"));
    }
}
