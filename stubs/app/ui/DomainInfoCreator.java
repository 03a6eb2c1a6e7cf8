/* Stand-in for a media3 metadata entry's CREATOR under the name one copy uses; ParcelableCreator holds it. */
package app.ui;

public final class DomainInfoCreator extends ParcelableCreator {
    public DomainInfoCreator(int kind) {
        super(kind);
    }
}
