// Stand-in for the Aliyun player's AliyunVidSource (a vid with its access key pair), relocated to
// app.player2 as MediaInfoResult.
package app.player2;

public class MediaInfoResult extends VideoSource {
}
