/* Stand-in for the message builder the library copies call: the prefix followed by the value. */
package app.ui;

public final class LocaleMapperInitializer {
    private LocaleMapperInitializer() {
    }

    public static String u(long value, String prefix) {
        return prefix + value;
    }
}
