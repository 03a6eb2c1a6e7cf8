/* Stand-in: a key naming one entry of a keyed group (a coroutine context key, or a track group's entry at an index). */
package app.ui;

public class ContextKey {
    public final ContextKey parent;
    public final int index;

    public ContextKey() {
        this(null, 0);
    }

    public ContextKey(ContextKey parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    private kotlinx.coroutines.CoroutineScope scope;

    /** As Compose's Modifier.Node: its coroutineScope (h0), made on first use on the main dispatcher. */
    public kotlinx.coroutines.CoroutineScope h0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    /** As Compose's Modifier.Node: shouldAutoInvalidate (i0). */
    public boolean i0() {
        return true;
    }

    /** As Compose's Modifier.Node: onAttach (l0); nothing attaches nodes here. */
    public void l0() {
    }
}
