/*
 * Compose calls this once per visible index of the row. Each call reads that index's event, reuses
 * or makes a remembered click handler, and draws an event card. The click handler is the one place
 * that writes shared state: it sets the row controller's focusedIndex before it opens the event's
 * channel.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the "live today" row: one event card per event, timed against nowSeconds; a
 * click opens the live guide on the event's channel.
 */
public final class LazyItemContent implements Function4 {
    public final List items;
    public final RowController navigator;
    public final HomeViewModel viewModel;
    public final long nowSeconds;
    public final Context context;

    public LazyItemContent(List items, RowController navigator, HomeViewModel viewModel, long nowSeconds, Context context) {
        this.items = items;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.nowSeconds = nowSeconds;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int i = ((Number) index).intValue();
        LiveEvent event = (LiveEvent) this.items.get(i);
        // The replace group brackets the remembered value so its slot lines up across
        // compositions. It must close with end(false) before the card is drawn.
        composer.startReplaceGroup(-1655009117);
        // The non-short-circuit | runs both change checks every time. Compose expects each check
        // to read its slot, and || would skip the viewModel check whenever the event changed.
        boolean invalid = composer.changedInstance(event) | composer.changedInstance(this.viewModel);
        Object onClick = composer.rememberedValue();
        // A new handler is made only on first composition (EMPTY) or when the event or view model
        // instance changed. Otherwise the stored handler is reused.
        if (invalid || onClick == ComposerEmpty.EMPTY) {
            LiveStream stream = event.stream;
            // The task takes the stream's ids once, when the handler is made, not at click time.
            MultiTask open = new MultiTask(this.viewModel, stream.streamId, stream.categoryId, 3);
            RowController navigator = this.navigator;
            onClick = (Function0) () -> {
                // The clicked card's index is stored before the guide opens, so the controller
                // holds that index when the task runs.
                navigator.focusedIndex = i;
                return open.invoke();
            };
            composer.updateRememberedValue(onClick);
        }
        composer.end(false);
        ProgramGuideUi.EventCard(event, this.nowSeconds, (Function0) onClick, ModifierCompanion.INSTANCE, 340, composer, 0);
        return Unit.INSTANCE;
    }
}
