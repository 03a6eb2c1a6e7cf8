/*
 * Stand-in for Compose's Android host (ComponentActivity.setContent with its Recomposer). It runs
 * the root composable for an Activity, keeps the UiNode tree it builds, and runs it again on the
 * main looper when snapshot state that the last run read has changed. Effects run in a coroutine
 * scope on Dispatchers.Main that ends with the Activity. Nothing is drawn: the Activity shows an
 * empty view, and runs and tests read the screen from root(activity).
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ComposeHost {
    private static final Map<Activity, ComposeHost> HOSTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable APPLY = Snapshot.Companion::sendApplyNotifications;
    private static ObserverHandle globalWrites;

    private final Function2<? super Composer, ? super Integer, Unit> content;
    private final Composer composer = new Composer();
    private final Set<Object> reads = Collections.synchronizedSet(new HashSet<>());
    private final ObserverHandle applyHandle;
    private final Runnable runTask = this::run;
    private volatile boolean disposed;

    private ComposeHost(Activity activity, Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = content;
        composer.locals.put(AndroidCompositionLocals_androidKt.b, activity);
        composer.locals.put(AndroidCompositionLocals_androidKt.a, activity.getResources().getConfiguration());
        composer.locals.put(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner(), ActivityLifecycleOwner.of(activity));
        composer.effectScope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        composer.onInvalidate = this::scheduleRun;
        applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            for (Object state : (Set<?>) changed) {
                if (reads.contains(state)) {
                    scheduleRun();
                    break;
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** Shows the composable content in the Activity, as ComponentActivity.setContent does. */
    public static void setContent(Activity activity, Function2<? super Composer, ? super Integer, Unit> content) {
        ComposeHost old = HOSTS.remove(activity);
        if (old != null) {
            old.dispose();
        } else {
            activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    ComposeHost host = HOSTS.remove(destroyed);
                    if (host != null) {
                        host.dispose();
                    }
                }

                @Override
                public void onActivityCreated(Activity a, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle state) {
                }
            });
        }
        startGlobalWriteObserver();
        ComposeHost host = new ComposeHost(activity, content);
        HOSTS.put(activity, host);
        activity.setContentView(new View(activity));
        host.run();
    }

    /** The root of the Activity's node tree (its children are what the content emitted), or null. */
    public static UiNode root(Activity activity) {
        ComposeHost host = HOSTS.get(activity);
        return host == null ? null : host.composer.root;
    }

    /**
     * Writes to state outside a snapshot (clicks, coroutines) are applied on the main looper, so
     * that apply observers, this host's among them, hear of them.
     */
    private static synchronized void startGlobalWriteObserver() {
        if (globalWrites != null) {
            return;
        }
        globalWrites = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!MAIN.hasCallbacks(APPLY)) {
                MAIN.post(APPLY);
            }
            return Unit.INSTANCE;
        });
    }

    private void scheduleRun() {
        if (!disposed && !MAIN.hasCallbacks(runTask)) {
            MAIN.post(runTask);
        }
    }

    /** Runs the content again, noting the state it reads. */
    private void run() {
        if (disposed) {
            return;
        }
        reads.clear();
        Snapshot.Companion.observe(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        }, null, () -> {
            composer.compose(content);
            return Unit.INSTANCE;
        });
        // State created while composing counts as written from here on, so later writes to it
        // schedule a new run.
        Snapshot.Companion.notifyObjectsInitialized();
        Snapshot.Companion.sendApplyNotifications();
    }

    private void dispose() {
        disposed = true;
        MAIN.removeCallbacks(runTask);
        applyHandle.dispose();
        composer.dispose();
        CoroutineScopeKt.cancel(composer.effectScope, null);
    }
}
