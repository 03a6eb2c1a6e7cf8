/*
 * Named Metadata base whose toString returns the name and which carries no bytes or extras.
 */
package app.ui;

public abstract class BaseMetadata implements Metadata {
    public final String name;

    public BaseMetadata(String str) {
        this.name = str;
    }

    @Override
    public final byte[] getBytes() {
        return null;
    }

    @Override
    public final Bundle2 getExtras() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel2(Parcel2 parcel2) {
    }

    @Override
    public String toString() {
        return this.name;
    }
}
