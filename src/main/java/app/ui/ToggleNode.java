/*
 * An input node that exposes fixed enabled and mutable checked flags through the toggle handler
 * getters and hands each event's property receiver to its callback.
 */
package app.ui;

public final class ToggleNode extends InputNode implements ToggleHandler {
    public boolean checked;
    public final boolean enabled;
    /**
     * Public and not final, so the callback can be replaced after construction, and onEvent uses
     * whichever one is current.
     */
    public Callback handler;

    public ToggleNode(boolean z, boolean z2, Callback callback) {
        this.checked = z;
        this.enabled = z2;
        this.handler = callback;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final void onEvent(PropertyReceiver receiver) {
        this.handler.invoke(receiver);
    }
}
