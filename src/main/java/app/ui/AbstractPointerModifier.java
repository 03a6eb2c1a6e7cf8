/*
 * Base class for a node that draws a pointer-driven overlay over its content and passes press,
 * release and cancel events to subclass hooks. When z receives the node size, it computes
 * frameTime and alpha, then replays the queued pendingEvents and clears them, so handlers see
 * those values. d draws the base first, then the overlay if one is set, using alpha and the color
 * from shapeProvider, and then the subclass's drawContent. Subclasses supply drawContent, onPress
 * and onRelease.
 */
package app.ui;

public abstract class AbstractPointerModifier extends ContextKey implements ContentMarker, PlacementNode, DrawNode {
    public boolean active;
    public float alpha;
    public final boolean clipToBounds;
    public final InteractionHost owner;
    public final ColorSource shapeProvider;
    public final EventList pendingEvents;
    public OverlayLayer overlay;
    public long frameTime;
    public final float radius;
    public final AlphaSource tintProvider;

    public AbstractPointerModifier(InteractionHost owner, boolean clipToBounds, float radius, ColorSource shapeProvider, AlphaSource tintProvider) {
        this.owner = owner;
        this.clipToBounds = clipToBounds;
        this.radius = radius;
        this.shapeProvider = shapeProvider;
        this.tintProvider = tintProvider;
        this.frameTime = 0L;
        this.pendingEvents = new EventList();
    }

    @Override
    public final void E(PlacedLayout layout) {
    }

    public abstract void drawContent(DrawingScope scope);

    @Override
    public final void U() {
    }

    @Override
    public final void d(DrawingScope scope) {
        scope.drawBase();
        OverlayLayer overlay = this.overlay;
        if (overlay != null) {
            overlay.draw(scope, this.alpha, this.shapeProvider.color());
        }
        drawContent(scope);
    }

    /**
     * Release and cancel both end a press through onRelease with the press they carry. Any other
     * interaction type is ignored.
     */
    public final void dispatchPointerEvent(PointerInteraction interaction) {
        if (interaction instanceof PressEvent) {
            // The press handler gets the values z last computed. Before the first z call,
            // frameTime is 0 and alpha is 0.
            onPress((PressEvent) interaction, this.frameTime, this.alpha);
            return;
        }
        if (interaction instanceof ReleaseEvent) {
            onRelease(((ReleaseEvent) interaction).press);
            return;
        }
        if (interaction instanceof CancelEvent) {
            onRelease(((CancelEvent) interaction).press);
        }
    }

    @Override
    public final boolean i0() {
        return false;
    }

    public abstract void onPress(PressEvent press, long time, float value);

    public abstract void onRelease(PressEvent press);

    @Override
    public final void z(long size) {
        this.active = true;
        DensityScale density = NodeLookup.nodeOf(this).density;
        this.frameTime = SizeUtils.toFloatSize(size);
        float radius = this.radius;
        // A NaN radius makes OffsetCalculator derive the value from density, clipToBounds and the
        // computed frameTime. Any other radius is scaled through the node's density.
        this.alpha = Float.isNaN(radius) ? OffsetCalculator.calculateOffset(density, this.clipToBounds, this.frameTime) : density.scale(radius);
        EventList events = this.pendingEvents;
        Object[] items = events.items;
        int count = events.size;
        for (int i = 0; i < count; i++) {
            dispatchPointerEvent((PointerInteraction) items[i]);
        }
        // Events queued before the size was known are replayed once, then cleared.
        Object[] current = events.items;
        HexUtils.fill(0, events.size, current);
        events.size = 0;
    }

    @Override
    public final void l0() {
        Resources2.launch(h0(), null, new ActionCollector(this, null), 3);
    }
}
