package com.jalderio.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import app.ads.callback.MainViewModel;
import app.dialog.UpdatePromptDialog;
import app.news.main.MainNewsFragment;
import app.sports.task.ui.TaskFragment;
import app.ui.base.MainNavFragment;
import app.data.cache.AppPrefs;
import app.download.DomainSwitcher;
import app.download.MemoryCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalderio.sports.data.model.Ads;
import com.jalderio.sports.data.model.MatchInfo;
import com.jalderio.sports.data.model.MessageEvent;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.ui.main.match.MainMatchFragment;
import com.jalderio.sports.service.WokerService;
import com.jalderio.sports.ui.main.MainActivity;
import com.jalderio.sports.ui.splash.SplashActivity;
import com.jalderio.sports.vest.VestActivity;
import com.jalderio.sports.ui.web.WebTitleActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import server.SportsServer;

/**
 * App start against the server stand-in: the Application from the manifest (job 1) and the main
 * shell's view model as MainActivity drives it (jobs 7 to 10), ad clicks (12), the web page (13)
 * and the background reports (14).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private SportsServer server;

    @Before
    public void setUp() throws Exception {
        server = SportsServer.start(0);
        DomainSwitcher.getInstance().currentDomain = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
        DomainSwitcher.getInstance().currentDomain = null;
        MemoryCache.clear();
    }

    /** Runs the main looper until the value is there (the services answer on io threads). */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(25);
        }
        return value.get();
    }

    @Test
    public void applicationFromTheManifestRunsOnCreateWhole() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.appContext);
        assertNotNull(MyApplication.wxApi);
        assertNotNull(MyApplication.manager);
    }

    @Test
    public void splashOpensTheVestFaceWhenTheSwitchIsOn() throws Exception {
        server.setSwitch("mjb_switch", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(VestActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Jobs 2 to 4: the splash ad counts down from 5; skip does nothing before 3 s; MainActivity opens with pushMsg at the end. */
    @Test
    public void splashAdCountsDownThenOpensMainActivity() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("pushMsg", "m1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        TextView skip = splash.binding.skipText;
        assertEquals("5S", await(() -> skip.getText().length() > 0 ? skip.getText().toString() : null));
        skip.performClick();
        for (int i = 0; i < 5 && !skip.getText().toString().endsWith("跳过"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("3S 跳过", skip.getText().toString());
        Intent next = await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return shadowOf(splash).getNextStartedActivity();
        });
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getSerializableExtra("pushMsg"));
    }

    @Test
    public void noUpdateLeadsToThePopUpAdWhoseClickOpensTheWebPage() throws Exception {
        MainViewModel vm = new MainViewModel();
        vm.requestAppInfo();
        // The stand-in's version info says no update (isUpdate 0): the pop-up ad comes next.
        assertEquals(Boolean.TRUE, await(() -> vm.getNoUpdateLiveData().getValue()));
        assertNull(vm.getAppUpdateLiveData().getValue());
        vm.requestMainPageAds();
        Ads ad = await(() -> vm.getLiveAds().getValue());
        assertEquals("首页弹窗", ad.title);
        assertEquals(Boolean.TRUE, vm.getShowAds().getValue());

        // Job 12: an inner-link ad opens WebTitleActivity on its URL; job 13: the page starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the user looks, then taps
        ad.onAdsClick(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ad.adurl, next.getStringExtra("URL"));
        ActivityController<WebTitleActivity> web = Robolectric.buildActivity(WebTitleActivity.class, next).setup();
        // The page's JavaScript bridge answers with the WeChat id.
        JSONObject answer = JSON.parseObject(web.get().mImageSaver.getYQ());
        assertEquals("", answer.getString("token"));
        String object = JSON.parseObject(answer.getString("data")).getString("object");
        assertTrue(new String(java.util.Base64.getDecoder().decode(object), "UTF-8").contains("wechatOpenId"));
        web.pause().stop().destroy();
    }

    @Test
    public void wechatAppIdAndTaskSwitchComeFromTheServer() throws Exception {
        MainViewModel vm = new MainViewModel();
        vm.requestWechatAppId();
        assertEquals("wx_local_appid", await(() -> "".equals(AppPrefs.getWechatAppId()) ? null : AppPrefs.getWechatAppId()));
        vm.requestDailySwitch();
        assertEquals(Boolean.TRUE, await(() -> vm.getShowTask().getValue()));

        server.setSwitch("task_switch", 0);
        MainViewModel off = new MainViewModel();
        off.requestDailySwitch();
        await(() -> off.getShowTask().getValue() != null);
        assertEquals(Boolean.FALSE, off.getShowTask().getValue());
    }

    private final AtomicReference<MessageEvent> changed = new AtomicReference<>();

    @Subscribe
    public void onMatchChange(MessageEvent event) {
        changed.set(event);
    }

    @Test
    public void pollingNoticesAGoalOfALiveMatch() throws Exception {
        MainViewModel.Companion.setIntervalSeconds(1);
        EventBus.getDefault().register(this);
        try {
            MainViewModel vm = new MainViewModel();
            vm.startMatchPolling();
            // First poll: the live matches are remembered, nothing is noticed.
            List<MatchInfo> seen = await(() -> (List<MatchInfo>) MemoryCache.get("MatchRealTimeData"));
            assertNull(changed.get());
            MatchInfo live = seen.get(0);
            int score = live.home_score;
            live.home_score = score - 1;
            // Next poll: the home side has scored since.
            MessageEvent event = await(changed::get);
            assertEquals(live.match_id, ((List<MatchInfo>) event.data).get(0).match_id);
            // the goal notice is the toast with its own view (a plain text toast may come from elsewhere)
            Toast toast = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().filter(t -> t.getView() != null).findFirst().orElse(null));
            assertEquals("进球", ((TextView) toast.getView().findViewById(R.id.type_name)).getText().toString());
            assertEquals(String.valueOf(score), ((TextView) toast.getView().findViewById(R.id.score1)).getText().toString());
            vm.onCleared();
        } finally {
            EventBus.getDefault().unregister(this);
            MainViewModel.Companion.setIntervalSeconds(5);
        }
    }

    @Test
    public void backgroundReportsReachTheServer() throws Exception {
        WokerService.reportRead("7", 1, 30L);
        JSONObject read = await(() -> server.reports().isEmpty() ? null : server.reports().get(0));
        assertEquals("read", read.getString("kind"));
        assertEquals("7", read.getString("newsId"));
        assertEquals(30, read.getIntValue("duration"));
        assertFalse(server.reports().size() > 1);
    }

    private static MainNavFragment nav(MainActivity main) {
        return (MainNavFragment) main.getSupportFragmentManager().findFragmentById(R.id.fag_nav);
    }

    /** System.exit throws instead of ending the test run. */
    static class NoExit extends SecurityManager {
        @Override public void checkPermission(java.security.Permission perm) {}
        @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
    }

    /** Job 5: the shell opens on the match tab, switches tabs, and leaves only on a second back within 2 s. */
    @Test
    public void mainShellShowsItsTabsAndBackTwiceLeaves() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getCurrentFragment() instanceof MainMatchFragment);
        nav(main).newsTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getCurrentFragment() instanceof MainNewsFragment);

        main.onBackPressed();
        assertFalse(main.isFinishing());
        System.setSecurityManager(new NoExit());
        try {
            main.onBackPressed();
            throw new AssertionError("the second back did not leave");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
    }

    /** Job 6: a push (pushMsg) or a type extra reaching the running shell picks the tab or opens the page. */
    @Test
    public void pushDeepLinksSwitchTabsAndOpenPages() throws Exception {
        UserInfo user = new UserInfo();
        user.key = "k501";
        AppPrefs.saveUserInfo(user, false);
        AppPrefs.setLoginState(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        HashMap<String, String> push = new HashMap<>();
        push.put("jumpType", "2");
        controller.newIntent(new Intent().putExtra("pushMsg", push));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getCurrentFragment() instanceof TaskFragment);

        controller.newIntent(new Intent().putExtra(MainActivity.Companion.getKey(), 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getCurrentFragment() instanceof MainNewsFragment);

        push.put("jumpType", "3");
        push.put("jumpCustomized", server.url() + "page");
        controller.newIntent(new Intent().putExtra("pushMsg", push));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("URL").startsWith(server.url() + "page?adType=0"));
        controller.pause().stop().destroy();
    }

    /** Job 7: when the server offers a newer version, the shell shows the update prompt. */
    @Test
    public void newerVersionOnTheServerShowsTheUpdatePrompt() throws Exception {
        server.setUpdate(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        UpdatePromptDialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof UpdatePromptDialog
                ? (UpdatePromptDialog) ShadowDialog.getLatestDialog() : null);
        assertTrue(dialog.isShowing());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.update_info)).getText().toString());
        controller.pause().stop().destroy();
    }
}
