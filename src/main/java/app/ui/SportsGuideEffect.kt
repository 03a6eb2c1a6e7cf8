package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The sports screen's load: with a signed-in user, loads the channels that carry sports events
 * (cached for 20 minutes by TitleClassifier) into [state]; a failed load gives an empty list.
 */
class SportsGuideEffect(
    private val username: String?,
    private val state: MutableState<List<Pair<LiveStream, List<EpgItem>>>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (username == null) return
        state.value = TitleClassifier.loadCategories()
    }
}
