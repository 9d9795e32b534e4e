/*
 * Base class for the list's view holders. It inflates an item layout, gives subclasses quick
 * access to child views, the root view and its Context, and can stretch an item across every
 * column of a staggered grid.
 */
package legal.screenshot.app.ui.list.view_holders.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        // The view is not attached to the parent, because RecyclerView attaches item views itself.
        super(inflater.inflate(layoutId, parent, false));
    }

    protected final <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

    protected void setFullSpan() {
        // Если текущий лейаут нужно расположить на полную ширину
        if ((itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }

    protected View getRootView() {
        return itemView;
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
