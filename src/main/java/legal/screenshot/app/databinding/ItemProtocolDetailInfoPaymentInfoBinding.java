/*
 * Holds typed references to the views of the item_protocol_detail_info_payment_info layout, so
 * callers skip repeated id lookups. A caller either calls inflate, which builds the view tree from
 * that layout and hands it to bind, or calls bind on a tree that already exists. bind finds the
 * four child views by id and passes them to the private constructor. The object only keeps these
 * references and exposes the LinearLayout root through getRoot.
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

/**
 * Class used to access all views in the layout `item_protocol_detail_info_payment_info.xml` directly and with null safety.
 */
public final class ItemProtocolDetailInfoPaymentInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView payUpToDateText;

    @NonNull
    public final LinearLayout payUpToDateView;

    @NonNull
    public final AppCompatTextView priceValueText;

    @NonNull
    public final LinearLayout priceView;

    private ItemProtocolDetailInfoPaymentInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView payUpToDateText, @NonNull LinearLayout payUpToDateView,
            @NonNull AppCompatTextView priceValueText, @NonNull LinearLayout priceView) {
        this.rootView = rootView;
        this.payUpToDateText = payUpToDateText;
        this.payUpToDateView = payUpToDateView;
        this.priceValueText = priceValueText;
        this.priceView = priceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProtocolDetailInfoPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view with no parent, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProtocolDetailInfoPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attachToRoot false lets the inflater build layout params from parent
        // and still return the item's own root instead of parent. When attachToParent is true,
        // parent has to be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_protocol_detail_info_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProtocolDetailInfoPaymentInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is written before each lookup, so after a break it still holds the id that was
            // not found. For example, if pay_up_to_date_text is found but pay_up_to_date_view is
            // not, the block exits with id equal to R.id.pay_up_to_date_view and price_value_text
            // is never looked up.
            id = R.id.pay_up_to_date_text;
            AppCompatTextView payUpToDateText = ViewBindings.findChildViewById(rootView, id);
            if (payUpToDateText == null) {
                break missingId;
            }

            id = R.id.pay_up_to_date_view;
            LinearLayout payUpToDateView = ViewBindings.findChildViewById(rootView, id);
            if (payUpToDateView == null) {
                break missingId;
            }

            id = R.id.price_value_text;
            AppCompatTextView priceValueText = ViewBindings.findChildViewById(rootView, id);
            if (priceValueText == null) {
                break missingId;
            }

            id = R.id.price_view;
            LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            return new ItemProtocolDetailInfoPaymentInfoBinding((LinearLayout) rootView, payUpToDateText,
                    payUpToDateView, priceValueText, priceView);
        }
        // Turns the id left by the failed lookup into its resource name for the message; only the
        // first missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
