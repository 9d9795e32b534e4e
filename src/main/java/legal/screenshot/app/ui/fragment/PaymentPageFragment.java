/*
 * Hosts a payment page in a WebView. The URL comes from the URL argument, goes to the presenter,
 * and returns through showPaymentPage. Back presses step back through the WebView history before
 * closing the activity. The toolbar home button also closes it, and so does any navigation to a
 * host containing the store domain.
 */
package legal.screenshot.app.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import legal.screenshot.app.R;
import legal.screenshot.app.mvp.presenter.PaymentPagePresenter;
import legal.screenshot.app.mvp.view.PaymentPageView;
import legal.screenshot.app.ui.fragment.base.BaseFragment;
import legal.screenshot.app.ui.fragment.base_with_web_view.BaseWebViewFragment;
import legal.screenshot.app.utils.text.TextUtils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class PaymentPageFragment extends BaseWebViewFragment implements PaymentPageView {

    /**
     * Matched as a substring of the host, so a subdomain such as pay.store.example also counts.
     */
    private static final String STORE_DOMAIN = "store.example";

    @InjectPresenter
    PaymentPagePresenter presenter;

    @ProvidePresenter
    PaymentPagePresenter providePresenter() {
        PaymentPagePresenter presenter = new PaymentPagePresenter();
        // A missing URL argument passes null to the presenter.
        presenter.setPaymentUrl(getPaymentPageUrlFromArgs());
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled from the start and registered with this fragment as lifecycle owner, so it is
        // active only while the fragment is started and is removed when the fragment is destroyed.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedClick();
            }
        };
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    @Override
    public void showPaymentPage(String paymentPageUrl) {
        // onPageStart runs before loadUrl, so the base class's page-start handling happens before
        // the request begins.
        onPageStart();
        loadUrl(paymentPageUrl);
    }

    @Override
    public void onHomeClick(BaseFragment fragment) {
        // Whatever the inherited handling does, the activity is then finished explicitly.
        super.onHomeClick(fragment);
        finishActivity();
    }

    @Override
    protected boolean shouldOverrideUrlLoading(String url) {
        if (isStoreUrl(url)) {
            finishActivity();
            return true;
        }
        return false;
    }

    private void initToolbar() {
        TextView toolbarTitle = (TextView) getAppBarProvider().setCustomToolbarView(R.layout.toolbar_title_with_offset);
        toolbarTitle.setText(R.string.title_payment_page);
    }

    private String getPaymentPageUrlFromArgs() {
        String paymentPageUrl = null;

        Bundle args = getArguments();
        if (args != null && args.containsKey("URL")) {
            paymentPageUrl = args.getString("URL");
        }

        return paymentPageUrl;
    }

    private boolean isStoreUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;

        String host = Uri.parse(url).getHost();
        // Uri.parse gives no host for strings without an authority, such as about:blank, and those
        // are not treated as store URLs.
        if (host == null)
            return false;

        return host.contains(STORE_DOMAIN);
    }

    private void onBackPressedClick() {
        WebView webView = getContentWebView();
        // canGoBack is false on the first page, so a back press there finishes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finishActivity();
        }
    }
}
