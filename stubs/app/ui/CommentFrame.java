/* Stand-in for media3's CommentFrame (media3-extractor metadata): a COMM frame. */
package app.ui;

public final class CommentFrame extends Id3Frame {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
