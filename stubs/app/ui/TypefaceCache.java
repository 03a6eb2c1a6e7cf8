/* Stand-in for Compose's typeface cache: loaded typefaces by their request key. */
package app.ui;

import java.util.HashMap;

public final class TypefaceCache {
    public final HashMap<Object, Object> entries = new HashMap<>();
}
