/* Stand-in for a part of kotlin.text's StringsKt facade that StringNumbersKt extends; it holds nothing. */
package app.ui;

public abstract class StringsKtFacadePart {
}
