package app.ui

/** The server answered and refused the request; the message says why and is shown as it is. */
open class ServiceException(message: String) : Exception(message)
