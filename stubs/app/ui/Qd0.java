/* Stand-in: the library copies' short name for a kotlin.text facade part that StringNumbersKt extends; it holds nothing. */
package app.ui;

public abstract class Qd0 {
}
