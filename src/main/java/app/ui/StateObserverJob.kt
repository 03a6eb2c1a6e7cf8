package app.ui

/** Runs the gesture loop on [scope] for [state], reporting to [observer]. */
suspend fun stateObserverJob(scope: InputScope, state: PlayerState, observer: StateObserver) {
    // Touch thresholds come from the layout node's settings at start.
    val touchConfig = TouchConfig(scope.layoutNode().settings)
    LayoutModifierHelper.eachGesture(scope, GestureLoop(state, touchConfig, observer, null))
}
