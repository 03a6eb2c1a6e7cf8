/*
 * Holds a single kotlinx coroutines Job, given at construction, as store.
 */
package app.ui;

import kotlinx.coroutines.Job;

public final class StoreHolder {
    public final Job store;

    public StoreHolder(Job store) {
        this.store = store;
    }
}
