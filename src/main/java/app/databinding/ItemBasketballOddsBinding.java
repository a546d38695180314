/*
 * Declares an abstract binding for item_basketball_odds that carries no view fields and no
 * variables, so it adds nothing to ViewDataBinding beyond static factories. These factories either
 * inflate the layout, with or without a parent, or wrap an existing view. The component-taking
 * overloads route to ViewDataBinding.inflateInternal or the inherited bind with this layout's id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBasketballOddsBinding extends ViewDataBinding {

    /**
     * Stores nothing of its own; the component, root and observed-field count all go straight to
     * ViewDataBinding.
     */
    public ItemBasketballOddsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
     */
    @androidx.annotation.NonNull
    public static ItemBasketballOddsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Ends at inflateInternal for item_basketball_odds; with attachToRoot true the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemBasketballOddsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBasketballOddsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from item_basketball_odds.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBasketballOddsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (ItemBasketballOddsBinding)ViewDataBinding.inflateInternal(inflater, com.jalderio.sports.R.layout.item_basketball_odds, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBasketballOddsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return (ItemBasketballOddsBinding)ViewDataBinding.inflateInternal(inflater, com.jalderio.sports.R.layout.item_basketball_odds, null, false, component);
    }

    @Deprecated
    public static ItemBasketballOddsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Calls the inherited static bind(component, view, layoutId), which is told apart from
        // this class's overloads by its argument order.
        return (ItemBasketballOddsBinding)bind(component, view, com.jalderio.sports.R.layout.item_basketball_odds);
    }
}
