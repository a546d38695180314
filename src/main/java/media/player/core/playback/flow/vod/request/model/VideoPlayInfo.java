package media.player.core.playback.flow.vod.request.model;

import media.player.core.util.JsonUtils;

import org.json.JSONObject;

public class VideoPlayInfo {

    public String playDomain;
    public String region;
    public String customerId;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;

    public static VideoPlayInfo fromJson(JSONObject object) {
        VideoPlayInfo info = new VideoPlayInfo();
        info.playDomain = JsonUtils.getString(object, "PlayDomain");
        info.region = JsonUtils.getString(object, "Region");
        info.customerId = JsonUtils.getString(object, "CustomerId");
        info.accessKeyId = JsonUtils.getString(object, "AccessKeyId");
        info.accessKeySecret = JsonUtils.getString(object, "AccessKeySecret");
        info.securityToken = JsonUtils.getString(object, "SecurityToken");
        return info;
    }

    public String getPlayDomain() {
        return playDomain;
    }

    public String getRegion() {
        return region;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
