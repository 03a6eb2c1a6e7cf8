/*
 * Stand-in for Compose's RecomposeScopeOwner: what a restart scope (ReadObserverHandle) reports
 * to when state it read has changed. The Composer is the owner.
 */
package app.ui;

public abstract class ScopeOwner {
    public boolean hasReleasedScopes;

    public abstract int invalidate(ReadObserverHandle scope, Object instance);

    /** Disposes the owner when its scope ends (the Composer forgets its remembered values). */
    abstract void dispose();
}
