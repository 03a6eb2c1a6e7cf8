package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Ref;

/**
 * Lifecycle observers of the screens, picked by kind: 1 marks in flags[0] that the screen's owner
 * resumed, so the home screen can refresh; 2 keeps the owner's current state in a value setter;
 * 3 dismisses a dialog when its owner is destroyed while the observer is enabled.
 */
public final class ResumeObserver implements LifecycleEventObserver {
    public final Object first;
    public final int kind;
    public final Object second;

    public ResumeObserver(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 1:
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((boolean[]) this.first)[0] = true;
                }
                return;
            case 2:
                ((ValueSetter) this.second).setValue(event.getTargetState());
                return;
            default:
                if (event == Lifecycle.Event.ON_DESTROY && ((Ref.BooleanRef) this.second).element) {
                    ((DialogState) this.first).dismiss();
                }
        }
    }
}
