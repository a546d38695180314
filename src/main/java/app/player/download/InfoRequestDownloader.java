package app.player.download;

import android.content.Context;

import app.player2.DownloadInfoRequest;

/**
 * Prepares the downloads of an STS source: it loads like a vid source, since the STS request is
 * a vid source with a security token.
 */
public class InfoRequestDownloader extends NetFlowDownloader {

    public InfoRequestDownloader(Context context, DownloadInfoRequest request) {
        super(context, request);
    }
}
