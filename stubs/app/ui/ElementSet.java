/* Stand-in for androidx.collection's set view over a ScatterSet (not served here): the storage it reads. */
package app.ui;

public final class ElementSet {
    public final ElementStore store;

    public ElementSet(ElementStore store) {
        this.store = store;
    }
}
