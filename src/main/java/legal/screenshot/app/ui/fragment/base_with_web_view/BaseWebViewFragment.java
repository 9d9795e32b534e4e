/*
 * Shows web content in a WebView and swaps between that WebView and a loading view while pages
 * load. onViewCreated finds both views and turns on JavaScript, DOM storage and hardware layering,
 * then installs a WebViewClientCompat. That client hides the page when a load starts. Once content
 * is visible it runs the subclass script through applyJS, and onPageFinished reveals the page
 * after a short delay. On a load error, the client skips the script and the reveal and reports a
 * message through onError. Subclasses customise behaviour through getJavaScript, onUrlChanged,
 * onError and shouldOverrideUrlLoading. loadUrl sends URLs containing ".pdf" to an embedded viewer
 * URL instead.
 */
package legal.screenshot.app.ui.fragment.base_with_web_view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewClientCompat;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.fragment.base_with_appbar.BaseFragmentWithAppBar;
import legal.screenshot.app.utils.ChromeTabUtils;

public class BaseWebViewFragment extends BaseFragmentWithAppBar {

    /**
     * Milliseconds passed to postDelayed in onPageFinished, which gives injected script time to
     * take effect before the page is shown.
     */
    private static final int DELAY_FOR_JS_APPLY = 300;

    @Nullable
    private View loadingView;

    @Nullable
    private WebView contentWebView;

    @Nullable
    private WebViewClientCompat webViewClientCompat;

    // --------------------------------------------------
    // Lifecycle
    // --------------------------------------------------

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initViews must run first, because the setup steps after it dereference contentWebView.
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setWebViewSettings();
        setWebViewClient();
        setHardwareLayerType();
    }

    @Override
    public void onDestroyView() {
        // Clears the client before destroy so later load callbacks do not reach this fragment once
        // its views are gone.
        if (contentWebView != null) {
            contentWebView.setWebViewClient(null);
            contentWebView.stopLoading();
            contentWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void startContentLoading() {
        setContentWebViewVisibility(false);
        setLoadingViewVisibility(true);
    }

    @Override
    public void endContentLoading() {
        setContentWebViewVisibility(true);
        setLoadingViewVisibility(false);
    }

    // --------------------------------------------------
    // Getter
    // --------------------------------------------------

    @Nullable
    protected WebView getContentWebView() {
        return contentWebView;
    }

    // --------------------------------------------------
    // On Load Listeners
    // --------------------------------------------------

    protected void onPageStart() {
        setLoadingViewVisibility(true);
        setContentWebViewVisibility(false);
    }

    protected void onPageFinished() {
        // The reveal is deferred by DELAY_FOR_JS_APPLY, so the loading view stays up for 300 ms
        // after the script callback.
        contentWebView.postDelayed(() -> {
            setLoadingViewVisibility(false);
            setContentWebViewVisibility(true);
        }, DELAY_FOR_JS_APPLY);
    }

    // --------------------------------------------------
    // WebView Utils
    // --------------------------------------------------

    protected void loadUrl(String url) {
        // Does nothing before the view exists. URLs that contain ".pdf" anywhere, such as
        // "a/b.pdf?x=1", take the PDF route instead of loading directly.
        if (contentWebView != null) {
            if (isPDF(url)) {
                openPDF(url);
                return;
            }
            contentWebView.loadUrl(url);
        }
    }

    protected void repeatLoadUrl() {
        contentWebView.reload();
    }

    protected void setLoadingViewVisibility(boolean visible) {
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setContentWebViewVisibility(boolean visible) {
        // Uses INVISIBLE rather than GONE, so the WebView keeps its size in the layout while it is
        // hidden; the loading view uses GONE.
        contentWebView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    protected WebViewClientCompat getWebViewClient() {
        // Each call builds a new client and replaces the one stored in the field.
        webViewClientCompat = new WebViewClientCompat() {

            // Mark for error
            private boolean isError = false;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isError = false;
                onPageStart();
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                if (!isError) {
                    applyJS();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The subclass hears about every navigation URL, then decides whether to handle it
                // itself (true) or let the WebView load it (false).
                String url = request.getUrl().toString();
                onUrlChanged(url);
                return BaseWebViewFragment.this.shouldOverrideUrlLoading(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                isError = true;
                // Maps the integer error code to a localised message before passing it to the
                // subclass.
                String errorMessage = getErrorMessage(errorCode);
                onError(errorMessage);
            }
        };
        return webViewClientCompat;
    }

    protected void openChromeTab(String url) {
        ChromeTabUtils.openChromeTab(getContext(), url);
    }

    protected void clearCookies() {
        // Passing null gives no completion callback; flush then pushes the cookie store to
        // persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    protected String getErrorMessage(int errorCode) {
        switch (errorCode) {
            // ERROR_CONNECT and ERROR_HOST_LOOKUP share the no-connection message, and any code
            // not listed, such as ERROR_FILE_NOT_FOUND, falls to the unknown-error text.
            case WebViewClient.ERROR_CONNECT:
            case WebViewClient.ERROR_HOST_LOOKUP:
                return getString(R.string.error_no_internet_connection);
            case WebViewClient.ERROR_IO:
                return getString(R.string.error_data_parsing);
            case WebViewClient.ERROR_TIMEOUT:
                return getString(R.string.error_slow_internet_connection);
            default:
                return getString(R.string.error_unknown);
        }
    }

    // Application JS
    protected void applyJS() {
        String javaScript = getJavaScript();
        // A null or empty script skips evaluation and reveals the page at once. Otherwise the
        // reveal waits for evaluateJavascript's result callback, so the script has run first.
        if (TextUtils.isEmpty(javaScript)) {
            onPageFinished();
        } else {
            contentWebView.evaluateJavascript("javascript: " + javaScript, value -> onPageFinished());
        }
    }

    protected boolean isPDF(String url) {
        // A null URL is never treated as a PDF; the check is a plain substring match.
        return url != null && url.contains(".pdf");
    }

    protected void openPDF(String url) {
        // The original URL is inserted as the format argument of the docs_google_embedded_url
        // string, and the resulting URL is loaded.
        String openUrl = getString(R.string.docs_google_embedded_url, url);
        contentWebView.loadUrl(openUrl);
    }

    // --------------------------------------------------
    // Setup
    // --------------------------------------------------

    private void setWebViewSettings() {
        WebSettings settings = contentWebView.getSettings();
        // JavaScript must be on for applyJS's evaluateJavascript to run anything.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void setHardwareLayerType() {
        contentWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void initViews(View view) {
        contentWebView = view.findViewById(R.id.wv_content);
        loadingView = view.findViewById(R.id.view_loading);
    }

    private void setWebViewClient() {
        contentWebView.setWebViewClient(getWebViewClient());
    }

    // --------------------------------------------------
    // Abstraction
    // --------------------------------------------------

    @Nullable
    protected String getJavaScript() {
        // Returning null by default makes applyJS skip evaluation.
        return null;
    }

    protected void onUrlChanged(String url) {

    }

    protected void onError(String errorMessage) {

    }

    protected boolean shouldOverrideUrlLoading(String url) {
        // By default no URL is intercepted, so the WebView loads every navigation itself.
        return false;
    }
}
