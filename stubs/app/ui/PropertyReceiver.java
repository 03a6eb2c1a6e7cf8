/* Stand-in for Compose's SemanticsPropertyReceiver (compose-ui semantics): the properties a node sets on itself. */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyReceiver {
    public final Map<String, Object> properties = new LinkedHashMap<>();
}
