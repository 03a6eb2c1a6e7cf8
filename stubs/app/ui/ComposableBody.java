/* Stand-in for a text field's decoration box (Compose's @Composable (innerTextField) -> Unit): invoke(innerTextField, composer, changed). */
package app.ui;

import kotlin.jvm.functions.Function3;

public interface ComposableBody extends Function3 {
}
