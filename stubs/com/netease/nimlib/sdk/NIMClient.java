// Stand-in for NetEase NIM com.netease.nimlib.sdk.NIMClient (no registry serves the SDK). The
// services are answered in-process by NimServer: there is no IM server here.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    private static Context sContext;
    private static SDKOptions sOptions;

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        sContext = context.getApplicationContext();
        sOptions = options;
        if (info != null) NimServer.get().login(info);
    }

    public static void initSDK() {
        NimServer.get();
    }

    public static <T> T getService(Class<T> clazz) {
        return NimServer.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return NimServer.get().getStatus();
    }

    public static String getCurrentAccount() {
        return NimServer.get().getAccount();
    }
}
