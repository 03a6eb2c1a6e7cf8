/* Stand-in for Compose's CommitTextCommand (compose-ui text input): text typed over the selection. */
package app.ui;

public final class CommitTextCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
