/* Stand-in for androidx.core's AccessibilityNodeProviderCompat (not served here): the platform provider it wraps. */
package app.ui;

import android.view.accessibility.AccessibilityNodeProvider;

public final class NodeProviderWrapper {
    public final int kind;
    public final AccessibilityNodeProvider provider;

    public NodeProviderWrapper(int kind, AccessibilityNodeProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }
}
