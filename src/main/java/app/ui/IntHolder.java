/*
 * Immutable holder for one int value that is fixed at construction.
 */
package app.ui;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
