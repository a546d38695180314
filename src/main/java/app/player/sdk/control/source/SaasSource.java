package app.player.sdk.control.source;

import app.player.sdk.control.data.model.media.MediaInfoDetail;

/**
 * Streams of a VOD (play auth or vid) media list, played by their urls as given.
 */
public class SaasSource extends EncryptionConfig {

    public SaasSource(MediaInfoDetail info, String refer) {
        super(info, refer);
    }
}
