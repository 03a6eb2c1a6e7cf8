/*
 * Value holder for the ID3 frame with id "MLLT": three counts and two int arrays. Instances are
 * compared by content and can be written to and read back from a Parcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationFrame extends Id3Frame {
	public static final Parcelable.Creator<MpegLocationFrame> CREATOR = new ParcelableCreator(26);
	public final int bytesBetweenReferences;
	public final int[] bitsForBytesDeviation;
	public final int[] bitsForMillisecondsDeviation;
	public final int millisecondsBetweenReferences;
	public final int mpegFramesBetweenReference;

	public MpegLocationFrame(int i, int i2, int i3, int[] iArr, int[] iArr2) {
		super("MLLT");
		this.mpegFramesBetweenReference = i;
		this.bytesBetweenReferences = i2;
		this.millisecondsBetweenReferences = i3;
		// The arrays are kept by reference, so later changes to a caller's array show up in equals
		// and hashCode.
		this.bitsForBytesDeviation = iArr;
		this.bitsForMillisecondsDeviation = iArr2;
	}

	@Override
	public final int describeContents() {
		// No file descriptors are written, so the flags are 0.
		return 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Requires an exact class match, so other Id3Frame types never compare equal.
		if (obj == null || MpegLocationFrame.class != obj.getClass()) {
			return false;
		}
		MpegLocationFrame mpegLocationFrame = (MpegLocationFrame) obj;
		return this.mpegFramesBetweenReference == mpegLocationFrame.mpegFramesBetweenReference && this.bytesBetweenReferences == mpegLocationFrame.bytesBetweenReferences && this.millisecondsBetweenReferences == mpegLocationFrame.millisecondsBetweenReferences && Arrays.equals(this.bitsForBytesDeviation, mpegLocationFrame.bitsForBytesDeviation) && Arrays.equals(this.bitsForMillisecondsDeviation, mpegLocationFrame.bitsForMillisecondsDeviation);
	}

	@Override
	public final int hashCode() {
		// Folds the fields with multiplier 31, starting from 527 (17·31). For example, counts 1,
		// 2, 3 and two empty arrays, each hashing to 1, give 487681585.
		return Arrays.hashCode(this.bitsForMillisecondsDeviation) + ((Arrays.hashCode(this.bitsForBytesDeviation) + ((((((this.mpegFramesBetweenReference + 527) * 31) + this.bytesBetweenReferences) * 31) + this.millisecondsBetweenReferences) * 31)) * 31);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The write order, three ints then two arrays, must match the reads in the Parcel
		// constructor.
		parcel.writeInt(this.mpegFramesBetweenReference);
		parcel.writeInt(this.bytesBetweenReferences);
		parcel.writeInt(this.millisecondsBetweenReferences);
		parcel.writeIntArray(this.bitsForBytesDeviation);
		parcel.writeIntArray(this.bitsForMillisecondsDeviation);
	}

	public MpegLocationFrame(Parcel parcel) {
		super("MLLT");
		this.mpegFramesBetweenReference = parcel.readInt();
		this.bytesBetweenReferences = parcel.readInt();
		this.millisecondsBetweenReferences = parcel.readInt();
		// createIntArray returns null when a null array was written, so null arrays survive the
		// round trip.
		int[] createIntArray = parcel.createIntArray();
		int i = ParcelHelper.VERSION;
		this.bitsForBytesDeviation = createIntArray;
		this.bitsForMillisecondsDeviation = parcel.createIntArray();
	}
}
