/*
 * Stand-in for androidx.activity's back-animation callback (not served here): hands the platform's
 * back-gesture events to the four handlers BackCallbackFactory was given.
 */
package app.ui;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * Passes the platform BackEvent straight to the handlers, whereas androidx.activity first wraps it
 * in BackEventCompat.
 */
public final class KeyValue implements OnBackAnimationCallback {
    public final Callback onBackStarted;
    public final Callback onBackProgressed;
    public final ComposeCallback onBackInvoked;
    public final ComposeCallback onBackCancelled;

    public KeyValue(Callback onBackStarted, Callback onBackProgressed, ComposeCallback onBackInvoked, ComposeCallback onBackCancelled) {
        this.onBackStarted = onBackStarted;
        this.onBackProgressed = onBackProgressed;
        this.onBackInvoked = onBackInvoked;
        this.onBackCancelled = onBackCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        onBackStarted.invoke(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onBackProgressed.invoke(backEvent);
    }

    @Override
    public void onBackInvoked() {
        onBackInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onBackCancelled.invoke();
    }
}
