/*
 * Gathers items in a mutable list and passes that list to a new kotlinx JsonArray on snapshot.
 */
package app.ui;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items = new ArrayList();

    public final kotlinx.serialization.json.JsonArray snapshot() {
        return new kotlinx.serialization.json.JsonArray(this.items);
    }
}
