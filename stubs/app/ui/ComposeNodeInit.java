/* Stand-in for the node factory Compose's ComposeNode takes (ComposeUiNode.Constructor): makes a UiNode. */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface ComposeNodeInit extends Function0 {
    ComposeNodeInit DEFAULT = DefaultStyles.constructor;
}
