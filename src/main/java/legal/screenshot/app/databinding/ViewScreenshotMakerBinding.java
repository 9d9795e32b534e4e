/*
 * Holds direct references to the views of the screenshot maker layout, so callers don't have to
 * look them up again. Instances come only from the static inflate overloads or from bind. bind
 * looks up four child views by id and fails at once, naming the missing id's resource, when any of
 * them is absent. The root view must be a TouchInterceptableRelativeLayout, because bind casts it
 * to that type.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.widget.TouchInterceptableRelativeLayout;

public final class ViewScreenshotMakerBinding implements ViewBinding {
  /**
   * Kept as the custom layout type so getRoot can hand callers that type without a cast.
   */
  @NonNull
  private final TouchInterceptableRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonDone;

  @NonNull
  public final RelativeLayout buttonTakeScreenshot;

  @NonNull
  public final LinearLayout priceContent;

  @NonNull
  public final AppCompatTextView textCurrentPrice;

  private ViewScreenshotMakerBinding(@NonNull TouchInterceptableRelativeLayout rootView,
      @NonNull AppCompatTextView buttonDone, @NonNull RelativeLayout buttonTakeScreenshot,
      @NonNull LinearLayout priceContent, @NonNull AppCompatTextView textCurrentPrice) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonTakeScreenshot = buttonTakeScreenshot;
    this.priceContent = priceContent;
    this.textCurrentPrice = textCurrentPrice;
  }

  @Override
  @NonNull
  public TouchInterceptableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenshotMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params against,
    // so those params are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenshotMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the inflated root rather than the parent; bind
    // needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_screenshot_maker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenshotMakerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    // For example, if button_done is found but button_take_screenshot is not, the exception
    // carries the latter's resource name.
    int id;
    // The labeled block gives every failed lookup a single exit; the return inside it is reached
    // only when all four views were found.
    missingId: {
      id = R.id.button_done;
      AppCompatTextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_take_screenshot;
      RelativeLayout buttonTakeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakeScreenshot == null) {
        break missingId;
      }

      id = R.id.price_content;
      LinearLayout priceContent = ViewBindings.findChildViewById(rootView, id);
      if (priceContent == null) {
        break missingId;
      }

      id = R.id.text_current_price;
      AppCompatTextView textCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is any other view type.
      return new ViewScreenshotMakerBinding((TouchInterceptableRelativeLayout) rootView,
          buttonDone, buttonTakeScreenshot, priceContent, textCurrentPrice);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
