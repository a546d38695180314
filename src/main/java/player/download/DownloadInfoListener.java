package player.download;

import java.util.List;

/**
 * Events of the download manager: the prepared downloads of a source, and the state, progress and
 * errors of each download.
 */
public interface DownloadInfoListener {

    void onPrepared(List<DownloadInfo> downloadInfos);

    void onStart(DownloadInfo info);

    void onStop(DownloadInfo info);

    void onWait(DownloadInfo info);

    void onCompletion(DownloadInfo info);

    void onProgress(DownloadInfo info, int percent);

    void onError(DownloadInfo info, int code, String msg, String requestId);

    void onM3u8IndexUpdate(DownloadInfo info, int index);
}
