/*
 * Stand-in for Compose's DialogProperties (compose-ui window): whether back and an outside press
 * dismiss the dialog, and whether it takes the platform's default width.
 */
package app.ui;

public final class DialogOptions {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    /** The Kotlin default constructor: a set bit in mask keeps that argument's default (true). */
    public DialogOptions(int mask) {
        this(true, true, true);
    }
}
