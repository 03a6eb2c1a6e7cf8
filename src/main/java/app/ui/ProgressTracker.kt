/*
 * Passes a tick's millis to runScoped as a ProgressBlock, only when enabled and scheduler is
 * non-null.
 */
package app.ui

private suspend fun ProgressOwner.trackProgress(
    videoPlayer: LoadState,
    progressReport: Tick,
) {
    val positionMs = progressReport.millis
    if (enabled) {
        val repositoryId = scheduler ?: return
        runScoped(ProgressBlock(videoPlayer, positionMs, repositoryId, this))
    }
}
