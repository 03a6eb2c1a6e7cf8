/* Stand-in for media3's MediaLoadData (media3-exoplayer): the data type and track type of a load. */
package app.ui;

public class MediaLoadData extends LoadData {
    public final int dataType;
    public final int trackType;

    public MediaLoadData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
