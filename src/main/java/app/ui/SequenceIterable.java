/*
 * Iterable over one of two sources chosen by the constructor. Kind 0 calls a callback for an
 * iterator and wraps it, and kind 1 walks a Node. Each iterator call starts a new traversal.
 */
package app.ui;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, ReadOnlyMarker {
    public final int kind;
    public final Object source;

    public SequenceIterable(ComposeCallback composeCallback) {
        this.kind = 0;
        this.source = (LambdaBase) composeCallback;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new IteratorWrapper((Iterator) ((ComposeCallback) ((LambdaBase) this.source)).invoke());
            default:
                Node delegate = (Node) this.source;
                return new NodeIterator(delegate);
        }
    }

    public SequenceIterable(Node node) {
        this.kind = 1;
        this.source = node;
    }
}
