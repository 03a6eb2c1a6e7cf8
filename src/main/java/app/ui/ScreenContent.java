/*
 * Captured composable call that renders a screen section with ScreenContents.render, passing the
 * stored scope, title, modifier and id.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent extends LambdaBase implements Function2 {
    public final Scope scope;
    public final String title;
    public final Modifier content;
    public final long id;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from the captured value with bit 1 forced on, run through
        // RecomposeUtils.updateChangedFlags; the int argument is only cast.
        int flags = RecomposeUtils.updateChangedFlags(this.flags | 1);
        ScreenContents.render(this.scope, this.title, this.content, this.id, composer, flags);
        return Unit.INSTANCE;
    }

    public ScreenContent(Scope scope, String title, Modifier modifier, long j, int i) {
        super(2);
        this.scope = scope;
        this.title = title;
        this.content = modifier;
        this.id = j;
        this.flags = i;
    }
}
