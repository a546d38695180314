// Stand-in for TodayStepCounter's step preferences helper (obfuscated as c.z.a.a.g_2):
// keeps the last step count in SharedPreferences.
package c.z.a.a;

import android.content.Context;

public class g_2 {

    private static final String PREFS = "today_step_share_prefs";
    private static final String KEY_LAST_SENSOR_STEP = "last_sensor_time";

    /** setLastSensorStep(Context, float) */
    public static void a(Context context, float steps) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putFloat(KEY_LAST_SENSOR_STEP, steps).apply();
    }

    /** getLastSensorStep(Context) */
    public static float b(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getFloat(KEY_LAST_SENSOR_STEP, 0f);
    }
}
