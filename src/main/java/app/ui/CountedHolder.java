/*
 * BaseHolder subclass marked Countable that passes its int straight to the parent constructor.
 */
package app.ui;

public final class CountedHolder extends BaseHolder implements Countable {
    public CountedHolder(int i) {
        super(i);
    }
}
