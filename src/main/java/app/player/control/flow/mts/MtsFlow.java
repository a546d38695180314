package app.player.control.flow.mts;

import media.player.core.playback.flow.BasePlayer;

/**
 * Flows of MTS (media transcoding) sources; no source here builds one.
 */
public abstract class MtsFlow extends BasePlayer {
}
