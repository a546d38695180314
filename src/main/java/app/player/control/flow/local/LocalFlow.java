package app.player.control.flow.local;

import android.content.Context;
import android.text.TextUtils;

import app.player.control.MediaPlayerFacade;
import app.player.sdk.control.data.model.media.MediaInfoDetail;
import app.player.sdk.control.data.model.media.MediaQualityItem;
import app.player2.DownloadOptions;

import media.player.core.playback.flow.BasePlayer;

import java.util.Collections;

/**
 * Plays a url or a local file as it is: nothing is requested, and its one stream is the original
 * quality "OD".
 */
public class LocalFlow extends BasePlayer {

    public String url;
    public String title;

    public LocalFlow(Context context, String url, String title) {
        this.context = context;
        this.url = url;
        this.title = title;
    }

    @Override
    public boolean hasSource() {
        return url != null;
    }

    @Override
    public boolean isSourceReady() {
        return !TextUtils.isEmpty(url);
    }

    @Override
    public String getSourceUrl() {
        return url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void loadVideoPlayInfo() {
        if (flowListener != null) {
            flowListener.onSuccess("");
        }
    }

    @Override
    public void cancelRequest() {
    }

    @Override
    public DownloadOptions createPlayerInfo() {
        DownloadOptions info = new DownloadOptions();
        info.setTitle(title);
        info.addQuality("OD", url);
        return info;
    }

    @Override
    public MediaPlayerFacade createQualityChooser() {
        MediaQualityItem item = new MediaQualityItem();
        item.url = url;
        item.definition = "OD";
        return new MediaPlayerFacade(new MediaInfoDetail(null, title, Collections.singletonList(item)), "");
    }
}
