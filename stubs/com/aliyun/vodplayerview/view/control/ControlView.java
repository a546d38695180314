// Stand-in for the Aliyun player view's control bar com.aliyun.vodplayerview.view.control.ControlView:
// its back and share click listeners (obfuscated names t and f0).
package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlView extends FrameLayout {

    public ControlView(Context context) {
        super(context);
    }

    /** OnBackClickListener */
    public interface t {
        void a();
    }

    /** OnShowMoreClickListener (share) */
    public interface f0 {
        void a();
    }
}
