/*
 * Stand-in for Compose's Composer.Empty: the value rememberedValue() gives for a slot that holds
 * nothing yet. The other fields are the names the code reads it under.
 */
package app.ui;

public final class ComposerEmpty implements EmptyMarker {
    public static final ComposerEmpty EMPTY = new ComposerEmpty();
    public static final ComposerEmpty INSTANCE = EMPTY;
    public static final ComposerEmpty a = EMPTY;
    public static final ComposerEmpty empty = EMPTY;
    public static final ComposerEmpty value = EMPTY;

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
