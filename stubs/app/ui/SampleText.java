/* Stand-in for compose-foundation's sample texts that min-lines sizing measures: one line and two lines of ten H's. */
package app.ui;

public final class SampleText {
    public static final String SHORT = "HHHHHHHHHH";
    public static final String LONG = SHORT + "\n" + SHORT;

    private SampleText() {
    }
}
