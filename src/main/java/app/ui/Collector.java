/*
 * Declares a receiver whose emit takes a value plus a Kotlin continuation.
 */
package app.ui;

public interface Collector {
    void emit(Object value, kotlin.coroutines.Continuation emission);
}
