package app.player.control.flow.vod;

import android.content.Context;

import app.player.VideoPlayer;
import app.player2.VideoSource;

/**
 * Plays a vid source (a key pair, or STS credentials) through the play-info request.
 */
public class VodFlow extends VideoPlayer {

    public VodFlow(Context context, VideoSource source) {
        super(context, source);
        this.context = context;
        this.targetQuality = source.getQuality();
    }
}
