/* Stand-in for Compose's PressGestureScope (compose-foundation): the press state of an input area. */
package app.ui;

public final class PressScope {
    public final InputScope input;

    public PressScope(InputScope input) {
        this.input = input;
    }
}
