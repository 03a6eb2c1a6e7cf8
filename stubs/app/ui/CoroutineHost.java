/* Stand-in: the code's name for kotlinx.coroutines' CoroutineScope, the receiver of a suspend lambda. */
package app.ui;

public interface CoroutineHost extends kotlinx.coroutines.CoroutineScope {
}
