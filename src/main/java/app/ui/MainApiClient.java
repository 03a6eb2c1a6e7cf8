package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click (kind 1) or long click (kind 2) on a category row: hands the category to the list's callback. */
public final class MainApiClient implements Function0 {
    public final Function1 callback;
    public final Category category;
    public final int kind;

    public MainApiClient(Function1 callback, Category category, int kind) {
        this.callback = callback;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(category);
        return Unit.INSTANCE;
    }
}
