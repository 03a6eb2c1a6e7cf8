/*
 * Stand-in for the image library's loader entry point (coil's ImageLoader; not served here): runs
 * a request through the app's image loader (AppImageLoader); a failure comes back as the result's
 * error. The request type (1 = execute) is kept for the caller's sake.
 */
package app.ui;

public final class ContentLoader {
    public final AppImageLoader loader;

    public ContentLoader(AppImageLoader loader) {
        this.loader = loader;
    }

    public SourceResult delegate(ContentRequest request, int type) {
        try {
            return new SourceResult(loader.execute(request.url), null);
        } catch (Exception e) {
            return new SourceResult(null, e);
        }
    }
}
