package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of one item type in a list: makes the row's view holder and shows an item in it.
 */
public abstract class ItemAdapter<T, VH extends RecyclerView.ViewHolder> {

    @NonNull
    public abstract VH createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public abstract void bindViewHolder(@NonNull VH viewHolder, @NonNull T item);
}
