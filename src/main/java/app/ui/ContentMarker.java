/*
 * Marker interface that adds no members to Marker.
 */
package app.ui;

public interface ContentMarker extends Marker {
}
