/*
 * Binds a Poller to the screen's lifecycle inside a Compose DisposableEffect. The poller runs
 * while the owner is resumed and stops on pause. When the effect leaves the composition, the
 * observer is removed and the poller is shut down. With no owner, the poller starts at once and
 * runs until disposal.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * The playlist edit screen's lifecycle effect: the device poller runs while the screen is resumed
 * and stops when it pauses or leaves.
 */
public final class LifecycleHook implements Function1 {
    public final Poller poller;
    public final int kind;
    public final LifecycleOwner owner;

    public LifecycleHook(Poller poller, int kind, LifecycleOwner owner) {
        this.poller = poller;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope) {
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                poller.start(true);
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                poller.stop();
            }
        };
        Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
        if (lifecycle != null) {
            lifecycle.addObserver(observer);
            // The observer only reacts to later ON_RESUME events, so an owner that is already
            // resumed starts the poller here.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                poller.start(true);
            }
        } else {
            // With no lifecycle to follow, polling starts immediately and only disposal stops it.
            poller.start(true);
        }
        return (DisposableEffectResult) () -> {
            if (lifecycle != null) {
                lifecycle.removeObserver(observer);
            }
            // Unlike a pause, which only calls stop, disposal also marks the poller as stopped
            // before stopping it.
            poller.setStopped(true);
            poller.stop();
        };
    }
}
