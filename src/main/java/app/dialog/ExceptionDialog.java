package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.data.cache.AppPrefs;
import app.ui.error.ErrorHandler;

/**
 * The server's message for an error that logs the user out (DefaultErrorHandler, codes 703 and
 * 800). Code 703 is a plain notice; code 800 also offers to log in again.
 */
public final class ExceptionDialog {

    private ExceptionDialog() {
    }

    /** Shows the message; nothing when the context is not a running activity. */
    public static AlertDialog show(Context context, String message, int code) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("\u63d0\u793a")
                .setMessage(TextUtils.isEmpty(message) ? "\u8d26\u53f7\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55" : message)
                .setCancelable(false);
        if (code == ErrorHandler.CODE_DIALOG_MESSAGE) {
            builder.setPositiveButton("\u91cd\u65b0\u767b\u5f55", (dialog, which) -> AppPrefs.openLoginScreen(context))
                    .setNegativeButton("\u53d6\u6d88", null);
        } else {
            builder.setPositiveButton("\u77e5\u9053\u4e86", null);
        }
        return builder.show();
    }
}
