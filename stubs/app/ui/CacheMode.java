/*
 * Stand-in for the image library's EXIF orientation policy: whether decoded images follow the
 * orientation stored in the file.
 */
package app.ui;

public enum CacheMode {
    IGNORE,
    RESPECT
}
