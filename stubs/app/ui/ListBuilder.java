/* Stand-in for Guava's ImmutableList.Builder as the ImmutableSet copy names it: a growing list of elements. */
package app.ui;

import java.util.ArrayList;

public final class ListBuilder {
    public final ArrayList<Object> elements = new ArrayList<>();
}
