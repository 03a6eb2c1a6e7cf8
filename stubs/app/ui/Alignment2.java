/* Stand-in for compose-foundation's CrossAxisAlignment (layout): where a child sits across a line, by name. */
package app.ui;

public final class Alignment2 {
    public final String name;

    public Alignment2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CrossAxisAlignment." + name;
    }
}
