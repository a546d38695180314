package com.library.core.dialog;

import android.view.View;

import com.common.lib.helper.BindingHelper;

/**
 * The badge screen's in-layout badge pop-up, shown and closed through BindingHelper.
 */
public final class BadgeDialog {

    private static final long FADE_MILLIS = 200;

    private BadgeDialog() {
    }

    /**
     * Shows the pop-up view. closeOnTouch: a tap on it closes it; fadeIn: it fades in instead of
     * appearing at once.
     */
    public static void show(View view, boolean closeOnTouch, boolean fadeIn) {
        if (view == null) {
            return;
        }
        BindingHelper.show(view);
        if (closeOnTouch) {
            view.setOnClickListener(v -> dismiss());
        }
        if (fadeIn) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(FADE_MILLIS).start();
        } else {
            view.setAlpha(1f);
        }
    }

    public static void dismiss() {
        BindingHelper.dismiss();
    }
}
