/* Stand-in: the code's second name for Compose's TextAlign (TextAlignment; 3 is centre). */
package app.ui;

public final class TextAlign extends TextAlignment {
    public TextAlign(int value) {
        super(value);
    }
}
