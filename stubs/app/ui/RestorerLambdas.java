/*
 * Stand-in for the restore lambda of the text field scroller's listSaver (compose-foundation
 * TextFieldScrollerPosition.Saver): a new ScrollOffsetState(orientation, offset) from the saved list.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RestorerLambdas {
    public static final Function1 restoreScrollOffset = saved -> {
        List list = (List) saved;
        Orientation orientation = Boolean.TRUE.equals(list.get(1)) ? Orientation.Vertical : Orientation.Horizontal;
        try {
            return Class.forName("app.ui.ScrollOffsetState").getConstructor(Orientation.class, float.class)
                    .newInstance(orientation, (Float) list.get(0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    };

    private RestorerLambdas() {
    }
}
