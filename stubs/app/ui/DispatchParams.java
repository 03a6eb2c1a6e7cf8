/* Stand-in for the layout direction value that Compose's PopupLayout is updated with. */
package app.ui;

public class DispatchParams {
}
