/*
 * Stand-in for the composable lambda that composes one item of a lazy grid (compose-foundation
 * LazyGridItemProvider.Item): item index of the provider's interval content (its public "group", a
 * GroupKey), with the index local to its interval.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2<Object, Object, Object> {
    private final ItemProvider provider;
    private final int index;

    public RenderLambda(ItemProvider provider, int index, int arity) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        GroupKey group;
        try {
            group = (GroupKey) provider.getClass().getField("group").get(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        int local = index;
        for (LazyRowScope.Interval interval : group.intervals) {
            if (local < interval.count) {
                interval.content.invoke(new RowRange(), local, composer, 0);
                return Unit.INSTANCE;
            }
            local -= interval.count;
        }
        return Unit.INSTANCE;
    }
}
