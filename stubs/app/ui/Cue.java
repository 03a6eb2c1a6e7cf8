/* Stand-in for media3's Cue (media3-common text): a subtitle cue's text and where it sits (fractions of the screen; unset is -Float.MAX_VALUE). */
package app.ui;

public final class Cue {
    public final CharSequence text;
    public final float line;
    public final float position;
    public final float size;
    public final String align;

    public Cue(CharSequence text, float line, float position, float size, String align) {
        this.text = text;
        this.line = line;
        this.position = position;
        this.size = size;
        this.align = align;
    }
}
