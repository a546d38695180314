package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen sizes, status and navigation bar heights, status bar styling and the density that fits
 * layouts designed 360dp wide to the screen.
 */
public class ScreenUtils {

    /** The layout width, in dp, the screens are designed for. */
    private static final float DESIGN_WIDTH_DP = 360f;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    /** Whether the device shows an on-screen navigation bar (the system's config_showNavigationBar). */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 ? res.getBoolean(id) : getNavigationBarHeight(context) > 0;
    }

    private static int getSystemDimension(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Lays the content under a transparent status bar. */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** A transparent status bar with dark icons, for light screens. */
    public static void setStatusBarStyle(Activity activity) {
        setTransparentStatusBar(activity);
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void applyToActivity(Activity activity) {
        setStatusBarStyle(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setStatusBarStyle(activity);
    }

    /** Scales the activity's density so the screen is DESIGN_WIDTH_DP wide. */
    public static void setCustomDensity(Activity activity) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        float density = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        float scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (160 * density);
    }

    /**
     * Like setCustomDensity, fitting DESIGN_WIDTH_DP to the screen's width (baseOnWidth, as in
     * portrait) or to its height (as in landscape, where the height is the short side).
     */
    public static void setCustomDensity(Activity activity, boolean baseOnWidth) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        int side = baseOnWidth ? appMetrics.widthPixels : appMetrics.heightPixels;
        float density = side / DESIGN_WIDTH_DP;
        float scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (160 * density);
    }

    public static void adaptScreen(Activity activity) {
        setCustomDensity(activity);
    }
}
