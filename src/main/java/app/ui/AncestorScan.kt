/*
 * Decides whether a press on the root node should be reported late, then emits a PressEvent built
 * from delayMillis and stores it as the root's current press. It first walks up the node tree one
 * layout level at a time, looking for a KeyedNode whose key equals KeyedContainerNode.KEY and
 * whose container is enabled. If none is found, it climbs the hosting Android views looking for a
 * ViewGroup that delays child pressed state. Either hit makes run wait
 * PressDefaults.tapDelayMillis before emitting; otherwise the event goes out at once.
 */
package app.ui

import android.view.ViewGroup
import kotlinx.coroutines.delay

class AncestorScan(
    private val root: PressableNode,
    private val delayMillis: Long,
    private val pressDelay: InteractionSink
) {
    suspend fun run() {
        val delayedIndicationScope = KeyedContainerNode.KEY
        val node = root.node
        // An unattached node is rejected before any walking, so run then neither waits nor emits
        // anything.
        if (!node.attached) {
            throw IllegalStateException("visitAncestors called on an unattached node")
        }
        // Walk up the node tree looking for an enabled container that delays press indication.
        var found = false
        // The walk starts above the root's own node and at the root's layout tree node; each outer
        // pass scans one level's chain and then moves one level up.
        var currentChild: UiNode? = node.parent
        var parent: LayoutTreeNode? = NodeUtils.layoutTreeNodeOf(root)
        loop@ while (parent != null) {
            // A level is scanned only when its head node's childKindMask has the 0x40000 bit, and
            // within it only nodes whose kindMask has that same bit are explored.
            if ((((parent.nodes.head as UiNode).childKindMask and 0x40000) != 0)) {
                while (currentChild != null) {
                    if ((currentChild.kindMask and 0x40000) != 0) {
                        var interestedChild: UiNode? = currentChild
                        var childQueue: FaList<UiNode>? = null
                        // Depth walk over one matching node and its delegates: when the current
                        // branch ends, the next node comes from NodeUtils.pop on childQueue, and
                        // the inner loop stops when that yields null.
                        while (interestedChild != null) {
                            if (interestedChild is KeyedNode) {
                                val indicationNodeElement = interestedChild as KeyedNode
                                // A matching key whose container is disabled keeps the search
                                // going; the first enabled one sets found, and break@loop then
                                // ends the whole ancestor walk.
                                val shouldContinue = if (delayedIndicationScope == indicationNodeElement.key()) {
                                    found = found || (interestedChild as KeyedContainerNode).enabled
                                    !found
                                } else {
                                    true
                                }
                                if (!shouldContinue) {
                                    break@loop
                                }
                            } else if ((interestedChild.kindMask and 0x40000) != 0 && interestedChild is DelegateHolderNode) {
                                var child = interestedChild.firstDelegate
                                // With exactly one matching delegate it is followed in place and
                                // no queue is made; for example, among delegates A, B and C where
                                // only B matches, the walk continues with B.
                                var matches = 0
                                while (child != null) {
                                    if ((child.kindMask and 0x40000) != 0) {
                                        matches++
                                        if (matches == 1) {
                                            interestedChild = child
                                        } else {
                                            // The queue is made with 16 slots only when a second
                                            // match shows up, and the first match is moved into it
                                            // from interestedChild.
                                            if (childQueue == null) {
                                                childQueue = FaList(arrayOfNulls<UiNode>(16))
                                            }
                                            if (interestedChild != null) {
                                                childQueue.add(interestedChild)
                                                interestedChild = null
                                            }
                                            childQueue.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            interestedChild = NodeUtils.pop(childQueue)
                        }
                    }
                    currentChild = currentChild.parent
                }
            }
            parent = parent.parentNode()
            // On the next level the scan restarts from that layout node's tail and follows parent
            // links back up its chain.
            currentChild = parent?.nodes?.tail as TailNode?
        }

        // The Android view fallback runs only when the node walk found nothing, climbing parents
        // while they are ViewGroups and stopping at the first that asks for delayed pressed state.
        val isIndicationDelayed = if (!found) {
            val androidView = ViewUtils.hostView(root)
            var hasDelayedAncestor = false
            var ancestor = androidView.parent
            while (ancestor != null && ancestor is ViewGroup) {
                if ((ancestor as ViewGroup).shouldDelayChildPressedState()) {
                    hasDelayedAncestor = true
                    break
                }
                ancestor = (ancestor as ViewGroup).parent
            }
            hasDelayedAncestor
        } else {
            true
        }

        if (isIndicationDelayed) {
            delay(PressDefaults.tapDelayMillis)
        }

        // The event is emitted and stored only after any delay, so a coroutine cancelled during
        // the pause emits nothing and leaves currentPress unchanged.
        val newNode = PressEvent(delayMillis)
        pressDelay.emit(newNode)
        root.currentPress = newNode
    }
}
