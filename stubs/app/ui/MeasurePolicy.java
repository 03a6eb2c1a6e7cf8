/*
 * Stand-in for Compose's MeasurePolicy (compose-ui layout). Nothing is measured: a policy only
 * names the layout (Box, Row, Column) and keeps its alignment and arrangement for reading.
 */
package app.ui;

public interface MeasurePolicy {
    String layoutKind();
}
