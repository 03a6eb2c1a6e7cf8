/* Stand-in: the code's second name for the receiver of TextButton content (compose layout scope); BoxScope.INSTANCE is handed in. */
package app.ui;

public interface TextButtonScope {
}
