/* Stand-in for media3's MediaLoadData (media3-exoplayer) as the dispatch copy types it; MediaLoadData holds its fields. */
package app.ui;

public class LoadData {
}
