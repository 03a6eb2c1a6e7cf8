/* Stand-in: the code's second name for the receiver of FlowRow content (compose layout scope); BoxScope.INSTANCE is handed in. */
package app.ui;

public interface FlowRowScope {
}
