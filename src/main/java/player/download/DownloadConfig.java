package player.download;

/**
 * Where downloads are saved, the encryption file the player decrypts with, and how many
 * downloads run at once.
 */
public class DownloadConfig {

    public String saveDir;
    public String encryptFilePath;
    public int threadCount = 1;

    public String getSaveDir() {
        return saveDir;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public String getEncryptFilePath() {
        return encryptFilePath;
    }

    public void setEncryptFilePath(String encryptFilePath) {
        this.encryptFilePath = encryptFilePath;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }
}
