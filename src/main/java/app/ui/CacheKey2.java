/*
 * Value object that combines an image source, an optional MIME type and a data origin, with
 * equality and hashing over all three.
 */
package app.ui;

public final class CacheKey2 extends FetchOutcome {
    public final ImageInput source;
    public final String mimeType;
    public final DataOrigin origin;

    public CacheKey2(ImageInput source, String mimeType, DataOrigin origin) {
        this.source = source;
        this.mimeType = mimeType;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey2) {
            CacheKey2 other = (CacheKey2) obj;
            // source and mimeType use null-aware equality, while origin is compared by identity.
            if (SettingsScreens.equalsNullable(this.source, other.source) && SettingsScreens.equalsNullable(this.mimeType, other.mimeType) && this.origin == other.origin) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is (source hash * 31 + mimeType hash, or 0 when null) * 31 + origin hash.
        int hashCode = this.source.hashCode() * 31;
        String mimeType = this.mimeType;
        return this.origin.hashCode() + ((hashCode + (mimeType != null ? mimeType.hashCode() : 0)) * 31);
    }
}
