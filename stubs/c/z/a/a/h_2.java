// Stand-in for TodayStepCounter's step formatting helper (obfuscated as c.z.a.a.h_2):
// calories burnt for a step count (0.6 m per step, 60 kg body weight), one decimal.
package c.z.a.a;

import java.util.Locale;

public class h_2 {

    /** getCalorieByStep(long) */
    public static String a(long steps) {
        double km = steps * 0.6 / 1000;
        return String.format(Locale.US, "%.1f", 60 * km * 1.036);
    }
}
