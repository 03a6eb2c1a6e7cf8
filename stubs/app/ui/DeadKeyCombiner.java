/* Stand-in for Compose's DeadKeyCombiner (compose-foundation text): the dead key waiting for the next character. */
package app.ui;

public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
