/* Stand-in for kotlin.jvm.internal.markers.KMappedMarker: marks a read-only Kotlin collection type. */
package app.ui;

public interface ReadOnlyMarker {
}
