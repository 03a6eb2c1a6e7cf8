package app.ui;

import java.util.Collection;
import java.util.Set;

/**
 * A Set that is also a Collection and a kotlin.jvm.internal.markers.KMutableCollection; it declares no members of its own.
 */
public interface SetView extends Set, Collection, kotlin.jvm.internal.markers.KMutableCollection {

}
