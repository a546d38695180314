package com.jalderio.sports.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.ui.main.MainActivity;
import com.jalderio.sports.service.login.LoginServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.data.cache.AppPrefs;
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
}
