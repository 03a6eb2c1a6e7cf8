package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

/** Loads a movie's details (get_vod_info) into [state]: ListResult with the details, or LoadError. */
suspend fun loadMovieInfo(movie: Movie, state: MutableState<ResultState>) {
    val client = SessionManager.currentSession ?: return
    state.value = try {
        ListResult(client.fetchVodInfo(movie))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadError(Result.failure(e))
    }
}

/** Loads a series' seasons and episodes (get_series_info) into [state]: ListResult with the details, or LoadError. */
suspend fun loadSeriesInfo(series: Series, state: MutableState<ResultState>) {
    val client = SessionManager.currentSession ?: return
    state.value = try {
        ListResult(client.fetchSeriesInfo(series))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadError(Result.failure(e))
    }
}
