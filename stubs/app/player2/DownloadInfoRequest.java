// Stand-in for the Aliyun player's AliyunVidSts (a vid with STS credentials: key pair and security
// token), relocated to app.player2 as DownloadInfoRequest.
package app.player2;

public class DownloadInfoRequest extends MediaInfoResult {

    public String getSecurityToken() {
        return getAuthToken();
    }

    public void setSecurityToken(String securityToken) {
        setAuthToken(securityToken);
    }
}
