package app.ui

/** The home screen's phase: the splash while the session opens, then the screen itself. */
enum class LoadState { Loading, Ready }
