/*
 * Declares the typed handle for the basketball activity layout. Each laid-out view is held in a
 * final field, and three bindable variables (two view models and a main view) are kept here while
 * their setters are left to a subclass. Static factories create the binding: the inflate overloads
 * without a component delegate to the component-taking ones with DataBindingUtil's default
 * component, and those pass the fixed activity_basketball layout id to
 * ViewDataBinding.inflateInternal. bind works the same way on a view that already exists. The
 * constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.live.viewmodel.BasketballViewModel;
import app.live.viewmodel.LiveView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.jalderio.sports.ui.tvcast.TvCastView;
import com.jalderio.sports.view.CommonTabLayout;

public abstract class ActivityBasketballBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final AliyunVodPlayerView livePlayer;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final FrameLayout smallScreenVideoFL;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final IncludeBasketballMatchInfoBinding topView;

  /**
   * Bindable variables stay null until assigned; the getters below return them exactly as stored,
   * with no default.
   */
  @Bindable
  public LiveView mSecondViewModel;

  @Bindable
  public View mMainView;

  @Bindable
  public BasketballViewModel mFirstViewModel;

  @NonNull
  public final FrameLayout tvCastContainer;

  @NonNull
  public final TvCastView tvCastView;

  @NonNull
  public final ViewPager contentViewpager;

  /**
   * Each view argument is stored in the final field of the same name; _localFieldCount goes
   * unchanged to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  public ActivityBasketballBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, ViewPager contentViewpager, FrameLayout contentLayout, FrameLayout leftLayout,
      AliyunVodPlayerView livePlayer, FrameLayout rightLayout, FrameLayout smallScreenVideoFL,
      CommonTabLayout tabLayout, IncludeBasketballMatchInfoBinding topView,
      FrameLayout tvCastContainer, TvCastView tvCastView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentViewpager = contentViewpager;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.livePlayer = livePlayer;
    this.rightLayout = rightLayout;
    this.smallScreenVideoFL = smallScreenVideoFL;
    this.tabLayout = tabLayout;
    this.topView = topView;
    // Marks the included topView binding as contained, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.topView);
    this.tvCastContainer = tvCastContainer;
    this.tvCastView = tvCastView;
  }

  /**
   * Left to a subclass; getSecondViewModel only returns whatever mSecondViewModel holds at the
   * time it is called.
   */
  public abstract void setSecondViewModel(@Nullable LiveView secondViewModel);

  @Nullable
  public LiveView getSecondViewModel() {
    return mSecondViewModel;
  }

  public abstract void setMainView(@Nullable View mainView);

  @Nullable
  public View getMainView() {
    return mMainView;
  }

  public abstract void setFirstViewModel(@Nullable BasketballViewModel firstViewModel);

  @Nullable
  public BasketballViewModel getFirstViewModel() {
    return mFirstViewModel;
  }

  @NonNull
  public static ActivityBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need no binding component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the inflated view is not added to it.
    return ViewDataBinding.<ActivityBasketballBinding>inflateInternal(inflater, com.jalderio.sports.R.layout.activity_basketball, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root starts detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityBasketballBinding>inflateInternal(inflater, com.jalderio.sports.R.layout.activity_basketball, null, false, component);
  }

  public static ActivityBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityBasketballBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from activity_basketball; that layout id is passed so
    // the matching binding type is created for it.
    return (ActivityBasketballBinding)bind(component, view, com.jalderio.sports.R.layout.activity_basketball);
  }
}
