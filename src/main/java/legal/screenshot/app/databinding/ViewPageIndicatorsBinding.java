/*
 * Gives typed access to the page-indicators layout: a LinearLayout root, a LinearLayout of
 * selectors and a text indicator. The inflate overloads build the tree from
 * R.layout.view_page_indicators and hand the root to bind. bind keeps the root as pageIndicators
 * and finds the two children in order. It returns a holder with final fields, or throws naming the
 * first id not found.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

public final class ViewPageIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is the root itself, not a found child.
   */
  @NonNull
  public final LinearLayout pageIndicators;

  @NonNull
  public final LinearLayout selectorsPageIndicator;

  @NonNull
  public final AppCompatTextView textPageIndicator;

  private ViewPageIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageIndicators, @NonNull LinearLayout selectorsPageIndicator,
      @NonNull AppCompatTextView textPageIndicator) {
    this.rootView = rootView;
    this.pageIndicators = pageIndicators;
    this.selectorsPageIndicator = selectorsPageIndicator;
    this.textPageIndicator = textPageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_page_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageIndicatorsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-id error.
      LinearLayout pageIndicators = (LinearLayout) rootView;

      id = R.id.selectors_page_indicator;
      // The found view is assigned straight to a LinearLayout. A child with this id but of another
      // type therefore throws ClassCastException.
      LinearLayout selectorsPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectorsPageIndicator == null) {
        break missingId;
      }

      id = R.id.text_page_indicator;
      AppCompatTextView textPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textPageIndicator == null) {
        break missingId;
      }

      return new ViewPageIndicatorsBinding((LinearLayout) rootView, pageIndicators,
          selectorsPageIndicator, textPageIndicator);
    }
    // Example: with selectors_page_indicator found but text_page_indicator absent, id ends at
    // text_page_indicator. That resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
