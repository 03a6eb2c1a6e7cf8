package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** focusProperties of a settings page's content pane (kind 0): entering the pane starts at its top. */
public final class ScrollFocusLambda implements Function1 {
    public final TextLayout2 scroll;
    public final int kind;

    public ScrollFocusLambda(TextLayout2 scroll, int kind) {
        this.scroll = scroll;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusSettings) properties).onEnter = () -> scroll.scrollToItem(0);
        return Unit.INSTANCE;
    }
}
