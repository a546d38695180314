package com.jalderio.sports.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.jalderio.sports.data.model.MatchInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.account.viewmodel.LoginViewModel;
import app.chat.adapter.LiveTabChatFragment;
import app.data.cache.AppPrefs;
import app.live.routes.RoutesFragment;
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
}
