package com.kingkong.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.adapter.BindingViewHolder;

/**
 * A one-layout RecyclerView adapter over data binding. Each row's item is set as the layout's
 * viewModel variable before onBindingView runs.
 */
public abstract class BindingAdapter<V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {

    /** The viewModel variable id of the item layouts. */
    private static final int VARIABLE_VIEW_MODEL = 2;

    public List<?> items = new ArrayList<>();

    /** The item layout. */
    @LayoutRes
    public abstract int layoutRes();

    /** A null list shows no rows. */
    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BindingViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes(), parent, false);
        return createBindingHolder(binding);
    }

    public BindingViewHolder<V> createBindingHolder(V binding) {
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<V> holder, int position) {
        holder.binding.setVariable(VARIABLE_VIEW_MODEL, items.get(position));
        onBindingView(holder.binding, position);
        holder.binding.executePendingBindings();
    }

    /** Runs after the item is set on the binding; does nothing by default. */
    public void onBindingView(V binding, int position) {
    }
}
