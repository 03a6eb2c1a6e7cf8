/* Stand-in for the popup properties that Compose's PopupLayout is updated with. */
package app.ui;

public class ViewState {
}
