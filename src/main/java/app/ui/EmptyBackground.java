/*
 * A background that draws nothing of its own and only asks the writer to draw the content; callers
 * share the single INSTANCE.
 */
package app.ui;

public final class EmptyBackground extends Enclosure2 {
    public static final EmptyBackground INSTANCE = new EmptyBackground(0, 0, 3);

    @Override
    public final void draw(TargetNode node, NodeBuffer buffer, ContentWriter writer, ChangeTracker tracker) {
        writer.drawContent();
    }

    public EmptyBackground(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
