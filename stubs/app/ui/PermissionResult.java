/*
 * Stand-in for a runtime-permission library's permission status: whether the permission was granted.
 */
package app.ui;

public final class PermissionResult {
    public final boolean granted;

    public PermissionResult(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }
}
