/*
 * Stand-in for Compose's TextLayoutResult (compose-ui text, not served here): a.a.a is the laid-out
 * text and b(offset) the box of the character at that offset.
 */
package app.ui;

import java.util.List;

public final class Wg0 {
    public final Input a;
    private final List<Z20> boxes;

    public Wg0(String text, List<Z20> boxes) {
        this.a = new Input(new Text(text));
        this.boxes = boxes;
    }

    public Z20 b(int offset) {
        return boxes.get(offset);
    }

    /** The layout's input: its text. */
    public static final class Input {
        public final Text a;

        public Input(Text a) {
            this.a = a;
        }
    }

    /** The annotated text: its plain string. */
    public static final class Text {
        public final String a;

        public Text(String a) {
            this.a = a;
        }
    }
}
