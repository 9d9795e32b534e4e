/*
 * Wraps the item_date_title layout, whose root view is itself an AppCompatTextView, so the binding
 * has no child fields and getRoot is the text view callers write to. Both inflate overloads end in
 * bind, which only checks for null and casts the root.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import legal.screenshot.app.R;

public final class ItemDateTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemDateTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false lets it build layout params from the
    // parent while attaching stays with this method; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an AppCompatTextView.
    return new ItemDateTitleBinding((AppCompatTextView) rootView);
  }
}
