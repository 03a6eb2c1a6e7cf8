/*
 * Stand-in: the library copies' short name for kotlin.text's ScreenFloatValueRegEx: a check that a
 * text is a number in Java's floating-point syntax (decimal or hexadecimal, NaN, Infinity).
 */
package app.ui;

import java.util.regex.Pattern;

public final class k70 {
    public static final k70 a = new k70();

    private static final String DIGITS = "(\\p{Digit}+)";
    private static final String HEX = "(\\p{XDigit}+)";
    private static final String EXP = "[eE][+-]?" + DIGITS;
    private static final Pattern FLOAT = Pattern.compile("[\\x00-\\x20]*[+-]?(NaN|Infinity|(("
            + "(" + DIGITS + "(\\.)?(" + DIGITS + "?)(" + EXP + ")?)|"
            + "(\\.(" + DIGITS + ")(" + EXP + ")?)|"
            + "((0[xX]" + HEX + "(\\.)?)|(0[xX]" + HEX + "?(\\.)" + HEX + "))[pP][+-]?" + DIGITS
            + ")[fFdD]?))[\\x00-\\x20]*");

    private k70() {
    }

    public boolean c(String text) {
        return FLOAT.matcher(text).matches();
    }
}
