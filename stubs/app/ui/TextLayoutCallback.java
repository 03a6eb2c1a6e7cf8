/* Stand-in for a text field's onTextLayout callback (Compose's (TextLayoutResult) -> Unit); text is not laid out, so nothing calls it. */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface TextLayoutCallback extends Function1 {
}
