package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content of a focus-kept chip row: kind 0 shows a series' season numbers and marks the season
 * the counter holds; kind 2 shows sport filters, where the leading null stands for all sports, and
 * marks the sport whose name the selection holds. A click selects the chip's value and the row's
 * controller keeps the clicked index for focus.
 */
public final class ChipRowItemContent implements Function4 {
    public final List items;
    public final RowController navigator;
    public final Object selection;
    public final int kind;

    public ChipRowItemContent(List items, RowController navigator, Object selection, int kind) {
        this.items = items;
        this.navigator = navigator;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int i = ((Number) index).intValue();
        Object item = this.items.get(i);
        Object selection = this.selection;
        String label;
        boolean selected;
        if (this.kind == 0) {
            label = String.valueOf(item);
            selected = ((MutableIntState) selection).getIntValue() == ((Number) item).intValue();
        } else {
            SportType sport = (SportType) item;
            label = ComposeUpdater2.sportLabel(sport, composer);
            selected = Intrinsics.areEqual(((MutableState) selection).getValue(), sport != null ? sport.name() : null);
        }
        composer.startReplaceGroup(-1091073710);
        boolean invalid = composer.changedInstance(item) | composer.changed(selection);
        Object onClick = composer.rememberedValue();
        if (invalid || onClick == ComposerEmpty.EMPTY) {
            RowController navigator = this.navigator;
            Function0 select = this.kind == 0
                    ? () -> {
                        ((MutableIntState) selection).setIntValue(((Number) item).intValue());
                        return Unit.INSTANCE;
                    }
                    : new SportTypeSelector((SportType) item, 15, (MutableState) selection);
            onClick = (Function0) () -> {
                navigator.focusedIndex = i;
                return select.invoke();
            };
            composer.updateRememberedValue(onClick);
        }
        composer.end(false);
        ComposeUpdater2.SportFilterChip(label, selected, (Function0) onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
