/*
 * Stand-in for Compose's focus interop helpers (compose-ui FocusInteropUtils, viewinterop and key
 * events): direction conversions, focus requests on views, rectangles and key-event types.
 */
package app.ui;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class FocusDirections {
    private FocusDirections() {
    }

    /** A FocusDirection as a View.FOCUS_* constant; null for enter, exit and unknown values. */
    public static Integer toViewDirection(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** Requests focus on the view from the direction and rectangle; a null direction requests it plainly. */
    public static boolean requestFocus(View view, Integer direction, Rect rect) {
        return direction == null ? view.requestFocus() : view.requestFocus(direction, rect);
    }

    /** The Compose key-event type: 2 key down, 1 key up, 0 unknown. */
    public static int keyEventType(KeyEvent event) {
        int action = event.getAction();
        return action == KeyEvent.ACTION_DOWN ? 2 : action == KeyEvent.ACTION_UP ? 1 : 0;
    }

    public static View hostViewOf(FocusOrderModifierNode node) {
        return node.view;
    }

    /** The focused node's rectangle in the embedded view's coordinates; the whole view when nothing is focused. */
    public static Rect focusRectOf(FocusOwner owner, View hostView, View view) {
        if (owner.focusedRect == null) {
            return new Rect(0, 0, view.getWidth(), view.getHeight());
        }
        int[] host = new int[2];
        int[] inner = new int[2];
        hostView.getLocationInWindow(host);
        view.getLocationInWindow(inner);
        Rect rect = new Rect(owner.focusedRect);
        rect.offset(host[0] - inner[0], host[1] - inner[1]);
        return rect;
    }

    /** Whether child is view or lies inside it. */
    public static boolean containsView(View view, View child) {
        for (Object v = child; v instanceof View; v = ((View) v).getParent()) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }
}
