package com.jalderio.sports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import app.databinding.MainActivityBinding;
import app.download.DomainSwitcher;
import app.ui.base.MainNavFragment;

import com.jalderio.sports.ui.main.MainActivity;
import com.jalderio.sports.ui.splash.SplashActivity;
import com.jalderio.sports.vest.VestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import server.Screens;
import server.SportsServer;

/**
 * The README's start command: runs the app from its launcher (SplashActivity) under Robolectric
 * against the server stand-in on a phone-sized screen, follows the screens it opens, closes the
 * pop-up ad and taps each tab's nav item, and prints the texts each tab shows (a PNG of each under
 * target/tour).
 * {@code mvn -B verify -Dtest=AppTour -Dface=main} (or {@code -Dface=vest}: the server's
 * mjb_switch turned on). Not part of the suite (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {

    private int shown;

    @Test
    public void tour() throws Exception {
        SportsServer server = SportsServer.start(0);
        DomainSwitcher.getInstance().currentDomain = app.net.ApiClient.BASE_URL = app.model.response.RetrofitClient.serverUrl = app.sports.viewmodel.SkillViewModel.contentServer = server.url();
        server.setSwitch("mjb_switch", "vest".equals(System.getProperty("face")) ? 1 : 0);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        for (Intent next; (next = await(screen)) != null; ) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            show(screen);
        }
        if (screen instanceof MainActivity) {
            MainActivity main = (MainActivity) screen;
            // the pop-up ad shows over the page first: close it, as a user does
            View popUp = main.getViewDataBinding().homeContainer;
            if (Screens.visible(popUp)) Screens.tap(((MainActivityBinding) main.getViewDataBinding()).includedLayout.closeImage);
            // each tab by its nav item; the task tab only when the server's switch shows it
            MainNavFragment nav = (MainNavFragment) main.getSupportFragmentManager().findFragmentById(R.id.fag_nav);
            for (View tab : new View[]{nav.matchTab, nav.newsTab, nav.taskTab, nav.meTab}) {
                if (!Screens.visible(tab)) continue;
                Screens.tap(tab);
                show(screen);
            }
        } else if (screen instanceof VestActivity) {
            RadioGroup tabs = ((VestActivity) screen).binding.segmentLL;
            for (int tab = 0; tab < tabs.getChildCount(); tab++) {
                Screens.tap(tabs.getChildAt(tab));
                show(screen);
            }
        }
        server.stop();
    }

    /** Waits up to 8 s (the splash counts down from 5 in real time) for the screen to open another. */
    private static Intent await(Activity screen) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    private void show(Activity screen) throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        String name = String.format("%02d-%s", ++shown, screen.getClass().getSimpleName());
        System.out.println("== " + name + ":" + Screens.texts(screen));
        Screens.shot(screen, new File("target/tour", name + ".png"));
    }
}
