/* Stand-in for Compose's IntrinsicMeasureScope (compose-ui layout). */
package app.ui;

public interface IntrinsicScope {
}
