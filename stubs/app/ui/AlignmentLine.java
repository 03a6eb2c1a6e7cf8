/* Stand-in for Compose's AlignmentLine (a named line such as a text baseline). */
package app.ui;

public class AlignmentLine {
    public final String name;

    public AlignmentLine(String name) {
        this.name = name;
    }
}
