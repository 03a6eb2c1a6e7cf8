/*
 * Stand-ins for the Compose runtime internals that the recompose scope copy (ReadObserverHandle)
 * names: the set of reads a scope made, its anchor in the slot table, and derived-state records.
 * ComposeHost re-runs the whole root composable, so scopes track no reads of their own.
 */
package app.ui

import androidx.compose.runtime.SnapshotMutationPolicy

/** The state objects a scope read in its last run. */
class ObservedReadSet

/** The scope's place in the composition: active while its group is still composed. */
class ChangeRecord(@JvmField var active: Boolean = true) {
    fun getIsActive(): Boolean = active
}

/** A derived state as a scope sees it: its policy and its current record. */
interface DerivedStateNode {
    val policy: SnapshotMutationPolicy<Any?>?

    fun currentRecord(): Record

    class Record(@JvmField val result: Any?)
}

/** The values of derived states that a scope read, by state. */
class DerivedStateValues {
    private val values = HashMap<DerivedStateNode, Any?>()

    operator fun get(state: DerivedStateNode): Any? = values[state]
}
