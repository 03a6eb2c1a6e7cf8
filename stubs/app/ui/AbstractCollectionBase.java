/* Stand-in for kotlin.collections.AbstractMutableCollection as the library copies extend it. */
package app.ui;

@SuppressWarnings("rawtypes")
public abstract class AbstractCollectionBase extends java.util.AbstractCollection {
}
