package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function0;

/** Ends a DisposableEffect by running the cleanup it was given. */
public final class ListenerDisposable implements DisposableEffectResult {
    public final int kind;
    public final Function0 onDispose;

    public ListenerDisposable(int kind, Function0 onDispose) {
        this.kind = kind;
        this.onDispose = onDispose;
    }

    @Override
    public void dispose() {
        this.onDispose.invoke();
    }
}
