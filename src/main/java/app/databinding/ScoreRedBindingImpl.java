/*
 * Binds the layout behind MainMineFragmentBinding. It locates the layout's views, attaches indexed
 * click listeners, and fills three text views from the ScoreRed value held in the view model's
 * scoreRed LiveData. The presenter and view-model setters and the LiveData change callback each OR
 * a bit into mDirtyFlags, while invalidateAll replaces the flags with the full-refresh bit.
 * executeBindings then takes and clears those bits under the lock and refreshes only the parts
 * they cover. Each listener reports back through onItemClick, which forwards to the matching
 * presenter method when a presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Implements ClickCallback so that the IndexedClickListener instances built in the constructor can
 * call onItemClick with their own index.
 */
public class ScoreRedBindingImpl extends MainMineFragmentBinding implements app.listener.IndexedClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for the includes table.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalderio.sports.R.id.sp, 17);
        sViewsWithIds.put(com.jalderio.sports.R.id.header_bg, 18);
        sViewsWithIds.put(com.jalderio.sports.R.id.tvNick, 19);
        sViewsWithIds.put(com.jalderio.sports.R.id.badgeImg, 20);
        sViewsWithIds.put(com.jalderio.sports.R.id.user_id, 21);
        sViewsWithIds.put(com.jalderio.sports.R.id.integral1, 22);
        sViewsWithIds.put(com.jalderio.sports.R.id.remainder_integral_txt, 23);
        sViewsWithIds.put(com.jalderio.sports.R.id.integral2, 24);
        sViewsWithIds.put(com.jalderio.sports.R.id.remainder_day_txt, 25);
        sViewsWithIds.put(com.jalderio.sports.R.id.integral3, 26);
        sViewsWithIds.put(com.jalderio.sports.R.id.remainder_cash_txt, 27);
        sViewsWithIds.put(androidx.work.R.id.line1, 28);
        sViewsWithIds.put(com.jalderio.sports.R.id.content, 29);
        sViewsWithIds.put(com.jalderio.sports.R.id.barrier, 30);
        sViewsWithIds.put(com.jalderio.sports.R.id.img_notice, 31);
        sViewsWithIds.put(com.jalderio.sports.R.id.num_notice_unread, 32);
        sViewsWithIds.put(com.jalderio.sports.R.id.text_notice, 33);
        sViewsWithIds.put(com.jalderio.sports.R.id.sign_notice_unread, 34);
        sViewsWithIds.put(androidx.work.R.id.line3, 35);
        sViewsWithIds.put(com.jalderio.sports.R.id.help_text, 36);
    }
    /**
     * Bits of pending work: 0x1 means the scoreRed value changed, 0x2 a presenter was set, 0x4 a
     * view model was set, and 0x8 a full refresh is needed. The field is guarded by
     * synchronized(this). It starts at -1, with all bits set, but the constructor's invalidateAll
     * replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener1;
    /**
     * Like clickListener1, each of these listener fields is built once in the constructor with its
     * own index from 1 to 13, and is attached to a view only during a full refresh.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener13;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener8;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener4;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener2;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener9;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener5;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener3;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener10;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener6;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener12;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener11;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener clickListener7;

    /**
     * Asks mapBindings for 37 slots (0 to 36) and passes the filled array to the second
     * constructor.
     */
    public ScoreRedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the ConstraintLayout root. The other slots are cast and handed to
     * MainMineFragmentBinding in the order its constructor declares. The local-field count of 1
     * matches the single LiveData observed under local field id 0.
     */
    public ScoreRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (com.jalderio.sports.view.EqualFlowLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            );
        // Resets the tag to null on each view that executeBindings later updates.
        this.badgeText.setTag(null);
        this.loginLayout.setTag(null);
        this.integralDetailText.setTag(null);
        this.fieryGroupText.setTag(null);
        this.attentionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.profileImage.setTag(null);
        this.exchangeRedText.setTag(null);
        this.tpTimeText.setTag(null);
        this.exchangeScoreText.setTag(null);
        this.feedbackLayout.setTag(null);
        this.settingLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.storeCommentText.setTag(null);
        this.profileLayout.setTag(null);
        this.profileHeaderLayout.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        clickListener1 = new app.listener.IndexedClickListener(this, 1);
        clickListener13 = new app.listener.IndexedClickListener(this, 13);
        clickListener8 = new app.listener.IndexedClickListener(this, 8);
        clickListener4 = new app.listener.IndexedClickListener(this, 4);
        clickListener2 = new app.listener.IndexedClickListener(this, 2);
        clickListener9 = new app.listener.IndexedClickListener(this, 9);
        clickListener5 = new app.listener.IndexedClickListener(this, 5);
        clickListener3 = new app.listener.IndexedClickListener(this, 3);
        clickListener10 = new app.listener.IndexedClickListener(this, 10);
        clickListener6 = new app.listener.IndexedClickListener(this, 6);
        clickListener12 = new app.listener.IndexedClickListener(this, 12);
        clickListener11 = new app.listener.IndexedClickListener(this, 11);
        clickListener7 = new app.listener.IndexedClickListener(this, 7);
        // Sets the full-refresh bit, so the first executeBindings attaches every listener and
        // fills the texts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variable id 1 is the presenter and id 2 is the view model. Any other id leaves the state
        // unchanged and returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((app.ui.home.MineFragment.MineActions) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable app.ui.home.MineFragment.MineActions Presenter) {
        // Sets bit 0x2, which lies outside both masks that executeBindings tests (0xd and 0x8), so
        // no view is redrawn. onItemClick reads this.presenter on every click, so the new
        // presenter takes effect at once.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.ui.home.HomeViewModel ViewModel) {
        // Bit 0x4 lies inside mask 0xd, so the next pass re-reads scoreRed from the new view model
        // and re-registers the LiveData. For example, 0x4 & 0xd = 0x4, so the texts refresh, while
        // 0x4 & 0x8 = 0, so the listeners are not reattached.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 from setPresenter alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the other pending bits. That loses nothing,
                // because 0x8 & 0xd = 0x8, so the full pass also covers the text updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the scoreRed LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeExchangeRed((androidx.lifecycle.MutableLiveData<com.jalderio.sports.data.model.ScoreRed>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExchangeRed(androidx.lifecycle.MutableLiveData<com.jalderio.sports.data.model.ScoreRed> ExchangeRed, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, so bit 0x1 is set and true reports
        // that the bindings need refreshing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tpTimeJavaLangNullPointerException = null;
        app.ui.home.HomeViewModel viewModel = this.viewModel;
        java.lang.String viewModelScoreRedTpTime = null;
        androidx.lifecycle.LiveData<com.jalderio.sports.data.model.ScoreRed> viewModelScoreRed = null;
        java.lang.String viewModelScoreRedExchangeRedStrInteger = null;
        int viewModelScoreRedExchangeScore = 0;
        com.jalderio.sports.data.model.ScoreRed viewModelScoreRed1 = null;
        java.lang.String viewModelScoreRedTpTimeJavaLangNullPointerExceptionInteger2String = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8, meaning a new LiveData value, a new view model or
        // a full refresh. A presenter-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.scoreRed
                    viewModelScoreRed = viewModel.scoreRed;
                }
                // Runs even when viewModelScoreRed is null, which drops the observer held for an
                // earlier view model. A non-null LiveData is observed under local field 0.
                updateLiveDataRegistration(0, viewModelScoreRed);


                if (viewModelScoreRed != null) {
                    // read viewModel.scoreRed.getValue()
                    viewModelScoreRed1 = viewModelScoreRed.getValue();
                }


                // A null view model, a null LiveData or a null value leaves tpTime and the
                // exchange-red string null and the exchange score at 0.
                if (viewModelScoreRed1 != null) {
                    // read viewModel.scoreRed.getValue().getTpTime()
                    viewModelScoreRedTpTime = viewModelScoreRed1.getTpTime();
                    // read viewModel.scoreRed.getValue().getExchangeRedStr()
                    viewModelScoreRedExchangeRedStrInteger = viewModelScoreRed1.getExchangeRedStr();
                    // read viewModel.scoreRed.getValue().getExchangeScore()
                    viewModelScoreRedExchangeScore = viewModelScoreRed1.getExchangeScore();
                }


                // A missing tpTime is shown as "0". For example, with no ScoreRed value,
                // tpTimeText and exchangeScoreText both show "0" and exchangeRedText gets null.
                if ((viewModelScoreRedTpTime) == (null)) {
                    tpTimeJavaLangNullPointerException = "0";
                }
                else {
                    tpTimeJavaLangNullPointerException = (viewModelScoreRedTpTime);
                }
                // read java.lang.String.valueOf(viewModel.scoreRed.getValue().getExchangeScore())
                viewModelScoreRedTpTimeJavaLangNullPointerExceptionInteger2String = (java.lang.String.valueOf(viewModelScoreRedExchangeScore));
            if((dirtyFlags & 0xdL) != 0) {
                if((viewModelScoreRedTpTime) == (null)) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // read java.lang.String.valueOf(tpTimeJavaLangNullPointerException)
                tpTimeJavaLangNullPointerException = (java.lang.String.valueOf(tpTimeJavaLangNullPointerException));
        }
        // Listeners are attached only on a full refresh, which happens after construction or after
        // invalidateAll. Because they are final, no other change needs to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.badgeText.setOnClickListener(clickListener6);
            this.loginLayout.setOnClickListener(clickListener1);
            this.integralDetailText.setOnClickListener(clickListener7);
            this.fieryGroupText.setOnClickListener(clickListener8);
            this.attentionText.setOnClickListener(clickListener5);
            this.messageLayout.setOnClickListener(clickListener12);
            this.profileImage.setOnClickListener(clickListener3);
            this.feedbackLayout.setOnClickListener(clickListener11);
            this.settingLayout.setOnClickListener(clickListener13);
            this.refreshLayout.setOnClickListener(clickListener10);
            this.storeCommentText.setOnClickListener(clickListener9);
            this.profileLayout.setOnClickListener(clickListener4);
            this.profileHeaderLayout.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // exchangeScore is written as decimal text, so a score of 120 shows "120".
            // TextViewBindingAdapter.setText skips the set when the new text matches the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeRedText, viewModelScoreRedExchangeRedStrInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tpTimeText, tpTimeJavaLangNullPointerException);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeScoreText, viewModelScoreRedTpTimeJavaLangNullPointerExceptionInteger2String);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        app.ui.home.MineFragment.MineActions presenter = this.presenter;



        // With no presenter set, every click is ignored. The presenter is read fresh on each
        // click, so no rebind is needed after setPresenter.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // sourceId is the index given to the listener in the constructor. Indexes 2, 3 and 4
            // (profile header layout, profile image and profile layout) all call onProfileClick,
            // and 8 passes the clicked view on.
            switch(sourceId) {
                case 12: {
                    presenter.onMessageClick();
                    break;
                }
                case 13: {
                    presenter.onSettingClick();
                    break;
                }
                case 10: {
                    presenter.onRefreshClick();
                    break;
                }
                case 11: {
                    presenter.onFeedbackClick();
                    break;
                }
                case 1: {
                    presenter.onLoginClick();
                    break;
                }
                case 8: {
                    presenter.onFieryGroupClick(callbackArg_0);
                    break;
                }
                case 9: {
                    // Case 9 needs the clicked view for its Context, so a null view does nothing.
                    if (callbackArg_0 != null) {
                        callbackArg_0.getContext();
                        presenter.onStoreCommentClick(callbackArg_0.getContext());
                    }
                    break;
                }
                case 4: {
                    presenter.onProfileClick();
                    break;
                }
                case 2: {
                    presenter.onProfileClick();
                    break;
                }
                case 5: {
                    presenter.onAttentionClick();
                    break;
                }
                case 3: {
                    presenter.onProfileClick();
                    break;
                }
                case 6: {
                    presenter.onBadgeClick();
                    break;
                }
                case 7: {
                    presenter.onIntegralDetailClick();
                    break;
                }
            }
        }
    }
}
