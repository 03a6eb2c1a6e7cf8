/*
 * Immutable metadata entry holding a capture frame rate and a temporal layer count, parcelled as a
 * float followed by an int. It wraps no format or bytes and adds nothing to the media info
 * builder.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class CaptureSettings implements MetadataEntry {

    public static final Parcelable.Creator<CaptureSettings> CREATOR = new ParcelCreator(13);

    public final float captureFrameRate;
    public final int temporalLayerCount;

    public CaptureSettings(float captureFrameRate, int temporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.temporalLayerCount = temporalLayerCount;
    }

    /**
     * Reads in the same order writeToParcel writes, float then int. Changing one order without the
     * other scrambles both fields.
     */
    public CaptureSettings(Parcel in) {
        this.captureFrameRate = in.readFloat();
        this.temporalLayerCount = in.readInt();
    }

    @Override
    public final TrackFormat getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final void populateMetadata(MediaInfoBuilder builder) {

    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + temporalLayerCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        CaptureSettings that = (CaptureSettings) other;
        // Both fields are compared with ==, so the rates must match exactly.
        return this.captureFrameRate == that.captureFrameRate && this.temporalLayerCount == that.temporalLayerCount;
    }

    @Override
    public final int hashCode() {
        int result = Float.valueOf(this.captureFrameRate).hashCode();
        // Example: rate 0.0f hashes to 0, so with count 2 the result is 527 * 31 + 2 = 16339.
        return ((result + 527) * 31) + this.temporalLayerCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.temporalLayerCount);
    }
}
