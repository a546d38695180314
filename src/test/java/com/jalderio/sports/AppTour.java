package com.jalderio.sports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.download.DomainSwitcher;

import com.jalderio.sports.ui.main.MainActivity;
import com.jalderio.sports.ui.splash.SplashActivity;
import com.jalderio.sports.vest.VestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.SportsServer;

/**
 * The README's start command: runs the app from its launcher (SplashActivity) under Robolectric
 * against the server stand-in, follows the screens it opens and prints the texts each tab shows.
 * {@code mvn -B verify -Dtest=AppTour -Dface=main} (or {@code -Dface=vest}: the server's
 * mjb_switch turned on). Not part of the suite (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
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
            for (int tab = 1; tab < 4; tab++) {
                ((MainActivity) screen).selectTab(tab);
                show(screen);
            }
        } else if (screen instanceof VestActivity) {
            RadioGroup tabs = ((VestActivity) screen).binding.segmentLL;
            for (int tab = 1; tab < tabs.getChildCount(); tab++) {
                ((RadioButton) tabs.getChildAt(tab)).setChecked(true);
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
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        String name = String.format("%02d-%s", ++shown, screen.getClass().getSimpleName());
        System.out.println("== " + name + ":" + texts);
        View root = screen.getWindow().getDecorView();
        Bitmap png = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        File dir = new File("target/tour");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.getGlobalVisibleRect(new Rect())) return; // hidden, or on a page that is off screen
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
