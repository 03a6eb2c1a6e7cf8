/* Stand-in for Compose's LayoutModifierNode (compose-ui node): measures its child and reports intrinsic sizes. */
package app.ui;

public interface MeasureNode {
    int minIntrinsicWidth(IntrinsicScope scope, LayoutChild child, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, LayoutChild child, int height);

    int minIntrinsicHeight(IntrinsicScope scope, LayoutChild child, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, LayoutChild child, int width);

    LayoutResult measure(MeasureContext scope, LayoutChild child, long constraints);
}
