/*
 * Converts a string to a Double or a Float, giving null when the text fails the format check or
 * parsing throws NumberFormatException.
 */
package app.ui;

import app.ui.StringsKtFacadePart;
import app.ui.ScreenFloatValueRegEx;

public abstract class StringNumbersKt extends StringsKtFacadePart {
    public static final Double toDoubleOrNull(String str) {
        try {
            // only text in a valid number format is parsed
            if (ScreenFloatValueRegEx.a.c(str)) {
                return Double.parseDouble(str);
            }
            return null;
        }
        catch (NumberFormatException numberFormatException) {
            return null;
        }
    }

    public static final Float toFloatOrNull(String str) {
        try {
            if (ScreenFloatValueRegEx.a.c(str)) {
                return Float.parseFloat(str);
            }
            return null;
        }
        catch (NumberFormatException numberFormatException) {
            return null;
        }
    }
}
