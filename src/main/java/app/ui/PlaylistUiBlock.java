/*
 * Adapts the playlist edit screen's launched effect to a Function2 of scope and continuation,
 * handing the whole job to the suspending loadDeviceState.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The playlist edit screen's launched effect (a suspend lambda): loads the device state when it is missing. */
public final class PlaylistUiBlock implements Function2 {
    /**
     * The device state captured when the effect was built; when it is not null the effect returns
     * at once, with no network call.
     */
    public final DeviceInfo deviceInfo;
    /**
     * Only read here: while an action is running, no fetch starts.
     */
    public final MutableState loading;
    public final MutableState nameText;
    public final MutableState urlText;
    public final Context context;
    public final CoroutineScope scope;
    /**
     * Receives the error text when the refresh fails.
     */
    public final MutableState status;
    public final HomeViewModel vm;
    public final Function0 onBack;

    public PlaylistUiBlock(DeviceInfo deviceInfo, MutableState loading, MutableState nameText, MutableState urlText, Context context, CoroutineScope scope, MutableState status, HomeViewModel vm,
            Function0 onBack, Continuation continuation) {
        this.deviceInfo = deviceInfo;
        this.loading = loading;
        this.nameText = nameText;
        this.urlText = urlText;
        this.context = context;
        this.scope = scope;
        this.status = status;
        this.vm = vm;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Returns the suspend function's own result, either its value or the coroutine suspended
        // marker, which is how a Java class acts as a suspend lambda.
        return PlaylistTasksKt.loadDeviceState(deviceInfo, loading, status, (Continuation) continuation);
    }
}
