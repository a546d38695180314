/*
 * Binds the feedback screen layout and wires its submit button to a FeedbackSubmitListener
 * presenter. Construction resolves the views into five slots through mapBindings, hands them to
 * the superclass, and calls invalidateAll so that the first executeBindings attaches the click
 * listener. Dirty bit 1 marks a new presenter and bit 2 a full invalidation. Only bit 2 sets the
 * listener; clicks reach the presenter at call time through onItemClick, so replacing the
 * presenter needs no rebinding of the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.IndexedClickListener;

import com.jalderio.sports.R;
import com.jalderio.sports.ui.main.mine.FeedbackActivity;
import com.jalderio.sports.view.BaseTimeView;

public class FeedbackActivityBinding2 extends FeedbackActivityBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout fdConstraintLayout;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    public FeedbackActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FeedbackActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (EditText) bindings[4], (View) bindings[2], (BaseTimeView) bindings[3]);
        this.submitButton.setTag(null);
        this.fdConstraintLayout = (ConstraintLayout) bindings[0];
        this.fdConstraintLayout.setTag(null);
        this.setRootTag(root);
        // The index 1 comes back as position in onItemClick, which ignores it because this is the
        // only callback.
        this.mCallback1 = new IndexedClickListener(this, 1);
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
            // Only bit 2 is set, because executeBindings needs nothing more than that bit to
            // reattach the listener; the presenter is read at click time.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Variable id 1 is the presenter; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (1 == variableId) {
            this.setPresenter((FeedbackActivity.FeedbackSubmitListener) variable);
        } else {
            varSet = false;
        }

        return varSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once into a local, so the null check and the call see the same
        // presenter; with a null presenter the click does nothing.
        FeedbackActivity.FeedbackSubmitListener presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = presenter != null;
        if (presenterJavaLangObjectNull) {
            presenter.onSubmit();
        }
    }

    @Override
    public void setPresenter(@Nullable FeedbackActivity.FeedbackSubmitListener Handler) {
        this.mPresenter = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long presenterDirtyFlags0Presenter = 0L;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running at the same
            // time marks its bit for the next pass instead of losing it.
            presenterDirtyFlags0Presenter = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((presenterDirtyFlags0Presenter & 2L) != 0L) {
            this.submitButton.setOnClickListener(this.mCallback1);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean comment0 = false;
        // With a local field count of 0 nothing is observed, so every change notice is reported as
        // not handled.
        switch (localFieldId) {
            default:
                return comment0;
        }
    }

    static {
        sIncludes = null;
        // Gives slots to the id-only views: 2 to 4; slots 0 and 1 (root layout and submit button)
        // are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.viewTitle, 3);
        sViewsWithIds.put(R.id.etContent, 4);
    }
}
