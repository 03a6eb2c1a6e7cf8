/*
 * Packs fifteen small callbacks into one Function1. The constructor's kind picks the body, and
 * each body casts first and second to the types it needs. The bodies cover a search submit,
 * removing a posted Runnable, a four-character PIN check, lifecycle observers added inside
 * DisposableEffect, a permission grant result, JSON object and array building, and lazy grid and
 * row item emission. They also cover live speed text for network check steps. Kinds 3 and 13
 * return a disposable for DisposableEffect, as does any kind outside 0 to 13 through the default
 * branch; all other kinds return Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CompletableDeferred;

import app.tela.player.data.WatchEntry;
import app.vivaplay.mobile.R;

import java.util.List;

/**
 * The field types differ per kind, so the constructor cannot check them; a mismatch only surfaces
 * as a ClassCastException when invoke runs that kind.
 */
public final class ActionHandler2 implements Function1 {

    // Selects which of the bundled callbacks runs; first and second are its captured values.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is first, kind, second, not the field order, so callers must keep kind in
     * the middle.
     */
    public ActionHandler2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                // Kind 0 passes the trimmed query to first, then passes "__search__" to second
                // only when the query has non-whitespace text; "  tv " sends "tv" and then
                // "__search__", while "   " sends "" and stops there.
                String query = (String) value;
                Intrinsics.checkNotNullParameter(query, "q");
                ((Function1) first).invoke(StringsKt.trim((CharSequence) query).toString());
                if (!StringsKt.isBlank(query)) {
                    ((Function1) second).invoke("__search__");
                }
                return unit;
            }
            case 1: {
                Throwable cause = (Throwable) value;
                ((HandlerHolder) first).handler.removeCallbacks((Runnable) second);
                return unit;
            }
            case 2: {
                String pin = (String) value;
                Intrinsics.checkNotNullParameter(pin, "p1");
                int length = pin.length();
                Context context = (Context) first;
                // Only the length is checked: "123" shows the need-four toast, while any
                // four-character string opens the confirm dialog carrying the pin, the
                // HomeViewModel and the context.
                if (length != 4) {
                    String string = context.getString(R.string.set_pin_need4);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SearchUtils.showToast(context, string);
                } else {
                    String string2 = context.getString(R.string.set_pin_confirm);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    SearchUtils.INSTANCE.showPinDialog(context, string2, new ContentLambda(pin, (HomeViewModel) second, context));
                }
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                // A fresh observer is made on each effect run and added to first's lifecycle; the
                // returned DisposableAction holds that owner and observer, and DisposableEffect
                // uses it as the dispose result when the effect leaves or its keys change.
                LifecycleObserverImpl lifecycleObserverImpl = new LifecycleObserverImpl(0, (Function1) second);
                LifecycleOwner holder = (LifecycleOwner) first;
                holder.getLifecycle().addObserver(lifecycleObserverImpl);
                return new DisposableAction(holder, 2, lifecycleObserverImpl);
            }
            case 4: {
                PermissionResult permissionResult = (PermissionResult) value;
                Intrinsics.checkNotNullParameter(permissionResult, "it");
                // Slot 0 of the array in first is overwritten with second only on a granted
                // result; a denied result keeps whatever value was there before.
                if (permissionResult.isGranted()) {
                    ((String[]) first)[0] = (String) second;
                }
                return unit;
            }
            case 5: {
                kotlinx.serialization.json.JsonObjectBuilder jsonObjectBuilder = (kotlinx.serialization.json.JsonObjectBuilder) value;
                Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$addJsonObject");
                // Kind 5 fills the object being added to an array with category_id taken from
                // first and category_name taken from second.
                JsonElementBuildersKt.put(jsonObjectBuilder, "category_id", (String) first);
                JsonElementBuildersKt.put(jsonObjectBuilder, "category_name", (String) second);
                return unit;
            }
            case 6: {
                JsonArrayBuilder itemBuffer = (JsonArrayBuilder) value;
                Intrinsics.checkNotNullParameter(itemBuffer, "$this$putJsonArray");
                // One nested object is added per element returned for first, in the same order,
                // each built by a JsonItemAction holding that element and the loader; an empty
                // result leaves the array empty.
                for (JsonObject jsonObject : (List<JsonObject>) JsonFields.objects((JsonElement) first)) {
                    PlaylistLoader playlistLoader = (PlaylistLoader) second;
                    JsonElementBuildersKt.addJsonObject(itemBuffer, new JsonItemAction(jsonObject, playlistLoader));
                }
                return unit;
            }
            case 7: {
                GroupKey groupKey = (GroupKey) value;
                Intrinsics.checkNotNullParameter(groupKey, "$this$LazyVerticalGrid");
                // first must hold a ListResult; the key provider, type provider and MediaListItems
                // all capture this same list, so index i means the same item in each and the count
                // matches size.
                List list = (List) ((ListResult) (ResultState) first).items;
                ListItemSpec spec = new ListItemSpec(2);
                int size = list.size();
                ItemKeyProvider keyProvider = new ItemKeyProvider(spec, 11, list);
                ItemTypeProvider typeProvider = new ItemTypeProvider(13, list);
                Context context = (Context) second;
                MediaListItems mediaListItems = new MediaListItems(list, context, 0);
                groupKey.items(size, keyProvider, typeProvider, new ComposableLambda(699646206, mediaListItems, true));
                return unit;
            }
            case 8: {
                LazyRowScope lazyRowScope = (LazyRowScope) value;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                ListItemSpec spec = new ListItemSpec(14);
                // Kind 8 emits one row item per element of first, and the ValueSetter in second
                // goes to variant 0 of LazyRowItemContent.
                List list2 = (List) first;
                int size = list2.size();
                ItemKeyProvider keyProvider = new ItemKeyProvider(spec, 21, list2);
                ItemTypeProvider typeProvider = new ItemTypeProvider(21, list2);
                ValueSetter valueSetter = (ValueSetter) second;
                LazyRowItemContent content = new LazyRowItemContent(list2, valueSetter, 0);
                lazyRowScope.items(size, keyProvider, typeProvider, new ComposableLambda(-632812321, content, true));
                return unit;
            }
            // Same row layout as kind 8, but the list comes from the series' seasons and content
            // uses variant 1 with the counter gate.
            case 9: {
                LazyRowScope lazyRowScope2 = (LazyRowScope) value;
                Intrinsics.checkNotNullParameter(lazyRowScope2, "$this$LazyRow");
                List list3 = ((SeriesInfo) first).seasons;
                ListItemSpec spec = new ListItemSpec(24);
                int size = list3.size();
                ItemKeyProvider keyProvider = new ItemKeyProvider(spec, 0, list3);
                ItemTypeProvider typeProvider = new ItemTypeProvider(27, list3);
                MutableIntState counterGate = (MutableIntState) second;
                LazyRowItemContent content = new LazyRowItemContent(list3, counterGate, 1);
                lazyRowScope2.items(size, keyProvider, typeProvider, new ComposableLambda(-632812321, content, true));
                return unit;
            }
            case 10: {
                Throwable cause = (Throwable) value;
                ((CompletionOwner) second).getClass();
                ((CompletableDeferred) first).complete(null);
                return unit;
            }
            // Live progress for step index 4: for example 12.5 with suffix " (HD)" gives
            // "<formatted> Mbps…(HD)"; formatting of the number is left to formatDecimal.
            case 11: {
                double doubleValue = (Double) value;
                ResultStatus resultStatus = ResultStatus.Running;
                NetworkDiagnostics networkDiagnostics = NetworkDiagnostics.INSTANCE;
                StepResult stepResult = new StepResult(resultStatus, NetworkDiagnostics.formatDecimal(doubleValue) + " Mbps…" + ((String) first), "");
                NetworkCheckScreens.updateStep((SnapshotStateList) second, 4, stepResult);
                return unit;
            }
            case 12: {
                double doubleValue2 = (Double) value;
                ResultStatus resultStatus2 = ResultStatus.Running;
                String title = ((WatchEntry) first).getTitle();
                NetworkDiagnostics networkDiagnostics2 = NetworkDiagnostics.INSTANCE;
                // Step index 5 shows the entry title in quotes, so a title News with 3.5 gives
                // "\"News\": <formatted> Mbps…", with the number formatted by formatDecimal.
                StepResult stepResult2 = new StepResult(resultStatus2, "\"" + title + "\": " + NetworkDiagnostics.formatDecimal(doubleValue2) + " Mbps…", "");
                NetworkCheckScreens.updateStep((SnapshotStateList) second, 5, stepResult2);
                return unit;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                ValueSetter valueSetter = (ValueSetter) second;
                LifecycleOwner holder2 = (LifecycleOwner) first;
                // Kind 13 mirrors kind 3 but uses ResumeObserver variant 2 with the ValueSetter
                // from second, and returns DisposableAction variant 6.
                ResumeObserver observerAdapter = new ResumeObserver(holder2, 2, valueSetter);
                holder2.getLifecycle().addObserver(observerAdapter);
                return new DisposableAction(holder2, 6, observerAdapter);
            }
            default: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                // In the default branch the roles swap: second is the LifecycleOwner and first is
                // the DialogState.
                Lifecycle registry = ((LifecycleOwner) second).getLifecycle();
                DialogState observerOwner = (DialogState) first;
                observerOwner.getClass();
                Intrinsics.checkNotNullParameter(registry, "lifecycle");
                // The BooleanRef starts true and is passed by reference to the observer, so every
                // holder of it sees the same flag value.
                Ref.BooleanRef controller = new Ref.BooleanRef();
                controller.element = true;
                ResumeObserver observerAdapter2 = new ResumeObserver(observerOwner, 3, controller);
                registry.addObserver(observerAdapter2);
                // MultiTask receives the lifecycle, the observer and the DialogState, and
                // ListenerDisposable wraps it as the effect's dispose result.
                MultiTask multiTask = new MultiTask(registry, observerAdapter2, observerOwner, 6);
                return new ListenerDisposable(9, multiTask);
            }
        }
    }
}
