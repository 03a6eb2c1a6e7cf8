/* Stand-in: the receiver scope ScreenContent hands to ScreenContents.render; no file says more of it. */
package app.ui;

public interface Scope {
}
