/*
 * Hands the scope to LayoutModifierHelper.repeatGestures with a SelectableListLoader built for
 * owner.
 */
package app.ui

class FlowCollectJob(private val owner: SelectableList) {
    suspend fun run(scope: InputScope) {
        LayoutModifierHelper.repeatGestures(scope, SelectableListLoader(owner, null))
    }
}
