package app.ui;

import java.util.List;

/** One shelf of channels on a mobile screen: the items its row shows. */
public final class ShelfData {
    public final List items;

    public ShelfData(List items) {
        this.items = items;
    }
}
