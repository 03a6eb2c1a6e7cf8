/* Stand-in for Compose's AnimationSpec as the scroll animation receives it; the stand-in runs no frames. */
package app.ui;

public class ValueSpec {
}
