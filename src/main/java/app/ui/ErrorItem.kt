/*
 * Builds the message from the state's current value, then lays out a Column with the message text
 * and a retry button; startReplaceGroup and end bracket it all so the composer can match this
 * block on each pass.
 */
package app.ui

import app.vivaplay.mobile.R

/** "err" item of the home column: why the categories did not load, and a button that loads them again. */
class ErrorItem(@JvmField val kind: Int, @JvmField val state: ValueWithRetry) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(itemScope: Any?, composerObj: Any?, changed: Any?) {
        val composer = composerObj as Composer
        composer.startReplaceGroup(-1391466514)
        // Null unless the state holds a LoadError whose result failed; a success result or any
        // other state value leads to the generic connect-retry text.
        val error = (state.value as? LoadError)?.result?.exceptionOrNull()
        // Only Exception subclasses get a session message from SessionManager; an Error or a null
        // falls back to the string resource.
        val message = if (error is Exception) SessionManager.errorMessage(error) else StringLoader.stringResource(R.string.data_err_connect_retry, composer)
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(12f), Alignment3.start, composer, 0),
            androidx.compose.foundation.layout.a.j(ModifierCompanion.INSTANCE, 32f))
        TextKt.text(message, null, Palette.error, Dimens.sp(15f), null, null, 0L, null, 0L, 0, true, 3, 1, null, composer, 0, 0, 0)
        ProgressIndicator.actionButton(StringLoader.stringResource(R.string.login_retry, composer), state.retryPolicy, null, false, false, null, composer, 0, 0)
        // Closes the Column opened by startNode before the group ends; the two calls must stay
        // paired.
        ComposeUi.endNode(composer)
        composer.end(false)
    }
}
