/*
 * StateFlowFactory built with 0 that holds two separate TypefaceCache instances, cache and
 * fallbackCache.
 */
package app.ui;

public final class TypefaceLoader extends StateFlowFactory {
    public final TypefaceCache cache = new TypefaceCache();
    public final TypefaceCache fallbackCache = new TypefaceCache();

    public TypefaceLoader() {
        super(0);
    }
}
