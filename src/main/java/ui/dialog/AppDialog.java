/*
 * Gives calling code one dialog API, whether the platform AlertDialog or the AndroidX AppCompat
 * AlertDialog does the work underneath. A static factory checks the running SDK level and returns
 * one of two builders that share the DialogBuilder interface. Each builder forwards every setter
 * to the AlertDialog.Builder it owns and returns itself, so calls can be chained. Its create()
 * builds the real dialog and wraps it in the matching AppDialog subclass, and show() does the same
 * and then shows it. The wrappers forward lifecycle calls and view queries to the dialog they
 * hold; only cancel and dismiss add a check, acting only while the dialog is showing.
 */
package ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Base type that callers hold once a dialog is built. The two AlertDialog classes are separate
 * types, and each declares its own getButton and getListView, so each subclass keeps its own
 * dialog field and forwards every call to it.
 */
public abstract class AppDialog {

    /**
     * whichButton takes DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL.
     * AlertDialog returns null when that button was never set, or before the dialog has been shown
     * and its views created, so code that restyles or rewires a button should run after show().
     */
    public abstract Button getButton(int whichButton);

    /**
     * Cancels the dialog if it is showing.
     */
    public abstract void cancel();

    /**
     * Dismisses the dialog if it is showing.
     */
    public abstract void dismiss();

    /**
     * The dialog's own context, which carries the dialog theme; it need not be the same object
     * that was passed to the builder.
     */
    @NonNull
    public abstract Context getContext();

    /**
     * Null when no view in the dialog's window holds focus, for example before the dialog is
     * shown.
     */
    @Nullable
    public abstract View getCurrentFocus();

    @NonNull
    public abstract LayoutInflater getLayoutInflater();

    /**
     * Null when the dialog was built without items, an adapter or a cursor, since then no list is
     * created.
     */
    @Nullable
    public abstract ListView getListView();

    /**
     * Null unless an owner activity has been set on the underlying dialog.
     */
    @Nullable
    public abstract Activity getOwnerActivity();

    /**
     * Returns the AudioManager stream whose volume the hardware keys change while this dialog has
     * focus.
     */
    public abstract int getVolumeControlStream();

    /**
     * Callers must check for null before they change layout parameters or the soft-input mode
     * through the window.
     */
    @Nullable
    public abstract Window getWindow();

    public abstract boolean isShowing();

    /**
     * Adds the dialog's window to the screen; like other view work it belongs on the main thread.
     */
    public abstract void show();


    /**
     * Builder contract shared by both implementations. Each setter hands its values straight to
     * the wrapped AlertDialog.Builder and returns a DialogBuilder for chaining. Nothing is built
     * until create() or show(), which read whatever the wrapped builder holds at that moment.
     */
    public interface DialogBuilder {


        /**
         * The layout is inflated when the dialog is built. The framework implementation ignores it
         * below Lollipop.
         */
        DialogBuilder setView(int layoutResId);

        DialogBuilder setView(View view);

        /**
         * The listener gets the clicked row's position as its which argument, and a click on a row
         * dismisses the dialog.
         */
        DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener);

        /**
         * labelColumn names the cursor column whose value becomes the text of each row.
         */
        DialogBuilder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn);

        /**
         * With false, neither the back key nor a touch outside the dialog cancels it; only code or
         * a button closes it.
         */
        DialogBuilder setCancelable(boolean cancelable);

        DialogBuilder setCustomTitle(View customTitleView);

        DialogBuilder setIcon(@DrawableRes int iconId);

        DialogBuilder setIcon(Drawable icon);

        DialogBuilder setIconAttribute(@androidx.annotation.AttrRes int attrId);

        DialogBuilder setMessage(@StringRes int messageId);

        DialogBuilder setMessage(CharSequence message);

        /**
         * The cursor supplies one row per item; isCheckedColumn gives each row's initial checked
         * state and labelColumn gives its text.
         */
        DialogBuilder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener);

        /**
         * checkedItems is either null, so nothing starts checked, or exactly as long as the item
         * list. The dialog writes each tick back into that array, and a tick does not dismiss the
         * dialog.
         */
        DialogBuilder setMultiChoiceItems(@androidx.annotation.ArrayRes int itemsId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener);

        DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener);

        /**
         * A button click runs the listener and then dismisses the dialog; with a null listener the
         * click only dismisses.
         */
        DialogBuilder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener);

        DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener);

        DialogBuilder setNeutralButton(@StringRes int textId, DialogInterface.OnClickListener listener);

        DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener);

        /**
         * Fires when the back key, an outside touch or cancel() cancels the dialog; a cancel is
         * then followed by a dismiss.
         */
        DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener);

        /**
         * The framework implementation drops this listener below API 17.
         */
        DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener);

        DialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener);

        /**
         * The key listener sees key events before the dialog handles them; returning true stops
         * the dialog's own handling.
         */
        DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener);

        DialogBuilder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener);

        DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener);

        DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener);

        DialogBuilder setItems(@androidx.annotation.ArrayRes int itemsId, DialogInterface.OnClickListener listener);

        /**
         * checkedItem is the position that starts checked, and -1 leaves every row unchecked.
         * Choosing a row calls the listener with its position but does not dismiss the dialog, so
         * a button usually confirms the choice.
         */
        DialogBuilder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener);

        DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener);

        DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener);

        DialogBuilder setSingleChoiceItems(@androidx.annotation.ArrayRes int itemsId, int checkedItem, DialogInterface.OnClickListener listener);

        DialogBuilder setTitle(@StringRes int titleId);

        DialogBuilder setTitle(CharSequence title);


        /**
         * A context themed for the dialogs this builder makes. Inflate views meant for setView
         * with it so they take on the dialog theme.
         */
        @NonNull
        Context getContext();

        /**
         * Builds a new dialog from the current settings each time it is called, without showing
         * it.
         */
        AppDialog create();

        /**
         * Creates the dialog and shows it.
         */
        AppDialog show();

    }

    /**
     * Older name for createBuilder(Context), kept as a plain alias that passes the context
     * through.
     */
    @Deprecated
    public static DialogBuilder create(Context context) {
        return AppDialog.createBuilder(context);
    }

    /**
     * Uses the framework dialog on Lollipop and newer, the compat dialog below.
     */
    public static DialogBuilder createBuilder(Context context) {
        // Chosen at runtime: API 21 and newer use the platform builder, older releases the
        // AppCompat one. For example, a device on API 19 gets a CompatDialogBuilder and API 23
        // gets a FrameworkDialogBuilder, with the same calling code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new FrameworkDialogBuilder(context);
        }
        return new CompatDialogBuilder(context);
    }

    /**
     * Alias for createBuilder(context, themeResId); unlike the one-argument form it is not marked
     * deprecated.
     */
    public static DialogBuilder create(Context context, int themeResId) {
        return AppDialog.createBuilder(context, themeResId);
    }

    /**
     * themeResId goes unchanged to the chosen builder; 0 lets that builder take the default alert
     * dialog theme from the context.
     */
    public static DialogBuilder createBuilder(Context context, int themeResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new FrameworkDialogBuilder(context, themeResId);
        }
        return new CompatDialogBuilder(context, themeResId);
    }

    /**
     * Wraps the platform AlertDialog.Builder. The public field gives callers the builder's methods
     * that the interface lacks, and anything set there is also part of what create() builds.
     */
    public static class FrameworkDialogBuilder implements DialogBuilder {

        public AlertDialog.Builder builder;


        /**
         * Passes theme 0, so the platform builder resolves its default alert dialog theme from the
         * context.
         */
        public FrameworkDialogBuilder(@NonNull Context context) {
            this(context, 0);
        }

        public FrameworkDialogBuilder(@NonNull Context context, @StyleRes int themeResId) {
            builder = new AlertDialog.Builder(context, themeResId);
        }

        @Override
        public DialogBuilder setView(int layoutResId) {
            // setView(int) is only available from Lollipop on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setView(layoutResId);
            }
            // Returns this whether or not the layout was applied, so a chain goes on even when the
            // call was skipped.
            return this;
        }

        @Override
        public DialogBuilder setView(View view) {
            builder.setView(view);
            return this;
        }

        @Override
        public DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            // Like every other setter here, it forwards the arguments unchanged and returns this
            // rather than the wrapped builder's own return value, which keeps a chain on the
            // DialogBuilder type.
            builder.setAdapter(adapter, listener);
            return this;
        }

        @Override
        public DialogBuilder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
            builder.setCursor(cursor, listener, labelColumn);
            return this;
        }

        @Override
        public DialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        @Override
        public DialogBuilder setCustomTitle(View customTitleView) {
            builder.setCustomTitle(customTitleView);
            return this;
        }

        @Override
        public DialogBuilder setIcon(@DrawableRes int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        @Override
        public DialogBuilder setIcon(Drawable icon) {
            builder.setIcon(icon);
            return this;
        }

        @Override
        public DialogBuilder setIconAttribute(@androidx.annotation.AttrRes int attrId) {
            builder.setIconAttribute(attrId);
            return this;
        }

        @Override
        public DialogBuilder setMessage(@StringRes int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        @Override
        public DialogBuilder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(@androidx.annotation.ArrayRes int itemsId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(itemsId, checkedItems, listener);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(items, checkedItems, listener);
            return this;
        }

        @Override
        public DialogBuilder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        @Override
        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setNeutralButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(textId, listener);
            return this;
        }

        @Override
        public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            builder.setOnCancelListener(onCancelListener);
            return this;
        }

        @Override
        public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            // setOnDismissListener is only available from Jelly Bean MR1 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                builder.setOnDismissListener(onDismissListener);
            }
            // Below API 17 the listener is never registered, so no callback comes when the dialog
            // closes.
            return this;
        }

        @Override
        public DialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            builder.setOnItemSelectedListener(listener);
            return this;
        }

        @Override
        public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            builder.setOnKeyListener(onKeyListener);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        @Override
        public DialogBuilder setItems(@androidx.annotation.ArrayRes int itemsId, DialogInterface.OnClickListener listener) {
            builder.setItems(itemsId, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(adapter, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(@androidx.annotation.ArrayRes int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(itemsId, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setTitle(@StringRes int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        @Override
        public DialogBuilder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        @Override
        @NonNull
        public Context getContext() {
            // The themed context of the wrapped builder, not the raw context given to the
            // constructor.
            return builder.getContext();
        }

        @Override
        public AppDialog create() {
            // Each call builds a fresh AlertDialog and a fresh wrapper; dialogs from earlier calls
            // stay separate objects.
            return new FrameworkDialog(builder.create());
        }

        @Override
        public AppDialog show() {
            // The dialog is shown before it is returned, so the caller receives one already on
            // screen; calling show() twice on one builder gives two dialogs.
            AppDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /**
     * Wraps the AndroidX AppCompat AlertDialog.Builder and is used below Lollipop. The AppCompat
     * builder offers setView(int) and setOnDismissListener itself, so none of its setters need a
     * version check.
     */
    public static class CompatDialogBuilder implements DialogBuilder {

        public androidx.appcompat.app.AlertDialog.Builder builder;


        public CompatDialogBuilder(@NonNull Context context) {
            this(context, 0);
        }

        public CompatDialogBuilder(@NonNull Context context, @StyleRes int themeResId) {
            // A theme of 0 lets the AppCompat builder take its default alert dialog theme from the
            // context.
            builder = new androidx.appcompat.app.AlertDialog.Builder(context, themeResId);
        }

        @Override
        public DialogBuilder setView(int layoutResId) {
            builder.setView(layoutResId);
            return this;
        }

        @Override
        public DialogBuilder setView(View view) {
            builder.setView(view);
            return this;
        }

        @Override
        public DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            builder.setAdapter(adapter, listener);
            return this;
        }

        @Override
        public DialogBuilder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
            builder.setCursor(cursor, listener, labelColumn);
            return this;
        }

        @Override
        public DialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        @Override
        public DialogBuilder setCustomTitle(View customTitleView) {
            builder.setCustomTitle(customTitleView);
            return this;
        }

        @Override
        public DialogBuilder setIcon(@DrawableRes int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        @Override
        public DialogBuilder setIcon(Drawable icon) {
            builder.setIcon(icon);
            return this;
        }

        @Override
        public DialogBuilder setIconAttribute(@androidx.annotation.AttrRes int attrId) {
            builder.setIconAttribute(attrId);
            return this;
        }

        @Override
        public DialogBuilder setMessage(@StringRes int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        @Override
        public DialogBuilder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(@androidx.annotation.ArrayRes int itemsId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(itemsId, checkedItems, listener);
            return this;
        }

        @Override
        public DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(items, checkedItems, listener);
            return this;
        }

        @Override
        public DialogBuilder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        @Override
        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setNeutralButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(textId, listener);
            return this;
        }

        @Override
        public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            builder.setOnCancelListener(onCancelListener);
            return this;
        }

        @Override
        public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            builder.setOnDismissListener(onDismissListener);
            return this;
        }

        @Override
        public DialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            builder.setOnItemSelectedListener(listener);
            return this;
        }

        @Override
        public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            builder.setOnKeyListener(onKeyListener);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        @Override
        public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        @Override
        public DialogBuilder setItems(@androidx.annotation.ArrayRes int itemsId, DialogInterface.OnClickListener listener) {
            builder.setItems(itemsId, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(adapter, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setSingleChoiceItems(@androidx.annotation.ArrayRes int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(itemsId, checkedItem, listener);
            return this;
        }

        @Override
        public DialogBuilder setTitle(@StringRes int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        @Override
        public DialogBuilder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        @Override
        @NonNull
        public Context getContext() {
            return builder.getContext();
        }

        @Override
        public AppDialog create() {
            // Wraps the AppCompat dialog so callers see the same AppDialog type that the platform
            // path returns.
            return new CompatDialog(builder.create());
        }

        @Override
        public AppDialog show() {
            // Same order as the platform builder: build a new dialog, show it, then return it.
            AppDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /**
     * Holds a platform AlertDialog; the public field gives callers the dialog methods that
     * AppDialog does not expose.
     */
    public static class FrameworkDialog extends AppDialog {

        public AlertDialog dialog;


        public FrameworkDialog(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public Button getButton(int whichButton) {
            // Null until the dialog has been shown or when that button was never set.
            return dialog.getButton(whichButton);
        }

        @Override
        public void cancel() {
            // The check means a dialog that is not showing is left alone, so this call fires no
            // cancel or dismiss listeners then, and a second call has no effect.
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }

        @Override
        public void dismiss() {
            // Same check as cancel: a dismiss on a dialog that is not showing does nothing, so no
            // dismiss listener runs twice from repeated calls.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        @Override
        @NonNull
        public Context getContext() {
            return dialog.getContext();
        }

        @Override
        @Nullable
        public View getCurrentFocus() {
            return dialog.getCurrentFocus();
        }

        @Override
        @NonNull
        public LayoutInflater getLayoutInflater() {
            return dialog.getLayoutInflater();
        }

        @Override
        @Nullable
        public ListView getListView() {
            // Forwards to the platform dialog; the result stays null for a dialog built without
            // list content.
            return dialog.getListView();
        }

        @Override
        @Nullable
        public Activity getOwnerActivity() {
            return dialog.getOwnerActivity();
        }

        @Override
        public int getVolumeControlStream() {
            return dialog.getVolumeControlStream();
        }

        @Override
        @Nullable
        public Window getWindow() {
            return dialog.getWindow();
        }

        @Override
        public boolean isShowing() {
            // Reports the underlying dialog's state; cancel and dismiss use the same check before
            // they act.
            return dialog.isShowing();
        }

        @Override
        public void show() {
            // Showing again after a dismiss puts the same dialog, with its settings, back on
            // screen.
            dialog.show();
        }
    }

    /**
     * Holds an AppCompat AlertDialog and mirrors FrameworkDialog call for call, so callers see no
     * difference between the two.
     */
    public static class CompatDialog extends AppDialog {

        public androidx.appcompat.app.AlertDialog dialog;


        public CompatDialog(androidx.appcompat.app.AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public Button getButton(int whichButton) {
            // Null until the dialog has been shown or when that button was never set, just as in
            // the platform wrapper.
            return dialog.getButton(whichButton);
        }

        @Override
        public void cancel() {
            // A cancel on a dialog that is not showing is skipped, so no cancel or dismiss
            // listener fires from this call.
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }

        @Override
        public void dismiss() {
            // Skipped unless the dialog is showing, which lets callers dismiss without first
            // checking its state.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        @Override
        @NonNull
        public Context getContext() {
            return dialog.getContext();
        }

        @Override
        @Nullable
        public View getCurrentFocus() {
            return dialog.getCurrentFocus();
        }

        @Override
        @NonNull
        public LayoutInflater getLayoutInflater() {
            return dialog.getLayoutInflater();
        }

        @Override
        @Nullable
        public ListView getListView() {
            return dialog.getListView();
        }

        @Override
        @Nullable
        public Activity getOwnerActivity() {
            return dialog.getOwnerActivity();
        }

        @Override
        public int getVolumeControlStream() {
            return dialog.getVolumeControlStream();
        }

        @Override
        @Nullable
        public Window getWindow() {
            return dialog.getWindow();
        }

        @Override
        public boolean isShowing() {
            return dialog.isShowing();
        }

        @Override
        public void show() {
            // Showing again after a dismiss puts the same AppCompat dialog back on screen.
            dialog.show();
        }
    }
}
