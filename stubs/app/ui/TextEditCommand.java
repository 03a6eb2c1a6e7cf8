/* Stand-in for Compose's EditCommand (compose-ui text input): one IME edit applied to the editing buffer. */
package app.ui;

public interface TextEditCommand {
    void applyTo(TextEditState buffer);
}
