/*
 * Shows the payment page. open passes the URL in the URL extra and starts the activity for
 * RequestCode.PAYMENT_PAGE, so the calling fragment receives the outcome. onCreate forwards the
 * extras to the payment-page graph.
 */
package legal.screenshot.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import legal.screenshot.app.R;
import legal.screenshot.app.data.constants.screen.RequestCode;

/**
 * Активити для отображения страницы оплаты услуг.
 */

public class PaymentPageActivity
        extends BaseActivity {

    public static void open(Fragment fragment, String url) {
        Intent launchIntent = new Intent(fragment.getContext(), PaymentPageActivity.class);
        launchIntent.putExtra("URL", url);
        fragment.startActivityForResult(launchIntent, RequestCode.PAYMENT_PAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationGraph(R.navigation.graph_payment_page, getIntent().getExtras());
    }
}
