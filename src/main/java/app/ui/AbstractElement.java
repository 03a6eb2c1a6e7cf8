/*
 * Base for context elements: subclasses supply the key, and the final accept, fold and plus each
 * hand this element to the given callback, folder or merge helper.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements CoroutineContextElement {
    public abstract ContextKey getKey();

    public abstract void setKey(ContextKey contextKey);

    @Override
    public final boolean accept(Callback callback) {
        // A callback result that is not a Boolean throws ClassCastException here.
        return ((Boolean) callback.invoke(this)).booleanValue();
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final Modifier plus(Modifier modifier) {
        return ComposerRestarter.merge(this, modifier);
    }
}
