/* Stand-in: the code's second name for the continue-watching shelf's items (ShelfContentBuilder of the same kind). */
package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContinueWatchingAction implements Function1 {
    private final ShelfContentBuilder builder;

    public ContinueWatchingAction(List items, Context context, int kind) {
        this.builder = new ShelfContentBuilder(items, context, kind);
    }

    @Override
    public Object invoke(Object scope) {
        return builder.invoke(scope);
    }
}
