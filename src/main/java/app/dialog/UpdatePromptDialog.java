package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.AppUpdateInfo;

/**
 * Tells of a new version (AppUpdateInfo.info). "立即更新" closes it and runs the update listener;
 * "以后再说" closes it. isUpdate 1 is an optional update; any other value is forced: no cancel.
 */
public class UpdatePromptDialog extends Dialog {

    private final AppUpdateInfo appUpdateInfo;
    private View.OnClickListener onUpdateClickListener;

    public UpdatePromptDialog(Context context, AppUpdateInfo appUpdateInfo) {
        super(context, R.style.Theme_dialog);
        this.appUpdateInfo = appUpdateInfo;
    }

    public void setOnUpdateClickListener(View.OnClickListener listener) {
        this.onUpdateClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_prompt);
        boolean optional = appUpdateInfo != null && appUpdateInfo.isUpdate == 1;
        setCancelable(optional);
        setCanceledOnTouchOutside(optional);
        TextView info = findViewById(R.id.update_info);
        if (appUpdateInfo != null && !TextUtils.isEmpty(appUpdateInfo.info)) {
            info.setText(appUpdateInfo.info);
        }
        View cancel = findViewById(R.id.update_cancel);
        cancel.setVisibility(optional ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> dismiss());
        findViewById(R.id.update_confirm).setOnClickListener(v -> {
            if (onUpdateClickListener != null) {
                onUpdateClickListener.onClick(v);
            }
            dismiss();
        });
    }
}
