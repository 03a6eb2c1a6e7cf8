/*
 * Routes measuring, intrinsic sizes and placement of a layout node through a replaceable measure
 * policy, always passing the wrapped coordinator as the measurable. Drawing goes straight to the
 * wrapped coordinator, with an outline on top when the owner view shows layout bounds. A lookahead
 * delegate exists from the start only when the node config has a lookahead scope. One can be added
 * later through initializeLookaheadDelegate, and alignment lines are read from it when it is
 * present.
 */
package app.ui;

import android.graphics.Paint;

/**
 * Node coordinator that hands measuring, intrinsics and alignment lines to a layout modifier node
 * and draws the coordinator it wraps.
 */
public final class LayoutNodeWrapper extends NodeCoordinator {

	/**
	 * Shared outline paint with stroke width 1 and style 1, drawn over the wrapped content in
	 * draw.
	 */
	public static final PaintBuilder SHOW_BOUNDS_PAINT;

	static {
		PaintBuilder tPaint = ComposeSupport.createPaint();
		tPaint.setColor(TextColor.DEFAULT);
		((Paint) tPaint.paint).setStrokeWidth(1f);
		tPaint.setStyle(1);
		SHOW_BOUNDS_PAINT = tPaint;
	}

	public MeasurePolicy measurePolicy;
	public LookaheadDelegateImpl lookaheadDelegate;

	public LayoutNodeWrapper(LayoutNodeConfig config, MeasurePolicy measurePolicy) {
		super(config);

		this.measurePolicy = measurePolicy;
		this.lookaheadDelegate = config.lookaheadScope != null
				? new LookaheadDelegateImpl(this)
				: null;

		// A policy whose node has kind bit 0x200 set is rejected with ClassCastException;
		// setMeasurePolicy repeats this check.
		if ((((InputNode) measurePolicy).node.kindSet & 0x200) != 0) {
			throw new ClassCastException();
		}
	}

	@Override
	public final LookaheadDelegate getLookaheadDelegate() {
		return lookaheadDelegate;
	}

	@Override
	public final InputNode getLayoutNode() {
		return ((InputNode) this.measurePolicy).node;
	}

	@Override
	public final int minIntrinsicHeight(int i) {
		MeasurePolicy policy = this.measurePolicy;
		NodeCoordinator wrapped = this.wrapped;
		// Every intrinsic query needs a wrapped coordinator, and checkNotNull fails before the
		// policy runs if there is none.
		SettingsScreens.checkNotNull(wrapped);
		return policy.minHeight(this, wrapped, i);
	}

	@Override
	public final int minIntrinsicWidth(int i) {
		MeasurePolicy policy = this.measurePolicy;
		NodeCoordinator wrapped = this.wrapped;
		SettingsScreens.checkNotNull(wrapped);
		return policy.minWidth(this, wrapped, i);
	}

	@Override
	public final int maxIntrinsicWidth(int i) {
		MeasurePolicy policy = this.measurePolicy;
		NodeCoordinator wrapped = this.wrapped;
		SettingsScreens.checkNotNull(wrapped);
		return policy.maxWidth(this, wrapped, i);
	}

	@Override
	public final void draw(DrawCanvas canvas, ComposeLayer axisAlignedTransform) {
		NodeCoordinator wrapped = this.wrapped;
		SettingsScreens.checkNotNull(wrapped);
		// Wrapped content is drawn first so that the bounds outline lands above it.
		wrapped.drawWrapped(canvas, axisAlignedTransform);
		if (((OwnerView) OwnerHelper.owner(this.layoutNode)).getShowLayoutBounds()) {
			drawBounds(canvas, SHOW_BOUNDS_PAINT);
		}
	}

	@Override
	public final void placeAt(long position, float zIndex, Callback layerBlock) {
		placeSelf(position, zIndex, layerBlock);
		// When child placement is skipped, only this coordinator's own position is updated;
		// otherwise onPlaced runs before the measure result places its children.
		if (!skipChildPlacement) {
			onPlaced();
			getMeasureResult().placeChildren();
			SettingsScreens.checkNotNull(this.wrapped);
		}
	}

	@Override
	public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
		LookaheadDelegate m = lookaheadDelegate;
		if (m != null) {
			// A line that the lookahead delegate has not recorded yields Integer.MIN_VALUE.
			Integer result = (Integer) m.alignmentLines.get(alignmentLine);
			return result != null ? result : Integer.MIN_VALUE;
		} else {
			return AlignmentSupport.calculateDefaultAlignment(this, alignmentLine);
		}
	}

	public final void setMeasurePolicy(MeasurePolicy g) {
		MeasurePolicy h = this.measurePolicy;
		// The kind check runs only for a policy not equal to the current one, but the field is
		// assigned either way.
		if (!g.equals(h)) {
			if ((((InputNode) g).node.kindSet & 0x200) != 0) {
				throw new ClassCastException();
			}
		}
		this.measurePolicy = g;
	}

	@Override
	public final Measurable measure(long constraints) {
		// Constraints are stored before the policy measures, and onMeasured runs only after the
		// result is set.
		this.setConstraints(constraints);
		MeasurePolicy policy = this.measurePolicy;
		NodeCoordinator wrapped2 = this.wrapped;
		SettingsScreens.checkNotNull(wrapped2);
		this.setMeasureResult(policy.measure(this, wrapped2, constraints));
		this.onMeasured();
		return this;
	}

	@Override
	public final int maxIntrinsicHeight(int i) {
		MeasurePolicy policy = this.measurePolicy;
		NodeCoordinator wrapped = this.wrapped;
		SettingsScreens.checkNotNull(wrapped);
		return policy.maxHeight(this, wrapped, i);
	}

	@Override
	public final void initializeLookaheadDelegate() {
		if (lookaheadDelegate == null) {
			lookaheadDelegate = new LookaheadDelegateImpl(this);
		}
	}
}
