/*
 * Continuation that can also be cancelled with a cause and resumed either directly or through a
 * try-then-complete token step.
 */
package app.ui;

public interface Continuation2
extends kotlin.coroutines.Continuation {
    boolean cancel(Throwable cause);

    void completeResume(Object token);

    void resume(Object value, ComposeLambda onCancellation);

    MarkerToken tryResume(Object value, ComposeLambda onCancellation);
}
