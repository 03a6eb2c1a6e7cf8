/* Stand-in for the image library's data source kinds (coil's DataSource enum; not served here). */
package app.ui;

public enum DataOrigin {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
