/*
 * Shows drawables in an ImageView and keeps any animatable drawable running only while its
 * lifecycle is started. onStart and onStop flip the started flag and call updateAnimation.
 * updateAnimation starts or stops the current drawable if it is Animatable. The start, success and
 * error callbacks all route through setDrawable. setDrawable stops the old animation, swaps the
 * drawable in, then reapplies the started state to the new one.
 */
package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class AnimatedImageTarget implements ImageTarget, LifecycleCallbacks, DrawableTarget {
    /**
     * Tracks the lifecycle: true after onStart, false after onStop, and false before any start.
     * updateAnimation reads it.
     */
    public boolean started;
    public final ImageView imageView;

    public AnimatedImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onCreate(LifecycleHost lifecycle) {
    }

    @Override
    public final void onStop(LifecycleHost lifecycle) {
        this.started = false;
        updateAnimation();
    }

    public final void updateAnimation() {
        Animatable animatable;
        Drawable drawable = this.imageView.getDrawable();
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }

        // A null or non-animatable drawable needs no start or stop, so nothing happens.
        if (animatable == null) {
            return;
        }

        if (this.started) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    @Override
    public final void onError(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final void onPause(LifecycleHost lifecycle) {
        TextUtils2.removeObserver(lifecycle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AnimatedImageTarget) {
            // Equality depends only on the ImageView, as hashCode does, so two targets wrapping
            // the same view compare equal.
            return SettingsScreens.equalsNullable(this.imageView, ((AnimatedImageTarget) obj).imageView);
        }
        return false;
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final Drawable getDrawable() {
        return this.imageView.getDrawable();
    }

    @Override
    public final int hashCode() {
        return this.imageView.hashCode();
    }

    @Override
    public final void onLoadStart(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final void onStart(LifecycleHost lifecycle) {
        this.started = true;
        updateAnimation();
    }

    @Override
    public final void onDestroy(LifecycleHost lifecycle) {
    }

    @Override
    public final void onResume(LifecycleHost lifecycle) {
        SettingsScreens.checkParameterNotNull(lifecycle, "owner");
    }

    public final void setDrawable(Drawable drawable) {
        Animatable animatable;
        Drawable drawable2 = this.imageView.getDrawable();
        if (drawable2 instanceof Animatable) {
            animatable = (Animatable) drawable2;
        } else {
            animatable = null;
        }
        // The outgoing animation is stopped before it is replaced, so it is not left running after
        // leaving the view.
        if (animatable != null) {
            animatable.stop();
        }
        this.imageView.setImageDrawable(drawable);
        // The new drawable starts animating at once only if onStart has already run.
        updateAnimation();
    }
}
