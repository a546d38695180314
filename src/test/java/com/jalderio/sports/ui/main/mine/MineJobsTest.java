package com.jalderio.sports.ui.main.mine;

import static server.Screens.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.OnWechatLoginEvent;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.service.login.LoginServiceImpl;
import com.jalderio.sports.ui.main.MainActivity;
import com.jalderio.sports.ui.main.mine.exchange.TakeCashOperateActivity;
import com.jalderio.sports.ui.main.mine.notify.SystemNotifyActivity;
import com.jalderio.sports.ui.web.WebTitleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.data.cache.AppPrefs;
import server.Screens;
import server.SportsServer;
import server.TestServer;

/**
 * The Me-tab jobs as a user does them from MainActivity's Me tab: the user's balances, tasks and
 * the email task's reward, points exchange, withdraw, messages, feedback, badges, follows, about,
 * the service chat and the cash-out help.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MineJobsTest {

    private SportsServer server;
    private final String wechatHost = LoginServiceImpl.wechatHost;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        LoginServiceImpl.wechatHost = server.url();
        AppPrefs.saveUserInfo(null, true);
        AppPrefs.setLoginState(0);
    }

    @After
    public void stopServer() {
        LoginServiceImpl.wechatHost = wechatHost;
        TestServer.stop(server);
    }

    /** A saved log-in (the log-in screens have their own tests). */
    private static void loggedIn(String tel, String password) {
        TestServer.logIn(tel, password);
    }


    /** Me tab → the entry showing {@code entry}: the screen it opens. */
    private static Activity open(String entry) {
        MainActivity main = meTab();
        Screens.tap(main, entry);
        return Screens.next(main);
    }

    private static boolean shows(Activity screen, String text) {
        return Screens.texts(screen).contains("[" + text + "]");
    }

    /** How far down the screen the view showing {@code text} starts. */
    private static int top(Activity screen, String text) {
        int[] at = new int[2];
        Screens.find(screen.getWindow().getDecorView(), text).getLocationOnScreen(at);
        return at[1];
    }

    /** The Me tab: the log-in prompt, then the user's balances and unread messages, and after 退出登录 the logged-out header. */
    @Test
    public void meTabShowsTheUserOrTheLogInPrompt() {
        MainActivity main = meTab();
        View prompt = Screens.find(main.getWindow().getDecorView(), "登录/注册");
        assertTrue("登录/注册 not shown: " + Screens.texts(main), prompt != null);
        Screens.tap(main, "登录/注册");
        assertEquals(AppPrefs.LOGIN_SCREEN, shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        loggedIn("8613800000001", "runner01");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        Screens.idle();
        Screens.tap(main.findViewById(R.id.nav_item_me));
        assertTrue(Screens.texts(main), Screens.texts(main).contains("[晨跑小王] [320] [积分] [0天] [投屏时长]")
                && shows(main, "3未读") && Screens.visible(main.findViewById(R.id.sign_notice_unread)));

        Screens.tap(main, "设置");
        Screens.tap(Screens.next(main), "退出登录");
        screen.pause().stop().restart().start().resume();
        Screens.idle();
        assertTrue(Screens.texts(main), Screens.texts(main).contains("[登录/注册] [0] [积分]") && !shows(main, "3未读"));
    }

    @Test
    public void theEmailTaskCompletesAndPaysOnce() {
        loggedIn("8613800000001", "runner01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Screens.tap(main.findViewById(R.id.nav_item_task));
        assertTrue(Screens.texts(main), shows(main, "绑定邮箱领取奖励"));
        Screens.tap(main, "去绑定");
        Activity verify = Screens.next(main);
        Screens.type(verify, "请输入邮箱", "wang@example.com");
        Screens.tap(verify, "获取验证码");
        Screens.type(verify, "请输入验证码", server.lastCode("wang@example.com"));
        Screens.tap(verify, "绑定");
        assertTrue(verify.isFinishing());
        assertEquals("wang@example.com", AppPrefs.getUserInfo().getEmail());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Screens.tap(main.findViewById(R.id.nav_item_task));
        Screens.tap(main, "领取");
        assertTrue(Screens.texts(main), shows(main, "已领取"));
        Screens.tap(main.findViewById(R.id.nav_item_me));
        assertTrue(Screens.texts(main), shows(main, "340"));

        // claimed once: a new list shows it claimed, and a second claim is refused
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Screens.tap(main.findViewById(R.id.nav_item_task));
        assertTrue(Screens.texts(main), shows(main, "已领取"));
        assertFalse(shows(main, "领取"));
    }

    /** The Task tab's two answers come in either order: a novice answer first still lets the day tasks in after it. */
    @Test
    public void taskTabTakesTheDayTasksWhenTheNoviceAnswerComesFirst() {
        app.ui.home.TaskViewModel tasks = new app.ui.home.TaskViewModel();
        tasks.getWatchMatch().observeForever(task -> { });
        com.jalderio.sports.data.model.TaskBean novice = new com.jalderio.sports.data.model.TaskBean();
        novice.bindEmail = new com.jalderio.sports.data.model.TaskBean.Task();
        tasks.getTasks().setValue(novice);
        com.jalderio.sports.data.model.TaskBean day = new com.jalderio.sports.data.model.TaskBean();
        day.watchMatch = new com.jalderio.sports.data.model.TaskBean.Task();
        tasks.getTasks().setValue(day);
        assertTrue(tasks.getWatchMatch().getValue() == day.watchMatch);
    }

    @Test
    public void tasksListTheDayTasksAndInviteOpensTheInvitePage() {
        loggedIn("8613800000001", "runner01");
        Activity tasks = open("任务中心");
        assertTrue(Screens.texts(tasks), shows(tasks, "观看比赛") && shows(tasks, "邀请1位好友"));
        Screens.tap(tasks.findViewById(R.id.invite));
        Activity page = Screens.next(tasks);
        assertTrue(page instanceof WebTitleActivity);
        assertEquals(server.url() + "invite.html", page.getIntent().getStringExtra("URL"));
    }

    @Test
    public void pointsExchangeSpendsThePointsAndIsRefusedBeyondTheBalance() {
        UserInfo user = new LoginServiceImpl().doLogin("zhaoyun", "zy123456", 2).blockingGet().data;
        AppPrefs.saveUserInfo(user, false);
        AppPrefs.setLoginState(1);
        Activity detail = open("积分明细");
        assertTrue(Screens.texts(detail), shows(detail, "1200") && shows(detail, "积分总数：1200") && shows(detail, "10元话费"));
        Screens.tap(detail, "1000积分");
        Screens.tap(detail, "确认");
        // the result shows off the title and the balance
        assertTrue(Screens.texts(detail), shows(detail, "200") && top(detail, "恭喜获得") > top(detail, "200"));

        Screens.tap(detail, "1000积分");
        Screens.tap(detail, "确认");
        assertTrue(Screens.texts(detail) + ShadowToast.getTextOfLatestToast(), shows(detail, "200")
                && (shows(detail, "积分不足兑换失败") || "积分不足".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void withdrawOneYuanShowsInTheRecords() {
        loggedIn("8613800000001", "runner01");
        // WeChat is installed on this phone
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Activity detail = open("积分明细");
        Screens.tap(detail, "红包");
        assertTrue(Screens.texts(detail), shows(detail, "绑定微信") && shows(detail, "红包总数：1.5"));
        Screens.tap(detail, "绑定微信");
        // WeChat answers the bind request as WXEntryActivity passes it on
        OnWechatLoginEvent.notifyWeChatLogin("auth-9", OnWechatLoginEvent.STATE_LOGIN);
        Screens.idle();
        Screens.tap(detail, "提现");
        Activity withdraw = Screens.next(detail);
        assertTrue(Screens.texts(withdraw), shows(withdraw, "1.50"));
        Screens.tap(withdraw, "5元");
        Screens.tap(withdraw, "立即提现");
        assertEquals("红包余额不足", ShadowToast.getTextOfLatestToast());
        Screens.tap(withdraw, "1元");
        Screens.tap(withdraw, "立即提现");
        Screens.tap(withdraw, "确认提现");
        assertTrue(Screens.texts(withdraw), shows(withdraw, "我知道了"));
        Screens.tap(withdraw, "我知道了");
        assertTrue(Screens.texts(withdraw), shows(withdraw, "0.50"));
        Screens.tap(withdraw, "提现记录");
        assertTrue(Screens.texts(withdraw), shows(withdraw, "1元"));
        // the record's detail: its status under the title bar
        Screens.tap(withdraw, "查看详情");
        Activity record = Screens.next(withdraw);
        assertTrue(Screens.texts(record), top(record, "待确认") > top(record, "提现详情") && shows(record, "提现说明"));
    }

    @Test
    public void cashOutHelpFromTheWithdrawPage() {
        loggedIn("8613800000001", "runner01");
        Activity withdraw = Robolectric.buildActivity(com.jalderio.sports.ui.main.mine.withdraw.WithdrawActivity.class).setup().get();
        Screens.idle();
        Screens.tap(withdraw, "提现说明");
        TakeCashOperateActivity help = (TakeCashOperateActivity) Screens.next(withdraw);
        assertTrue(Screens.texts(help), Screens.texts(help).contains("关注公众号"));
        assertEquals(server.url() + "qrcode.png", help.viewModel.getQrcodeUrl().getValue());
        // the QR code and the step picture at the sizes the screen loads them (162 dp, 320x229 dp)
        float dp = help.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(162 * dp), help.findViewById(R.id.qrcode_img).getHeight());
        assertEquals(Math.round(229 * dp), help.findViewById(R.id.step_img).getHeight());
    }

    @Test
    public void messagesShowUnreadNoticesAndIgnoreAllClearsThem() {
        loggedIn("8613800000001", "runner01");
        Activity centre = open("消息中心");
        assertTrue(Screens.texts(centre), shows(centre, "3未读") && shows(centre, "您的评论获得了10个赞"));
        Screens.tap(centre, "系统消息");
        Activity notices = Screens.next(centre);
        assertTrue(notices instanceof SystemNotifyActivity);
        assertTrue(Screens.texts(notices), shows(notices, "每日任务已更新") && shows(notices, "欢迎使用体育App"));

        Screens.tap(centre, "忽略全部");
        assertFalse(Screens.texts(centre), shows(centre, "3未读"));
        assertFalse(shows(open("消息中心"), "3未读"));
    }

    @Test
    public void serviceChatSendsAText() {
        loggedIn("8613800000001", "runner01");
        Activity centre = open("消息中心");
        Screens.tap(centre, "官方客服");
        Activity chat = Screens.next(centre);
        assertTrue(Screens.texts(chat), shows(chat, "您好，有什么可以帮助到您？"));
        Screens.type(chat, "请输入消息", "  在吗 ");
        Screens.tap(((com.jalderio.sports.ui.main.mine.notify.OfficialChatActivity) chat).binding.sendBtn);
        assertTrue(Screens.texts(chat), shows(chat, "在吗"));
    }

    @Test
    public void feedbackReachesTheServerAndAnEmptyOneIsNotSent() {
        loggedIn("8613800000001", "runner01");
        Activity feedback = open("意见反馈");
        Screens.tap(feedback, "提交");
        assertTrue(server.feedbacks().isEmpty());
        Screens.type(feedback, "请输入您的意见或建议", "比分刷新太慢");
        Screens.tap(feedback, "提交");
        assertEquals("比分刷新太慢", server.feedbacks().get(0).getString("content"));
    }

    @Test
    public void badgesAreLitThenWornAndTheWornOneReturned() {
        loggedIn("8613800000001", "runner01");
        BadgeActivity badges = (BadgeActivity) open("我的徽章");
        assertTrue(Screens.texts(badges), shows(badges, "新人徽章") && shows(badges, "铁杆球迷") && !shows(badges, "佩戴"));
        Screens.tap(badges, "铁杆球迷");
        assertTrue(badges.viewModel.getVisibleBadgeList().getValue().get(1).available);
        Screens.tap(badges, "铁杆球迷");
        Screens.tap(badges, "佩戴");
        // the worn badge's name and icon under the title bar
        assertEquals("铁杆球迷", badges.getViewDataBinding().titleText.getText().toString());
        assertEquals(R.drawable.ic_badge_s2, shadowOf(badges.getViewDataBinding().badgeIcon.getDrawable()).getCreatedFromResId());
        badges.finish();
        assertEquals("badge-2", shadowOf(badges).getResultIntent().getStringExtra(BadgeActivity.EXTRA_BADGE_CODE));
    }

    @Test
    public void followedMatchesHaveAFootballAndABasketballPage() {
        loggedIn("8613800000001", "runner01");
        Activity follows = open("我的关注");
        assertTrue(Screens.texts(follows), shows(follows, "足球") && shows(follows, "篮球"));
        Screens.tap(follows, "篮球");
        assertEquals(1, ((com.jalderio.sports.ui.main.mine.attention.AttentionActivity) follows).viewPager.getCurrentItem());
    }

    @Test
    public void aboutFromTheSettingsShowsTheVersion() {
        Activity settings = open("设置");
        Screens.tap(settings, "关于我们");
        Activity about = Screens.next(settings);
        assertTrue(Screens.texts(about), shows(about, "V1.0.0") && shows(about, "体育直播"));
    }
}
