/*
 * Stand-in for androidx.core's AccessibilityNodeInfoCompat (no registry serves androidx.core): it
 * wraps the platform AccessibilityNodeInfo that actions are performed on.
 */
package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoHolder {
    public final AccessibilityNodeInfo info;

    public NodeInfoHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
