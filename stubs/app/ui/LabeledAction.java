/* Stand-in for Compose's AccessibilityAction: a label and the action callback. */
package app.ui;

public class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
