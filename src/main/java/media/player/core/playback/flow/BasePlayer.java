package media.player.core.playback.flow;

import android.content.Context;

import app.player.control.MediaPlayerFacade;
import app.player.control.flow.local.LocalFlow;
import app.player.control.flow.saas.SaasFlow;
import app.player.control.flow.vod.VodFlow;
import app.player2.AuthSource;
import app.player2.DownloadInfoRequest;
import app.player2.DownloadOptions;
import app.player2.LocalFileSource;
import app.player2.MediaInfoResult;
import app.player2.UrlSource;

import com.alivc.player.AliyunErrorCode;

import java.util.UUID;

/**
 * A playback flow: it loads what a source offers (media info and the streams to choose from) and
 * reports the outcome to its FlowListener. A play-auth source loads as a SaasFlow, a vid or STS
 * source as a VodFlow, and a url or local file as a LocalFlow.
 */
public abstract class BasePlayer {

    public interface FlowListener {
        void onSuccess(String requestId);

        void onError(int errorCode, String msg, String requestId);
    }

    public Context context;
    public volatile boolean stopped = false;
    public FlowListener flowListener;
    public boolean refresh = false;
    public boolean debug = false;
    public String targetQuality;
    public String requestTag = UUID.randomUUID().toString();

    public static BasePlayer fromAuthSource(Context context, AuthSource source) {
        return source == null ? null : new SaasFlow(context, source);
    }

    public static BasePlayer fromUrlSource(Context context, UrlSource source) {
        return source == null ? null : new LocalFlow(context, source.getUrl(), source.getTitle());
    }

    public static BasePlayer fromLocalFileSource(Context context, LocalFileSource source) {
        return source == null ? null : new LocalFlow(context, source.getUrl(), source.getTitle());
    }

    public static BasePlayer fromMediaInfoResult(Context context, MediaInfoResult source) {
        return source == null ? null : new VodFlow(context, source);
    }

    public static BasePlayer fromDownloadInfoRequest(Context context, DownloadInfoRequest source) {
        return fromMediaInfoResult(context, source);
    }

    public static BasePlayer create(Context context, AuthSource source) {
        return fromAuthSource(context, source);
    }

    public static BasePlayer create(Context context, MediaInfoResult source) {
        return fromMediaInfoResult(context, source);
    }

    public static boolean hasSetSource(BasePlayer flow) {
        return flow != null && flow.hasSource();
    }

    public abstract boolean hasSource();

    public abstract boolean isSourceReady();

    public abstract String getSourceUrl();

    public abstract String getTitle();

    public abstract void loadVideoPlayInfo();

    public abstract void cancelRequest();

    public abstract DownloadOptions createPlayerInfo();

    public abstract MediaPlayerFacade createQualityChooser();

    /** A source that is not ready (no id or credentials) fails at once with an invalid-parameter error. */
    public void start() {
        stopped = false;
        if (!hasSource() || !isSourceReady()) {
            if (flowListener != null) {
                flowListener.onError(AliyunErrorCode.ALIVC_ERR_INVALID_PARAM.getCode(),
                        AliyunErrorCode.ALIVC_ERR_INVALID_PARAM.getDescription(context), "");
            }
            return;
        }
        loadVideoPlayInfo();
    }

    public void stop() {
        stopped = true;
        cancelRequest();
    }

    public void cancel() {
        stop();
    }

    public void setFlowListener(FlowListener listener) {
        this.flowListener = listener;
    }

    public void setListener(FlowListener listener) {
        setFlowListener(listener);
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getRequestTag() {
        return requestTag;
    }

    /** What the loaded source offers, titled with the source's title. */
    public DownloadOptions getMediaInfo() {
        DownloadOptions options = createPlayerInfo();
        if (options != null && options.getTitle() == null) {
            options.setTitle(getTitle());
        }
        return options;
    }

    public DownloadOptions getOptions() {
        return getMediaInfo();
    }

    public MediaPlayerFacade getQualityChooser() {
        return createQualityChooser();
    }

    public MediaPlayerFacade getMediaPlayerFacade() {
        return createQualityChooser();
    }

    public MediaPlayerFacade getSourceProvider() {
        return createQualityChooser();
    }

    public String getTargetQuality() {
        return targetQuality;
    }

    public boolean isLocalSource() {
        return this instanceof LocalFlow;
    }

    /** No source here carries a business id. */
    public String getBusinessId() {
        return null;
    }
}
