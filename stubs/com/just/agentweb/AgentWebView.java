// Stand-in for AgentWeb 4.x com.just.agentweb.AgentWebView: the WebView AgentWeb builds.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
