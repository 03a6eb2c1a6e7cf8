/*
 * Slot operation that casts the cursor's current node to ComposeNodeLifecycleCallback and calls
 * its b method. A node of any other type fails with ClassCastException.
 */
package app.ui

import androidx.compose.runtime.ComposeNodeLifecycleCallback

class LifecycleCallbackNode(intArgs: Int, objectArgs: Int, mask: Int) : SlotOperation(intArgs, objectArgs, mask) {
    companion object {
        val DEFAULT: LifecycleCallbackNode = LifecycleCallbackNode(0, 0, 3)
    }

    override fun execute(target: OperationTarget, cursor: SlotCursor, state: OperationState, links: NodeLinks) {
        val current = cursor.currentNode()
        val callback = current as ComposeNodeLifecycleCallback
        callback.b()
    }
}
