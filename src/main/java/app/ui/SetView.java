package app.ui;

import java.util.Collection;
import java.util.Set;

/**
 * A Set that is also a Collection and a MutableCollectionBase; it declares no members of its own.
 */
public interface SetView extends Set, Collection, MutableCollectionBase {

}
