/*
 * Loads a ResolveResult on Dispatchers.IO, stores it, then writes a label and clears the resolving
 * flag on the caller's context; a missing url yields resolvingText, a failure resolveErrorText.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLabelJob(
    private val context: Context,
    private val resolvingText: String,
    private val resolveErrorText: String,
    private val setCurrentResult: MutableState<ResolveResult?>,
    private val setLabel: MutableState<String>,
    private val setResolving: MutableState<Boolean>
) {
    suspend fun run() {
        val label = try {
            val result = withContext(Dispatchers.IO) { Resolver.load(context.applicationContext) }
            setCurrentResult.value = result
            if (result.url == null) resolvingText else ""
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the job before the label and resolving flag are
            // written.
            throw e
        } catch (e: Exception) {
            resolveErrorText
        }
        setLabel.value = label
        setResolving.value = false
    }
}
