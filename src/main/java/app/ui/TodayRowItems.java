/*
 * Serves two roles for the today row. As Function1 it is the LazyRow content that registers one
 * item per event, and as Function4 it composes the item at a given index. The per-item part keeps
 * its click lambda in the composer, so the lambda is rebuilt only when the event or the context
 * changes.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The home screen's "live today" row: builds one item per event and draws each as an event card
 * timed against nowSeconds; a click plays the event's channel.
 */
public final class TodayRowItems implements Function1, Function4 {
    public final List items;
    public final long nowSeconds;
    public final Context context;
    public final int kind;

    public TodayRowItems(List items, long nowSeconds, Context context, int kind) {
        this.items = items;
        this.nowSeconds = nowSeconds;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyRowScope) scope).items(this.items.size(), null, null, new ComposableLambda(1525036012, new ComposableListLambda(this.kind, this.nowSeconds, this.context, this.items), true));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // Each list element must be a LiveEvent, and the index arrives boxed as a Number.
        LiveEvent event = (LiveEvent) this.items.get(((Number) index).intValue());
        composer.startReplaceGroup(1525036013);
        // The non-short-circuit or checks both instances, and records both, on every pass.
        boolean invalid = composer.changedInstance(event) | composer.changedInstance(this.context);
        Object onClick = composer.rememberedValue();
        if (invalid || onClick == ComposerEmpty.EMPTY) {
            Context context = this.context;
            onClick = (Function0) () -> {
                PlaybackLauncher.INSTANCE.playLiveChannel(context, event.stream);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        composer.end(false);
        ProgramGuideUi.EventCard(event, this.nowSeconds, (Function0) onClick, ModifierCompanion.INSTANCE, 340, composer, 0);
        return Unit.INSTANCE;
    }
}
