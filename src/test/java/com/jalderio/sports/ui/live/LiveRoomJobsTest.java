package com.jalderio.sports.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.jalderio.sports.data.model.MatchInfo;
import com.jalderio.sports.ui.live.tabs.livesituation.LiveTabSituationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.account.viewmodel.LoginViewModel;
import app.chat.adapter.LiveTabChatFragment;
import app.data.cache.AppPrefs;
import app.live.routes.RoutesFragment;
import app.share.dialog.ShareActionListener;
import app.share.dialog.ShareBottomFragment;
import app.ui.live.tabs.situation.ThirdSegment;
import server.SportsServer;
import server.TestServer;

/** The football and basketball live rooms against the server stand-in, opened as the match lists open them. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {

    private SportsServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    private static Intent started(Runnable start, FragmentActivity host) {
        start.run();
        return shadowOf(host).getNextStartedActivity();
    }

    private static LiveActivity openFootball(int matchId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MatchInfo info = new MatchInfo();
        info.match_id = matchId;
        Intent intent = started(() -> LiveActivity.start(host, info), host);
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return room;
    }

    private static AliyunVodPlayerView player(LiveActivity room) {
        return room.binding.videoPlayer;
    }

    /** Job 23: a match opened from the list shows its teams from the server and plays its first route. */
    @Test
    public void footballRoomShowsMatchAndPlaysFirstRoute() {
        LiveActivity room = openFootball(9001);
        MatchInfo shown = room.viewModel().getMatchInfoData().getValue();
        assertEquals("曼城", shown.home_name);
        assertEquals("阿森纳", shown.away_name);
        assertEquals(server.url() + "live/9001/hd.m3u8", room.viewModel().getLivePlayUrl().getValue());
    }

    /** Job 26: the player's route button opens the routes panel over the room. */
    @Test
    public void routeButtonOpensRoutesPanel() {
        LiveActivity room = openFootball(9001);
        AliyunVodPlayerView.OnChangeRoutesClickListener click = ReflectionHelpers.getField(player(room), "changeRoutesClickListener");
        click.onChangeRoutesClick();
        ShadowLooper.idleMainLooper();
        assertTrue(room.getSupportFragmentManager().findFragmentByTag(RoutesFragment.Companion.getTAG()) instanceof RoutesFragment);
    }

    /** Job 27: casting while logged out opens the log-in screen instead of the device list. */
    @Test
    public void castWhileLoggedOutOpensLogin() {
        AppPrefs.setLoginState(0);
        LiveActivity room = openFootball(9001);
        AliyunVodPlayerView.OnTvCastClickListener click = ReflectionHelpers.getField(player(room), "tvCastClickListener");
        click.onTvCastClick();
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(AppPrefs.LOGIN_SCREEN, next.getComponent().getClassName());
    }

    /** Job 25: a logged-in user's chat message shows in the room's list. */
    @Test
    public void chatMessageSentShowsInList() {
        new LoginViewModel().loginWithPhone("86", "13800000001", "runner01"); // also logs in to the chat service
        ShadowLooper.idleMainLooper();
        LiveActivity room = openFootball(9001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the chat loads its token 3 s after its view
        LiveTabChatFragment chat = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveTabChatFragment) chat = (LiveTabChatFragment) f;
        }
        EditText edit = chat.binding.chatEdit;
        edit.setText("曼城加油");
        edit.onEditorAction(4);
        ShadowLooper.idleMainLooper();
        RecyclerView list = chat.binding.chatList;
        assertEquals(2, list.getAdapter().getItemCount()); // the fixed header, then the message
    }

    /** Job 22: a basketball match opens with its detail and its stream routes. */
    @Test
    public void basketballRoomLoadsDetailAndRoutes() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent intent = started(() -> BasketballActivity.start(host, 9101), host);
        BasketballActivity room = Robolectric.buildActivity(BasketballActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("NBA", room.getMatchDetail().getLeagueName());
        assertEquals("篮球高清", room.viewModel().getLiveInfoData().getValue().get(0).liveName);
    }

    /** Job 24: the situation tab lists the server's match events under its statistics. */
    @Test
    public void situationTabShowsServerEvents() {
        LiveActivity room = openFootball(9001);
        LiveTabSituationFragment tab = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveTabSituationFragment) tab = (LiveTabSituationFragment) f;
        }
        List<Object> rows = tab.getViewModel().getMatchEventLiveData().getValue();
        assertEquals(2, ((ThirdSegment) rows.get(rows.size() - 1)).getItems().size());
    }

    /** Job 28: sharing the match to WeChat from the player reports the share to the server. */
    @Test
    public void shareMatchToWeixinReportsShare() throws Exception {
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        LiveActivity room = openFootball(9001);
        ControlView.f0 click = ReflectionHelpers.getField(player(room), "shareClickListener");
        click.a();
        ShadowLooper.idleMainLooper();
        ShareBottomFragment sheet = (ShareBottomFragment) room.getSupportFragmentManager().findFragmentByTag(ShareBottomFragment.Companion.getTagName());
        for (int i = 0; i < 100 && !sheet.getViewModel().getRequestDomainFinish(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ((ShareActionListener) sheet.createPresenter()).shareWeixin();
        for (int i = 0; i < 100 && server.reports().isEmpty(); i++) Thread.sleep(50);
        JSONObject report = server.reports().get(0);
        assertEquals("share", report.getString("kind"));
        assertEquals("9001", report.getString("sourceId"));
    }
}
