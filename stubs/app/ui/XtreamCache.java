/*
 * Stand-in (a renamer's name, not the app's Xtream code) for the task a library copy's TaskLauncher
 * builds from a list of lifecycle events: its kind and the events it carries.
 */
package app.ui;

import java.util.List;

public final class XtreamCache {
    public final int kind;
    public final List<androidx.lifecycle.Lifecycle.Event> events;

    public XtreamCache(int kind, List<androidx.lifecycle.Lifecycle.Event> events) {
        this.kind = kind;
        this.events = events;
    }
}
