package app.player.download.model;

import media.player.core.util.JsonUtils;

import org.json.JSONObject;

/**
 * The answer of the video-config request: the offline download mode ("off", "on-normal" or
 * "on-encryption").
 */
public class AuthResponse {

    public String downloadMode;

    public static AuthResponse fromJson(JSONObject object) {
        AuthResponse response = new AuthResponse();
        response.downloadMode = JsonUtils.getString(JsonUtils.getJSONObject(object, "VideoConfig"), "DownloadSwitch");
        return response;
    }

    public String getDownloadMode() {
        return downloadMode;
    }
}
