// Stand-in for NetEase NIM com.netease.nimlib.sdk.SDKOptions.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String sdkStorageRootPath;
    public NosTokenSceneConfig mNosTokenSceneConfig;
}
