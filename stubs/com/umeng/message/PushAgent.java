// Stand-in for Umeng push com.umeng.message.PushAgent (Umeng repo only). There is no push service
// here, so no message ever arrives; register gives the install its device token, made once per
// install and kept in the app's own preferences, as the push service would.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class PushAgent {
    private static PushAgent sInstance;

    private final Context mContext;

    private PushAgent(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) sInstance = new PushAgent(context);
        return sInstance;
    }

    public void onAppStart() {
        Log.d("PushAgent", "onAppStart " + mContext.getPackageName());
    }

    /** Registers this install for push; the callback gets its device token. */
    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = mContext.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        callback.onSuccess(token);
    }
}
