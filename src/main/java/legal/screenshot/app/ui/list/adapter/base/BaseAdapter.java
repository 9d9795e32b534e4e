package legal.screenshot.app.ui.list.adapter.base;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Базовый адаптер списка.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final LayoutInflater inflater;

    /**
     * Null until the first setItems call; a null list counts as empty.
     */
    private List<T> items;

    public BaseAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public T getItem(int position) {
        // Throws when items is null or the position is out of range. Pass only positions below
        // getItemCount.
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setItems(List<T> items) {
        // The list is kept by reference, not copied. Later changes to it show only after a notify
        // call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    protected RuntimeException getUnknownViewHolderTypeException() {
        return new IllegalArgumentException("Unknown view holder type");
    }
}
