/*
 * Wraps a platform View.AccessibilityDelegate and forwards each accessibility callback to it
 * unchanged. The one added behaviour is in performAccessibilityAction: when the delegate does not
 * handle the clickable-span action, a ClickableSpan found through the view's tags is clicked. The
 * constructor also builds a DelegateAdapter with a reference to this helper, so the helper and the
 * adapter share one delegate.
 */
package app.ui;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.vivaplay.mobile.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityHelper {
    /**
     * Shared by every helper made with the no-argument constructor; they all forward to this one
     * instance.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE;
    public final View.AccessibilityDelegate delegate;
    /**
     * Created in the constructor with a reference to this helper.
     */
    public final DelegateAdapter compatHelper;

    static {
        DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    }

    public AccessibilityHelper() {
        this(DEFAULT_DELEGATE);
    }

    public boolean dispatchPopulateEvent(View host, AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    /**
     * Returns null when the delegate supplies no provider; otherwise the platform provider is
     * wrapped.
     */
    public NodeProviderWrapper getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = delegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new NodeProviderWrapper(1, provider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeNodeInfo(View host, NodeInfoWrapper info) {
        // The platform delegate receives the AccessibilityNodeInfo held inside the wrapper.
        delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        List<ActionWrapper> actions = (List<ActionWrapper>) host.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.emptyList();
        }
        for (int i = 0; i < actions.size(); i++) {
            ActionWrapper action2 = actions.get(i);
            if (((AccessibilityNodeInfo.AccessibilityAction) action2.payload).getId() == action) {
                break;
            }
        }
        // The delegate gets the first chance; the clickable-span path below runs only when it
        // returns false, the action is the clickable-span id and arguments were passed.
        boolean handled = delegate.performAccessibilityAction(host, action, args);
        if (!handled && action == R.id.accessibility_action_clickable_span && args != null) {
            // A missing span id reads as -1, which finds no span unless one is stored under that
            // key.
            int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray<WeakReference<ClickableSpan>> spans =
                (SparseArray<WeakReference<ClickableSpan>>) host.getTag(R.id.tag_accessibility_clickable_spans);
            if (spans != null) {
                WeakReference<ClickableSpan> ref = spans.get(spanId);
                if (ref != null) {
                    // Spans are held weakly, so a span that has been collected gives null and the
                    // action is not performed.
                    ClickableSpan span = ref.get();
                    if (span != null) {
                        // The span is clicked only if it still appears among the ClickableSpans of
                        // the host's current accessibility text; a span removed from the text
                        // after it was tagged is ignored.
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spans1 = null;
                        if (text instanceof Spanned) {
                            spans1 = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        for (int j = 0; spans1 != null && j < spans1.length; j++) {
                            if (span.equals(spans1[j])) {
                                span.onClick(host);
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached whenever the span lookup fails; the delegate had already returned false for
            // this action.
            return false;
        }
        return handled;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        delegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        delegate.sendAccessibilityEventUnchecked(host, event);
    }

    public AccessibilityHelper(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        this.compatHelper = new DelegateAdapter(this);
    }
}
