package media.player.core.playback.flow.mediainfo.model;

import app.player.sdk.control.data.model.media.MediaInfoDetail;

import media.player.core.util.JsonUtils;

import org.json.JSONObject;

/**
 * The answer to GetPlayInfo: the media list id and the media list. Null for a null object.
 */
public class MediaListInfo {

    public String mediaListId;
    public MediaInfoDetail mediaInfoDetail;
    public String clientRand;

    public static MediaListInfo fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        MediaListInfo info = new MediaListInfo();
        info.mediaListId = JsonUtils.getString(object, "MediaListId");
        info.mediaInfoDetail = MediaInfoDetail.fromJson(object);
        return info;
    }

    public String getMediaListId() {
        return mediaListId;
    }

    public MediaInfoDetail getMediaInfoDetail() {
        return mediaInfoDetail;
    }

    public void setClientRand(String clientRand) {
        this.clientRand = clientRand;
    }

    public String getClientRand() {
        return clientRand;
    }
}
