package app.ui

import kotlinx.coroutines.CoroutineScope

/** Home effect keyed on the auth message: a message means the session was refused, so the login screen opens with it. */
class LoginRedirectEffect(private val message: String?, private val onNeedLogin: (String) -> Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (message != null) onNeedLogin(message)
    }
}
