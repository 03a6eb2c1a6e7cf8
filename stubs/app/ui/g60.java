/*
 * Stand-in for the config type (an obfuscated name) that a library copy's ConfigHolder sets up
 * once: its shared default s, and l, which gives a config its mode number.
 */
package app.ui;

public final class g60 {
    public static final g60 s = new g60();

    public int mode;

    public static void l(int mode, g60 config) {
        config.mode = mode;
    }
}
