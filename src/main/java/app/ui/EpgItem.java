/*
 * Immutable value holding a title, a description, start and end numbers, an optional start label
 * and an archive flag; equals, hashCode and toString all cover the same six fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class EpgItem {
    public final String description;
    public final long endSec;
    public final boolean hasArchive;
    public final long startSec;
    public final String startText;
    public final String title;

    public EpgItem(String title, String description, long startSec, long endSec, String startText, boolean hasArchive) {
        // Only title and description are checked for null here; startText is the one reference
        // field allowed to be null, and equals and hashCode both handle that case.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.startSec = startSec;
        this.endSec = endSec;
        this.startText = startText;
        this.hasArchive = hasArchive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgItem)) {
            return false;
        }
        EpgItem epgItem = (EpgItem) obj;
        return Intrinsics.areEqual(this.title, epgItem.title) && Intrinsics.areEqual(this.description, epgItem.description) && this.startSec == epgItem.startSec && this.endSec == epgItem.endSec && Intrinsics.areEqual(this.startText, epgItem.startText) && this.hasArchive == epgItem.hasArchive;
    }

    @Override
    public int hashCode() {
        int hashCode = this.title.hashCode();
        int combined = (hashCode * 31) + this.description.hashCode();
        long j = this.startSec;
        // Each long is folded to an int by XORing its high and low halves, the same as
        // Long.hashCode; for example startSec 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.endSec;
        int i2 = (combined * 31) + i;
        int i3 = ((i2 * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        String str = this.startText;
        // A null startText adds 0, and the flag adds 1231 for true or 1237 for false, as
        // Boolean.hashCode does; each step multiplies the running value by 31.
        return ((i3 + (str == null ? 0 : str.hashCode())) * 31) + (this.hasArchive ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "EpgItem(title=" + this.title + ", description=" + this.description + ", startSec=" + this.startSec + ", endSec=" + this.endSec + ", startText=" + this.startText + ", hasArchive=" + this.hasArchive + ')';
    }
}
