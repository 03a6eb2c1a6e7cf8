package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content of a full-screen column (column scope, composer, changed): back runs the callback; the content, when given, fills the column. */
public final class ColumnContent implements Function3 {
    public final Function0 onBack;
    public final int kind;
    public final Function2 content;

    public ColumnContent(Function0 onBack, int kind, Function2 content) {
        this.onBack = onBack;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposeUi.backHandler(true, onBack, c, 0, 0);
        if (content != null) {
            content.invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
