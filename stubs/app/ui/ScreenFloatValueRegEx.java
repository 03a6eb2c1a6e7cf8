/*
 * Stand-in for kotlin.text's ScreenFloatValueRegEx: a check that a text is a number in Java's
 * floating-point syntax (decimal or hexadecimal, NaN, Infinity).
 */
package app.ui;

import java.util.regex.Pattern;

public final class ScreenFloatValueRegEx {
    public static final ScreenFloatValueRegEx a = new ScreenFloatValueRegEx();

    private static final String DIGITS = "(\\p{Digit}+)";
    private static final String HEX = "(\\p{XDigit}+)";
    private static final String EXP = "[eE][+-]?" + DIGITS;
    private static final Pattern FLOAT = Pattern.compile("[\\x00-\\x20]*[+-]?(NaN|Infinity|(("
            + "(" + DIGITS + "(\\.)?(" + DIGITS + "?)(" + EXP + ")?)|"
            + "(\\.(" + DIGITS + ")(" + EXP + ")?)|"
            + "((0[xX]" + HEX + "(\\.)?)|(0[xX]" + HEX + "?(\\.)" + HEX + "))[pP][+-]?" + DIGITS
            + ")[fFdD]?))[\\x00-\\x20]*");

    private ScreenFloatValueRegEx() {
    }

    public boolean c(String text) {
        return FLOAT.matcher(text).matches();
    }
}
