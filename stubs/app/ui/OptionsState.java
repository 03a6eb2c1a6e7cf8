/* Stand-in: PlayerDefaults2's name for Compose's LazyListState (its stand-in TextLayout2 implements it); INIT is the state's Saver. */
package app.ui;

public interface OptionsState extends LazyListState {
    OptionsInit INIT = new OptionsInit();
}
