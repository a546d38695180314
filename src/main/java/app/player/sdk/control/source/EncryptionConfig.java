package app.player.sdk.control.source;

import android.text.TextUtils;

import app.player.sdk.control.data.model.media.MediaInfoDetail;
import app.player.sdk.control.data.model.media.MediaQualityItem;

import com.alivc.player.MediaPlayer;

import java.util.List;

/**
 * Chooses among the streams of a media list. The title is the definition of the stream chosen
 * last; refer is the media list id, which the player keys decryption with.
 */
public abstract class EncryptionConfig {

    public enum SourceType {
        Saas,
        Mts
    }

    public enum EncryptionMode {
        EncryptionNormal
    }

    public MediaInfoDetail info;
    public String refer;
    public String title;

    public EncryptionConfig(MediaInfoDetail info, String refer) {
        this.info = info;
        this.refer = refer;
    }

    public List<MediaQualityItem> getTracks(EncryptionMode mode) {
        return info == null ? null : info.getQualityItems();
    }

    /**
     * An empty quality takes the first stream. A named quality that the list lacks gives null.
     */
    public MediaQualityItem findTrack(String quality, boolean isAudioOnly, EncryptionMode mode) {
        List<MediaQualityItem> tracks = getTracks(mode);
        if (tracks == null || tracks.isEmpty()) {
            return null;
        }
        MediaQualityItem found = null;
        if (TextUtils.isEmpty(quality)) {
            found = tracks.get(0);
        } else {
            for (MediaQualityItem track : tracks) {
                if (quality.equals(track.getDefinition())) {
                    found = track;
                    break;
                }
            }
        }
        if (found != null) {
            title = found.getDefinition();
        }
        return found;
    }

    public String getTrackUrl(MediaQualityItem item) {
        return item.getUrl();
    }

    /** The bitrate of the named stream, 0 when it is not in the list. */
    public double getDuration(String quality, boolean isAuth) {
        List<MediaQualityItem> tracks = getTracks(EncryptionMode.EncryptionNormal);
        if (tracks != null) {
            for (MediaQualityItem track : tracks) {
                if (track.getDefinition() != null && track.getDefinition().equals(quality)) {
                    return track.getBitrate();
                }
            }
        }
        return 0;
    }

    public String getQualityName(MediaQualityItem item) {
        return item.getDefinition();
    }

    /** "2K" and "4K" are K2 and K4; an unknown or empty name is OD (the original). */
    public MediaPlayer.Definition getDefinition(String definition) {
        if ("2K".equals(definition)) {
            return MediaPlayer.Definition.K2;
        }
        if ("4K".equals(definition)) {
            return MediaPlayer.Definition.K4;
        }
        for (MediaPlayer.Definition value : MediaPlayer.Definition.values()) {
            if (value.name().equals(definition)) {
                return value;
            }
        }
        return MediaPlayer.Definition.OD;
    }

    public String getUrl() {
        return refer;
    }

    public String getTitle() {
        return title;
    }
}
