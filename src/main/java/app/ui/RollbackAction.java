package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "go back to version" button (kind 2): hands the chosen version to the update page's state. */
public final class RollbackAction implements Function0 {
    public final VersionInfo version;
    public final ValueSetter target;
    public final int kind;

    public RollbackAction(VersionInfo version, ValueSetter target, int kind) {
        this.version = version;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.setValue(version);
        return Unit.INSTANCE;
    }
}
