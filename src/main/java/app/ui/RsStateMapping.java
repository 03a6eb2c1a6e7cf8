/*
 * At class load, maps RunState ordinals to switch case numbers: ordinal 4 to 1, 3 to 2, 2 to 3, 5
 * to 4 and 1 to 5; every other ordinal stays 0.
 */
package app.ui;

// Switch lookup table for RunState ordinals
public abstract class RsStateMapping {
    public static final int[] $SwitchMap$app$ui$RunState;

    static {
        // Sized to the enum's constant count, so unmapped ordinals read 0.
        int[] map = new int[RunState.values().length];
        // Each store is guarded so that a NoSuchFieldError leaves that slot at 0 instead of
        // failing class initialisation.
        try {
            RunState state = RunState.Waiting;
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RunState state = RunState.Waiting;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RunState state = RunState.Waiting;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RunState state = RunState.Waiting;
            map[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RunState state = RunState.Waiting;
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$RunState = map;
    }
}
