/* Stand-in for Compose's PersistentCompositionLocalMap as a reader of local values (CompositionLocalValues is one). */
package app.ui;

import java.util.Map;

public interface CompositionReader extends Map {
}
