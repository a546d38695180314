package com.jalderio.sports.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Android bug 5497: a full-screen (transparent status bar) window does not resize for the soft
 * keyboard even with adjustResize. attach makes the content view as tall as the part of the
 * window left visible above the keyboard. An activity that is a KeyBoardCallback hears when the
 * keyboard shows and hides (shown: more than a quarter of the content hidden).
 */
public final class AndroidBug5497Workaround {

    public interface KeyBoardCallback {
        void onShow();

        void onHide();
    }

    private final View content;
    private final FrameLayout.LayoutParams params;
    private final KeyBoardCallback callback;
    private int usableHeightPrevious;
    private boolean keyboardShown;

    public static void attach(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        callback = activity instanceof KeyBoardCallback ? (KeyBoardCallback) activity : null;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResize);
    }

    private void possiblyResize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        if (usableHeight == usableHeightPrevious) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        int hidden = fullHeight - usableHeight;
        boolean shown = hidden > fullHeight / 4;
        params.height = shown ? usableHeight : FrameLayout.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        usableHeightPrevious = usableHeight;
        if (callback != null && shown != keyboardShown) {
            if (shown) {
                callback.onShow();
            } else {
                callback.onHide();
            }
        }
        keyboardShown = shown;
    }
}
