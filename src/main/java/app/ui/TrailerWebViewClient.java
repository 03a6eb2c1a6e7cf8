package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** Shows the spinner while the trailer page loads and hides it once the page has finished. */
public final class TrailerWebViewClient extends WebViewClient {
    public final ProgressBar spinner;

    public TrailerWebViewClient(ProgressBar spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        spinner.setVisibility(View.GONE);
    }
}
