package app.ui

import java.io.IOException

/** The device panel answered with HTTP status [code]; the message is the body it sent. */
class HttpException(val code: Int, message: String) : IOException(message)
