/* Stand-in for Compose's material icon set (compose-material-icons Icons.Filled): a plain placeholder image per icon. */
package app.ui;

import java.util.Collections;

public final class IconVectors {
    private static VectorImage search;

    private IconVectors() {
    }

    /** Icons.Filled.Search. */
    public static VectorImage searchIcon() {
        if (search == null) {
            search = new VectorImage("Filled.Search", 24f, 24f, 24f, 24f, Collections.emptyList());
        }
        return search;
    }

    /** An app icon by its index in the app's icon set: a plain placeholder of that name. */
    public static VectorImage resource(int index) {
        return new VectorImage("icon-" + index, 24f, 24f, 24f, 24f, Collections.emptyList());
    }
}
