/*
 * Binds a course screen's layout: the constructor takes the status bar, back image and recycler
 * view found by id, and the two setters only store the click handler and course listener. No view
 * is updated from these variables, since executeBindings just clears the dirty flags. There are no
 * observable slots, so onFieldChange never schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderio.sports.R;
import com.jalderio.sports.vest.activity.CourseActivity;
import com.jalderio.sports.view.StatusBar;

public class CourseActivityBinding2 extends CourseActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a bindings slot, with slot 0 the root; the recycler view's id comes from
        // the picture library's R class, so only a view with that id fills slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.luck.picture.lib.R.id.recyclerView, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public CourseActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 status bar, 2 back image, 3 recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    /**
     * Ids 6 and 8 are accepted and any other returns false; neither setter marks flags or requests
     * a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {

            setClickHandler((View.OnClickListener) variable);

        } else if (8 == variableId) {

            setCourseListener((CourseActivity.Item) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public CourseActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (StatusBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x4 is the only bit ever set here, and executeBindings tests no bits, so it merely
            // marks a pending pass until that pass clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickListener) {
        this.mClickHandler = clickListener;
    }

    @Override
    public void setCourseListener(@Nullable CourseActivity.Item presenter) {
        this.mCourseListener = presenter;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false after the first pass; no view
        // is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
