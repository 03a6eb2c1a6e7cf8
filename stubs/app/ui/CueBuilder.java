/* Stand-in for media3's Cue.Builder (media3-common text). */
package app.ui;

public final class CueBuilder {
    public CharSequence text;
    public float line = -Float.MAX_VALUE;
    public float position = -Float.MAX_VALUE;
    public float size = -Float.MAX_VALUE;
    /**
     * media3 keeps text alignment as Layout.Alignment.
     */
    public String align;

    public Cue build() {
        return new Cue(text, line, position, size, align);
    }
}
