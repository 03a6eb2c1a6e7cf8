/*
 * Stand-in for the remembered controller the app's rows attach to their lazy list state (focus
 * restoring and bring-into-view of a TV row, compose-foundation): it keeps the list state it was
 * made for and, through its modifier, is found on the row's node. Nothing scrolls.
 */
package app.ui;

public final class RowController {
    public final TextLayout2 state;
    public int focusedIndex = -1;

    public RowController(TextLayout2 state) {
        this.state = state;
    }

    /** Remembered per call site; a new list state gives a new controller. */
    public static RowController remember(TextLayout2 state, int unused, Object[] keys, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1346207215);
        boolean invalid = composer.changed(state) | composer.changedAll(keys);
        Object controller = composer.rememberedValue();
        if (invalid || controller == ComposerEmpty.EMPTY) {
            controller = new RowController(state);
            composer.updateRememberedValue(controller);
        }
        composer.end(false);
        return (RowController) controller;
    }

    /** The modifier that attaches the controller to a lazy row. */
    public static Modifier modifier(Modifier modifier, RowController controller) {
        return ModifierElement.with(modifier, "rowController", controller);
    }
}
