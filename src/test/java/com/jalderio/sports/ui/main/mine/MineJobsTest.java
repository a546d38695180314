package com.jalderio.sports.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.ui.main.MainActivity;
import com.jalderio.sports.service.login.LoginServiceImpl;
import com.jalderio.sports.service.mine.MineServiceImpl;
import com.jalderio.sports.ui.main.mine.attention.AttentionActivity;
import com.jalderio.sports.ui.main.mine.exchange.TakeCashOperateActivity;
import com.jalderio.sports.ui.main.mine.notify.OfficialChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.config.share.ShareInfoViewModel;
import app.data.cache.AppPrefs;
import app.match.basketball.MatchBasketballFragment;
import app.match.list.MatchListFragment;
import app.mine.exchange.IntegralDetailViewModel;
import app.notify.NotifyViewModel;
import app.ui.home.FeedbackViewModel;
import app.ui.home.MineFragment;
import app.ui.home.TaskViewModel;
import app.withdraw.WithdrawViewModel;
import app.network.rx.ServiceException;
import server.SportsServer;
import server.TestServer;

/**
 * The Me-tab jobs against the server stand-in: the Me tab of MainActivity, then through the
 * screens' view models tasks, points exchange, withdraw, the message centre and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private SportsServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    private void logIn(String tel, String password) {
        UserInfo user = new LoginServiceImpl().startPhoneLogin(tel, password).blockingGet().data;
        AppPrefs.saveUserInfo(user, false);
        AppPrefs.setLoginState(1);
    }

    /** Job 47: the Me tab shows the user's name and balances; logged out, the log-in prompt that opens log-in. */
    @Test
    public void meTabShowsUserOrLoginPrompt() {
        logIn("8613800000001", "runner01");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.nav_item_me).performClick();
        ShadowLooper.idleMainLooper();
        MineFragment me = (MineFragment) main.getCurrentFragment();
        assertEquals("晨跑小王", ((TextView) main.findViewById(R.id.tvNick)).getText().toString());
        assertEquals("320", me.binding.exchangeScoreText.getText().toString());
        assertEquals("2", me.binding.exchangeRedText.getText().toString());

        AppPrefs.saveUserInfo(null, true);
        AppPrefs.setLoginState(0);
        controller.pause().resume();
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tvNick)).getText().toString());
        shadowOf(main).clearNextStartedActivities();
        me.binding.loginLayout.performClick();
        assertEquals(AppPrefs.LOGIN_SCREEN, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 49: the task screen's model lists the server's day tasks and the novice email task. */
    @Test
    public void tasksListDayAndNoviceTasks() {
        logIn("8613800000001", "runner01");
        TaskViewModel tasks = new TaskViewModel();
        tasks.initial(true);
        assertEquals(6, tasks.getTasks().getValue().getTasks().size());
        assertEquals("bing_email", tasks.getTasks().getValue().getTasks().get(0).code);
    }

    /** Job 50: exchanging more points than the balance is refused with the server's message. */
    @Test
    public void exchangeBeyondBalanceIsRefused() {
        logIn("8613800000001", "runner01");
        IntegralDetailViewModel poor = new IntegralDetailViewModel();
        poor.getSelectScoreRed();
        poor.selectTpList();
        poor.exchageInteger();
        ShadowLooper.idleMainLooper();
        assertEquals("积分不足", ((ServiceException) poor.getNetworkLiveData().getValue()).getMessage());
        assertNull(poor.getExchangeSuccess().getValue());
        assertEquals(320, poor.getScoreRedLiveData().getValue().exchangeScore);
    }

    /** Job 51: a withdraw of the chosen amount reaches the records; more than the balance is refused. */
    @Test
    public void withdrawShowsInRecords() {
        logIn("8613800000001", "runner01");
        WithdrawViewModel withdraw = new WithdrawViewModel();
        withdraw.loadBalance();
        withdraw.selectAmount("10");
        withdraw.withdraw("");
        ShadowLooper.idleMainLooper();
        assertEquals("余额不足", ((ServiceException) withdraw.getNetworkLiveData().getValue()).getMessage());
        withdraw.selectAmount("1");
        withdraw.withdraw("");
        assertEquals(Boolean.TRUE, withdraw.getWithdrawSuccess().getValue());
        assertEquals("0.50", withdraw.getStatusText().getValue());
        withdraw.loadRecords();
        assertEquals(1, withdraw.getRecords().getValue().size());
    }

    /** Job 53: the message centre's unread notices; ignore-all clears them on the server too. */
    @Test
    public void unreadNoticesAndIgnoreAll() {
        logIn("8613800000001", "runner01");
        NotifyViewModel centre = new NotifyViewModel();
        centre.requestNotifyUnReadInfo();
        int unread = centre.getNewUnreadContent().getValue().count;
        assertTrue(unread > 0);
        assertEquals(unread, AppPrefs.getNotifyUnreadCount());
        centre.ignoreUnReadInfo();
        assertEquals(0, AppPrefs.getNotifyUnreadCount());
        NotifyViewModel again = new NotifyViewModel();
        again.requestNotifyUnReadInfo();
        assertEquals(0, AppPrefs.getNotifyUnreadCount());
    }

    /** Job 55: a feedback reaches the server stand-in; an empty one is not sent. */
    @Test
    public void feedbackReachesServer() {
        logIn("8613800000001", "runner01");
        FeedbackViewModel feedback = new FeedbackViewModel();
        feedback.submitFeedback("");
        assertTrue(server.feedbacks().isEmpty());
        feedback.submitFeedback("比分刷新太慢");
        assertEquals(Boolean.TRUE, feedback.feedbackSubmitted.getValue());
        assertEquals("比分刷新太慢", server.feedbacks().get(0).getString("content"));
    }

    /** Job 48: badges list; one is lit up, then worn, and closing returns the worn badge's code. */
    @Test
    public void badgeLitWornAndReturned() {
        logIn("8613800000001", "runner01");
        BadgeActivity badges = Robolectric.buildActivity(BadgeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = badges.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        BadgeActivity.Presenter presenter = badges.createPresenter();
        presenter.onBadgeClick(badges.viewModel.getVisibleBadgeList().getValue().get(1));
        ShadowLooper.idleMainLooper();
        assertTrue(badges.viewModel.getVisibleBadgeList().getValue().get(1).available);
        presenter.onBadgeClick(badges.viewModel.getVisibleBadgeList().getValue().get(1));
        badges.viewModel.equipClickedBadge();
        ShadowLooper.idleMainLooper();
        badges.finish();
        assertEquals("b_fan", shadowOf(badges).getResultIntent().getStringExtra(BadgeActivity.EXTRA_BADGE_CODE));
    }

    /** Job 52: the cash-out help page loads the server's QR code image address. */
    @Test
    public void cashOutHelpShowsQrCode() {
        logIn("8613800000001", "runner01");
        TakeCashOperateActivity help = Robolectric.buildActivity(TakeCashOperateActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(server.url() + "qrcode.png", help.viewModel.getQrcodeUrl().getValue());
    }

    /** Job 54: the service chat logs in to NIM; a sent text shows at the end of the list. */
    @Test
    public void serviceChatSendsText() {
        logIn("8613800000001", "runner01");
        OfficialChatActivity chat = Robolectric.buildActivity(OfficialChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        chat.binding.msgInput.setText("  在吗 ");
        chat.binding.sendBtn.performClick();
        ShadowLooper.idleMainLooper();
        java.util.List<?> rows = chat.viewModel.getChatDatas();
        assertEquals("在吗", ((com.jalderio.sports.data.model.ChatMessageInfo) rows.get(rows.size() - 1)).content);
        assertEquals("", chat.binding.msgInput.getText().toString());
    }

    /** Job 56: about shows the version; its model loads the server's contact-us entry. */
    @Test
    public void aboutShowsVersionAndContact() {
        logIn("8613800000001", "runner01");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0.0", about.binding.copyrightText.getText().toString());
        ((app.ui.home.ContactUsViewModel) about.viewModel).loadContactUs();
        assertEquals("800800800", ((app.ui.home.ContactUsViewModel) about.viewModel).getContactText().getValue());
    }

    /** Job 57: followed matches has a football and a basketball page; the tabs switch pages. */
    @Test
    public void followedMatchesPages() {
        logIn("8613800000001", "runner01");
        AttentionActivity follows = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, follows.viewPager.getAdapter().getCount());
        assertTrue(follows.getSupportFragmentManager().getFragments().get(0) instanceof MatchListFragment);
        follows.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, follows.viewPager.getCurrentItem());
        assertTrue(follows.getSupportFragmentManager().getFragments().get(1) instanceof MatchBasketballFragment);
    }

    /** Job 58: the invite URL carries the user's invitation code; the share info gives its page. */
    @Test
    public void inviteAndShareUrls() {
        logIn("8613800000001", "runner01");
        String invite = new MineServiceImpl().getInviteShareUrl().blockingGet().data.shareUrl;
        assertTrue(invite, invite.startsWith(server.url() + "invite?code=") && !invite.endsWith("null"));
        ShareInfoViewModel share = new ShareInfoViewModel();
        share.loadShareInfo();
        assertEquals(server.url() + "privacy.html", share.shareUrl.getValue());
    }
}
