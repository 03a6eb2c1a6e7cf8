package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in: the code's second name for the empty Modifier (Modifier.Companion); it acts as ModifierCompanion. */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public boolean any(Function1 predicate) {
        return ModifierCompanion.INSTANCE.any(predicate);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return ModifierCompanion.INSTANCE.foldIn(initial, operation);
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return ModifierCompanion.INSTANCE.toString();
    }
}
