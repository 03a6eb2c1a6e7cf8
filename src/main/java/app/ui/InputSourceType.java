/*
 * Int-backed input source type that equals and hashes by its value. It prints 1 as Touch, 2 as
 * Keyboard and any other value as Error.
 */
package app.ui;

public final class InputSourceType {
    public final int sourceType;

    public InputSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof InputSourceType) && this.sourceType == ((InputSourceType) obj).sourceType;
    }

    @Override
    public final int hashCode() {
        return this.sourceType;
    }

    @Override
    public final String toString() {
        int i = this.sourceType;
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
