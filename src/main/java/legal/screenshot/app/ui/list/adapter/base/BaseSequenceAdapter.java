package legal.screenshot.app.ui.list.adapter.base;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Адаптер, в котором строки разных типов идут в порядке {@link #getTypeSequence()}.
 */
public abstract class BaseSequenceAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseAdapter<T, VH> {

    public BaseSequenceAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    /**
     * @return the row types in display order
     */
    protected abstract int[] getTypeSequence();

    /**
     * Replaces the row of this type, or, if there is none, inserts the item after the rows whose
     * types come earlier in the sequence. A type missing from the sequence is not placed. The
     * types of the present rows are read through getItemViewType.
     */
    protected void setItem(T item, int type) {
        int typeIndex = getTypeIndex(type);
        if (typeIndex == -1) {
            return;
        }

        List<T> items = getItems();
        if (items == null) {
            items = new ArrayList<>();
            // The new list is stored first, so the add below goes into the adapter's own list.
            setItems(items);
        }

        int position = 0;
        while (position < items.size()) {
            int itemType = getItemViewType(position);
            if (itemType == type) {
                items.set(position, item);
                notifyItemChanged(position);
                return;
            }
            // Assumes rows are in sequence order, so the first row of a later type is the insert
            // point. Example: with sequence {A, B, C} and rows A, C, setting B inserts at position
            // 1. A row type missing from the sequence gives -1 and is passed over.
            if (getTypeIndex(itemType) > typeIndex) {
                break;
            }
            position++;
        }

        items.add(position, item);
        notifyItemInserted(position);
    }

    private int getTypeIndex(int type) {
        int[] typeSequence = getTypeSequence();
        for (int i = 0; i < typeSequence.length; i++) {
            if (typeSequence[i] == type) {
                return i;
            }
        }
        return -1;
    }
}
