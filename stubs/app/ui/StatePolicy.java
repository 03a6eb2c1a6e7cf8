/* Stand-in: the code's name for the structural equality policy of a mutable state made through StateFlowFactory (SessionManager.strategyTwelve). */
package app.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StatePolicy {
    public static final StatePolicy STRUCTURAL = new StatePolicy();

    public final SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();

    private StatePolicy() {
    }
}
