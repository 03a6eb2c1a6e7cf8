/* Stand-in for the hash step of kotlin's callable references: adds a string's hash, then multiplies. */
package app.ui;

public final class HashSupport {
    private HashSupport() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
