/* Stand-in for a Compose clickable node: its interaction source and whether it must be drawn again. */
package app.ui;

public class InteractionOwner {
    public final InteractionSink interactions = new InteractionSink();
    public boolean invalidated;
}
