/* Stand-in: a context element that is its own one-element set (Kotlin's CoroutineContext.Element, combined like a modifier). */
package app.ui;

import kotlin.jvm.functions.Function2;

public interface CoroutineContextElement {
    boolean accept(Callback callback);

    Object fold(Object initial, Function2 operation);

    Modifier plus(Modifier other);
}
