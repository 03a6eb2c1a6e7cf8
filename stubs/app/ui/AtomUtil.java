/* Stand-in for media3's MP4 atom helpers (media3-container): an atom type's four characters. */
package app.ui;

public final class AtomUtil {
    private AtomUtil() {
    }

    /** 0x64617461 gives "data". */
    public static String typeToString(int type) {
        return "" + (char) (type >>> 24 & 0xFF) + (char) (type >>> 16 & 0xFF) + (char) (type >>> 8 & 0xFF) + (char) (type & 0xFF);
    }
}
