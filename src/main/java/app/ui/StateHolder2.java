/*
 * Owns one StateContainer, created with the holder and never replaced.
 */
package app.ui;

public final class StateHolder2 {
    public final StateContainer state;

    public StateHolder2() {
        this.state = new StateContainer();
    }
}
