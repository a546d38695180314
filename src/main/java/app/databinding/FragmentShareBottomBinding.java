/*
 * Declares the abstract binding for the fragment_share_bottom layout. It holds five TextView
 * references and one bindable ShareActionListener variable, and its static factories either
 * inflate that layout or wrap a view that is already inflated. A concrete subclass supplies
 * setViewModel, and getViewModel only returns the stored field. Callers get an instance from
 * inflate or bind first, then set the listener.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.share.dialog.ShareActionListener;

public abstract class FragmentShareBottomBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, and the NonNull marking lets
     * callers use it without a null check.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView wechatText;
    @androidx.annotation.NonNull
    public final android.widget.TextView momentsText;
    @androidx.annotation.NonNull
    public final android.widget.TextView qqText;
    @androidx.annotation.NonNull
    public final android.widget.TextView weiboText;
    @androidx.annotation.NonNull
    public final android.widget.TextView saveText;

    /**
     * Read by getViewModel. Nothing in this class assigns it, so it stays null until a subclass
     * writes it.
     */
    @androidx.databinding.Bindable
    public ShareActionListener viewModel;

    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then stores the five views the subclass has already located in the layout.
     */
    public FragmentShareBottomBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView wechatText, android.widget.TextView momentsText, android.widget.TextView qqText, android.widget.TextView weiboText, android.widget.TextView saveText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wechatText = wechatText;
        this.momentsText = momentsText;
        this.qqText = qqText;
        this.weiboText = weiboText;
        this.saveText = saveText;
    }
    /**
     * The Nullable parameter allows clearing the listener by passing null; the subclass decides
     * how a new value is applied to the views.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ShareActionListener viewModel);
    @androidx.annotation.Nullable
    public ShareActionListener getViewModel() {
        return viewModel;
    }

    /**
     * Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
     */
    @androidx.annotation.NonNull
    public static FragmentShareBottomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Ends in the four-argument overload, which inflates fragment_share_bottom through
        // inflateInternal; when attachToRoot is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentShareBottomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned
        // binding's root view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShareBottomBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_share_bottom instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentShareBottomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds because inflateInternal returns the binding registered for the layout id
        // it is given.
        return (FragmentShareBottomBinding)ViewDataBinding.inflateInternal(inflater, com.jalderio.sports.R.layout.fragment_share_bottom, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentShareBottomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return (FragmentShareBottomBinding)ViewDataBinding.inflateInternal(inflater, com.jalderio.sports.R.layout.fragment_share_bottom, null, false, component);
    }
    @Deprecated
    public static FragmentShareBottomBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Calls the inherited static ViewDataBinding.bind(component, view, layoutId); its argument
        // order separates it from this class's own two bind overloads.
        return (FragmentShareBottomBinding)bind(component, view, com.jalderio.sports.R.layout.fragment_share_bottom);
    }
}
