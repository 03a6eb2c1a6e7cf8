package app.ui

/** An Xtream server's refusal (bad login, expired or disabled account, access denied), shown as is. */
class ApiException(message: String) : ServiceException(message)
