package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

/**
 * Renders one sports section: its title from a string resource above a row of the items' event
 * cards, timed against the time and played through the context.
 */
public final class FavoritesItemContent implements Function3 {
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
            String loadString = StringLoader.getString(this.index, composer);
            composer.startGroup(1367709366);
            List list = this.items;
            // The row content is rebuilt when the list instance, the time or the context changes;
            // non-short-circuit ORs keep all three checks running.
            boolean changed = composer.changedInstance(list) | composer.changed(this.timeMillis);
            Context context2 = this.context;
            boolean changed2 = changed | composer.changedInstance(context2);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new TodayRowItems(list, this.timeMillis, context2, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 callback = (Function1) rememberedValue;
            composer.endGroup(false);
            // The title is always shown; the trailing integers are passed through unchanged.
            Dimens.g(loadString, true, callback, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
