package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/** Home effect started once: counts each change of the selected tab after the first. */
class TabChangeEffect(private val vm: HomeViewModel, private val changes: MutableIntState, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { vm.selectedTab }.drop(1).collect { changes.intValue += 1 }
    }
}
