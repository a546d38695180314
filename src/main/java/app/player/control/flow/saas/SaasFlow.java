package app.player.control.flow.saas;

import android.content.Context;

import app.playauth.PlayAuthInfo;
import app.player.VideoPlayer;
import app.player2.AuthSource;
import app.player2.VideoSource;

/**
 * Plays a play-auth source: the play auth is parsed, and its access key pair and security token
 * sign the play-info request for the vid. An auth that does not parse leaves the flow without a
 * source.
 */
public class SaasFlow extends VideoPlayer {

    public SaasFlow(Context context, AuthSource authSource) {
        super(context, toVideoSource(authSource));
        this.context = context;
        this.targetQuality = authSource.getQuality();
    }

    private static VideoSource toVideoSource(AuthSource authSource) {
        PlayAuthInfo info = PlayAuthInfo.parsePlayAuth(authSource);
        if (info == null) {
            return null;
        }
        VideoSource source = new VideoSource(authSource.getVid(), info.getAccessKeyId(), info.getAccessKeySecret(), info.getSecurityToken());
        source.setTitle(info.getVideoMeta().getTitle());
        return source;
    }
}
