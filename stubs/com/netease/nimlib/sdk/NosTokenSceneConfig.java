// Stand-in for NetEase NIM com.netease.nimlib.sdk.NosTokenSceneConfig: how long uploaded files
// are kept, per scene.
package com.netease.nimlib.sdk;

public class NosTokenSceneConfig {
    public int defaultIMSceneExpireDays;

    public void updateDefaultIMSceneExpireTime(int days) {
        defaultIMSceneExpireDays = days;
    }
}
