/*
 * Declares the abstract binding for include_main_page_ads. It exposes two image views and two
 * independent bindable variables, and a concrete subclass implements both setters. Each static
 * factory either inflates the layout, optionally into a parent, or wraps an existing view, and
 * every path ends in ViewDataBinding.inflateInternal or the inherited bind with this layout's id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.ads.callback.AdCallback;
import app.ads.callback.MainViewModel;

/**
 * Base binding for include_main_page_ads: a close image and an ad image, with an AdCallback (viewModel)
 * and a MainViewModel (listener) as variables.
 */
public abstract class IncludeMainPageAdsBinding extends ViewDataBinding {

    /**
     * Returned by getListener. This class never assigns it, so it stays null until a subclass
     * does.
     */
    @androidx.databinding.Bindable
    public MainViewModel listener;
    /**
     * Both image views are final and assigned once in the constructor, from views that the
     * subclass found in the inflated layout.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView adImage;
    /**
     * Independent of listener: either variable may be set without the other, so each getter can
     * return null on its own.
     */
    @androidx.databinding.Bindable
    public AdCallback viewModel;

    /**
     * Hands the component, the root and the observed-field count to ViewDataBinding before keeping
     * the two image views.
     */
    public IncludeMainPageAdsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeImage, androidx.appcompat.widget.AppCompatImageView adImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.adImage = adImage;
    }
    /**
     * Both setters are abstract and accept null; the subclass decides how a new value marks the
     * views for refresh.
     */
    public abstract void setListener(@androidx.annotation.Nullable MainViewModel listener);
    public abstract void setViewModel(@androidx.annotation.Nullable AdCallback viewModel);
    @androidx.annotation.Nullable
    public MainViewModel getListener() {
        return listener;
    }
    @androidx.annotation.Nullable
    public AdCallback getViewModel() {
        return viewModel;
    }

    /**
     * Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
     */
    @androidx.annotation.NonNull
    public static IncludeMainPageAdsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Ends at inflateInternal with include_main_page_ads; attachToRoot true adds the new view
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static IncludeMainPageAdsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMainPageAdsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an existing include_main_page_ads view rather than inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IncludeMainPageAdsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (IncludeMainPageAdsBinding)ViewDataBinding.inflateInternal(inflater, com.jalderio.sports.R.layout.include_main_page_ads, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IncludeMainPageAdsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (IncludeMainPageAdsBinding)ViewDataBinding.inflateInternal(inflater, com.jalderio.sports.R.layout.include_main_page_ads, null, false, component);
    }

    @Deprecated
    public static IncludeMainPageAdsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Uses the inherited static bind(component, view, layoutId), whose argument order differs
        // from this class's bind overloads.
        return (IncludeMainPageAdsBinding)bind(component, view, com.jalderio.sports.R.layout.include_main_page_ads);
    }
}
