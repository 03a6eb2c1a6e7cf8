/*
 * Lazy-list item content that draws one live row. Kind 0 shows the today row, titled from
 * ui_live_today_row, and any other kind shows the recent row, titled from mob_recent_live. Each
 * branch caches a row builder in the composition, keyed on the items list and the context (and,
 * for kind 0, the current second). It then hands the title and the builder to Dimens.g.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.vivaplay.mobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowItemContent implements Function3 {
    public final Context context;
    public final List items;
    public final int kind;

    public RowItemContent(List items, Context context, int kind) {
        this.kind = kind;
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                RowRange rowRange = (RowRange) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowRange, "$this$item");
                // When flags & 17 equals 16 and composer.C() returns true, only composer.Q() runs.
                // For example, flags 16 can take that path, while flags 17 or 0 always compose.
                if ((flags & 17) != 16 || !composer.C()) {
                    // Whole seconds since the epoch are part of the cache key, so the today
                    // builder is rebuilt whenever a recomposition lands in a new second.
                    long nowSeconds = System.currentTimeMillis() / 1000;
                    String title = StringLoader.Y(R.string.ui_live_today_row, composer);
                    composer.W(-502070980);
                    List list = this.items;
                    boolean changed = composer.h(list) | composer.e(nowSeconds);
                    Context context = this.context;
                    boolean anyChanged = changed | composer.h(context);
                    Object remembered = composer.M();
                    // The builder is replaced when any key check returns true, or when nothing is
                    // cached yet, which shows as ComposerEmpty.a.
                    if (anyChanged || remembered == ComposerEmpty.a) {
                        remembered = new TodayRowItems(list, nowSeconds, context, 0);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    Dimens.g(title, true, (Function1) remembered, composer, 48, 0);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            default: {
                RowRange rowRange = (RowRange) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowRange, "$this$item");
                if ((flags & 17) != 16 || !composer.C()) {
                    String title = StringLoader.Y(R.string.mob_recent_live, composer);
                    composer.W(-502000075);
                    List list = this.items;
                    // Unlike the today branch, this builder is keyed only on the list and the
                    // context, not on the clock.
                    boolean changed = composer.h(list);
                    Context context = this.context;
                    boolean anyChanged = changed | composer.h(context);
                    Object remembered = composer.M();
                    if (anyChanged || remembered == ComposerEmpty.a) {
                        remembered = new ShelfContentBuilder(list, context, 0);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    Dimens.g(title, true, (Function1) remembered, composer, 48, 0);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
