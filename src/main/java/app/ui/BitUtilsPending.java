/*
 * BitUtils composables that do not compile yet (their helpers and restart blocks are still missing),
 * moved here as they stand so that the rest of BitUtils can build. Kept out of the build; they go
 * back into BitUtils once they compile.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BitUtilsPending {
    /**
     * real and the Function1 arguments are checked by name through
     * Intrinsics.checkNotNullParameter before any composer work; key and set are not.
     */
    public static final List rememberFilteredItems(String key, List real, Set set, Function1 list, Function1 id, Function1 title, Function1 cat, Function1 year, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(real, "real");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cat, "cat");
        Intrinsics.checkNotNullParameter(year, "year");
        composer.W(-1112973037);
        Repository repository = SessionManager.currentSession;
        // sessionKey is null when there is no current session or its a field is null; it is passed
        // to ComposeEffects.launchEffect together with key.
        String sessionKey = repository != null && repository.a != null ? repository.a.c() : null;
        composer.W(-53505000);
        int keyBits = changed & 0xe ^ 6;
        boolean keyChanged = (keyBits > 4 && composer.f(key)) || (changed & 6) == 4;
        boolean loaderChanged = keyChanged | composer.h(list);
        Object loader = composer.M();
        ComposerEmpty empty = EmptyState.a;
        // The loader is rebuilt whenever key or list changed, and on first composition when the
        // composer returns the empty marker.
        if (loaderChanged || loader == empty) {
            loader = new Th0(key, list, null);
            composer.g0(loader);
        }
        Function2 loadBlock = (Function2) loader;
        composer.p(false);
        Object remembered = composer.M();
        // The loaded value is created once with null as its initial value and kept across
        // recompositions.
        if (remembered == empty) {
            remembered = StateFlowFactory.z(null, SessionManager.strategyFive);
            composer.g0(remembered);
        }
        ValueSetter loaded = (ValueSetter) remembered;
        boolean blockChanged = composer.h(loadBlock);
        Object effect = composer.M();
        // The effect object captures both the load block and the loaded value, and is recreated
        // only when the load block itself changed.
        if (blockChanged || effect == empty) {
            effect = new Ab0(loadBlock, loaded, null);
            composer.g0(effect);
        }
        ComposeEffects.launchEffect(key, sessionKey, (Function2) effect, composer);
        Eb0 history = WatchHistory.k;
        ArrayList started = new ArrayList<>();
        ListIterator iterator = history.listIterator();
        // Walks WatchHistory.k and keeps entries that IntParser.b0 accepts for key followed by a
        // colon; ListUtils.B1 then turns them into startedKeys.
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (IntParser.b0((String) entry, false, key.concat(":"))) {
                started.add(entry);
            }
        }
        Set startedKeys = ListUtils.B1(started);
        rr initial = rr.k;
        // These four values are handed to StateFlowFactory.B along with the initial value rr.k.
        Object[] keys = {loaded.getValue(), real, set, startedKeys};
        composer.W(-53494826);
        // The producer is rebuilt when loaded, key, real, set, startedKeys or any of the four
        // Function1 arguments changed; each Function1 argument is tested through its own bit field
        // in changed.
        boolean inputsChanged = composer.f(loaded)
                | (keyBits > 4 && composer.f(key) || (changed & 6) == 4)
                | composer.h(real) | composer.h(set) | composer.h(startedKeys)
                | ((0xe000 & changed ^ 0x6000) > 16384 && composer.f(id) || (changed & 0x6000) == 16384)
                | ((0x70000 & changed ^ 0x30000) > 131072 && composer.f(title) || (changed & 0x30000) == 131072)
                | ((0x380000 & changed ^ 0x180000) > 1048576 && composer.f(cat) || (changed & 0x180000) == 1048576)
                | ((0x1c00000 & changed ^ 0xc00000) > 8388608 && composer.f(year) || (changed & 0xc00000) == 8388608);
        Object producer = composer.M();
        if (inputsChanged || producer == empty) {
            Sh0 sh = new Sh0(loaded, key, real, set, startedKeys, id, title, cat, year, null);
            composer.g0(sh);
            producer = sh;
        }
        Function2 produceBlock = (Function2) producer;
        composer.p(false);
        // The returned list is whatever StateFlowFactory.B currently holds, which is rr.k until a
        // producer run replaces it.
        List result = (List) StateFlowFactory.B(initial, keys, produceBlock, composer).getValue();
        composer.p(false);
        return result;
    }

    /**
     * Its rows are built from the session's sports snapshot, can be limited to one chosen sport
     * type, and the list content carries the current time in seconds.
     */
    public static final void SportsScreen(ApiClient apiClient, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(apiClient, "vm");
        composer.Y(1871055324);
        // Only the lowest bit of changed is checked here, because apiClient does not take part in
        // the dirty mask.
        if ((changed & 1) == 0 && composer.C()) {
            composer.Q();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.a(Arrangements.top, Alignments.w, composer, 0);
            int columnHash = composer.compoundKeyHash;
            StateMap columnLocals = composer.m();
            Modifier columnModifier = LayoutModifierHelper.materializeModifier(composer, fillElement);
            ComposeNodeInit factory = DefaultStyles.b;
            composer.a0();
            if (composer.inserting) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ComposeUpdater.S(columnPolicy, composer, DefaultStyles.f);
            ComposeUpdater.S(columnLocals, composer, DefaultStyles.e);
            ComposeNodeSetter setHash = DefaultStyles.g;
            if (composer.inserting || !Intrinsics.areEqual(composer.M(), columnHash)) {
                ComposerRestarter.B(columnHash, composer, columnHash, setHash);
            }
            ComposeUpdater.S(columnModifier, composer, DefaultStyles.d);
            composer.W(-238329816);
            String title = StringLoader.Y(R.string.mob_sports, composer);
            composer.W(1793426032);
            Object remembered = composer.M();
            ComposerEmpty empty = EmptyState.a;
            // The back action is created once and then reused from the composer, so the header
            // receives the same instance on every recomposition.
            if (remembered == empty) {
                remembered = new aF(28);
                composer.g0(remembered);
            }
            Function0 onBack = (Function0) remembered;
            composer.p(false);
            iK.h(title, onBack, null, composer, 48, 4);
            // Without a current session only the header is shown and the column is closed straight
            // away.
            if (SessionManager.currentSession == null) {
                composer.p(false);
            } else {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                SportsSnapshot snapshot = ComposeUpdater.Q(composer);
                Object[] saveableKeys = new Object[0];
                composer.W(1793432254);
                Object rememberedDefault = composer.M();
                if (rememberedDefault == empty) {
                    rememberedDefault = new aF(29);
                    composer.g0(rememberedDefault);
                }
                Function0 defaultValue = (Function0) rememberedDefault;
                composer.p(false);
                // selection holds the chosen sport's enum name, or null for no filter; it comes
                // from MathPreconditions.F with no keys and the remembered default.
                ValueSetter selection = (ValueSetter) MathPreconditions.F(saveableKeys, null, defaultValue, composer, 3072, 6);
                composer.W(1793433779);
                // While the snapshot is still null a loading line is shown instead of the list.
                if (snapshot == null) {
                    String loading = StringLoader.Y(R.string.mob_loading, composer);
                    TextKt.text(loading, androidx.compose.foundation.layout.a.k(base, 14, 8), Palette.m, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.p(false);
                    ArrayList sportTypes = snapshot.a();
                    String selectedName = (String) selection.getValue();
                    SportType sportType = null;
                    // The stored name is matched against the enum entries by name; an unknown name
                    // leaves sportType null, which shows every sport.
                    if (selectedName != null) {
                        Iterator iterator = SportType.getEntries().iterator();
                        while (iterator.hasNext()) {
                            SportType entry = (SportType) iterator.next();
                            if (Intrinsics.areEqual(entry.name(), selectedName)) {
                                sportType = entry;
                                break;
                            }
                        }
                        // A selection whose sport no longer appears in the snapshot is dropped, so
                        // the list never filters down to a type with no rows.
                        if (sportType != null && !sportTypes.contains(sportType)) {
                            sportType = null;
                        }
                    }
                    // Whole seconds since the epoch; because this value is one of the inputs
                    // compared below, the list content is rebuilt whenever recomposition happens
                    // in a new second.
                    long currentTimeSeconds = System.currentTimeMillis() / 1000;
                    ListScrollState listState = LazyStateHelper.a(0, composer, 3);
                    FillElement listModifier = androidx.compose.foundation.layout.d.c;
                    bW contentPadding = androidx.compose.foundation.layout.a.d(4, 0.0f, 16, 5);
                    I6 arrangement = Arrangements.spacedBy(14);
                    composer.W(1793459964);
                    boolean inputsChanged = composer.h(sportTypes) | composer.f(sportType) | composer.f(selection) | composer.h(snapshot) | composer.e(currentTimeSeconds) | composer.h(context);
                    Object content = composer.M();
                    if (inputsChanged || content == empty) {
                        SportsGuideContent guideContent = new SportsGuideContent(sportTypes, snapshot, sportType, selection, currentTimeSeconds, context);
                        composer.g0(guideContent);
                        content = guideContent;
                    }
                    Function1 listContent = (Function1) content;
                    composer.p(false);
                    Xo0.g(listModifier, listState, contentPadding, arrangement, null, null, false, listContent, composer, 24966, 232);
                    composer.p(false);
                }
            }
            composer.p(true);
        }
        ReadObserverHandle scope = composer.t();
        if (scope != null) {
            scope.d = new qc(apiClient, changed, 20);
        }
    }
}
