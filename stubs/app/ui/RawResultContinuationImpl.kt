/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a continuation with a completion
 * and a context); its invokeSuspend is named k in the copies and takes the result in its raw form
 * (the value, or the failure that ResultKt.throwOnFailure throws).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class RawResultContinuationImpl(completion: Continuation<Any?>?, context: CoroutineContext?) : ContinuationImpl(completion, context) {
    abstract fun k(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? =
        k(result.getOrElse { kotlin.createFailure(it) })
}
