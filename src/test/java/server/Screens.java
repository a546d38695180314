package server;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.jalderio.sports.R;
import com.jalderio.sports.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Supplier;

/** What a user does on a screen in the tests: wait for it, read what shows, tap what shows, follow where it goes. */
public final class Screens {
    private Screens() {
    }

    /** Lets the main looper and the requests on other threads run for about a second. */
    public static void idle() {
        idle(null);
    }

    /**
     * The same, drawing {@code window} after each step as a display would (the host draws no
     * frames), so that what moves while drawn, such as a pager turning to a tapped page, gets there.
     */
    public static void idle(View window) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (window != null) window.draw(new Picture().beginRecording(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1)));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper until the value is there (not null, not false), for up to 10 s. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(25);
        }
        return value.get();
    }

    /** Opens the screen that {@code from} started last, as the system would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Turns the phone as the screen asked (setRequestedOrientation), as the system does: a screen
     * that declares the change is told, any other is built again. The screen that shows after it.
     */
    public static Activity turn(Activity screen) {
        boolean land = screen.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
        Activity shown = controller.configurationChange().get();
        idle(shown.getWindow().getDecorView());
        return shown;
    }

    /** The app's main screen with the Me tab selected by its nav item. */
    public static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.findViewById(R.id.nav_item_me));
        return main;
    }

    /** Whether the user sees the view: shown, with a size, and on screen. */
    public static boolean visible(View view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new Rect());
    }

    /** The visible view (a TextView, or a control holding one) whose text is {@code text}. */
    public static View find(View root, String text) {
        if (!visible(root)) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows {@code text} on the screen: the view itself or the nearest clickable parent. */
    public static void tap(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull("no visible \"" + text + "\" on " + screen.getClass().getSimpleName() + ":" + texts(screen), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    /** Taps a view the user can see. */
    public static void tap(View view) {
        assertTrue("not visible: " + view, visible(view));
        View window = view.getRootView();
        // A user's taps are more than the app's double-tap guard (500 ms) apart (a last tap ahead
        // of the clock is an earlier test's, which the guard ignores).
        long sinceLastTap = android.os.SystemClock.elapsedRealtime() - lastTap();
        if (sinceLastTap >= 0 && sinceLastTap < 600) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600 - sinceLastTap));
        view.performClick();
        idle(window);
    }

    /** Types {@code text} into the visible field whose hint is {@code hint}, as the user does. */
    public static void type(Activity screen, String hint, String text) {
        android.widget.EditText field = field(screen.getWindow().getDecorView(), hint);
        assertNotNull("no visible field \"" + hint + "\" on " + screen.getClass().getSimpleName(), field);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    private static android.widget.EditText field(View root, String hint) {
        if (!visible(root)) return null;
        if (root instanceof android.widget.EditText && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) {
            return (android.widget.EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static long lastTap() {
        try {
            java.lang.reflect.Field last = app.util2.AppUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            return last.getLong(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Every visible text on the screen, in order, each in brackets. */
    public static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!visible(view)) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Saves what the screen shows as the PNG file {@code png} (with @GraphicsMode(NATIVE), a real picture). */
    public static void shot(Activity screen, File png) {
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
