/* Stand-in for the suspend lambda that runs a selectable list's pointer tracking for each gesture; it keeps its owner. */
package app.ui;

import kotlin.coroutines.Continuation;

public final class SelectableListLoader {
    public final SelectableList owner;

    public SelectableListLoader(SelectableList owner, Continuation<?> continuation) {
        this.owner = owner;
    }
}
