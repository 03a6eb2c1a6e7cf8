/*
 * Defines NO_INDEX as zero and creates a ConstantsHolder once when the class loads.
 */
package app.ui;

public abstract class PlayerDefaults {
    public static final int NO_INDEX;

    static {
        NO_INDEX = 0;
        new ConstantsHolder(0);
    }
}
