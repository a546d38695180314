/*
 * Declares the abstract binding for item_filter. It pairs one title TextView with two bindable
 * variables, a MatchTag and a FilterView held as viewModel. Concrete subclasses implement the two
 * setters, and the getters only return the stored fields. The static factories inflate item_filter
 * or wrap an already inflated view, and each path ends at ViewDataBinding.inflateInternal or the
 * inherited bind with this layout's id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.jalderio.sports.data.model.MatchTag;

import match.filter.FilterView;

public abstract class ItemFilterBinding extends ViewDataBinding {

    /**
     * Returned by getMatchTag. This class never assigns it, so it is null until a subclass does.
     */
    @androidx.databinding.Bindable
    public MatchTag matchTag;
    /**
     * Final and set once in the constructor from the view the subclass located.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.databinding.Bindable
    public FilterView viewModel;

    /**
     * Passes the component, the root and the observed-field count to ViewDataBinding, then keeps
     * titleText.
     */
    public ItemFilterBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    /**
     * Both setters accept null, and either variable can be set without the other.
     */
    public abstract void setMatchTag(@androidx.annotation.Nullable MatchTag matchTag);
    public abstract void setViewModel(@androidx.annotation.Nullable FilterView viewModel);
    @androidx.annotation.Nullable
    public MatchTag getMatchTag() {
        return matchTag;
    }
    @androidx.annotation.Nullable
    public FilterView getViewModel() {
        return viewModel;
    }

    /**
     * Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
     */
    @androidx.annotation.NonNull
    public static ItemFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Ends at inflateInternal for item_filter; attachToRoot true adds the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving placement of the root view to the
        // caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFilterBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an existing item_filter view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (ItemFilterBinding)ViewDataBinding.inflateInternal(inflater, com.jalderio.sports.R.layout.item_filter, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (ItemFilterBinding)ViewDataBinding.inflateInternal(inflater, com.jalderio.sports.R.layout.item_filter, null, false, component);
    }

    @Deprecated
    public static ItemFilterBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Uses the inherited static bind(component, view, layoutId); its argument order separates
        // it from the overloads above.
        return (ItemFilterBinding)bind(component, view, com.jalderio.sports.R.layout.item_filter);
    }
}
