package app.ui;

import kotlin.jvm.functions.Function1;

/** An action a button offers: its label and what pressing it does with the context. */
public final class ActionTarget {
    public final String label;
    public final Function1 action;

    public ActionTarget(String label, Function1 action) {
        this.label = label;
        this.action = action;
    }
}
