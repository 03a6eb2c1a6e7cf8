/* Stand-in for the string-building helper the library copies call: appends two parts and returns the text. */
package app.ui;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
