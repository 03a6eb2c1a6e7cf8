package app.ui

/** The "because you watched" row loaded last, and the history key it was loaded for. */
object LastWatchRow {
    @JvmField @Volatile var pathId: String? = null
    @JvmField @Volatile var row: BecauseRow? = null
}
