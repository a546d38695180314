package app.ui.dialog.convert;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A centred dialog whose content is a layout (getLayoutId) or a ready view (getContentView),
 * filled in by convert. The setters return this so that a dialog is built in one chain and shown
 * with show(manager). The settings are kept across recreation.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private static final String KEY_LAYOUT = "layout_id";
    private static final String KEY_DIM = "dim_amount";
    private static final String KEY_MARGIN = "margin";
    private static final String KEY_CANCEL = "cancel_outside";

    @LayoutRes
    public int layoutId;
    public View contentView;
    public float dimAmount = 0.5f;
    /** Left and right margin in dp. */
    public int margin;
    public boolean cancelOutside = true;

    @LayoutRes
    public abstract int getLayoutId();

    /** A ready content view; null uses getLayoutId. */
    public abstract View getContentView();

    /** Fills in the content once it is made. */
    public abstract void convert(ViewHolder holder, BaseDialogFragment dialog);

    public BaseDialogFragment setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialogFragment setMargin(int marginDp) {
        this.margin = marginDp;
        return this;
    }

    public BaseDialogFragment setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    /** Shows the dialog under its class name as tag; returns it. */
    public BaseDialogFragment show(FragmentManager manager) {
        show(manager, getClass().getName());
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(KEY_LAYOUT, layoutId);
            dimAmount = savedInstanceState.getFloat(KEY_DIM, dimAmount);
            margin = savedInstanceState.getInt(KEY_MARGIN, margin);
            cancelOutside = savedInstanceState.getBoolean(KEY_CANCEL, cancelOutside);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT, layoutId);
        outState.putFloat(KEY_DIM, dimAmount);
        outState.putInt(KEY_MARGIN, margin);
        outState.putBoolean(KEY_CANCEL, cancelOutside);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentView();
        if (view == null) {
            view = inflater.inflate(getLayoutId(), container, false);
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        convert(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                getResources().getDisplayMetrics());
        params.width = getResources().getDisplayMetrics().widthPixels - 2 * marginPx;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
