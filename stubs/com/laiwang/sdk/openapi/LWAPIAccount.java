// Stand-in for the Laiwang SDK (bundled with Umeng share) com.laiwang.sdk.openapi.LWAPIAccount:
// the app account the Laiwang API is opened with.
package com.laiwang.sdk.openapi;

public class LWAPIAccount {
    public String appId;
    public String appSecret;
}
