/* Stand-in for the lock a suspended MeasureHost.runLocked holds (a compose-foundation MutatorMutex). */
package app.ui;

import androidx.compose.foundation.MutatorMutex;

public final class LockHandle {
    public final MutatorMutex mutex;

    public LockHandle(MutatorMutex mutex) {
        this.mutex = mutex;
    }
}
