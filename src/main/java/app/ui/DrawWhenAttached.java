/*
 * Runs action once, on the first pre-draw pass it sees, then unregisters itself from both the tree
 * observer and the view; a detach first unregisters without running it.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawWhenAttached implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ViewTreeObserver observer;
    public final Runnable action;
    public final View view;

    public DrawWhenAttached(View view, Runnable drawCallback) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = drawCallback;
    }

    @Override
    public final boolean onPreDraw() {
        // A cached observer can become dead, so removal then goes through the view's current
        // observer instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw proceed.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Refreshes the cached observer, since an attached view may report a different one.
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
