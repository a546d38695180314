package app.player.control.flow.live;

import app.player2.UrlSource;

import media.player.core.playback.flow.BasePlayer;

/**
 * Flows of live sources, whose play time the LiveTimeUpdater follows; no source here builds one.
 */
public abstract class LiveFlow extends BasePlayer {

    public abstract UrlSource getLiveSource();
}
