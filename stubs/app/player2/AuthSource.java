// Stand-in for the Aliyun player's AliyunPlayAuth (a vid with the Base64 play auth the server
// issued for it, plus the quality, format and encryption wanted), relocated to app.player2 as
// AuthSource.
package app.player2;

public class AuthSource {

    private String vid;
    private String playAuth;
    private String title;
    private String quality;
    private String format;
    private int encryptType;

    public String getVid() {
        return vid;
    }

    public String getVideoId() {
        return vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getTitle() {
        return title;
    }

    public String getQuality() {
        return quality;
    }

    public String getFormat() {
        return format;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public static class DownloadMediaInfoBuilder {
        private final AuthSource source = new AuthSource();

        public DownloadMediaInfoBuilder setVid(String vid) {
            source.vid = vid;
            return this;
        }

        public DownloadMediaInfoBuilder setPlayAuth(String playAuth) {
            source.playAuth = playAuth;
            return this;
        }

        public DownloadMediaInfoBuilder setTitle(String title) {
            source.title = title;
            return this;
        }

        public DownloadMediaInfoBuilder setQuality(String quality) {
            source.quality = quality;
            return this;
        }

        public DownloadMediaInfoBuilder setFormat(String format) {
            source.format = format;
            return this;
        }

        public DownloadMediaInfoBuilder setEncryptType(int encryptType) {
            source.encryptType = encryptType;
            return this;
        }

        public AuthSource build() {
            return source;
        }
    }
}
