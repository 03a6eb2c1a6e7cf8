/*
 * Adapts a Function1 into a LifecycleEventObserver: each event from the observed owner is passed
 * to the callback as its only argument, and the source owner is not passed on.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** Hands each lifecycle event of the owner it observes to a callback. */
public final class LifecycleObserverImpl implements LifecycleEventObserver {
    public final int kind;
    public final Function1 callback;

    public LifecycleObserverImpl(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.callback.invoke(event);
    }
}
