/* Stand-in for the image library's ComponentRegistry (coil's; not served here): the keyers, each with the data type it keys. */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class ImageComponents {
    public final List<Pair<KeyMaker, Class<?>>> keyers = new ArrayList<>();
}
