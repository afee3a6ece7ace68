/*
 * Shows the web page whose address arrives in the "extra.url" intent extra, and closes at once
 * when that extra is empty. A progress HUD is shown when loading starts and dismissed when a page
 * finishes, and the finished page's title is copied into the title view. The back key and the
 * close button share one rule: step back in WebView history, or finish when there is none.
 * Certificate errors raise an alert whose buttons tell the WebView to proceed or cancel. Links
 * with the "market" scheme are handed to an ACTION_VIEW intent, falling back to a Play Store web
 * address inside the WebView.
 */
package com.valteno.support.chrometab;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.valteno.app.pdfall.LayoutIds2;
import com.valteno.app.pdfall.Logger2;
import com.valteno.app.pdfall.StringUtils;
import com.valteno.app.pdfall.ThemeProvider;
import com.valteno.app.pdfall.ViewIds;
import com.valteno.support.activity.BaseActivity;

public class NetWebViewActivity extends BaseActivity {
    @NonNull
    @Override
    protected ThemeProvider getColorSource() {
        return null;
    }

    private static final String TAG = "NetWebViewActivity";

    private WebView webView;
    private TextView titleView;

    /**
     * Navigation happens only while no progress HUD is visible, so back presses during a load are
     * ignored here; the method returns false in both cases.
     */
    @Override
    protected boolean onBackKey(int keyCode, KeyEvent event) {
        KProgressHUD progressHud = this.progressHud;
        if (progressHud == null || !progressHud.isShowing()) {
            goBackOrFinish();
        }
        return false;
    }

    /**
     * Shared by the back key and the close button: a page in history means one step back; an empty
     * history closes the activity.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Clears the base activity's touch block before applying the same back-or-finish rule as the
     * back key.
     */
    private void onCloseClicked(View v) {
        clearTouchBlock();
        goBackOrFinish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.NET_WEB_VIEW);
        webView = findViewById(ViewIds.WEB_VIEW);
        String url = getIntent().getStringExtra("extra.url");
        // An absent or empty URL ends the activity before any view listener or WebView setting is
        // applied; the return keeps loadPage from running with nothing to load.
        if (StringUtils.isEmpty(url)) {
            finish();
            return;
        }

        titleView = findViewById(ViewIds.TITLE);
        findViewById(ViewIds.CLOSE).setOnClickListener(v -> onCloseClicked(v));

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs for each finished page, including ones reached by links, so the title
                // tracks the current page; dismissing here ends the progress shown by loadPage.
                titleView.setText(view.getTitle());

                dismissProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Lets the WebView continue loading despite the certificate problem, then closes the
            // alert.
            private void proceedOnSslError(SslErrorHandler handler, DialogInterface dialog, int which) {
                handler.proceed();
                closeDialog();
            }

            // Makes the WebView abandon the load that hit the certificate error, then closes the
            // alert.
            private void cancelOnSslError(SslErrorHandler handler, DialogInterface dialog, int which) {
                handler.cancel();
                closeDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The primary error picks the message; for example SSL_EXPIRED yields "The
                // certificate has expired. Do you want to continue anyway?", and any code not
                // listed falls to the generic text.
                int primaryError = error.getPrimaryError();

                String message = "";
                switch (primaryError) {
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    default:
                        message = "SSL Certificate error.";
                }
                message += " Do you want to continue anyway?";

                // The same handler is captured by both button callbacks; the WebView holds the
                // load until one of them calls proceed or cancel.
                showAlert("SSL Certificate Error", "OK", "Cancel",
                        message,
                        (dialog, which) -> proceedOnSslError(handler, dialog, which),
                        (dialog, which) -> cancelOnSslError(handler, dialog, which)
                );
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Logger2.log(TAG, "shouldOverrideUrlLoading: " + url);

                try {

                    // getScheme can return null for a string without a scheme; the resulting
                    // exception is caught below and the method returns false, so the WebView loads
                    // the URL itself.
                    Uri uri = Uri.parse(url);
                    // Returning true after starting the intent stops the WebView from trying to
                    // load the market link.
                    if (uri.getScheme().equals("market")) {
                        try {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            intent2.setData(Uri.parse(url));
                            startActivity(intent2);
                            return true;
                        } catch (ActivityNotFoundException ex) {
                            Uri uri2 = Uri.parse(url);
                            String marketUrl = "http://play.google.com/store/apps/" + uri2.getHost() + "?" + uri2.getQuery();
                            view.loadUrl(marketUrl);
                            return false;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // Every other scheme returns false, leaving the WebView to load the URL normally.
                return false;
            }
        };
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Replaces the default video poster with a blank 50x50 ARGB bitmap; a freshly
                // created bitmap has fully transparent pixels.
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
            }
        });

        // DOM storage and JavaScript are on, all zooming is off, and LOAD_NO_CACHE makes every
        // load go to the network instead of the cache.
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        loadPage(url);

    }

    /**
     * Starts the load first and then shows progress; onPageFinished in the client above dismisses
     * it.
     */
    private void loadPage(String url) {
        webView.loadUrl(url);
        showProgress(false);
    }
}
