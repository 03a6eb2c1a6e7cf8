/*
 * Stand-in for Compose's PopupLayout (the popup's own window view). The window is not rebuilt: it
 * keeps the position provider, the parent's layout direction and the last content and properties
 * it was updated with.
 */
package app.ui;

public class ViewRoot {
    public PositionProvider positionProvider;
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;
    public ComposeCallback onDismissRequest;
    public ViewState properties;
    public String testTag;
    public DispatchParams layoutDirection;

    public PositionProvider getPositionProvider() {
        return positionProvider;
    }

    public LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
    }

    /** updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
    public void dispatch(ComposeCallback onDismissRequest, ViewState properties, String testTag, DispatchParams layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
