package com.jalderio.sports.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.FloatRange;
import androidx.annotation.StyleRes;

/**
 * A pop-up window over an activity, built in one chain: newBuilder().setView(...)...create(activity),
 * then showAtLocation. With a background alpha below 1 the activity's window is dimmed while the
 * pop-up shows (the dismiss listener may restore it; dismiss does so too).
 */
public class CommonPopup {

    private final PopupWindow popupWindow;
    private final Activity activity;
    private final float backgroundAlpha;

    private CommonPopup(Builder builder, Activity activity) {
        this.activity = activity;
        this.backgroundAlpha = builder.backgroundAlpha;
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        PopupWindow.OnDismissListener listener = builder.dismissListener;
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public CommonPopup showAtLocation(View parent, int gravity, int x, int y) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, gravity, x, y);
            setWindowAlpha(backgroundAlpha);
        }
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    private void setWindowAlpha(float alpha) {
        if (backgroundAlpha >= 1f) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static class Builder {
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private float backgroundAlpha = 1f;
        private PopupWindow.OnDismissListener dismissListener;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(@StyleRes int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** The alpha of the activity's window while the pop-up shows; 1 leaves it as it is. */
        public Builder setBackgroundAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public CommonPopup create(Activity activity) {
            return new CommonPopup(this, activity);
        }
    }
}
