package legal.screenshot.app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import legal.screenshot.app.R;

/**
 * Page indicator under a pager: one dot per page, or a "2/5" text when there are too many pages
 * for dots. Hidden when there are fewer than two pages.
 */
public class PageIndicatorsView {
    /**
     * Up to 10 pages get dots; 11 or more switch to the "n/m" text.
     */
    private static final int MAX_DOT_COUNT = 10;

    private final LayoutInflater inflater;
    private final View containerView;
    private final LinearLayout selectorsLayout;
    private final TextView pageText;

    private int pageCount;
    private int selectedPage;

    /**
     * The container is the root of view_page_indicators, holding selectors_page_indicator and
     * text_page_indicator.
     */
    public PageIndicatorsView(LayoutInflater inflater, View containerView) {
        this.inflater = inflater;
        this.containerView = containerView;
        selectorsLayout = containerView.findViewById(R.id.selectors_page_indicator);
        pageText = containerView.findViewById(R.id.text_page_indicator);
    }

    /**
     * The selected page is kept but clamped into the new range, as the callers do with the pager
     * position.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // With zero pages the min gives -1 and the max lifts it back to 0, so selectedPage is
        // never negative; the indicator is hidden then anyway.
        selectedPage = Math.max(0, Math.min(selectedPage, pageCount - 1));

        // Dots are rebuilt every time, so the clamped page is the only selected dot even when the
        // count is unchanged.
        selectorsLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            View dot = inflater.inflate(R.layout.view_page_indicator, selectorsLayout, false);
            dot.setSelected(i == selectedPage);
            selectorsLayout.addView(dot);
        }

        boolean showDots = pageCount <= MAX_DOT_COUNT;
        // One page or none hides everything, dots and text alike.
        containerView.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
        selectorsLayout.setVisibility(showDots ? View.VISIBLE : View.GONE);
        pageText.setVisibility(showDots ? View.GONE : View.VISIBLE);
        setPageText();
    }

    /**
     * Positions are real item indexes, not the looped positions of the pager.
     */
    public void selectPage(int oldPosition, int newPosition) {
        // The old dot is cleared before the new one is set, so the same position for both leaves
        // it selected.
        setDotSelected(oldPosition, false);
        setDotSelected(newPosition, true);
        selectedPage = newPosition;
        setPageText();
    }

    private void setDotSelected(int position, boolean selected) {
        // A position left from a longer list has no dot any more.
        View dot = selectorsLayout.getChildAt(position);
        if (dot != null) {
            dot.setSelected(selected);
        }
    }

    private void setPageText() {
        // Shown one-based: index 1 of 5 pages gives the args 2 and 5.
        pageText.setText(containerView.getContext()
                .getString(R.string.page_indicator_with_params, selectedPage + 1, pageCount));
    }
}
