/*
 * Stand-in for a resolvable future's listener node (androidx.concurrent.futures, not served here);
 * TOMBSTONE marks a list already taken.
 */
package app.ui;

public final class Listener {
    public static final Listener TOMBSTONE = new Listener();
}
