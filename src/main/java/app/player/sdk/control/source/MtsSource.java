package app.player.sdk.control.source;

import app.player.sdk.control.data.model.media.MediaInfoDetail;

/**
 * Streams of an MTS (media transcoding) media list.
 */
public class MtsSource extends EncryptionConfig {

    public MtsSource(MediaInfoDetail info, String refer) {
        super(info, refer);
    }
}
