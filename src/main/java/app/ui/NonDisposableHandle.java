/*
 * Shared no-op handle: it reports no parent job, refuses cancellation by returning false, ignores
 * dispose, and prints its own name.
 */
package app.ui;

import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, JobHandle {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public Job getParent() {
        return null;
    }

    @Override
    public boolean tryCancel(Throwable cause) {
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
