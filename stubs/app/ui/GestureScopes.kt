/*
 * Stand-in for the suspend helpers of Compose's tap and press detection (compose-foundation
 * TapGestureDetector): a press session reads the pointer scope posted to for a scope holder, and
 * the session's steps are announced on [sessionAnnouncements]. Compose is not rebuilt: the host
 * sends no pointer input of its own.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** Each step of a press session: "session", "end" or "result", with the session's key. */
val sessionAnnouncements = MutableSharedFlow<Pair<String, Any?>>(extraBufferCapacity = 64)

/** The press callback that does nothing; a session skips forwarding for it. */
val noAction: ComposeLambda = object : ComposeLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}

/** Runs [block] in a child coroutine scope and returns once it and its children are done. */
suspend fun runScoped(block: (CoroutineScope) -> Any?) {
    coroutineScope { block(this) }
}

/** Runs [loop] for the gestures of [scope]. */
suspend fun awaitEachInput(scope: InputScope, loop: GestureLoop) {
    LayoutModifierHelper.eachGesture(scope, loop)
}

suspend fun announceSession(key: Any?) = sessionAnnouncements.emit("session" to key)

suspend fun announceEnd(key: Any?) = sessionAnnouncements.emit("end" to key)

suspend fun announceResult(key: Any?) = sessionAnnouncements.emit("result" to key)

/** Waits for the first press posted for [holder]. */
fun openSession(holder: ScopeHolder): PointerChange = PointerScope.of(holder).awaitFirstPress()

/** Hands the press to [onPress] with the session's key. */
fun forwardSession(onPress: ComposeLambda, key: Any?, session: PointerChange) {
    onPress.invoke(session, key, 0)
}

/** Waits until every pointer is up: the change that lifted the last one, or null when a change was consumed first. */
fun awaitSessionEnd(holder: ScopeHolder, pass: PointerPass): PointerChange? {
    val scope = PointerScope.of(holder)
    while (true) {
        val event = scope.awaitEvent(pass)
        if (event.changes.any { it.isConsumed }) return null
        if (!event.hasPressedPointer()) return event.changes.firstOrNull()
    }
}

/** Marks the change as used, so later handlers leave it. */
fun PointerChange.touch() = consume()

/** The time of the change, in uptime milliseconds. */
val PointerChange.value: Long get() = uptimeMillis

/** Calls a one-argument lambda object. */
fun LambdaBase.invoke(arg: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return (this as Function1<Any?, Any?>).invoke(arg)
}

/** Hands a value to a one-argument callback. */
fun Callback.accept(value: Any?) {
    invoke(value)
}
