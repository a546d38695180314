// Stand-in for the Alivc player's com.alivc.player.downloader.IDownloadHandler: receives the
// downloader's status events (eventID 19; eventInfo 24 progress, 25 error, 26 info).
package com.alivc.player.downloader;

public interface IDownloadHandler {
    int onStatus(int eventID, int eventInfo, int arg2, String customData);
}
