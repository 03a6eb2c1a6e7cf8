/*
 * Links one observed scope to its ScopeOwner and keeps its flags, read set, change record and
 * observer block. evaluate asks the owner to invalidate this handle, and dispose detaches the
 * owner after marking it as having released scopes.
 */
package app.ui

import androidx.compose.runtime.structuralEqualityPolicy

class ReadObserverHandle(var owner: ScopeOwner?) {
    var flags: Int = 0
    var readSet: ObservedReadSet? = null
    var changeRecord: ChangeRecord? = null
    var observer: DerivedStateValues? = null
    @JvmField var observerBlock: Function2<Any?, Any?, Any?>? = null
    var count: Int = 0

    val isActive: Boolean
        get() = owner != null && changeRecord?.getIsActive() == true

    /**
     * Returns the owner's invalidate result when it is nonzero; a missing owner or a zero result
     * both give 1.
     */
    fun evaluate(owner: Any?): Int {
        val scopeOwner = this.owner
        if (scopeOwner != null) {
            val flags = scopeOwner.invalidate(this, owner)
            if (flags != 0) return flags
        }
        return 1
    }

    fun dispose() {
        // The owner is flagged before the reference is cleared, and isActive reads false from then
        // on.
        val scopeOwner = owner
        if (scopeOwner != null) scopeOwner.hasReleasedScopes = true
        owner = null
        readSet = null
        observer = null
    }

    /**
     * Sets or clears only bit 0x20, leaving every other flag bit unchanged.
     */
    fun setPendingFlag(flag: Boolean) {
        if (flag) {
            flags = flags or 0x20
        } else {
            flags = flags and 0x20.inv()
        }
    }

    fun setBlock(block: Function2<Any?, Any?, Any?>) {
        observerBlock = block
    }

    companion object {
        /**
         * True when the state's current result is not equivalent to the value held for it in
         * values.
         */
        fun hasChanged(state: DerivedStateNode, values: DerivedStateValues): Boolean {
            // A state without its own policy is compared by structural equality.
            val owner = state.policy ?: structuralEqualityPolicy()
            return !owner.equivalent(state.currentRecord().result, values.get(state))
        }
    }
}
