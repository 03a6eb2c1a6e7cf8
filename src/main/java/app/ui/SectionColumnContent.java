package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of a sports section's lazy row: hands the row's scope and its controller to the
 * section's item builder.
 */
public final class SectionColumnContent implements Function1 {
    public final Function2 content;
    public final RowController controller;
    public final int kind;

    public SectionColumnContent(Function2 content, RowController controller, int kind) {
        this.content = content;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        content.invoke(scope, controller);
        return Unit.INSTANCE;
    }
}
