package com.kingkong.common.multitype.databinding;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the items of one class in a MultiTypeAdapter: names their layout and fills the layout's
 * binding.
 */
public abstract class BaseTypeBinder<T, V extends ViewDataBinding> {

    /** The viewModel variable id of the item layouts. */
    private static final int VARIABLE_VIEW_MODEL = 2;

    @LayoutRes
    public abstract int layoutRes();

    /**
     * Sets the item as the layout's viewModel variable; the binding rebinds on the next frame, as
     * the runtime does, so a subclass can install its list adapters after this call.
     */
    public void onBinding(V binding, T item) {
        if (binding == null) return;
        binding.setVariable(VARIABLE_VIEW_MODEL, item);
    }
}
