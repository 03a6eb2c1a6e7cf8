/*
 * Stand-in for the coroutine-library object that ActionHandler2 kind 10's completion handler
 * belongs to; the handler only checks that it is there.
 */
package app.ui;

public interface CompletionOwner {
}
