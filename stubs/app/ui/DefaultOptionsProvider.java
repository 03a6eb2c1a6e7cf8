/*
 * Stand-in for the merged lambda that PlayerDefaults2 remembers as its list-state factory: kind
 * picks the lambda (15: the default list state) and index is the first visible item it starts at.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultOptionsProvider implements Function0<Object> {
    private final int index;
    private final int kind;

    public DefaultOptionsProvider(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TextLayout2(index, 0);
    }
}
