/*
 * Joins two modifiers into one, visiting the outer one first and the inner one second in every
 * traversal.
 */
package app.ui;

public final class ChainedModifier implements UiModifier {

    public final UiModifier outer;
    public final UiModifier inner;

    public ChainedModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final boolean all(Callback predicate) {
        // Short-circuits, so the inner modifier is not checked once the outer one fails.
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public final Object foldIn(Object initial, FoldOperation operation) {
        // The outer fold's result seeds the inner fold, so outer elements are folded first.
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ChainedModifier &&
                KotlinModule.equalsNullable(this.outer, ((ChainedModifier) other).outer) &&
                KotlinModule.equalsNullable(this.inner, ((ChainedModifier) other).inner);
    }

    @Override
    public final int hashCode() {
        // Order matters here, as it does in equals: swapping outer and inner generally changes the
        // hash.
        return this.outer.hashCode() + 31 * this.inner.hashCode();
    }

    @Override
    public final UiModifier then(UiModifier modifier) {
        return ComposerRestarter.combine(this, modifier);
    }

    @Override
    public final String toString() {
        // The folded string is wrapped in square brackets.
        return "[" + (String) this.foldIn("", ComposeNodeSetter.elementJoiner) + "]";
    }
}
