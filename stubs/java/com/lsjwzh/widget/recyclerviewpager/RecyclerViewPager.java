// Stand-in for RecyclerViewPager of com.lsjwzh:recyclerviewpager, which no registry serves: only the members the
// app uses.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that pages one item at a time (a PagerSnapHelper snaps each swipe to one item) and tells its
 * listeners when another item becomes the current page, after a swipe settles or on scrollToPosition.
 */
public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> onPageChangedListeners = new ArrayList<>();
    private int currentPosition;

    public RecyclerViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    onScrollSettled();
                }
            }
        });
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        onPageChangedListeners.add(listener);
    }

    /**
     * The adapter position of the current page.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Positions outside the adapter's items leave the pager where it is.
     */
    @Override
    public void scrollToPosition(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        moveToPosition(position, true);
    }

    void moveToPosition(int position, boolean notifyListeners) {
        super.scrollToPosition(position);
        setCurrentPosition(position, notifyListeners);
    }

    private void onScrollSettled() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View page = snapHelper.findSnapView(layoutManager);
        if (page == null) {
            return;
        }
        int position = getChildAdapterPosition(page);
        if (position != NO_POSITION) {
            setCurrentPosition(position, true);
        }
    }

    private void setCurrentPosition(int position, boolean notifyListeners) {
        int oldPosition = currentPosition;
        currentPosition = position;
        if (!notifyListeners || oldPosition == position) {
            return;
        }
        for (OnPageChangedListener listener : new ArrayList<>(onPageChangedListeners)) {
            listener.OnPageChanged(oldPosition, position);
        }
    }

    public interface OnPageChangedListener {

        void OnPageChanged(int oldPosition, int newPosition);
    }
}
