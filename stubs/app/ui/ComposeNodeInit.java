/* Stand-in for the node factory Compose's ComposeNode takes (ComposeUiNode.Constructor): makes a UiNode. */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface ComposeNodeInit extends Function0 {
    ComposeNodeInit DEFAULT = DefaultStyles.constructor;
    /** The default of the theme local (ThemeDefaults): a default colour scheme. */
    Function0 J = ColorScheme::new;
    /** The default of the lifecycle-owner local (LocalLifecycleOwnerHolder): there is none without a provider. */
    ComposeNodeInit INSTANCE = () -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    };
}
