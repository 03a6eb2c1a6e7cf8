package app.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initializer handed to rememberSaveable for the sports screen's selected sport: a state holding
 * the sport's enum name, null (all sports) at first.
 */
public final class NamedSettings implements Function0 {
    public final int kind;

    public NamedSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
