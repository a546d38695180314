// Stand-in for the Aliyun player's vid source base (a video id with the access key pair and token
// its play-info request is signed with), relocated to app.player2 as VideoSource.
package app.player2;

import android.text.TextUtils;

public class VideoSource {

    private String videoId;
    private String accessKeyId;
    private String accessKeySecret;
    private String authToken;
    private String title;
    private String quality;

    public VideoSource() {
    }

    public VideoSource(String videoId, String accessKeyId, String accessKeySecret, String authToken) {
        this.videoId = videoId;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.authToken = authToken;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVid() {
        return videoId;
    }

    public void setVid(String vid) {
        this.videoId = vid;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    /** A vid source plays by request, so it has no url of its own. */
    public String getUrl() {
        return null;
    }

    /** Ready once the video id and the key pair are known. */
    public boolean isReady() {
        return !TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(accessKeyId) && !TextUtils.isEmpty(accessKeySecret);
    }
}
