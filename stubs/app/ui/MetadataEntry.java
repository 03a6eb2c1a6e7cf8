/*
 * Stand-in for media3's Metadata.Entry (media3-common): one entry of a Metadata, parcelable, with
 * the format and bytes of metadata it wraps (none by default) and what it adds to the media info
 * (nothing by default). Entries that keep no parcel form write nothing.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public interface MetadataEntry extends Parcelable {
    default TrackFormat getWrappedMetadataFormat() {
        return null;
    }

    default byte[] getWrappedMetadataBytes() {
        return null;
    }

    default void populateMetadata(MediaInfoBuilder builder) {
    }

    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
    }
}
