package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LazyRow content of a home shelf: hands the row's scope and its focus controller to the shelf's content. */
public final class ShelfScrollAction implements Function1 {
    public final Function2 content;
    public final RowController rowFocus;
    public final int kind;

    public ShelfScrollAction(Function2 content, RowController rowFocus, int kind) {
        this.content = content;
        this.rowFocus = rowFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return content.invoke(scope, rowFocus);
    }
}
