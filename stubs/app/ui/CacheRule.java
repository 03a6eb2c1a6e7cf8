/*
 * Stand-in for the image library's cache policy: whether a cache (memory, disk or network) may be
 * used.
 */
package app.ui;

public enum CacheRule {
    ENABLED,
    DISABLED;

    public boolean getReadEnabled() {
        return this == ENABLED;
    }
}
