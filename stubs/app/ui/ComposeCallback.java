/* Stand-in: the code's second name for a settings chip's click (SettingsChoiceAction of the same kind), typed as a ClickAction. */
package app.ui;

public final class ComposeCallback extends ClickAction {
    private final SettingsChoiceAction choice;

    public ComposeCallback(int kind) {
        super(null, kind, null);
        this.choice = new SettingsChoiceAction(kind);
    }

    @Override
    public Object invoke() {
        return choice.invoke();
    }
}
