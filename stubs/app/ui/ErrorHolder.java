/* Stand-in for the slot (a kotlin Ref.ObjectRef) holding a scroll animation's previous animation state. */
package app.ui;

public final class ErrorHolder {
    public Object value;
}
