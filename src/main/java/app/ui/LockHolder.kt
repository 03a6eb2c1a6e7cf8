package app.ui

import kotlinx.coroutines.sync.Mutex

/** The one shared lock that [ScopedRunner2] runs its blocks under. */
internal object LockHolder {
    val lock = Mutex()
}
