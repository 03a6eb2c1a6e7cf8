/* Stand-in for Compose's OffsetMapping.Identity (compose-ui text input): offsets in the shown text are offsets in the value. */
package app.ui;

public final class OffsetMapping {
}
