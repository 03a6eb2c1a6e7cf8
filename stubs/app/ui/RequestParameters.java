/* Stand-in for the image library's request Parameters (coil's; not served here): named entries a request carries. */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestParameters {
    public final Map<String, Object> entries = new LinkedHashMap<>();
}
