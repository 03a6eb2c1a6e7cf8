package app.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

/**
 * Renders a single selected filter chip, labelled from a string resource, whose action uses the
 * items, the time and the context.
 */
public final class FavoritesItemContent implements ComposeLambda {
    public final int index;
    public final List items;
    public final long timeMillis;
    public final Context context;

    public FavoritesItemContent(int i, long j, Context context, List list) {
        this.index = i;
        this.items = list;
        this.timeMillis = j;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowRange rowRange = (RowRange) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowRange, "$this$item");
        // Skips only when the composer reports the arguments unchanged and skipping is allowed.
        if ((intValue & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String loadString = StringLoader.loadString(this.index, composer);
            composer.startGroup(1367709366);
            List list = this.items;
            // The action is rebuilt when the list instance, the time or the context changes;
            // non-short-circuit ORs keep all three checks running.
            boolean changed = composer.changedInstance(list) | composer.changed(this.timeMillis);
            Context context2 = this.context;
            boolean changed2 = changed | composer.changedInstance(context2);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new FavoritesItemAction(list, this.timeMillis, context2, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Callback callback = (Callback) rememberedValue;
            composer.endGroup(false);
            // The chip is always shown selected; the trailing integers are passed through
            // unchanged.
            Dimens.filterChip(loadString, true, callback, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
