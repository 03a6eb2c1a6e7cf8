/*
 * Stand-in for the suspend lambda of a Compose gesture detector (compose-foundation): it keeps its
 * parts. The detection itself is not rebuilt; the host sends no pointer input.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class GestureLoop {
    public final Object[] parts;

    public GestureLoop(Object state, TouchConfig touchConfig, StateObserver observer, Continuation<?> continuation) {
        this.parts = new Object[] {state, touchConfig, observer};
    }

    public GestureLoop(CoroutineScope scope, GestureHandler handler, GestureCallback callback, Object extra,
            Function1<Object, Object> onTap, PressScope pressScope, Continuation<?> continuation) {
        this.parts = new Object[] {scope, handler, callback, extra, onTap, pressScope};
    }
}
