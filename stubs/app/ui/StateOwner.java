/*
 * Stand-in for the androidx view class whose saved state SavedParcelableState is (no registry
 * serves it); only its class loader is used, to read the nested Parcelable.
 */
package app.ui;

public final class StateOwner {
    private StateOwner() {
    }
}
