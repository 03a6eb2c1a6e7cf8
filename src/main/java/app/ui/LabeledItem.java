package app.ui;

/**
 * An entry shown under a label; MultiSelector cases 21 and 22 select the label.
 */
public class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
