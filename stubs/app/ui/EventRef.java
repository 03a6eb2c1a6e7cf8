/* Stand-in for the shared slot (a kotlin Ref.ObjectRef) that a drag session's callbacks pass the current event through. */
package app.ui;

public final class EventRef {
    public Object value;
}
