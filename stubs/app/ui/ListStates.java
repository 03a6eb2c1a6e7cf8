/* Stand-in for Compose's rememberLazyListState / rememberScrollState (compose-foundation). */
package app.ui;

public final class ListStates {
    private ListStates() {
    }

    /** rememberLazyListState(initialIndex): bit 1 of defaults means the index was omitted. */
    public static TextLayout2 remember(int initialIndex, Composer composer, int defaults) {
        composer.startReplaceGroup(1470655220);
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            state = new TextLayout2((defaults & 1) != 0 ? 0 : initialIndex, 0);
            composer.updateRememberedValue(state);
        }
        composer.end(false);
        return (TextLayout2) state;
    }
}
