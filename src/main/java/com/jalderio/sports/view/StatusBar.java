package com.jalderio.sports.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.download.ScreenUtils;

/**
 * A blank strip at the top of a full-screen layout, as tall as the system status bar, so the
 * content below starts under it. A height set exactly (in the layout or by a screen through its
 * layout params) wins; wrap_content and match_parent take the status bar's height.
 */
public class StatusBar extends View {

    public StatusBar(Context context) {
        super(context);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : ScreenUtils.getStatusBarHeight(getContext());
        setMeasuredDimension(width, height);
    }
}
