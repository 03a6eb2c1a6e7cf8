/*
 * Immutable value type for one live stream entry, holding its identity, display data, category,
 * archive settings, guide id, variant list and an openTv flag. Equality, hashing and the string
 * form cover all ten fields. Changed values come only from building a new instance through copy,
 * whose bitmask chooses which supplied values replace the existing ones.
 */
package app.ui;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LiveStream {
    public final int archiveDays;
    public final String categoryId;
    public final String epgId;
    public final boolean hasArchive;
    public final String iconUrl;
    public final String streamId;
    public final String streamName;
    public final int streamNum;
    public final List variants;
    public final boolean openTv;

    /**
     * Shorter constructor: bit 128 of the last argument drops str5 so epgId becomes null. Variants
     * starts as an empty list and openTv as false.
     */
    public LiveStream(String str, int i, String str2, String str3, String str4, boolean z, int i2, String str5, int i3) {
        this(str, i, str2, str3, str4, z, i2, (i3 & 128) != 0 ? null : str5, EmptyList.INSTANCE, false);
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the matching argument: 4 for name,
     * 8 for iconUrl, 256 for variants. All other fields are copied as they are. For example, a
     * mask of 4 + 256 + 512 = 772 keeps name, variants and openTv and replaces iconUrl with str2,
     * which may be null. A clear 4 or 256 bit with a null argument throws at the checks below.
     */
    public static LiveStream copy(LiveStream liveStream, String str, String str2, List list, int i) {
        String str3 = liveStream.streamId;
        int i2 = liveStream.streamNum;
        if ((i & 4) != 0) {
            str = liveStream.streamName;
        }
        String str4 = str;
        if ((i & 8) != 0) {
            str2 = liveStream.iconUrl;
        }
        String str5 = str2;
        String str6 = liveStream.categoryId;
        boolean z = liveStream.hasArchive;
        int i3 = liveStream.archiveDays;
        String str7 = liveStream.epgId;
        if ((i & 256) != 0) {
            list = liveStream.variants;
        }
        // openTv is kept only when bit 0x200 is set, otherwise it becomes true
        boolean z2 = (i & 512) != 0 ? liveStream.openTv : true;
        liveStream.getClass();
        Intrinsics.checkNotNullParameter(str3, "id");
        Intrinsics.checkNotNullParameter(str4, "name");
        Intrinsics.checkNotNullParameter(list, "variants");
        return new LiveStream(str3, i2, str4, str5, str6, z, i3, str7, list, z2);
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveStream)) {
            return false;
        }
        LiveStream liveStream = (LiveStream) obj;
        // Intrinsics.areEqual is null-safe, so two streams with null iconUrl, categoryId or epgId
        // count as equal on those fields. Variants is compared with the list's own equals.
        return Intrinsics.areEqual(this.streamId, liveStream.streamId) && this.streamNum == liveStream.streamNum && Intrinsics.areEqual(this.streamName, liveStream.streamName) && Intrinsics.areEqual(this.iconUrl, liveStream.iconUrl) && Intrinsics.areEqual(this.categoryId, liveStream.categoryId) && this.hasArchive == liveStream.hasArchive && this.archiveDays == liveStream.archiveDays && Intrinsics.areEqual(this.epgId, liveStream.epgId) && Intrinsics.areEqual(this.variants, liveStream.variants) && this.openTv == liveStream.openTv;
    }

    @Override
    public final int hashCode() {
        // Combines every field that equals compares, using the multiply-by-31 scheme, so equal
        // streams hash equally. Null strings add 0, and booleans add 1231 or 1237, the values
        // Boolean.hashCode uses. streamId, streamName and variants are dereferenced directly, so
        // they must not be null here.
        int hashCode = this.streamId.hashCode();
        int i = this.streamNum;
        int d = ((((hashCode * 31) + i) * 31) + this.streamName.hashCode()) * 31;
        String str = this.iconUrl;
        int i2 = 0;
        int hashCode2 = (d + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.categoryId;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i3 = (((((hashCode2 + i2) * 31) + (this.hasArchive ? 1231 : 1237)) * 31) + this.archiveDays) * 31;
        String str3 = this.epgId;
        return ((this.variants.hashCode() + ((i3 + (str3 != null ? str3.hashCode() : 0)) * 31)) * 31) + (this.openTv ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String str = this.streamId;
        int i = this.streamNum;
        String str2 = this.streamName;
        String str3 = this.iconUrl;
        String str4 = this.categoryId;
        boolean z = this.hasArchive;
        int i2 = this.archiveDays;
        String str5 = this.epgId;
        List list = this.variants;
        boolean z2 = this.openTv;
        // The labels id, num, name and icon differ from the field names, which matters when
        // matching this output against the fields.
        StringBuilder sb = new StringBuilder("LiveStream(id=");
        sb.append(str);
        sb.append(", num=");
        sb.append(i);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", icon=");
        sb.append(str3);
        sb.append(", categoryId=");
        sb.append(str4);
        sb.append(", hasArchive=");
        sb.append(z);
        sb.append(", archiveDays=");
        sb.append(i2);
        sb.append(", epgId=");
        sb.append(str5);
        sb.append(", variants=");
        sb.append(list);
        sb.append(", openTv=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only id and name are null-checked here; the other reference fields may be null, though
     * hashCode needs variants to be non-null.
     */
    public LiveStream(String str, int i, String str2, String str3, String str4, boolean z, int i2, String str5, List list, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.streamId = str;
        this.streamNum = i;
        this.streamName = str2;
        this.iconUrl = str3;
        this.categoryId = str4;
        this.hasArchive = z;
        this.archiveDays = i2;
        this.epgId = str5;
        this.variants = list;
        this.openTv = z2;
    }
}
