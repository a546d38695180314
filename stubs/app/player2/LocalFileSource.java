// Stand-in for the Aliyun player's local file source (a file path or url + title to play),
// relocated to app.player2 as LocalFileSource.
package app.player2;

public class LocalFileSource {

    private final String url;
    private final String title;

    public LocalFileSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
