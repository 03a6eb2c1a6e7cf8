/*
 * Stand-in for compose-foundation's flow line placement block: places the line's children at their
 * main-axis positions and the line's cross-axis position. Nothing is drawn; placing records it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowPlacer implements Function1<Object, Object> {
    private final int[] crossAxisPositions;
    private final int lineIndex;
    private final int startIndex;
    private final int endIndex;
    private final MeasuredChild[] children;
    private final int[] mainAxisPositions;

    /**
     * The policy, the cross-axis layout size and the scope are ignored, so each child sits at its
     * line's cross-axis position with no alignment inside the line, unlike Compose's flow
     * placement, which uses them.
     */
    public FlowPlacer(int[] crossAxisPositions, int lineIndex, int startIndex, int endIndex, MeasuredChild[] children,
            Object policy, int crossAxisLayoutSize, MeasureContext scope, int[] mainAxisPositions) {
        this.crossAxisPositions = crossAxisPositions;
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.children = children;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object invoke(Object placementScope) {
        int y = crossAxisPositions != null && lineIndex < crossAxisPositions.length ? crossAxisPositions[lineIndex] : 0;
        for (int i = startIndex; i < endIndex; i++) {
            MeasuredChild child = children[i];
            if (child != null) {
                child.place(Strings.pack(mainAxisPositions[i - startIndex], y), 0f, null);
            }
        }
        return Unit.INSTANCE;
    }
}
