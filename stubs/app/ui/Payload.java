/* Stand-in for media3's FlagSet (media3-common): a set of int flags. */
package app.ui;

import java.util.Set;
import java.util.TreeSet;

public final class Payload {
    public final Set<Integer> flags = new TreeSet<>();

    /** FlagSet.Builder's add. */
    public void add(int flag) {
        flags.add(flag);
    }
}
