// Stand-in for LoopRecyclerViewPager of com.lsjwzh:recyclerviewpager, which no registry serves: only the members
// the app uses.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A pager that loops over its adapter's items: the items repeat over a very long virtual range, and the pager
 * starts in its middle, so it can be swiped on in both directions. Page change listeners get virtual positions
 * ({@link #transformToActualPosition(int)} maps them to the adapter's); {@link #getCurrentPosition()} and
 * {@link #scrollToPosition(int)} use the adapter's positions. When the adapter's items change, the pager stays on
 * the same item index (the last one if there are fewer items now).
 */
public class LoopRecyclerViewPager extends RecyclerViewPager {

    private static final int VIRTUAL_ITEM_COUNT = Integer.MAX_VALUE;

    private LoopAdapter loopAdapter;

    public LoopRecyclerViewPager(@NonNull Context context) {
        super(context);
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (loopAdapter != null) {
            loopAdapter.adapter.unregisterAdapterDataObserver(loopAdapter.observer);
        }
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        super.setAdapter(loopAdapter);
        if (loopAdapter != null) {
            adapter.registerAdapterDataObserver(loopAdapter.observer);
            onActualItemsChanged();
        }
    }

    public int transformToActualPosition(int position) {
        int actualCount = getActualItemCount();
        return actualCount > 0 ? position % actualCount : position;
    }

    @Override
    public int getCurrentPosition() {
        return transformToActualPosition(super.getCurrentPosition());
    }

    /**
     * Goes to the adapter's item at this position, in the middle of the virtual range; positions outside the
     * adapter's items leave the pager where it is.
     */
    @Override
    public void scrollToPosition(int position) {
        int actualCount = getActualItemCount();
        if (position < 0 || position >= actualCount) {
            return;
        }
        super.scrollToPosition(middleOfVirtualRange(actualCount) + position);
    }

    private int getActualItemCount() {
        return loopAdapter == null ? 0 : loopAdapter.actualItemCount;
    }

    private static int middleOfVirtualRange(int actualCount) {
        int middle = VIRTUAL_ITEM_COUNT / 2;
        return middle - middle % actualCount;
    }

    private void onActualItemsChanged() {
        int oldCount = loopAdapter.actualItemCount;
        int actualPosition = oldCount > 0 ? super.getCurrentPosition() % oldCount : 0;
        loopAdapter.actualItemCount = loopAdapter.adapter.getItemCount();
        loopAdapter.notifyDataSetChanged();

        int newCount = loopAdapter.actualItemCount;
        if (newCount > 0) {
            moveToPosition(middleOfVirtualRange(newCount) + Math.min(actualPosition, newCount - 1), false);
        } else {
            moveToPosition(0, false);
        }
    }

    /**
     * Shows the adapter's items over the virtual range, passing every call on to the adapter with the item's
     * actual position.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class LoopAdapter extends Adapter<ViewHolder> {

        final Adapter adapter;
        int actualItemCount;

        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                onActualItemsChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onActualItemsChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onActualItemsChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onActualItemsChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onActualItemsChanged();
            }
        };

        LoopAdapter(Adapter adapter) {
            this.adapter = adapter;
            setHasStableIds(adapter.hasStableIds());
        }

        private int actualPosition(int position) {
            return position % actualItemCount;
        }

        @Override
        public int getItemCount() {
            return actualItemCount > 0 ? VIRTUAL_ITEM_COUNT : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(actualPosition(position));
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(actualPosition(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, actualPosition(position));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            adapter.onBindViewHolder(holder, actualPosition(position), payloads);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            adapter.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            return adapter.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            adapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            adapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
