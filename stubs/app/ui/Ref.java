/* Stand-in for the counter (a kotlin Ref.IntRef) of a scroll animation's loops. */
package app.ui;

public final class Ref {
    public int count;
}
