/*
 * Stand-in for Compose's Composer.Empty: the value rememberedValue() gives for a slot that holds
 * nothing yet. The other fields are the names the code reads it under.
 */
package app.ui;

public class ComposerEmpty implements EmptyMarker, BridgeProperty {
    public static final ComposerEmpty EMPTY = new ComposerEmpty();
    public static final ComposerEmpty INSTANCE = EMPTY;
    public static final ComposerEmpty a = EMPTY;
    public static final ComposerEmpty empty = EMPTY;
    public static final ComposerEmpty value = EMPTY;

    protected ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
