package app.ui

import java.util.concurrent.CancellationException

internal class LoadChannelStream(
    private val loader: PermitPool,
    private val item: LiveStream,
    private val mapper: XtreamClient,
) {
    suspend fun invoke(): LabeledId {
        // Acquired before the try, so release only runs when a permit was actually taken.
        loader.acquire()
        val id = item.id
        try {
            return try {
                LabeledId(item, mapper.getItems(id, 20))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LabeledId(item, emptyList())
            }
        } finally {
            loader.release()
        }
    }
}
