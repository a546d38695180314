// Stand-in for OpenInstall com.fm.openinstall.OpenInstall, under the obfuscated name its callers
// use (c.h.a.a_2). The attribution service can't be reached here, so every install query is
// answered on the main thread with empty install data and no error.
package c.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


public class a_2 {
    private static Context sContext;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /** init */
    public static void b(Context context) {
        sContext = context.getApplicationContext();
    }

    /** getInstall(AppInstallListener) */
    public static void a(final c.h.a.g.b_2 listener) {
        sHandler.post(() -> listener.a(new c.h.a.h.a_2(), null));
    }

    /** getInstall(AppInstallAdapter) */
    public static void a(final c.h.a.g.a_2 adapter) {
        sHandler.post(() -> adapter.a(new c.h.a.h.a_2()));
    }

    /** reportRegister */
    public static void b() {
    }
}
