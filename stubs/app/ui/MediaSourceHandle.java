/* Stand-in for the media source that MediaSourceFactory's library builds (the library is not identified; no file holds it): a type with no members called. */
package app.ui;

public interface MediaSourceHandle {
}
