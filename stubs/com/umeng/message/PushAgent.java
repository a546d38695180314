// Stand-in for Umeng push com.umeng.message.PushAgent (Umeng repo only). There is no push service
// here, so no message ever arrives.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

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
}
