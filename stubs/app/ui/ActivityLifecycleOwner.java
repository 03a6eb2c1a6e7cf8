/*
 * Stand-in for the lifecycle side of androidx.activity's ComponentActivity, which no registry
 * serves: the app's activities are plain Activities, so this gives each hosted Activity a
 * LifecycleOwner whose LifecycleRegistry (the real androidx.lifecycle class) follows the Activity's
 * own lifecycle callbacks. ComposeHost hands it on as LocalLifecycleOwner.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;
import java.util.WeakHashMap;

public final class ActivityLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final Map<Activity, ActivityLifecycleOwner> OWNERS = new WeakHashMap<>();

    private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

    private ActivityLifecycleOwner() {
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    /** The activity's owner, made on first use in the CREATED state (hosts set content in onCreate). */
    public static synchronized ActivityLifecycleOwner of(Activity activity) {
        ActivityLifecycleOwner owner = OWNERS.get(activity);
        if (owner == null) {
            owner = new ActivityLifecycleOwner();
            OWNERS.put(activity, owner);
            activity.registerActivityLifecycleCallbacks(owner);
        }
        return owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
