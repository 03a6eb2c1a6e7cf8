package app.ui

/** Data that is still loading. */
object LoadingState : ResultState()

/** A load that failed; [result] holds the error. */
class LoadError(val result: Result<Any>) : ResultState()
