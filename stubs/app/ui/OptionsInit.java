/*
 * Stand-in for Compose's LazyListState.Saver as PlayerDefaults2 hands it to rememberSaveable: this
 * host restores no saved instance state (see Saveables), so nothing calls it and it holds nothing.
 */
package app.ui;

public final class OptionsInit {
}
