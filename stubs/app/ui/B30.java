/* Stand-in for kotlin's Ref.IntRef as the code names it: a mutable int shared with a lambda. */
package app.ui;

public final class B30 {
    public int k;
}
