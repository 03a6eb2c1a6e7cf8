/* Stand-in for media3's Mp4 Atom (media3-container): a box's four-character type. */
package app.ui;

public class FourCcFlags {
    public final int type;

    public FourCcFlags(int type) {
        this.type = type;
    }
}
