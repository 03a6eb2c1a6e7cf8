/* Stand-in for an Android view that hosts Compose content and is disposed when it leaves (ViewCompositionStrategy's dispose). */
package app.ui;

public interface ViewHost {
    void dispose();
}
