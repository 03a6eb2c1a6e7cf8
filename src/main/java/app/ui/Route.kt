package app.ui

/** A screen opened over the home tabs; HomeViewModel.backStack holds them, the last one shows. */
sealed interface Route

/** A movie's details. */
data class DetailsRoute(@JvmField val item: Movie) : Route

/** A series' details with its seasons and episodes. */
data class CollectionRoute(@JvmField val item: Series) : Route

/** The live guide of a category ([group]), focused on a channel ([item], empty for none). */
data class LiveRoute(@JvmField val group: String?, @JvmField val item: String) : Route

/** The playlists screen. */
object PlaylistsRoute : Route

/** The settings screen. */
object SettingsRoute : Route

