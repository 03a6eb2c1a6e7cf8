/* Stand-in for media3's WebvttCueParser.WebvttCueInfoBuilder (media3-extractor): a WebVTT cue's text and settings. */
package app.ui;

public final class CueInfoBuilder {
    public CharSequence text;
    public float line = -Float.MAX_VALUE;
    public float position = -Float.MAX_VALUE;
    /**
     * Unset here, while media3's builder starts size at 1.0.
     */
    public float size = -Float.MAX_VALUE;
    public String align;

    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        builder.line = line;
        builder.position = position;
        builder.size = size;
        builder.align = align;
        return builder;
    }
}
