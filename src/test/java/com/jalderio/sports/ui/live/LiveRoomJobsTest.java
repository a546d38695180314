package com.jalderio.sports.ui.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.SportsServer;
import server.TestServer;

/** The basketball live room against the server stand-in, opened as the basketball list opens it. */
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
