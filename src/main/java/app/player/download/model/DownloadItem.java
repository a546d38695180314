package app.player.download.model;

import player.download.DownloadInfo;

/**
 * A chosen stream ready to download: its DownloadInfo with the decryption key and circle count,
 * and the play url and file name when the source gave them.
 */
public class DownloadItem {

    public DownloadInfo downloadInfo;
    public String key;
    public int circleCount;
    public String fileName;
    public String playUrl;
    public String encryptionType;

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public DownloadInfo getMediaInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** The downloader takes the key as a number: the hash of the key text (0 without a key). */
    public int getKey() {
        return key == null ? 0 : key.hashCode();
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /** The play url when one was set, else the url of the DownloadInfo. */
    public String getUrl() {
        if (playUrl != null) {
            return playUrl;
        }
        return downloadInfo == null ? null : downloadInfo.getUrl();
    }

    public String getVid() {
        return downloadInfo == null ? null : downloadInfo.getVid();
    }

    public int getIndex() {
        return downloadInfo == null ? 0 : downloadInfo.getIndex();
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    /** Without a type set, the DownloadInfo's encryption flag gives "Encryption" or "Normal". */
    public String getEncryptionType() {
        if (encryptionType == null && downloadInfo != null) {
            return downloadInfo.getEncrypted() == 1 ? "Encryption" : "Normal";
        }
        return encryptionType;
    }
}
