/* Stand-in for androidx.core's AccessibilityNodeInfoCompat (not served here): the platform node info it wraps. */
package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
