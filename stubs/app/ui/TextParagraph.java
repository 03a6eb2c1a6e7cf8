/* Stand-in for Compose's AndroidParagraph (compose-ui text): the intrinsics with the line limit and constraints; nothing is laid out. */
package app.ui;

public final class TextParagraph {
    public final TextParagraphIntrinsics intrinsics;
    public final int maxLines;
    public final boolean ellipsis;
    public final long constraints;

    public TextParagraph(TextParagraphIntrinsics intrinsics, int maxLines, boolean ellipsis, long constraints) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
        this.constraints = constraints;
    }
}
