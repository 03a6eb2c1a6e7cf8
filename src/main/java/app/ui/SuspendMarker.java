/*
 * Exposes Kotlin's COROUTINE_SUSPENDED sentinel as a shared static constant.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendMarker {
    public static final CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
}
