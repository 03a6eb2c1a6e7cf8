/*
 * Builds DEFAULT_CONFIG once at class load by passing g60.s to g60.l first.
 */
package app.ui;

public abstract class ConfigHolder {
    public static final g60 DEFAULT_CONFIG;

    static {
        g60 config = g60.s;
        g60.l(3, config);
        DEFAULT_CONFIG = config;
    }
}
