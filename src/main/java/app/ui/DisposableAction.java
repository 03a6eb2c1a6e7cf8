package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Ends a DisposableEffect that added a lifecycle observer: removes the observer again. */
public final class DisposableAction implements DisposableEffectResult {
    public final LifecycleOwner host;
    public final int kind;
    public final LifecycleObserver observer;

    public DisposableAction(LifecycleOwner host, int kind, LifecycleObserver observer) {
        this.host = host;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.host.getLifecycle().removeObserver(this.observer);
    }
}
