/* Stand-in for the source object a Compose text annotation item points back to (compose-ui text); it holds nothing here. */
package app.ui;

public final class SourceRef {
}
