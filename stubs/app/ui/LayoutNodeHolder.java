/* Stand-in for Kotlin's Ref.LongRef: a mutable packed long a lambda writes its result into. */
package app.ui;

public final class LayoutNodeHolder {
    public long value;
}
