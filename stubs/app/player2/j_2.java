// Stand-in for the Aliyun player's IAliyunVodPlayer listener interfaces, relocated/obfuscated as
// app.player2.j_2.
package app.player2;

public interface j_2 {

    /** OnFirstFrameStartListener */
    interface h_2 {
        void a();
    }

    /** OnCompletionListener */
    interface OnCompletionListener {
        void onCompletion();
    }

    /** OnInfoListener */
    interface OnInfoListener {
        void onInfo(int what, int extra);
    }
}
