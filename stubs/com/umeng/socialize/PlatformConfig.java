// Stand-in for Umeng share com.umeng.socialize.PlatformConfig: the app keys of each platform.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, Platform> configs = new EnumMap<>(SHARE_MEDIA.class);

    public static class Platform {
        public final SHARE_MEDIA media;
        public final String appId;
        public final String appSecret;

        Platform(SHARE_MEDIA media, String appId, String appSecret) {
            this.media = media;
            this.appId = appId;
            this.appSecret = appSecret;
        }
    }

    public static void setWeixin(String appId, String appSecret) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE}) {
            configs.put(media, new Platform(media, appId, appSecret));
        }
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return configs.get(media);
    }
}
