package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * What choosing the already selected rail tab does: the screen sets a pending action (such as going
 * back to its top); a reselect runs it once.
 */
public final class TabReselectHandler {
    public Function0 pending;

    /** Runs and clears the pending action; false when there was none. */
    public boolean consume() {
        Function0 action = this.pending;
        this.pending = null;
        if (action == null) {
            return false;
        }
        action.invoke();
        return true;
    }
}
