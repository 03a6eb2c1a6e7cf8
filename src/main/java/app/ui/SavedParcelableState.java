/*
 * Saved view state that carries one extra Parcelable, written after the superclass state.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class SavedParcelableState extends AbsSavedState {
    public static final Parcelable.Creator<SavedParcelableState> CREATOR = new StateCreator(2);

    public Parcelable parcelable;

    public SavedParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // When no loader is given, StateOwner's class loader is used to read the nested
        // Parcelable.
        if (classLoader == null) {
            classLoader = StateOwner.class.getClassLoader();
        }
        this.parcelable = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The Parcelable is written after the superclass data, matching the read order in the
        // Parcel constructor.
        parcel.writeParcelable(this.parcelable, 0);
    }

    public SavedParcelableState(Parcelable parcelable) {
        // With this constructor, parcelable stays null until it is set.
        super(parcelable);
    }
}
