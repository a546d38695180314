// Stand-in for TodayStepCounter's com.today.step.lib.TodayStepManager (obfuscated as c.z.a.a.m).
package c.z.a.a;

import android.app.Application;
import android.content.Intent;

import com.today.step.lib.TodayStepService;

public class m {

    /** init(Application): starts the step service. */
    public static void a(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
