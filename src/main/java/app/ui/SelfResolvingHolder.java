/*
 * Resolves any input to the holder itself and ignores the argument.
 */
package app.ui;

public final class SelfResolvingHolder extends InputNode implements Resolvable {

    public NodeBinding binding;

    @Override
    public final Object resolve(Object value) {
        return this;
    }
}
