/*
 * Callback contract for the page-start, page-finish and SSL-error events of a web view, matching
 * the same WebViewClient hooks.
 */
package easypay.browser.listener;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface EasypayWebCallback {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onSslError(WebView inWebView, SslErrorHandler inSslErrorHandler, SslError inSslError);

}
