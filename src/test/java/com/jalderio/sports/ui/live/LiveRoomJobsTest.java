package com.jalderio.sports.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceManager;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.service.login.LoginServiceImpl;
import com.jalderio.sports.service.mine.MineServiceImpl;
import com.jalderio.sports.ui.live.tabs.livesituation.LiveTabSituationFragment;
import com.jalderio.sports.ui.main.MainActivity;
import com.jalderio.sports.ui.main.mine.exchange.IntegralDetailActivity;
import com.jalderio.sports.ui.web.WebTitleActivity;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.SimpleChatRoomMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashMap;

import app.account.viewmodel.LoginViewModel;
import app.data.cache.AppPrefs;
import app.match.MatchListsTest;
import app.ui.live.tabs.analyze.BasketballAnalyzeFragment;
import app.util2.AppUtils;
import server.Screens;
import ui.live.backlist.BackupLineUpFragment;
import server.SportsServer;
import server.TestServer;

/**
 * The football and basketball live rooms, opened from the match lists as a user does, against the
 * server stand-in: what each tab shows, chat, routes, share and TV cast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveRoomJobsTest {

    private SportsServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        // A fresh app: no tap of an earlier test counts as a double tap.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", -1000L);
    }

    @After
    public void stopServer() {
        Screens.idle(); // the requests the rooms started end while the server is up
        TestServer.stop(server);
    }

    private static void logIn(UserInfo user) {
        AppPrefs.saveUserInfo(user, false);
        AppPrefs.setLoginState(1);
    }

    /** The match list's row of Man City - Arsenal opens the football room. */
    private static Activity openFootball() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Screens.tap(main, "曼城");
        return settled(Screens.next(main));
    }

    /** The basketball list's row of a team's game opens the basketball room. */
    private static Activity openBasketball(String team) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Screens.tap(main, "篮球");
        Screens.tap(main, team);
        return settled(Screens.next(main));
    }

    /** Draws a frame, as the screen does, so that a page the pager scrolls to comes to rest. */
    private static Activity settled(Activity screen) {
        screen.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        Screens.idle();
        return screen;
    }

    private static String tab(Activity room, String title) {
        Screens.tap(room, title);
        return Screens.texts(settled(room));
    }

    private static String playing(Activity room) {
        com.aliyun.vodplayerview.widget.AliyunVodPlayerView player = room instanceof LiveActivity
                ? ((LiveActivity) room).binding.videoPlayer : ((BasketballActivity) room).binding.livePlayer;
        return player.getmAliyunLocalSource().getUrl();
    }

    /** A match tapped in the list opens its room, which plays the first route with the tabs below the player (the odds tab with no empty title band). */
    @Test
    public void footballRoomOpensFromListAndPlaysFirstRoute() {
        Activity room = openFootball();
        String shown = Screens.texts(room);
        for (String word : new String[]{"线路", "投屏", "分享", "赛况", "阵容", "分析", "指数", "聊天"}) {
            assertTrue(word + " in" + shown, shown.contains("[" + word + "]"));
        }
        assertEquals(server.url() + "live/9001/hd.m3u8", playing(room));
        assertEquals(View.GONE, room.findViewById(com.jalderio.sports.R.id.tvCastView).getVisibility());
        tab(room, "指数");
        assertNull(MatchListsTest.shown(room.getWindow().getDecorView(), com.jalderio.sports.R.id.titleView));
    }

    private static <T> T tabPage(Activity room, Class<T> type) {
        for (Fragment page : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) return type.cast(page);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The situation tab shows the server's statistics, the match events and the match's ad; the lineup tab the teams' players and its ad. */
    @Test
    public void situationAndLineupTabsShowServerData() {
        Activity room = openFootball();
        assertTrue(Screens.visible(tabPage(room, LiveTabSituationFragment.class).getBinding().backButton));
        String situation = Screens.texts(room);
        assertTrue(situation, situation.contains("[8] [射门] [3]"));
        assertTrue(situation, situation.contains("[控球率]"));
        assertTrue(situation, situation.contains("[30´] [赖斯]") && situation.contains("[哈兰德] [23´]"));
        String lineup = tab(room, "阵容");
        assertTrue(lineup, lineup.contains("[主裁:瓜迪奥拉]"));
        assertTrue(lineup, lineup.contains("[奥尔特加]"));
        assertTrue(Screens.visible(tabPage(room, BackupLineUpFragment.class).getBinding().imageView));
    }

    /** After log-in, a message typed in the chat tab shows in the list, and so does another member's. */
    @Test
    public void chatSendsAndReceivesAfterLogin() {
        new LoginViewModel().loginWithPhone("86", "13800000001", "runner01");
        Screens.idle();
        Activity room = openFootball();
        tab(room, "聊天");
        Screens.idle();
        Screens.idle();
        Screens.idle();
        EditText edit = room.findViewById(com.jalderio.sports.R.id.chat_edit);
        assertTrue(Screens.visible(edit));
        edit.setText("曼城加油");
        edit.onEditorAction(4);
        Screens.idle();
        assertTrue(Screens.texts(room), Screens.texts(room).contains("[曼城加油]"));

        SimpleChatRoomMessage other = new SimpleChatRoomMessage();
        other.sessionId = "109001";
        other.fromAccount = "acc502";
        other.content = "阿森纳必胜";
        other.extension = new ChatRoomMessageExtension("篮球阿林", null);
        NimServer.get().rooms.receiveChatRoom(Collections.<ChatRoomMessage>singletonList(other));
        Screens.idle();
        String shown = Screens.texts(room);
        assertTrue(shown, shown.contains("[篮球阿林：] [阿森纳必胜]"));
    }

    /** The route button lists the routes; tapping another one plays it. */
    @Test
    public void routeChangePlaysTheChosenRoute() {
        Activity room = openFootball();
        Screens.tap(room, "线路");
        Screens.tap(room, "流畅线路");
        assertEquals(server.url() + "live/9001/sd.m3u8", playing(room));
        assertNull(Screens.find(room.getWindow().getDecorView(), "流畅线路"));
    }

    /**
     * A basketball game opens from the basketball list with its header and tabs, with no empty
     * title band under them; a stream route plays, the web route opens its page; leaving reports
     * the time watched for this game.
     */
    @Test
    public void basketballRoomShowsMatchTabsAndPlaysRoutes() throws Exception {
        Activity room = openBasketball("湖人");
        String shown = Screens.texts(room);
        assertTrue(shown, shown.contains("[NBA] [勇士] [61 - 58]"));
        assertNull(MatchListsTest.shown(room.getWindow().getDecorView(), com.jalderio.sports.R.id.titleView));
        assertTrue(shown, shown.contains("[58.33%] [命中率] [47.62%]"));
        // the rebound row: each team's best rebounder beside his own count, the guests' first as in the header
        android.view.ViewGroup rebounds = (android.view.ViewGroup) tabPage(room, BasketballAnalyzeFragment.class).getBinding().playerList.getChildAt(1);
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < rebounds.getChildCount(); i++) {
            if (rebounds.getChildAt(i) instanceof TextView) row.append(' ').append(((TextView) rebounds.getChildAt(i)).getText());
        }
        assertEquals(" 篮板 23号 格林 10 11 3号 戴维斯", row.toString());
        assertTrue(tab(room, "聊天").contains("[只看主播]"));
        assertTrue(tab(room, "指数").contains("[暂无数据]"));

        Screens.tap(room, "线路");
        Screens.tap(room, "篮球高清");
        assertEquals(server.url() + "live/9101/hd.flv", playing(room));
        Thread.sleep(1100);
        Screens.tap(room, "线路");
        Screens.tap(room, "网页直播");
        Intent web = shadowOf(room).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "live/9101/web.html", web.getStringExtra("URL"));
        room.onBackPressed();
        Screens.await(() -> !server.reports().isEmpty());
        assertEquals("live", server.reports().get(0).getString("kind"));
        assertEquals(9101, server.reports().get(0).getIntValue("matchId"));
    }

    /** Any basketball game tapped opens on its own teams, score and league. */
    @Test
    public void basketballRoomShowsTheGameTapped() {
        String shown = Screens.texts(openBasketball("北京"));
        assertTrue(shown, shown.contains("[CBA] [上海] [18 - 20]"));
    }

    /** Sharing the match: the sheet's WeChat row shares through the share SDK and reports the share. */
    @Test
    public void shareMatchFromSheetReachesWeixinAndReport() throws Exception {
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        Activity room = openFootball();
        Screens.tap(room, "分享");
        Dialog sheet = ShadowDialog.getLatestDialog();
        View row = Screens.find(sheet.getWindow().getDecorView(), "微信");
        assertNotNull(Screens.texts(sheet.getWindow().getDecorView()), row);
        Screens.tap((View) row.getParent());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare().getPlatform());
        Screens.await(() -> !server.reports().isEmpty());
        assertEquals("share", server.reports().get(0).getString("kind"));
        assertEquals("9001", server.reports().get(0).getString("sourceId"));
    }

    /** Casting after points were exchanged for cast time: the device list opens, and a TV picked shows the cast panel. */
    @Test
    public void castAfterExchangeOpensDevicesAndCasts() {
        logIn(new LoginServiceImpl().doLogin("zhaoyun", "zy123456", 2).blockingGet().data);
        new MineServiceImpl().exchangeTpScore("tp10").blockingGet();
        LelinkServiceInfo tv = new LelinkServiceInfo("tv-1", "客厅电视", "127.0.0.1");
        ((LelinkServiceManager) LelinkServiceManager.getInstance(RuntimeEnvironment.getApplication())).addLelinkServiceInfo(tv);
        Activity room = openFootball();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(room, "投屏");
        for (int i = 0; i < 6; i++) Screens.idle();
        String devices = Screens.texts(room);
        assertTrue(devices, devices.contains("[选择投屏设备]"));
        Screens.tap(room, "客厅电视");
        Screens.idle();
        assertTrue(Screens.visible(room.findViewById(com.jalderio.sports.R.id.tvCastView)));
        String casting = Screens.texts(room);
        assertTrue(casting, casting.contains("[投屏中] [客厅电视]") && casting.contains("[赛况]"));
    }

    /** Casting needs a log-in first, then cast time: without time it opens the points screen, and too few points are refused there. */
    @Test
    public void castGateAsksForLoginThenForCastTime() {
        AppPrefs.setLoginState(0);
        Activity room = openFootball();
        Screens.tap(room, "投屏");
        assertEquals(AppPrefs.LOGIN_SCREEN, shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        logIn(new LoginServiceImpl().startPhoneLogin("8613800000001", "runner01").blockingGet().data);
        room = openFootball();
        Screens.tap(room, "投屏");
        assertEquals(IntegralDetailActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        try {
            new MineServiceImpl().exchangeTpScore("tp10").blockingGet();
        } catch (RuntimeException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().contains("积分不足"));
        }
        assertFalse(new MineServiceImpl().getSelectScoreRed().blockingGet().data.canUseTvCastFunction());
    }

    /** A push for a match opens its room by id, which loads the match before showing it. */
    @Test
    public void pushOpensRoomWithLoadedMatch() {
        HashMap<String, String> push = new HashMap<>();
        push.put("jumpType", "1");
        push.put("jumpCustomized", "9001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pushMsg", push);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screens.idle();
        LiveActivity room = (LiveActivity) settled(Screens.next(main));
        assertEquals("曼城", room.binding.matchInfoLayout.homeNameView.getText().toString());
        assertTrue(Screens.texts(room), Screens.texts(room).contains("[射门]"));
    }

    /** 全屏 turns the phone and the stream fills the screen, where the route and share buttons open their landscape panels; 退出全屏 or back turns back to the room. */
    @Test
    public void fullScreenOpensLandscapeRoutesAndSharePanels() {
        LiveActivity room = (LiveActivity) openFootball();
        Screens.tap(room, "全屏");
        assertSame(room, Screens.turn(room));
        assertEquals(room.findViewById(android.R.id.content).getHeight(), room.binding.videoPlayer.getHeight());
        assertFalse(Screens.visible(room.binding.viewPager));
        Screens.tap(room, "线路");
        assertEquals(android.graphics.Color.BLACK, ((android.widget.TextView) Screens.find(room.getWindow().getDecorView(), "流畅线路")).getCurrentTextColor());
        room.onBackPressed();
        Screens.tap(room, "分享");
        assertTrue(Screens.texts(room), Screens.texts(room).contains("[分享到]"));
        assertNull(ShadowDialog.getLatestDialog());
        Screens.tap(room, "取消");
        Screens.tap(room, "退出全屏");
        assertSame(room, Screens.turn(room));
        assertTrue(Screens.visible(room.binding.viewPager));
        Screens.tap(room, "全屏");
        Screens.turn(room);
        room.onBackPressed();
        assertSame(room, Screens.turn(room));
        assertFalse(room.isFinishing());
        assertTrue(Screens.visible(room.binding.viewPager));
    }

    /** Sharing the match to QQ asks for storage access, then shares through the share SDK and reports the share. */
    @Test
    public void shareMatchToQqAfterStorageAccess() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        Activity room = openFootball();
        Screens.tap(room, "分享");
        Screens.tap((View) Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QQ").getParent());
        assertEquals(SHARE_MEDIA.QQ, ShareAction.lastShare().getPlatform());
        Screens.await(() -> !server.reports().isEmpty());
        assertEquals("9001", server.reports().get(0).getString("sourceId"));
    }

    /** A logged-in user with cast time casts the football room to a TV: the cast panel shows. */
    private Activity castToTv() {
        logIn(new LoginServiceImpl().doLogin("zhaoyun", "zy123456", 2).blockingGet().data);
        new MineServiceImpl().exchangeTpScore("tp10").blockingGet();
        ((LelinkServiceManager) LelinkServiceManager.getInstance(RuntimeEnvironment.getApplication()))
                .addLelinkServiceInfo(new LelinkServiceInfo("tv-1", "客厅电视", "127.0.0.1"));
        Activity room = openFootball();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(room, "投屏");
        for (int i = 0; i < 6; i++) Screens.idle();
        Screens.tap(room, "客厅电视");
        return room;
    }

    private static String castTime(Activity room, int id) {
        return ((android.widget.TextView) room.findViewById(id)).getText().toString();
    }

    /** The cast's seek bar and times follow what the TV plays; dragging the bar to its start plays from there. */
    @Test
    public void castSeekBarFollowsTheTvAndSeeks() {
        Activity room = castToTv();
        for (int i = 0; i < 3; i++) Screens.idle();
        android.widget.SeekBar bar = room.findViewById(com.jalderio.sports.R.id.videoSeekBar);
        assertTrue(Screens.visible(bar) && bar.getMax() >= 3);
        String duration = castTime(room, com.jalderio.sports.R.id.durationTV);
        assertFalse(duration, duration.equals("00:00"));
        assertEquals(duration, castTime(room, com.jalderio.sports.R.id.curProgressTV));

        long t = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 0, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 0, bar.getHeight() / 2f, 0));
        Screens.idle();
        assertEquals("00:01", castTime(room, com.jalderio.sports.R.id.curProgressTV));
    }

    /** The cast's play button pauses what the TV plays, where it is, and a second tap plays on from there. */
    @Test
    public void castPlayButtonPausesAndResumes() {
        Activity room = castToTv();
        for (int i = 0; i < 3; i++) Screens.idle();
        Screens.tap(room.findViewById(com.jalderio.sports.R.id.playIV));
        String paused = castTime(room, com.jalderio.sports.R.id.curProgressTV);
        Screens.idle();
        Screens.idle();
        assertEquals(paused, castTime(room, com.jalderio.sports.R.id.curProgressTV));
        assertFalse(paused, paused.equals("00:00"));
        Screens.tap(room.findViewById(com.jalderio.sports.R.id.playIV));
        Screens.idle();
        assertTrue(castTime(room, com.jalderio.sports.R.id.curProgressTV).compareTo(paused) > 0);
    }
}
