/*
 * Binds a live match screen to a LiveView presenter and a LiveActivityViewModel, and drives two
 * included layouts, one for ads and one for match info. Four LiveData values from the view model
 * set the visibility of three layouts and the URL handed to the video player; their changes reach
 * onFieldChange, which only sets bits in mDirtyFlags. executeBindings takes those bits, re-reads
 * only the values whose bits are set, writes the matching views, passes both variables to the
 * included bindings and then runs their pending bindings. Pending checks, invalidation and the
 * lifecycle owner are forwarded to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import app.live.viewmodel.LiveActivityViewModel;
import app.live.viewmodel.LiveView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.jalderio.sports.R;
import com.jalderio.sports.ui.tvcast.TvCastView;
import com.jalderio.sports.view.CommonTabLayout;

public class VideoPlayerBinding extends LiveActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The container at slot 2 holds include_live_match_ads and the one at slot 4 holds
        // include_live_match_info; mapBindings places their child bindings in slots 5 and 6, which
        // the constructor casts to binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                2, new String[]{"include_live_match_ads"},
                new int[]{5},
                new int[]{R.layout.include_live_match_ads});
        sIncludes.setIncludes(
                4, new String[]{"include_live_match_info"},
                new int[]{6},
                new int[]{R.layout.include_live_match_info});
        // Ids for views without binding tags fill slots 7 to 12; the 13-slot array also holds the
        // root at 0 and tagged views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smallScreenVideoFL, 7);
        sViewsWithIds.put(R.id.movieContainerFL, 8);
        sViewsWithIds.put(R.id.tvCastView, 9);
        sViewsWithIds.put(R.id.tab_game, 10);
        sViewsWithIds.put(R.id.content_viewpager, 11);
        sViewsWithIds.put(R.id.fullScreenVideoFL, 12);
    }

    /**
     * Bits: 0x1 match-info include, 0x2 to 0x10 the LiveData in slots 1 to 4, 0x20 presenter, 0x40
     * view model, 0x80 full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout3;

    @Nullable
    public final IncludeLiveMatchAdsBinding includeLiveMatchAds;


    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    /**
     * Id 1 takes the presenter and id 2 the view model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setPresenter((LiveView) variable);

        } else if (2 == variableId) {

            setTabPresenter((LiveActivityViewModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, the ones dispatched in onFieldChange.
        super(bindingComponent, root, 5, (FrameLayout) bindings[2], (ViewPager) bindings[11], (FrameLayout) bindings[12], (FrameLayout) bindings[0], (AliyunVodPlayerView) bindings[1]
                , (FrameLayout) bindings[8], (FrameLayout) bindings[7], (CommonTabLayout) bindings[10], (LiveMatchInfoBinding) bindings[6], (FrameLayout) bindings[3], (TvCastView) bindings[9]);
        this.rootLayout.setTag(null);
        this.loadingFrame.setTag(null);
        this.videoPlayer.setTag(null);
        this.includeLiveMatchAds = (IncludeLiveMatchAdsBinding) bindings[5];
        // Attaches the ads binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeLiveMatchAds);
        this.rootLayout3 = (RelativeLayout) bindings[4];
        this.rootLayout3.setTag(null);
        this.castFrame.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include has any; the includes are checked
        // after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLiveMatchAds.hasPendingBindings()) {
            return true;
        }
        if (matchInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask tested by executeBindings, so it forces a full pass; both
            // includes are invalidated too so they redraw with it.
            mDirtyFlags = 0x80L;
        }
        includeLiveMatchAds.invalidateAll();
        matchInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateLiveDataRegistration, and its handler sets
        // the bit executeBindings tests: slot 1 (loadMatchInfoFinish) gives 0x2, slot 3
        // (isPlaying) gives 0x8, slot 4 (showAds) gives 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLiveMatchInfo((LiveMatchInfoBinding) object, fieldId);
            case 1:
                return onChangeViewModelPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeLiveMatchInfo(
            LiveMatchInfoBinding includeLiveMatchInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlaying(
            MutableLiveData<Boolean> viewModelPlaying, int fieldId) {
        // fieldId 0 marks a new LiveData value; other ids return false so no rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(
            MutableLiveData<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(
            MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisible(
            MutableLiveData<Boolean> viewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable LiveView handler) {
        this.mPresenter = handler;
        synchronized (this) {
            // Bit 0x20 appears only in mask 0xa0, so a new presenter is just passed again to both
            // includes without re-reading any LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTabPresenter(@Nullable LiveActivityViewModel viewModel) {
        this.mTabPresenter = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every data mask, so a new view model re-reads all four values and
            // moves each registration to its new source.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe only while an owner is set, so the owner is passed to both
        // includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeLiveMatchAds.setLifecycleOwner(lifecycleOwner);
        matchInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock; bits set during the pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LiveView handler = this.mPresenter;
        final LiveActivityViewModel viewModel = this.mTabPresenter;

        LiveData<Boolean> viewModelLoadMatchInfoFinish = null;
        LiveData<String> viewModelDhLiveUrl = null;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelVisible = null;
        String viewModelDhLiveUrlGet = null;
        int liveInfoVisibility = 0;
        int loadingVisibility = 0;
        int visibleVisibility = 0;

        // 0xde joins the bits that need a LiveData read. Example: only showAds changing sets 0x10,
        // which passes 0xd0 alone, so just rootLayout's visibility is recomputed and written;
        // setTabPresenter's 0x40 passes every branch.
        if ((dirtyFlags & 0xde) != 0) {
            if ((dirtyFlags & 0xc2) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMatchInfoFinish
                    viewModelLoadMatchInfoFinish = viewModel.getLoadMatchInfoFinish();
                }
                updateLiveDataRegistration(1, viewModelLoadMatchInfoFinish);


                // read viewModel.loadMatchInfoFinish.getValue()
                boolean viewModelLoadMatchInfoFinishGet = ViewDataBinding.safeUnbox(viewModelLoadMatchInfoFinish != null ? viewModelLoadMatchInfoFinish.getValue() : null);
                if ((dirtyFlags & 0xc2) != 0) {
                    if (viewModelLoadMatchInfoFinishGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // Example: finish true gives VISIBLE; false, no value or no view model gives GONE,
                // and the result is written to castFrame.
                liveInfoVisibility = viewModelLoadMatchInfoFinishGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4) != 0) {

                // The URL string is taken straight from getDhLiveUrl; with a null view model it
                // stays null and playLiveUrl receives null.
                if (viewModel != null) {
                    // read viewModel.dhLiveUrl
                    viewModelDhLiveUrlGet = viewModel.getDhLiveUrl();
                }
                updateLiveDataRegistration(2, viewModelDhLiveUrl);


                if (viewModelDhLiveUrl != null) {
                    // read viewModel.dhLiveUrl.getValue()
                    viewModelDhLiveUrlGet = viewModelDhLiveUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc8) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isPlaying();
                }
                // Slot 3 observes the LiveData returned by isPlaying, so its value changes raise
                // bit 0x8.
                updateLiveDataRegistration(3, viewModelLoading);


                // read viewModel.loading.getValue()
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0xc8) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // Inverted: true hides rootLayout3 (GONE), while false or a missing value shows
                // it.
                loadingVisibility = viewModelLoadingGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xd0) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getShowAds();
                }
                updateLiveDataRegistration(4, viewModelVisible);


                // read viewModel.visible.getValue()
                boolean viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
                if ((dirtyFlags & 0xd0) != 0) {
                    if (viewModelVisibleGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // true shows rootLayout; false or a missing value gives GONE.
                visibleVisibility = viewModelVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xd0) != 0) {

            this.rootLayout.setVisibility(visibleVisibility);
        }
        if ((dirtyFlags & 0xc4) != 0) {

            // Runs on each pass with bit 0x4, 0x40 or 0x80, handing the current URL to the player
            // through ViewBindings.playLiveUrl.
            ViewBindings.playLiveUrl(this.videoPlayer, viewModelDhLiveUrlGet);
        }
        if ((dirtyFlags & 0xc0) != 0) {

            // Under 0xc0 the view model reaches both includes only when it is replaced or on full
            // invalidation.
            this.includeLiveMatchAds.setAdStateViewModel(viewModel);
            matchInfoLayout.setTeamInfo(viewModel);
        }
        if ((dirtyFlags & 0xa0) != 0) {

            // Under 0xa0 the presenter reaches both includes only when it is replaced or on full
            // invalidation.
            this.includeLiveMatchAds.setAdViewModel(handler);
            matchInfoLayout.setMatchInfo(handler);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            this.rootLayout3.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc2) != 0) {

            this.castFrame.setVisibility(liveInfoVisibility);
        }
        // Runs pending work of both includes last, after they got the variables set above, so they
        // draw in the same pass.
        ViewDataBinding.executeBindingsOn(includeLiveMatchAds);
        ViewDataBinding.executeBindingsOn(matchInfoLayout);
    }

}
