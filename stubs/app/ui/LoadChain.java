/* Stand-in for the image library's interceptor chain (coil's RealInterceptorChain; not served here): whether the placeholder came from the memory cache. */
package app.ui;

public final class LoadChain {
    public final boolean isPlaceholderCached;

    public LoadChain(boolean isPlaceholderCached) {
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
