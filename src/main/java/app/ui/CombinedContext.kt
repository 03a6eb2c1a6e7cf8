/*
 * Implements an immutable CoroutineContext as a linked chain in which each node holds one element
 * and a left context. Lookups walk leftward until an element answers the key or a non-combined
 * tail is reached. Equality compares sizes, then membership, so element order does not matter.
 */
package app.ui

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context made of an [element] added to a [left] context.
 */
class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    private fun contains(contextElement: CoroutineContext.Element): Boolean {
        return get(contextElement.key) == contextElement
    }

    /** True when every element of [combinedContext] is found in this context. */
    private fun containsAll(combinedContext: CombinedContext): Boolean {
        var current = combinedContext
        // Each element of the other chain must be found here; the final non-combined left is cast
        // to an element and checked as well, and any miss gives false.
        while (contains(current.element)) {
            val right = current.left
            if (right is CombinedContext) {
                current = right
            } else {
                return contains(right as CoroutineContext.Element)
            }
        }
        return false
    }

    /** Number of elements in the chain; a combined context holds at least two. */
    private fun size(): Int {
        // Counts this node's element and its left as two, and each further combined node adds one,
        // e.g. a node whose left is a two-element chain gives 3.
        var size = 2
        var next = left
        while (next is CombinedContext) {
            size++
            next = next.left
        }
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // The size check is needed because containsAll only proves this chain's elements are
            // in the other, which would also hold for a larger other chain.
            return other is CombinedContext && other.size() == size() && other.containsAll(this)
        }
        return true
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var combinedContext = this
        while (true) {
            val contextElement = combinedContext.element[key]
            if (contextElement != null) {
                return contextElement
            }
            val coroutineContext = combinedContext.left
            if (coroutineContext !is CombinedContext) {
                return coroutineContext[key]
            }
            combinedContext = coroutineContext
        }
    }

    override fun hashCode(): Int {
        return element.hashCode() + left.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) {
            return left
        }
        val coroutineContextMinusKey = left.minusKey(key)
        // An unchanged left means the key was absent, so the same instance is returned, and a left
        // emptied by the removal collapses to the bare element.
        if (coroutineContextMinusKey === left) {
            return this
        }
        return if (coroutineContextMinusKey === EmptyCoroutineContext) element else CombinedContext(element, coroutineContextMinusKey)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this else super.plus(context)
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // The left side is folded first, so elements are visited from the leftmost to this node's
        // own element.
        return operation(left.fold(initial, operation), element)
    }

    override fun toString(): String {
        return "[" + fold("") { str, contextElement ->
            if (str.isEmpty()) {
                contextElement.toString()
            } else {
                "$str, $contextElement"
            }
        } + "]"
    }
}
