/*
 * Combines Map with the ImmutableMapView and LocalMapReader contracts;
 * getCurrentCompositionLocalMap returns this type.
 */
package app.ui;

import java.util.Map;

public interface StateMap extends Map, ImmutableMapView, LocalMapReader {
}
