/*
 * Holds an Id3Frame that carries three strings: domain, description and detail. One constructor
 * takes the strings, the other rebuilds them from a Parcel, and writeToParcel writes them back in
 * the same order. equals and hashCode both use all three fields, so equal frames hash alike.
 * toString leaves out detail.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class DomainInfo extends Id3Frame {
    /**
     * Parcelable factory that Android uses to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<DomainInfo> CREATOR = new DomainInfoCreator(16);

    public final String description;

    public final String detail;

    public final String domain;

    /**
     * Any of the three strings may be null; equals, hashCode and toString all handle null.
     */
    public DomainInfo(String domain, String description, String detail) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check, not instanceof, so a subclass instance never equals a DomainInfo.
        if (obj == null || DomainInfo.class != obj.getClass()) {
            return false;
        }
        DomainInfo domainInfo = (DomainInfo) obj;
        int i = Flags.VALUE;
        return Objects.equals(this.description, domainInfo.description) && Objects.equals(this.domain, domainInfo.domain) && Objects.equals(this.detail, domainInfo.detail);
    }

    @Override
    public final int hashCode() {
        String domain = this.domain;
        // 527 is 17 * 31, the usual seed times the multiplier; with all three fields null the
        // result is 527 * 31 * 31 = 506447.
        int result = (527 + (domain != null ? domain.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String detail = this.detail;
        return result + (detail != null ? detail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prefixes the inherited name field; detail is not shown.
        return name + ": domain=" + this.domain + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads the fields back in this order (domain, description,
        // detail), so the two must change together.
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.detail);
    }

    public DomainInfo(Parcel parcel) {
        super("----");
        String readString = parcel.readString();
        int i = Flags.VALUE;
        this.domain = readString;
        this.description = parcel.readString();
        this.detail = parcel.readString();
    }
}
