/*
 * Stand-in for media3's empty chunk iterator (no registry serves media3): a LongCursor with no
 * elements, so next() is always false and there is never a current start or end.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class LongCursorFactory implements LongCursor {
    public final int kind;

    public LongCursorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public long getEnd() {
        throw new NoSuchElementException();
    }

    @Override
    public long getStart() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
        return false;
    }
}
