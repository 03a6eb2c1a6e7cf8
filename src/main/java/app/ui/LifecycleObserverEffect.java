package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * DisposableEffect of ProgramGuideUi.rememberEventsState: each time the screen's lifecycle owner
 * resumes, the clock is set to the current time and its tick counted, so the events are filtered at
 * the right time and loaded again when the app comes back; disposing it removes the observer.
 */
public final class LifecycleObserverEffect implements Function1 {
    public final LifecycleOwner owner;
    public final int kind;
    public final EventClock clock;
    /** Kind 13 (BitUtils.ResumedBanner): set to whether the owner is at least resumed. */
    public final androidx.compose.runtime.MutableState resumed;

    public LifecycleObserverEffect(LifecycleOwner owner, int kind, EventClock clock) {
        this.owner = owner;
        this.kind = kind;
        this.clock = clock;
        this.resumed = null;
    }

    public LifecycleObserverEffect(LifecycleOwner owner, int kind, androidx.compose.runtime.MutableState resumed) {
        this.owner = owner;
        this.kind = kind;
        this.clock = null;
        this.resumed = resumed;
    }

    @Override
    public Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
        final LifecycleEventObserver observer = (source, event) -> {
            if (resumed != null) {
                resumed.setValue(owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
            } else if (event == Lifecycle.Event.ON_RESUME) {
                clock.now.setLongValue(System.currentTimeMillis() / 1000);
                clock.tick.setIntValue(clock.tick.getIntValue() + 1);
            }
        };
        owner.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
    }
}
