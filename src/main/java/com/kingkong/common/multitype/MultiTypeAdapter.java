package com.kingkong.common.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kingkong.common.multitype.databinding.BaseTypeBinder;

import java.util.ArrayList;
import java.util.List;

import app.binding.adapter.BindingViewHolder;

/**
 * A RecyclerView adapter whose rows are bound by the binder registered for each item's class.
 * The view type of a row is the index of its binder.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    private final List<Class<?>> classes = new ArrayList<>();
    private final List<BaseTypeBinder<?, ?>> binders = new ArrayList<>();
    public List<?> items = new ArrayList<>();

    /** A class registered again gets the new binder. */
    public <T> void register(Class<? extends T> clazz, BaseTypeBinder<T, ?> binder) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            binders.set(index, binder);
        } else {
            classes.add(clazz);
            binders.add(binder);
        }
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> clazz = items.get(position).getClass();
        int index = classes.indexOf(clazz);
        if (index < 0) {
            throw new IllegalStateException("No binder registered for " + clazz.getName());
        }
        return index;
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), binders.get(viewType).layoutRes(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
        BaseTypeBinder<Object, ViewDataBinding> binder = (BaseTypeBinder<Object, ViewDataBinding>) binders.get(getItemViewType(position));
        binder.onBinding(holder.binding, items.get(position));
    }
}
