package app.ui;

import kotlinx.coroutines.CoroutineScope;

/** Keeps a composition's coroutine scope in a remembered slot. */
public final class ScopeHolder {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
