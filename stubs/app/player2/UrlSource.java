// Stand-in for the Aliyun player's AliyunLocalSource (a url + title to play), relocated to
// app.player2: callers use it as UrlSource and, obfuscated, as app.player2.c_2.
package app.player2;

public class UrlSource {

    private final String url;
    private final String title;

    UrlSource(Builder builder) {
        this.url = builder.url;
        this.title = builder.title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String url;
        private String title;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public UrlSource build() {
            return new UrlSource(this);
        }
    }
}
