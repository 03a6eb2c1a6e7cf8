/* Stand-in: the code's name for Kotlin's Ref.BooleanRef, a boolean a lambda can change. */
package app.ui;

public final class BooleanHolder {
    public boolean value;
}
