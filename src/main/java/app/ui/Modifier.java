/*
 * Declares a modifier chain contract: querying elements, folding over them, and concatenating
 * chains.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {

    boolean any(Function1 cb);

    Object foldIn(Object initial, Function2 op);

    Modifier then(Modifier other);
}
