/*
 * Stand-in for Compose's Modifier.Element and CombinedModifier (compose-ui). Compose is a renderer
 * and is not rebuilt: an element only keeps its name and values (padding, size, background...) or
 * its handler (click, key, focus), so that a run or a test can read them from a node's chain and
 * press what is clickable. Nothing is measured or drawn.
 */
package app.ui;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ModifierElement implements Modifier {

    @Override
    public boolean any(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Modifier then(Modifier other) {
        return chain(this, other);
    }

    /** outer.then(inner), where a missing or empty side yields the other one. */
    public static Modifier chain(Modifier outer, Modifier inner) {
        if (inner == null || inner == ModifierCompanion.INSTANCE || inner == EmptyModifier.INSTANCE) {
            return outer == null ? ModifierCompanion.INSTANCE : outer;
        }
        if (outer == null || outer == ModifierCompanion.INSTANCE || outer == EmptyModifier.INSTANCE) {
            return inner;
        }
        return new Combined(outer, inner);
    }

    /** Appends a value element (name and values) to a chain. */
    public static Modifier with(Modifier modifier, String name, Object... values) {
        return chain(modifier, new Value(name, values));
    }

    /** The element of the given name nearest the end of the chain, or null. */
    public static Value find(Object modifier, String name) {
        if (!(modifier instanceof Modifier)) {
            return null;
        }
        return (Value) ((Modifier) modifier).foldIn(null, (acc, element) ->
                element instanceof Value && ((Value) element).name.equals(name) ? element : acc);
    }

    public static final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean any(Function1 predicate) {
            return outer.any(predicate) || inner.any(predicate);
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return inner.foldIn(outer.foldIn(initial, operation), operation);
        }

        @Override
        public Modifier then(Modifier other) {
            return chain(this, other);
        }

        @Override
        public String toString() {
            return "[" + outer + ", " + inner + "]";
        }
    }

    /** A modifier that only affects layout or drawing: its name and values are kept. */
    public static final class Value extends ModifierElement {
        public final String name;
        public final Object[] values;

        public Value(String name, Object... values) {
            this.name = name;
            this.values = values;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Value && ((Value) o).name.equals(name) && Arrays.equals(((Value) o).values, values);
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + Arrays.hashCode(values);
        }

        @Override
        public String toString() {
            return name + Arrays.toString(values);
        }
    }

    /** A clickable element: UiNode.click() runs its handler. */
    public static final class Click extends ModifierElement implements UiNode.Clickable {
        public final Object onClick;
        public final boolean enabled;

        public Click(Object onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }

        @Override
        public void performClick() {
            if (enabled && onClick != null) {
                invokeHandler(onClick);
            }
        }

        @Override
        public String toString() {
            return "clickable";
        }
    }

    /**
     * Runs a no-argument handler: a Kotlin Function0, a Runnable, or the app's own callback types,
     * whose single no-argument method is called.
     */
    public static Object invokeHandler(Object handler) {
        if (handler instanceof Function0) {
            return ((Function0) handler).invoke();
        }
        if (handler instanceof Runnable) {
            ((Runnable) handler).run();
            return null;
        }
        for (Method m : handler.getClass().getMethods()) {
            if (m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class
                    && (m.getName().equals("invoke") || m.getName().equals("load") || m.getName().equals("onClick"))) {
                try {
                    m.setAccessible(true);
                    return m.invoke(handler);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        throw new IllegalArgumentException("no click handler in " + handler.getClass().getName());
    }
}
