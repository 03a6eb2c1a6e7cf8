/* Stand-in for Compose's IntrinsicMeasureScope (compose-ui layout): the scope intrinsic size queries run in. Nothing is measured. */
package app.ui;

public interface IntrinsicMeasureScope {
}
