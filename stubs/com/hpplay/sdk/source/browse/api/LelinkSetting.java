// Stand-in for Hpplay Lelink com.hpplay.sdk.source.browse.api.LelinkSetting: the app's credentials.
package com.hpplay.sdk.source.browse.api;

public class LelinkSetting {
    public final String appId;
    public final String appSecret;

    LelinkSetting(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public static class LelinkSettingBuilder {
        private final String appId;
        private final String appSecret;

        public LelinkSettingBuilder(String appId, String appSecret) {
            this.appId = appId;
            this.appSecret = appSecret;
        }

        public LelinkSetting build() {
            return new LelinkSetting(appId, appSecret);
        }
    }
}
