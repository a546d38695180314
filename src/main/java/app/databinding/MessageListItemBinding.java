/*
 * Binds a message screen whose two clickable rows send calls to a HomeView presenter: mboundView1
 * leads to onLoadStart and mboundView2 to onLoadEnd. The constructor resolves thirteen slots,
 * slots 3 to 12 through the id table, and passes ten views to the superclass. It then builds two
 * IndexedClickListener instances whose indices, 1 and 2, are how onItemClick tells the rows apart.
 * Only the invalidate-all bit attaches the listeners, and the presenter is read at click time, so
 * setting a presenter changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.IndexedClickListener;
import app.notify.HomeView;

import com.jalderio.sports.R;
import com.jalderio.sports.view.BaseTimeView;

public class MessageListItemBinding extends MessageActivityBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout laMessage;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Starts as all ones until invalidateAll in the constructor sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public MessageListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public MessageListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass view arguments come from slots 3 to 12 in an order that does not follow
        // slot numbers; it must stay in line with the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 0, (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[5], (View) bindings[3], (BaseTimeView) bindings[4]);
        this.laMessage = (LinearLayout) bindings[0];
        this.laMessage.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // Index 2 (mCallback4) is attached to mboundView2 and index 1 (mCallback3) to mboundView1,
        // and the cases in onItemClick depend on this pairing.
        this.mCallback4 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set; it is the sole bit executeBindings checks before attaching both
            // listeners.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Variable id 1 is the presenter; other ids return false.
        if (1 == variableId) {
            this.setPresenter((HomeView) variable);
        } else {
            varSet = false;
        }

        return varSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean presenterJavaLangObjectNull;
        // position is the index given when the listener was built; any value other than 1 or 2
        // does nothing, and so does a null presenter.
        switch (position) {
            case 1:
                presenterJavaLangObjectNull = this.mPresenter != null;
                if (presenterJavaLangObjectNull) {
                    this.mPresenter.onLoadStart();
                }
                break;
            case 2:
                presenterJavaLangObjectNull = this.mPresenter != null;
                if (presenterJavaLangObjectNull) {
                    this.mPresenter.onLoadEnd();
                }
        }

    }

    @Override
    public void setPresenter(@Nullable HomeView Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 1 marks the presenter as changed, but executeBindings does not act on it, so
            // this only notifies observers and requests a rebind.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long presenterDirtyFlags0Presenter = 0L;
        // The flags are copied and cleared under the lock, so concurrent setters mark their bits
        // for the next pass.
        synchronized (this) {
            presenterDirtyFlags0Presenter = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll makes the first pass.
        if ((presenterDirtyFlags0Presenter & 2L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback3);
            this.mboundView2.setOnClickListener(this.mCallback4);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean comment0 = false;

        // Nothing is observed, so every change notice is reported as not handled.
        switch (localFieldId) {
            default:
                return comment0;
        }
    }

    static {
        sIncludes = null;
        // Slots 3 to 12 belong to views that are only looked up by id; slots 0 to 2 are filled
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.viewTitle, 4);
        sViewsWithIds.put(R.id.notify_noread_sign, 5);
        sViewsWithIds.put(R.id.notify_msg_conetnt, 6);
        sViewsWithIds.put(R.id.notify_msg_date, 7);
        sViewsWithIds.put(R.id.notify_noread_num, 8);
        sViewsWithIds.put(R.id.chat_noread_sign, 9);
        sViewsWithIds.put(R.id.chat_msg_conetnt, 10);
        sViewsWithIds.put(R.id.chat_msg_date, 11);
        sViewsWithIds.put(R.id.chat_noread_num, 12);
    }
}
