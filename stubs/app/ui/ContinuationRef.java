/* Stand-in: the library copies' name for kotlin.coroutines.Continuation, handed on to it. */
package app.ui;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
