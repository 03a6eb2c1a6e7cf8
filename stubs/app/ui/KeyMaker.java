/* Stand-in for the image library's Keyer (coil's; not served here): the memory cache key for a piece of data, or null for none. */
package app.ui;

public interface KeyMaker {
    String key(Object data, LoadOptions options);
}
