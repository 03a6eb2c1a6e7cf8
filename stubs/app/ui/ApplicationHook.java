/*
 * Stand-in for the image library's loader factory hook (the library is not served here): the
 * Application implements it so image loads share one loader built by the app.
 */
package app.ui;

public interface ApplicationHook {
    AppImageLoader createImageLoader();
}
