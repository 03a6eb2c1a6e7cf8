/*
 * Stand-in for media3's CREATOR objects of its metadata entries (one class switched by kind, as the
 * copies build it): 13 makes CaptureSettings, 16 DomainInfo and 26 MpegLocationFrame from a parcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unchecked")
public class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 13:
                return (T) new CaptureSettings(parcel);
            case 16:
                return (T) new DomainInfo(parcel);
            case 26:
                return (T) new MpegLocationFrame(parcel);
            default:
                throw new IllegalStateException("no entry of kind " + kind);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            case 13:
                return (T[]) new CaptureSettings[size];
            case 16:
                return (T[]) new DomainInfo[size];
            case 26:
                return (T[]) new MpegLocationFrame[size];
            default:
                throw new IllegalStateException("no entry of kind " + kind);
        }
    }
}
