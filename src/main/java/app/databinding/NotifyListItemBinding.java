/*
 * Binds a notification list row: setNotifyListInfo stores the item and sets a dirty bit, and
 * executeBindings later writes its formatted content and its date into two text views.
 * invalidateAll and the setter fall under one mask, so either triggers the same full refresh. The
 * row has no observable slots, so changes inside a NotifyListInfo appear only after it is set
 * again or the binding is invalidated.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalderio.sports.data.model.NotifyListInfo;

public class NotifyListItemBinding extends NotifyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills slots only from the binding tags in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView contentText;
    /**
     * Bits: 0x1 item set, 0x2 full invalidation; -1 until the constructor's invalidateAll narrows
     * it.
     */
    public long mDirtyFlags = -1L;

    public NotifyListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {

            setNotifyListInfo((NotifyListInfo) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public NotifyListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // notifyText at slot 2 belongs to the superclass; slot 0 is the root and slot 1 the
        // content text.
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.notifyText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNotifyListInfo(@Nullable NotifyListInfo notifyListInfo) {
        this.mNotifyListInfo = notifyListInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NotifyListInfo notifyListInfo = this.mNotifyListInfo;
        java.lang.String notifyListInfoDate = null;
        Spanned notifyListInfoContent = null;

        // Mask 0x3 covers both bits, so any pending flag re-reads both values; with a null item
        // both texts are set to null, blanking the row.
        if ((dirtyFlags & 0x3L) != 0) {


            if (notifyListInfo != null) {
                // read notifyListInfo.content
                notifyListInfoContent = notifyListInfo.getContent();
                // read notifyListInfo.date
                notifyListInfoDate = notifyListInfo.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing the Spanned keeps its styling, since setText takes a CharSequence.
            TextViewBindingAdapter.setText(this.contentText, notifyListInfoContent);
            TextViewBindingAdapter.setText(this.notifyText, notifyListInfoDate);
        }
    }

}
