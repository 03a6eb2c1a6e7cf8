/* Stand-in for kotlin.jvm.internal.markers.KMutableCollection: marks a mutable Kotlin collection type. */
package app.ui;

public interface CollectionMarker {
}
