/* Stand-in for a media track of a player's track group: its index within the group. */
package app.ui;

public class Track {
    private final int index;

    public Track(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
