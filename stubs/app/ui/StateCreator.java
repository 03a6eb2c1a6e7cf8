/*
 * Stand-in for the androidx view library's saved-state creator (no registry serves it): rebuilds a
 * SavedParcelableState from a parcel, with the given class loader when there is one.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator<SavedParcelableState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedParcelableState createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedParcelableState(source, loader);
    }

    @Override
    public SavedParcelableState createFromParcel(Parcel source) {
        return new SavedParcelableState(source, null);
    }

    @Override
    public SavedParcelableState[] newArray(int size) {
        return new SavedParcelableState[size];
    }
}
