package app.ui

/** Outcome of one poll tick: keep polling, back off after an error, or stop. */
enum class PollResult { OK, ERROR, DONE }
