/*
 * A two-step continuation. The first call to k runs block with receiver and this object as its
 * continuation. The second call returns the resumed result unchanged, and any later call throws.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Starts the block on the first resume and passes the result through on the second.
class CoroutineStarter(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    private val block: Function2<Any?, Continuation<Any?>?, Any?>,
    private val receiver: Continuation<Any?>?,
) : RawResultContinuationImpl(completion, context) {
    private var label = 0

    override fun k(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                iK.W(result)
                // label is already 1 before block runs, so a later resume takes the pass-through
                // branch.
                return block.invoke(receiver, this)
            }

            1 -> {
                label = 2
                iK.W(result)
                return result
            }

            else -> {
                throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
