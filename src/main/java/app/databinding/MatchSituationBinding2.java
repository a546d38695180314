/*
 * Binds a match-situation segment: a vertical RecyclerView fed from a ThirdSegment view model,
 * framed by two included bindings of one header/footer layout that are shown only while the
 * segment has data. The constructor resolves four slots, registers both included bindings as
 * contained, and invalidates everything. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each pass on to both included bindings, so all three are invalidated, given an
 * owner and executed together. Dirty bit 1 means a new view model and bit 2 a full invalidation:
 * the layout manager is installed only on bit 2, while items and visibility are refreshed on
 * either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.binding.LayoutManagers;
import app.ui.live.tabs.situation.ThirdSegment;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.MatchSituationInfo;

import java.util.List;

public class MatchSituationBinding2 extends MatchSituationThirdBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LiveSituationHeaderFooterBinding mboundView01;
    @NonNull
    public final LinearLayoutCompat mboundView1;
    @Nullable
    public final LiveSituationHeaderFooterBinding mboundView2;
    /**
     * Starts as all ones; invalidateAll in the constructor sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public MatchSituationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MatchSituationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Both included bindings come from the same layout and differ only by slot, 2 here and 3
        // for mboundView2.
        this.mboundView01 = (LiveSituationHeaderFooterBinding) bindings[2];
        this.setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayoutCompat) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LiveSituationHeaderFooterBinding) bindings[3];
        this.setContainedBinding(this.mboundView2);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding counts as well, so a caller that waits for this
        // binding also waits for them.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else if (this.mboundView2.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included bindings are invalidated as well, so a full rebind also refreshes both of
        // them.
        this.mboundView01.invalidateAll();
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Variable id 2 is the view model; any other id is rejected with false.
        if (2 == variableId) {
            this.setViewModel((ThirdSegment) variable);
        } else {
            varSet = false;
        }

        return varSet;
    }

    @Override
    public void setViewModel(@Nullable ThirdSegment Data) {
        // The view model is not registered as observable, so changes inside it show only after
        // setViewModel is called again or everything is invalidated.
        this.mViewModel = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LayoutManagers.LayoutManagerFactory layoutManagerFactory = null;
        int viewModelHasDataVisibility = 0;
        List<MatchSituationInfo.BfZqEvent> viewModelItems = null;
        ThirdSegment viewModel = this.mViewModel;
        boolean viewModelHasData2 = false;
        if ((dirtyFlags & 2L) != 0L) {
            layoutManagerFactory = LayoutManagers.verticalLayoutManager();
        }

        // Mask 3 covers both bits. Example: after setViewModel alone the flags are 1, so 1 & 3 = 1
        // refreshes items and visibility, while 1 & 2 = 0 skips the layout manager.
        long dirtyFlagsDirtyFlags0Presenter0 = dirtyFlags & 3L;
        if (dirtyFlagsDirtyFlags0Presenter0 != 0L) {
            // With a null view model, items stay null and hasData stays false, so the list gets
            // null and both included roots become GONE.
            if (viewModel != null) {
                viewModelItems = viewModel.getItems();
                viewModelHasData2 = viewModel.hasData();
            }

            if (dirtyFlagsDirtyFlags0Presenter0 != 0L) {
                if (viewModelHasData2) {
                    // Bits 8 and 4 record which hasData branch was taken.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Header and footer are only shown while the segment has data
            viewModelHasDataVisibility = viewModelHasData2 ? View.VISIBLE : View.GONE;
        }

        if ((3L & dirtyFlags) != 0L) {
            this.mboundView01.getRoot().setVisibility(viewModelHasDataVisibility);
            this.mboundView2.getRoot().setVisibility(viewModelHasDataVisibility);
            BindingAdapters.setSingleMultiTypeLiveAdapterData(this.recyclerView, viewModelItems);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Depends only on bit 2, so the layout manager is set on the first pass and after
            // invalidateAll, but not on each new view model.
            BindingAdapters.setLayoutManagerBy(this.recyclerView, layoutManagerFactory);
        }

        // Runs the included bindings' pending work after this binding's own, on every pass.
        executeBindingsOn(this.mboundView01);
        executeBindingsOn(this.mboundView2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean comment0 = false;
        // No observable fields are registered, so every change notice is reported as not handled.
        switch (localFieldId) {
            default:
                return comment0;
        }
    }

    static {
        // Both includes sit inside the view at slot 0 and use the same layout, bound at slots 2
        // and 3; no views need the id table, so it stays null.
        sIncludes.setIncludes(0, new String[]{"item_live_situation_third_segment_heaer_footer",
            "item_live_situation_third_segment_heaer_footer"},
            new int[]{2, 3}, new int[]{R.layout.item_live_situation_third_segment_heaer_footer,
                R.layout.item_live_situation_third_segment_heaer_footer});
        sViewsWithIds = null;
    }
}
