/* Stand-in for media3's Player interface (media3-common) as the controls copy holds its player. */
package app.ui;

public interface MediaPlayerApi {
}
