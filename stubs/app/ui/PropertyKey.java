/* Stand-in for Compose's SemanticsPropertyKey: a named key of a semantics configuration. */
package app.ui;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
