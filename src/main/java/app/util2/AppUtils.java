package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * The app's small helpers, grouped by subject: screen and density, fast-click guard, number
 * parsing, dates, keyboard, packages, network and random numbers.
 */
public final class AppUtils {

    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_INTERVAL = 500L;
    private static long lastClickTime;

    private static final Random RANDOM = new Random();

    public static final RandomUtils random = new RandomUtils();
    public static final DateFormatter dateFormatter = new DateFormatter();

    /** True when the last tap was less than half a second ago; each call records the tap. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= lastClickTime && now - lastClickTime < FAST_CLICK_INTERVAL; // a clock set back starts over
        if (!fast) lastClickTime = now;
        return fast;
    }

    /** A random number from min (inclusive) to max (exclusive). */
    public static int randomInt(int min, int max) {
        return max <= min ? min : min + RANDOM.nextInt(max - min);
    }

    /** The application id. */
    public static String getBundleId(Context context) {
        return context.getPackageName();
    }

    public static final class RandomUtils {
        public int randomInt(int min, int max) {
            return AppUtils.randomInt(min, max);
        }
    }

    public static class ClickUtils {
        public static boolean isFastClick() {
            return AppUtils.isFastClick();
        }
    }

    public static final class FastClick {
        public static boolean isFastClick() {
            return AppUtils.isFastClick();
        }
    }

    public static final class ClickGuard {
        public static boolean isFastClick() {
            return AppUtils.isFastClick();
        }
    }

    public static final class FastClickGuard {
        public static boolean isFastClick() {
            return AppUtils.isFastClick();
        }
    }

    public static class DensityUtils {
        public static float dp(Context context, float dp) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        public static int dpToPx(Context context, float dp) {
            return (int) (dp(context, dp) + 0.5f);
        }

        public static int dpToPxInt(Context context, float dp) {
            return dpToPx(context, dp);
        }

        public static int dp2px(Context context, float dp) {
            return dpToPx(context, dp);
        }
    }

    public static class ScreenUtils extends app.download.ScreenUtils {
    }

    /** Lenient number parsing: text that is not a number gives 0. */
    public static final class ParamParser {
        public static int parseInt(String value) {
            if (TextUtils.isEmpty(value)) return 0;
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public static int parse(String value) {
            return parseInt(value);
        }

        public static int toInt(String value) {
            return parseInt(value);
        }

        public static int parseVersion(String value) {
            return parseInt(value);
        }

        /** A match minute such as "45+2" or "78'" as its leading number. */
        public static int parseTime(String value) {
            if (TextUtils.isEmpty(value)) return 0;
            StringBuilder digits = new StringBuilder();
            for (char c : value.trim().toCharArray()) {
                if (!Character.isDigit(c)) break;
                digits.append(c);
            }
            return parseInt(digits.toString());
        }

        public static float parseFloat(String value) {
            if (TextUtils.isEmpty(value)) return 0f;
            try {
                return Float.parseFloat(value.trim());
            } catch (NumberFormatException e) {
                return 0f;
            }
        }

        /** A live route's type code ("1" … "7") as a number; other text gives 0. */
        public static int parseLiveType(String value) {
            return parseInt(value);
        }

        /** "05" gives "5"; "0" stays "0". */
        public static String stripLeadingZero(String value) {
            if (value == null) return null;
            String stripped = value.replaceFirst("^0+(?=.)", "");
            return stripped;
        }
    }

    /** Times as "yyyy-MM-dd HH:mm:ss". */
    public static final class DateUtils {
        private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

        public static String format(long time) {
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(time));
        }

        /** The same as parse. */
        public static long format(String time) {
            return parse(time);
        }

        /** 0 for text that is not such a time. */
        public static long parse(String time) {
            if (TextUtils.isEmpty(time)) return 0L;
            try {
                return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time).getTime();
            } catch (ParseException e) {
                return 0L;
            }
        }

        /** The day as "yyyy-MM-dd". */
        public static String formatDate(long time) {
            return DateFormatter.formatDate(time);
        }

        /** The day of that time as "yyyy-MM-dd", the date part of the match times. */
        public static String formatTime(long time) {
            return DateFormatter.formatDate(time);
        }

        /** The day that many days from today (negative: back), as "yyyy-MM-dd". */
        public static String formatDayOffset(int days) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, days);
            return DateFormatter.formatDate(c.getTimeInMillis());
        }

        /** "星期一" … "星期日" for a "yyyy-MM-dd" day; "" for other text. */
        public static String getWeekdayName(String date) {
            try {
                Calendar c = Calendar.getInstance();
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
                return "星期" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
            } catch (ParseException | NullPointerException e) {
                return "";
            }
        }

        /** "今天", "明天" or "昨天" for that day, else "". */
        public static String getWeekdayName(String year, String month, String day) {
            return getWeekdayName(ParamParser.parseInt(year), ParamParser.parseInt(month), ParamParser.parseInt(day));
        }

        public static String getWeekdayName(int year, int month, int day) {
            for (int offset = -1; offset <= 1; offset++) {
                Calendar d = Calendar.getInstance();
                d.add(Calendar.DAY_OF_MONTH, offset);
                if (d.get(Calendar.YEAR) == year && d.get(Calendar.MONTH) + 1 == month && d.get(Calendar.DAY_OF_MONTH) == day) {
                    return offset == 0 ? "今天" : offset > 0 ? "明天" : "昨天";
                }
            }
            return "";
        }

        /** Month from 1 to 12. */
        public static int getDaysInMonth(int year, int month) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            return c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        /** dates is {day, month, year}: "周一" … "周日". */
        public static String getWeekText(int[] dates) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(dates[2], dates[1] - 1, dates[0]);
            return "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
        }

        /** dates is {day, month, year}: "MM-dd". */
        public static String getDayText(int[] dates) {
            return String.format(Locale.getDefault(), "%02d-%02d", dates[1], dates[0]);
        }
    }

    public static final class DateFormatter {
        /** The day as "yyyy-MM-dd". */
        public static String formatDate(long time) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
        }
    }

    public static final class TimeFormatter {
        /** The time of day as "HH:mm". */
        public static String formatTime(long time) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
        }
    }

    /** Moving a view between containers and fitting the density to the orientation. */
    public static final class LayoutHelper {
        /** Takes the view out of its parent, so it can be added to another container. */
        public static void detach(View view) {
            if (view != null && view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
        }

        /** The design width along the screen's width (portrait: true) or its height (landscape: false). */
        public static void adaptDensity(Activity activity, boolean baseOnWidth) {
            app.download.ScreenUtils.setCustomDensity(activity, baseOnWidth);
        }
    }

    /** A live route's type code as the server sends it ("1" … "7") to LiveInfo.liveType. */
    public static final class LiveTypeUtils {
        public static int toLiveType(String liveType) {
            return ParamParser.parseLiveType(liveType);
        }
    }

    public static final class KeyboardUtils {
        public static void hideKeyboard(Activity activity) {
            if (activity == null) return;
            View view = activity.getCurrentFocus();
            hideKeyboard(activity, view == null ? activity.getWindow().getDecorView() : view);
        }

        public static void hideKeyboard(Activity activity, View view) {
            if (activity == null || view == null) return;
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static class PackageUtils {
        public static String getPackageName(Context context) {
            return context.getPackageName();
        }

        /** "" when the package can't be read. */
        public static String getVersionName(Context context) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }

        public static boolean isWeixinInstalled(Context context) {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }

    public static final class Network {
        public static boolean isConnected(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }

    public static final class UrlUtils {
        private static final Pattern URL = Pattern.compile("^(https?|ftp)://\\S+$", Pattern.CASE_INSENSITIVE);

        public static boolean isUrl(String text) {
            return text != null && URL.matcher(text.trim()).matches();
        }
    }
}
