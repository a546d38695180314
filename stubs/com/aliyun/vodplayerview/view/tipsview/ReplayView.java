// Stand-in for the Aliyun player view's com.aliyun.vodplayerview.view.tipsview.ReplayView: its
// replay click listener (obfuscated b_2).
package com.aliyun.vodplayerview.view.tipsview;

import android.content.Context;
import android.widget.FrameLayout;

public class ReplayView extends FrameLayout {

    public ReplayView(Context context) {
        super(context);
    }

    /** OnReplayClickListener */
    public interface b_2 {
        void a();
    }
}
