/* Stand-in for media3's DrmSessionEventListener (media3-exoplayer); the copies override none of its events. */
package app.ui;

public interface DrmEventListener {
}
