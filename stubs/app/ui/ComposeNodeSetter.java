/* Stand-in for a Compose node setter (the block of Updater.set): applies a value to a UiNode. */
package app.ui;

import kotlin.jvm.functions.Function2;

public interface ComposeNodeSetter extends Function2 {
}
