/* Stand-in for the text-layout callback of a Compose text field node (compose-foundation text input). */
package app.ui;

public interface TextLayoutObserver {
    void onTextLayout(TextLayoutResult result);
}
