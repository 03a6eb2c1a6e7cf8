/*
 * Shows a full-screen overlay that plays one video, named by the "yt" intent extra, in a WebView
 * framed in a 16:9 box with pause and close buttons beneath it. onCreate checks the id, sizes the
 * box from the screen's current shape, builds the view tree, and only then stores the WebView in
 * the webView field and loads the player page. The media keys drive playback by injecting a script
 * that posts a command to the page's first iframe. The lifecycle callbacks forward pause and
 * resume to the WebView and tear it down through releaseWebView once the activity is finishing or
 * destroyed.
 */
package app.tela.player.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.vivaplay.mobile.R;

import app.ui.ActivityClickListener;
import app.ui.ClickHandler;
import app.ui.FocusHighlightListener;
import app.ui.LocaleHelper;
import kotlin.text.StringsKt;
import app.ui.TrailerWebViewClient;

public final class TrailerActivity extends Activity {
    // Plays the YouTube video whose id comes in the "yt" extra inside an embedded WebView;
    // the media play/pause keys toggle it.

    public WebView webView;
    /**
     * Playback state as last sent by the media keys; it starts false, so the first key press sends
     * pauseVideo and the next one sends playVideo.
     */
    public boolean paused;

    /**
     * Converts dp to pixels by truncation: at density 2.0 dp(22) gives 44, and at density 0.75
     * dp(3) gives 2, not 2.25.
     */
    public final int dp(int v) { return (int)(v * getResources().getDisplayMetrics().density); }

    // stamp the app locale onto this Activity's context
    @Override public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    /**
     * Rounded action button with big white bold text for the trailer overlay, highlighted on
     * focus and press.
     */
    public final TextView createButton(boolean filled, String text) {
        // opaque dark fill, white bold text, and a cyan highlighted state on focus
        TextView b = new TextView(this);
        b.setText(text);
        b.setTextSize(16f);
        b.setTextColor(Color.WHITE);
        b.setTypeface(Typeface.DEFAULT_BOLD);
        b.setGravity(Gravity.CENTER);
        b.setPadding(dp(22), dp(12), dp(22), dp(12));
        b.setFocusable(true);
        b.setClickable(true);

        int rest = filled ? Color.parseColor("#0F766E") : Color.parseColor("#163049");
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(rest);
        normal.setCornerRadius(dp(10));

        GradientDrawable focused = new GradientDrawable();
        focused.setColor(Color.parseColor("#22D3EE"));
        focused.setCornerRadius(dp(10));

        // A StateListDrawable uses the first entry whose states match, so the empty-state default
        // must be added last; added earlier, it would match every state and hide the highlight.
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_focused}, focused);
        bg.addState(new int[]{android.R.attr.state_pressed}, focused);
        bg.addState(new int[]{}, normal);
        b.setBackground(bg);

        b.setOnFocusChangeListener(new FocusHighlightListener(b));
        return b;
    }

    /**
     * Teardown that can run twice: once from onPause when finishing and again from onDestroy.
     * Nulling the field makes the second call do nothing.
     */
    public final void releaseWebView() {
        if (webView != null) {
            // Loading a blank page first stops the current page and its media before the view is
            // detached and destroyed.
            webView.loadUrl("about:blank");
            ViewParent parent = webView.getParent();
            // The view is removed from its parent before destroy so no destroyed view stays in the
            // layout; a parent that is not a FrameLayout is left alone.
            if (parent instanceof FrameLayout) ((FrameLayout)parent).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The app locale is applied again on every configuration change, as well as in onCreate
        // and attachBaseContext.
        LocaleHelper.applyLocale(this);
    }

    @Override public final void onCreate(Bundle s) {
        super.onCreate(s);
        LocaleHelper.applyLocale(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String yt = getIntent().getStringExtra("yt");
        // Without a non-blank id there is nothing to play, so the activity closes before building
        // any view; the return is needed because finish does not end this method.
        if (yt == null || StringsKt.isBlank(yt)) { finish(); return; }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.parseColor("#E6000000")); // full-screen backdrop; tap = exit
        root.setOnClickListener(new ActivityClickListener(this, 0));

        // 16:9 video, ~72% of the screen width in landscape, ~94% in portrait, with an
        // on-screen close/pause control below.
        android.util.DisplayMetrics dm = getResources().getDisplayMetrics();
        // A square screen counts as portrait because the test is strict. For 1920x1080 the box is
        // 1382 pixels wide (0.72 of the width, truncated) and 1382*9/16 = 777 high in integer
        // division; for 1080x1920 it is 1015 by 570.
        boolean landscape = dm.widthPixels > dm.heightPixels;
        int w = (int)(dm.widthPixels * (landscape ? 0.72f : 0.94f));
        int h = w * 9 / 16;

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setClickable(true); // eat taps on the column so they don't hit the backdrop-exit

        FrameLayout videoBox = new FrameLayout(this);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.BLACK);
        frame.setCornerRadius(dp(14));
        frame.setStroke(dp(2), Color.parseColor("#22D3EE")); // cyan edge
        videoBox.setBackground(frame);
        videoBox.setPadding(dp(3), dp(3), dp(3), dp(3));
        // Clipping to the outline keeps the WebView inside the rounded corners of the frame
        // background.
        videoBox.setClipToOutline(true);

        // If no WebView can be created, fall back to the external YouTube app / browser.
        ProgressBar spin = new ProgressBar(this);
        WebView wv;
        // If construction throws, the watch URL is handed to any app that can view it, with a
        // toast if none can. The screen then closes in either case, and webView stays null.
        try { wv = new WebView(this); } catch (Exception e) {
            try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + yt))); }
            catch (Exception e2) { Toast.makeText(this, getString(R.string.player_trailer_open_failed), Toast.LENGTH_LONG).show(); }
            finish(); return;
        }
        wv.setBackgroundColor(Color.BLACK);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        // Lets the page start playing on load without a user tap.
        wv.getSettings().setMediaPlaybackRequiresUserGesture(false);
        wv.setFocusable(false); // D-pad should drive our controls, not scroll the WebView
        wv.setWebChromeClient(new WebChromeClient());
        // The same ProgressBar is given to TrailerWebViewClient and is also stacked, centred,
        // above the WebView in the box.
        wv.setWebViewClient(new TrailerWebViewClient(spin));
        // -1 is MATCH_PARENT, so the WebView fills the padded box; the -2 values below are
        // WRAP_CONTENT.
        videoBox.addView(wv, new FrameLayout.LayoutParams(-1, -1));
        videoBox.addView(spin, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        column.addView(videoBox, new LinearLayout.LayoutParams(w, h));

        // on-screen controls under the video: pause/resume and close, bright + focusable so the
        // remote (and touch) always work.
        LinearLayout actions = new LinearLayout(this);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.CENTER);
        TextView pause = createButton(false, getString(R.string.player_trailer_pause));
        pause.setOnClickListener(new ClickHandler(this, 3, pause));
        TextView close = createButton(true, getString(R.string.player_trailer_close));
        close.setOnClickListener(new ActivityClickListener(this, 1));

        actions.addView(pause);
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(-2, -2);
        // Only the close button gets a start margin, so the 14dp gap switches side in
        // right-to-left layouts.
        closeLp.setMarginStart(dp(14));
        actions.addView(close, closeLp);
        LinearLayout.LayoutParams actLp = new LinearLayout.LayoutParams(-2, -2);
        actLp.topMargin = dp(16);
        column.addView(actions, actLp);

        root.addView(column, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        setContentView(root);

        close.requestFocus(); // D-pad lands on an obvious, bright control
        // The field is set only once the layout is complete. Before the id goes into the query it
        // passes through Uri.encode, so characters such as & or # stay inside the v parameter.
        webView = wv;

        // Load the trailer player page for this video id.
        wv.loadUrl("https://api.trailer-player.example/trailer?v=" + Uri.encode(yt));
    }

    @Override public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // All three keys toggle, and a dedicated play or pause key does not force its own state:
        // pressing PLAY while playing sends pauseVideo.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            paused = !paused;
            String cmd = paused ? "pauseVideo" : "playVideo";
            // The script posts a JSON command message to the first iframe with target origin "*";
            // if the page has no iframe, nothing is sent.
            if (webView != null) webView.evaluateJavascript(
                    "(function(){var f=document.querySelector('iframe');if(f)f.contentWindow.postMessage(JSON.stringify({event:'command',func:'"+cmd+"',args:[]}),'*');})()", null);
            // Returning true consumes the key so it skips the default handling; every other key,
            // Back included, goes to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When finishing, the WebView is released here, before onDestroy, so playback ends as soon as
     * the user leaves; otherwise it is only paused until onResume.
     */
    @Override public final void onPause() { super.onPause(); if (webView != null) webView.onPause(); if (isFinishing()) releaseWebView(); }
    @Override public final void onResume() { super.onResume(); if (webView != null) webView.onResume(); }
    /**
     * Releasing before super.onDestroy covers the case where onPause ran while the activity was
     * not finishing.
     */
    @Override public final void onDestroy() { releaseWebView(); super.onDestroy(); }

    public static final int DEFAULT_FLAGS = 0;
}
