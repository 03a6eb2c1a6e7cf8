/*
 * Stand-in for Compose's NodeCoordinator (compose-ui node internals): one link of a layout node's
 * chain of coordinators. Compose is not rebuilt: measuring keeps the constraints and the result,
 * placing keeps the position, and nothing is drawn.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class NodeCoordinator extends Measurable {
    public final LayoutNodeConfig config;
    public LayoutNode layoutNode;
    /** The coordinator this one wraps (the next one inward). */
    public NodeCoordinator wrapped;
    public LayoutNodeWrapper nextWrapper;
    public LayoutNodeWrapper prevWrapper;
    public final LinkedHashMap alignmentLines = new LinkedHashMap();
    public long constraints;
    public MeasureResult result;
    public Object parentData;
    public Callback layerBlock;
    public boolean skipChildPlacement;
    public boolean skipPlacementInIntermediateStep;
    public boolean needsPlaceCallback;
    public boolean isShallowPlacing;
    public boolean placed;

    protected NodeCoordinator() {
        this(null);
    }

    protected NodeCoordinator(LayoutNodeConfig config) {
        this.config = config;
        this.layoutNode = config != null ? config.layoutNode : null;
    }

    public LookaheadDelegate getLookaheadDelegate() {
        return null;
    }

    public void initializeLookaheadDelegate() {
    }

    public Object getLayoutNode() {
        return layoutNode;
    }

    public float getDensity() {
        return layoutNode != null ? layoutNode.density : 1f;
    }

    public float getFontScale() {
        return layoutNode != null ? layoutNode.fontScale : 1f;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutNode != null ? layoutNode.layoutDirection : LayoutDirection.Ltr;
    }

    public Object getParentData() {
        return parentData;
    }

    public MeasureResult getMeasureResult() {
        if (result == null) {
            throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        }
        return result;
    }

    public void setMeasureResult(MeasureResult measureResult) {
        this.result = measureResult;
        setMeasuredSize(SerializerBuilder.pack(measureResult.getWidth(), measureResult.getHeight()));
    }

    public boolean isMeasured() {
        return result != null;
    }

    public void setConstraints(long constraints) {
        this.constraints = constraints;
    }

    /** Measures with the constraints: this link keeps them, the wrapped one measures. */
    public Measurable measure(long constraints) {
        setConstraints(constraints);
        if (wrapped != null) {
            wrapped.measure(constraints);
        }
        return this;
    }

    /** Called once a measure result is set (the stand-in has no nodes to tell). */
    public void onMeasured() {
    }

    /** Called once this link is placed (the stand-in has no nodes to tell). */
    public void onPlaced() {
        placed = true;
    }

    public int minIntrinsicWidth(int height) {
        return wrapped != null ? wrapped.minIntrinsicWidth(height) : 0;
    }

    public int maxIntrinsicWidth(int height) {
        return wrapped != null ? wrapped.maxIntrinsicWidth(height) : 0;
    }

    public int minIntrinsicHeight(int width) {
        return wrapped != null ? wrapped.minIntrinsicHeight(width) : 0;
    }

    public int maxIntrinsicHeight(int width) {
        return wrapped != null ? wrapped.maxIntrinsicHeight(width) : 0;
    }

    public int calculateAlignmentLine(AlignmentLine alignmentLine) {
        return AlignmentSupport.calculateDefaultAlignment(this, alignmentLine);
    }

    /** Draws this link: nothing is drawn, so the wrapped link is asked in turn. */
    public void draw(DrawCanvas canvas, ComposeLayer layer) {
        if (wrapped != null) {
            wrapped.drawWrapped(canvas, layer);
        }
    }

    public void drawWrapped(DrawCanvas canvas, ComposeLayer layer) {
        draw(canvas, layer);
    }

    /** The layout-bounds outline: nothing is drawn. */
    public void drawBounds(DrawCanvas canvas, PaintBuilder paint) {
    }

    /** Keeps the position, the z index and the layer block this link is placed with. */
    public void placeSelf(long position, float zIndex, Callback layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    @Override
    public void render(long position, float zIndex, Callback layerBlock) {
        placeSelf(position, zIndex, layerBlock);
    }

    /** Runs a placement block (the children's placement). */
    public void runPlacement(kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    /** The node's placement must run again. */
    public static void invalidatePlacement(NodeCoordinator coordinator) {
        if (coordinator.layoutNode != null) {
            coordinator.layoutNode.needsRelayout = true;
        }
    }
}
