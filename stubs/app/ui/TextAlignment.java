/* Stand-in for Compose's TextAlign (compose-ui text): the alignment's value (3 is centre). */
package app.ui;

public class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
