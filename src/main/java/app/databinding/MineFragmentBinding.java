/*
 * Holds typed references to the views of the fragment_mine layout and a bindable click listener,
 * and offers static inflate and bind factories that return an instance of it. The constructor
 * receives each view from the caller and stores it in a final field. It also registers the
 * included binding as contained by this one. setClickListener is abstract and left to a concrete
 * subclass. The inflate and bind overloads without a component delegate to the ones that take
 * DataBindingUtil's default component, and every path casts the ViewDataBinding it gets back to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalderio.sports.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final app.databinding.DialogDelAccountBinding includedTitleBar;

    @androidx.annotation.NonNull
    public final ImageView avatarImage;

    @androidx.annotation.NonNull
    public final ImageView settingsIcon;

    @androidx.annotation.NonNull
    public final LinearLayout orderLayout;

    @androidx.annotation.NonNull
    public final LinearLayout addressLayout;

    @androidx.annotation.NonNull
    public final LinearLayout favoriteLayout;

    @androidx.annotation.NonNull
    public final LinearLayout historyLayout;

    @androidx.annotation.NonNull
    public final LinearLayout couponLayout;

    @androidx.annotation.NonNull
    public final LinearLayout walletLayout;

    @androidx.annotation.NonNull
    public final LinearLayout helpLayout;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView levelText;

    @androidx.databinding.Bindable
    public View.OnClickListener clickListener;

    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.DialogDelAccountBinding includedTitleBar, ImageView avatarImage, ImageView settingsIcon
        , LinearLayout orderLayout, LinearLayout addressLayout, LinearLayout favoriteLayout
        , LinearLayout historyLayout, LinearLayout couponLayout, LinearLayout walletLayout
        , LinearLayout helpLayout, TextView nameText, TextView subtitleText, TextView levelText
    ) {
        // The local field count is handed to the base class, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitleBar = includedTitleBar;
        // This must follow the assignment above, since it is the stored field that gets linked to
        // this binding.
        setContainedBinding(this.includedTitleBar);
        this.avatarImage = avatarImage;
        this.settingsIcon = settingsIcon;
        this.orderLayout = orderLayout;
        this.addressLayout = addressLayout;
        this.favoriteLayout = favoriteLayout;
        this.historyLayout = historyLayout;
        this.couponLayout = couponLayout;
        this.walletLayout = walletLayout;
        this.helpLayout = helpLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);
    @androidx.annotation.Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.NonNull
    public static MineFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this call inflates exactly as the
        // four-argument overload would with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MineFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.fragment_mine and casts the result, so that layout must resolve to
        // this binding type. With attachToRoot true and a non-null root, the new view is added to
        // root.
        return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static MineFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MineFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the inflated view is left unattached
        // and gets no layout params from a parent.
        return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    public static MineFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that is already inflated instead of inflating one. The view must come from
        // fragment_mine, or the cast fails.
        return (MineFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine);
    }
}
