/* Stand-in for Compose's SelectionAdjustment (compose-foundation; not served here): widens a new selection (packed TextRange) of a text field's value; NONE keeps it. */
package app.ui;

public interface SelectionAdjuster {
    SelectionAdjuster NONE = (value, range) -> range;

    long adjust(TextValue value, long range);
}
