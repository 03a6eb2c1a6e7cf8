/*
 * Builds the home screen with Jetpack Compose. HomeContent loads the VOD and series category
 * lists, picks the hero category, works out the ordered row keys and hands all of it to a lazy
 * column through HomeListContent. The items of that column call HeroSection for the banner and
 * VodRow or SeriesRow for the category shelves. Each of those loads its own items, keyed by
 * category id, and draws them through Shelf. HeroSection, HomeContent, VodRow and SeriesRow all
 * read SessionManager.currentSession first and emit nothing while it is null. The nested Function2
 * and Function3 classes hold the arguments, so a composable can be composed again later with the
 * same values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.tela.player.data.WatchEntry;
import app.vivaplay.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds only static composables and nested classes that carry arguments. Because the class is
 * abstract, it is never instantiated itself.
 */
public abstract class HomeScreens {

    /** Top padding of the hero text column. */
    public static final float HERO_PADDING = 46;

    /** Rotating hero banner for a category, with its details and the watch / details buttons. */
    public static final void HeroSection(final HomeViewModel vm, final Category implicitHeroCategory,
                                         final long heroFocusToken, Composer composer, final int i) {
        composer.startRestartGroup(-996535865);
        // Builds the changed bitmask. The vm slot sits in bits 1 to 3 and gets 4 when the instance
        // changed or 2 when it is the same. The category slot sits in bits 4 to 6 and gets 32 or
        // 16. The caller's own bits in i are OR-ed in on top.
        int dirty = i | (composer.changedInstance(vm) ? 4 : 2) | (composer.changed(implicitHeroCategory) ? 32 : 16);
        // The mask also covers bit 7 (value 128), which only the caller's i can supply. So the
        // body is skipped only when the force bit is clear, vm and category read the same, and the
        // caller reported the focus token as unchanged.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // There is no session yet. The method ends its restart group early and emits no nodes.
            // The restart block is still attached, so a later invalidation calls HeroSection again
            // with the same arguments.
            XtreamClient xtreamClient = SessionManager.currentSession;
            if (xtreamClient == null) {
                ReadObserverHandle endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.observerBlock = new HeroRestartBlock(vm, implicitHeroCategory, heroFocusToken, i, 0);
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // This is the load key for the banner list. It changes with the category id, so
            // picking another category starts a fresh load. A null category gives the key "hero"
            // with a null id.
            Object[] objArr = {"hero", implicitHeroCategory != null ? implicitHeroCategory.id : null};
            composer.startReplaceableGroup(-734697327);
            // (dirty & 0x70) == 32 means the category slot was reported as changed. Together with
            // a new vm or session instance, this rebuilds the loader lambda, so produceKeyedState
            // never calls a loader that holds old references.
            boolean changedInstance = (dirty & 0x70) == 32 | composer.changedInstance(vm) | composer.changedInstance(xtreamClient);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new VodSeriesLoader(vm, implicitHeroCategory, xtreamClient, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 callback = (Function1) rememberedValue;
            composer.endGroup(false);
            // The holder returned here is kept whole because its value is checked again further
            // down, where LoadingState is told apart from the other non-list states.
            ValueWithRetry produceKeyedState = StateProducers.produceKeyedState(objArr, callback, composer);
            ResultState playerCallbacks = produceKeyedState.value;
            ListResult listResult;
            if (playerCallbacks instanceof ListResult) {
                listResult = (ListResult) playerCallbacks;
            } else {
                listResult = null;
            }
            List items;
            if (listResult != null) {
                items = (List) listResult.items;
            } else {
                items = null;
            }
            // Only a ListResult carries items. Loading, or any other state, gives an empty list,
            // so getOrNull below returns null and the no-movie branch is chosen.
            List list = items == null ? EmptyList.INSTANCE : items;
            composer.startReplaceableGroup(-734686543);
            // This is the index of the hero item currently shown. It is created again, at 0,
            // whenever the list changes, so each new list starts at its first item.
            boolean changed = composer.changed(list);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableIntState counterGate = (MutableIntState) rememberedValue2;
            // Remembered with no keys, so it lives as long as this slot. It is passed to the
            // focus-changed callback of the Watch/Details row further down.
            Object rememberedValue3 = ComposeHelpers.nextGroupValue(-734684501, composer, false);
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState actionsFocused = (MutableState) rememberedValue3;
            composer.endGroup(false);
            Boolean focused = (Boolean) actionsFocused.getValue();
            composer.startReplaceableGroup(-734681992);
            boolean changedInstance2 = composer.changedInstance(list) | composer.changed(counterGate);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue4 == empty) {
                rememberedValue4 = new HeroCategoriesEffect(list, actionsFocused, counterGate, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 function2 = (Function2) rememberedValue4;
            composer.endGroup(false);
            // The effect restarts whenever the list or the focus flag changes. It is handed the
            // list, the focus state and the index state counterGate.
            ComposeEffects.launchedEffectKeys(new Object[]{list, focused}, function2, composer);
            // Returns null for an empty list or an index out of range. Example: with a list of 3
            // and the index at 1, the second item is picked.
            Movie movie = (Movie) CollectionsKt.getOrNull(list, counterGate.getIntValue());
            // Details are keyed by the current movie id, so each change of item starts a new
            // hero-info load. With no movie the key holds null.
            Object[] objArr2 = {"hero-info", movie != null ? movie.id : null};
            composer.startReplaceableGroup(-734673514);
            boolean changed2 = composer.changed(movie) | composer.changedInstance(vm) | composer.changedInstance(xtreamClient);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed2 || rememberedValue5 == empty) {
                rememberedValue5 = new HeroInfoLoader(movie, vm, xtreamClient, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 callback2 = (Function1) rememberedValue5;
            composer.endGroup(false);
            ResultState playerCallbacks2 = StateProducers.produceKeyedState(objArr2, callback2, composer).value;
            ListResult listResult2;
            if (playerCallbacks2 instanceof ListResult) {
                listResult2 = (ListResult) playerCallbacks2;
            } else {
                listResult2 = null;
            }
            MovieInfo movieInfo;
            if (listResult2 != null) {
                // Only a ListResult's items are used, cast to MovieInfo. Until the details arrive,
                // movieInfo stays null and every field below falls back to the list entry.
                movieInfo = (MovieInfo) listResult2.items;
            } else {
                movieInfo = null;
            }
            // Screen height in dp from the current Configuration. Example: 640 gives 640 × 0.62 =
            // 396.8, which is above 300 and is kept. 400 gives 248, so 300 is used instead.
            float screenHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0f);
            DpFormatter scaledHeight = new DpFormatter(screenHeight * 0.62f);
            DpFormatter minHeight = new DpFormatter(300);
            // 62% of the screen height, but never less than 300
            Modifier heroModifier = androidx.compose.foundation.layout.d.f(fillWidth,
                    (scaledHeight.compareTo(minHeight) < 0 ? minHeight : scaledHeight).value);
            AlignmentValue topStart = Alignment3.topStart;
            // The outer hero box stacks its children at top-start in emission order. The image row
            // comes first, then two gradient layers, then the text column, each drawn over the one
            // before.
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int hash = composer.compoundKeyHash;
            StateMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutModifierHelper.materialize(composer, heroModifier);
            Function0 constructor = NodeUpdaters.constructor;
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing one is reused. The measure policy, local scope and modifier are then
            // written onto the node. The compound key hash is written only when it differs from
            // the remembered one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            Updater2.set(boxPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter setLocalScope = NodeUpdaters.setLocalScope;
            Updater2.set(localScope, composer, setLocalScope);
            ComposeNodeSetter setCompoundKeyHash = NodeUpdaters.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposerRestarter.applyCompoundKeyHash(hash, composer, hash, setCompoundKeyHash);
            }
            ComposeNodeSetter setModifier = NodeUpdaters.setModifier;
            Updater2.set(materialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            composer.startReplaceableGroup(-1484838094);
            AlignmentValue top = Alignment3.rowAlignment;
            // The artwork row is emitted only when there is a current movie. Without one, the box
            // holds just the gradients and the text column.
            if (movie != null) {
                composer.startReplaceableGroup(-1484830266);
                Animations.TransitionValue zoom;
                // The slow zoom runs only while the visualEffects setting is on. It animates the
                // scale from 1.0 to 1.1 with an 18000 ms tween and repeats without end. With the
                // setting off, zoom stays null and PulseDrawer receives null.
                if ((Boolean) WatchHistory.visualEffects.getValue()) {
                    zoom = Animations.animateFloat(Animations.infiniteTransition("kb", composer, 0), 1.0f, 1.1f,
                            Animations.infiniteRepeatable(Animations.tween(18000, 2, MotionEasings.fastOutSlowIn), 4), "zoom",
                            composer, 29112, 0);
                } else {
                    zoom = null;
                }
                composer.endGroup(false);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.start, top, composer, 0);
                int rowHash = composer.compoundKeyHash;
                StateMap rowScope = composer.currentCompositionLocalScope();
                Modifier rowModifier = LayoutModifierHelper.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater2.set(rowPolicy, composer, setMeasurePolicy);
                Updater2.set(rowScope, composer, setLocalScope);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    ComposerRestarter.applyCompoundKeyHash(rowHash, composer, rowHash, setCompoundKeyHash);
                }
                Updater2.set(rowModifier, composer, setModifier);
                RowWeights rowWeights = RowWeights.INSTANCE;
                // The image fills the right 78% of the hero, the left part stays empty for the text
                RecomposeUtils.spacer(composer, rowWeights.weight(modifier, 0.22f));
                // Clipping keeps the zoomed image from drawing outside its 78% box into the empty
                // text side.
                Modifier imageBoxModifier = ClickModifier.clipped(rowWeights.weight(modifier, 0.78f).then(androidx.compose.foundation.layout.d.b));
                BoxMeasurePolicy imageBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int imageHash = composer.compoundKeyHash;
                StateMap imageScope = composer.currentCompositionLocalScope();
                Modifier imageModifier = LayoutModifierHelper.materialize(composer, imageBoxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater2.set(imageBoxPolicy, composer, setMeasurePolicy);
                Updater2.set(imageScope, composer, setLocalScope);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), imageHash)) {
                    ComposerRestarter.applyCompoundKeyHash(imageHash, composer, imageHash, setCompoundKeyHash);
                }
                Updater2.set(imageModifier, composer, setModifier);
                // This movable group is keyed by movie id, so the image slot's remembered state
                // follows the movie it shows and not its position.
                composer.startMovableGroup(1457680672, movie.id);
                String imageUrl;
                // The backdrop from the details wins. Until the details load, or when they have no
                // backdrop, the list's cover image is shown.
                if (movieInfo == null || (imageUrl = movieInfo.backdropImage) == null) {
                    imageUrl = movie.coverImage;
                }
                String description = movie.name;
                composer.startReplaceableGroup(1457686203);
                // The layer block is rebuilt only when the zoom state object itself changes, for
                // example when the visual effects setting is toggled.
                boolean changedZoom = composer.changed(zoom);
                Object rememberedValueZoom = composer.rememberedValue();
                if (changedZoom || rememberedValueZoom == empty) {
                    rememberedValueZoom = new PulseDrawer(2, zoom);
                    composer.updateRememberedValue(rememberedValueZoom);
                }
                Function1 layerBlock = (Function1) rememberedValueZoom;
                composer.endGroup(false);
                Images.asyncImage(imageUrl, description, androidx.compose.ui.graphics.a.a(fillMaxSize, layerBlock), null, 0L, null, composer, 0, 56);
                // Closes, in reverse order of opening, the movable group, the image box node and
                // the row node.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            long background = Palette.background;
            // Horizontal scrim from the left. It is solid background up to 22% of the width, 55%
            // alpha at 55%, 5% at 85%, and transparent at the right edge, so the text on the left
            // reads clearly against the artwork.
            kotlin.Pair labeledId = new kotlin.Pair(Float.valueOf(0.22f), new TextColor(background));
            kotlin.Pair labeledId2 = new kotlin.Pair(Float.valueOf(0.55f), new TextColor(TextColor.withAlpha(background, 0.55f)));
            kotlin.Pair labeledId3 = new kotlin.Pair(Float.valueOf(0.85f), new TextColor(TextColor.withAlpha(background, 0.05f)));
            long transparent = TextColor.TRANSPARENT;
            kotlin.Pair labeledId4 = new kotlin.Pair(Float.valueOf(1.0f), new TextColor(transparent));
            BoxLayout.box(androidx.compose.foundation.a.a(fillMaxSize, Brushes.horizontalGradient(new kotlin.Pair[]{labeledId, labeledId2, labeledId3, labeledId4})), composer, 0);
            // Vertical scrim. It is transparent over the top 55% and blends to solid background at
            // the bottom edge, so the hero fades into the rows below it.
            kotlin.Pair labeledId5 = new kotlin.Pair(Float.valueOf(0.55f), new TextColor(transparent));
            kotlin.Pair labeledId6 = new kotlin.Pair(Float.valueOf(1.0f), new TextColor(background));
            BoxLayout.box(androidx.compose.foundation.a.a(fillMaxSize, Brushes.verticalGradient(new kotlin.Pair[]{labeledId5, labeledId6})), composer, 0);
            // The text column is pinned to the top-start of the hero, with 32 of start padding,
            // HERO_PADDING on top and a width constraint of 520.
            Modifier textColumnModifier = androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.n(boxScope.a(topStart), 32, HERO_PADDING,
                    0.0f, 0.0f, 12), 520);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            StateMap columnScope = composer.currentCompositionLocalScope();
            Modifier columnModifier = LayoutModifierHelper.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater2.set(columnPolicy, composer, setMeasurePolicy);
            Updater2.set(columnScope, composer, setLocalScope);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerRestarter.applyCompoundKeyHash(columnHash, composer, columnHash, setCompoundKeyHash);
            }
            Updater2.set(columnModifier, composer, setModifier);
            composer.startReplaceableGroup(-7634823);
            if (movie == null) {
                composer.startReplaceableGroup(-7746207);
                // While the category is still loading nothing is shown
                if (produceKeyedState.value instanceof LoadingState && implicitHeroCategory != null) {
                    // Both branches close the same two groups, so the group structure stays
                    // balanced whichever branch runs.
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    // This branch is reached when the category is null, or when its load is not in
                    // LoadingState and still gave no movie, for example an empty list or a
                    // non-list result.
                    String welcome = StringLoader.getString(R.string.ui_welcome, composer);
                    CompositionLocalKey themeLocal = ThemeLocals.typography;
                    TextKt.text(welcome, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(themeLocal)).titleStyle, composer, 0, 0,
                            65534);
                    RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 8));
                    String welcomeSub = StringLoader.getString(R.string.ui_welcome_sub, composer);
                    TextStyle subtitleStyle = ((TypeScale) composer.consume(themeLocal)).subtitleStyle;
                    Text.text(welcomeSub, null, Palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-7249463);
                String featured = StringLoader.getString(R.string.ui_featured, composer);
                long accent = Palette.accent;
                // The featured badge is a pill with a fill at 14% accent alpha and a border 1 wide
                // at 35% accent alpha, padded by 10 and 3 around the label.
                Modifier badgeBackground = androidx.compose.foundation.a.b(modifier, TextColor.withAlpha(accent, 0.14f), CornerShapes.pillShape());
                long borderColor = TextColor.withAlpha(accent, 0.35f);
                CornerRadius badgeShape = CornerShapes.pillShape();
                SolidBrush borderBrush = new SolidBrush(borderColor);
                Modifier badgeBorder = badgeBackground.then(new BorderModifierNodeElement(1, borderBrush, badgeShape));
                float tenDp = 10;
                float threeDp = 3;
                Modifier badge = androidx.compose.foundation.layout.a.k(badgeBorder, tenDp, threeDp);
                long badgeTextSize = Dimens.sp(11);
                FontWeights bold = FontWeights.bold;
                Text.text(featured, badge, accent, badgeTextSize, bold, null, Dimens.em(0.6), null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130896);
                RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, tenDp));
                String title;
                // The title prefers the name from the details and falls back to the name in the
                // list.
                if (movieInfo == null || (title = movieInfo.name) == null) {
                    title = movie.name;
                }
                long titleSize = Dimens.sp(36);
                long titleLineHeight = Dimens.sp(40);
                Text.text(title, null, Palette.textPrimary, titleSize, bold, null, Dimens.em(-0.5), null, titleLineHeight, 2, false, 2, 0, null, composer, 199680, 3126,
                        119634);
                String genre = movieInfo != null ? movieInfo.genre : null;
                String year = movieInfo != null ? movieInfo.releaseDate : null;
                String rating;
                // The rating from the details comes first, with the list rating as fallback, so
                // the star can show before the details arrive.
                if (movieInfo == null || (rating = movieInfo.rating) == null) {
                    rating = movie.rating;
                }
                // The parts are genre, release date, the rating prefixed with a star, and the
                // movie kind label. listOfNotNull drops nulls, the loop drops blanks, and join
                // puts " • " between the rest. Example: genre Drama, no date and rating 7.5 give
                // "Drama • ★ 7.5 • " followed by the kind label.
                List metaParts = CollectionsKt.listOfNotNull(new String[]{genre, year, rating != null ? "\u2605 ".concat(rating) : null,
                        StringLoader.getString(R.string.ui_kind_movie, composer)});
                ArrayList visibleParts = new ArrayList<>();
                for (Object part : metaParts) {
                    if (!StringUtils.isBlank((String) part)) {
                        visibleParts.add(part);
                    }
                }
                String meta = String.join(" \u2022 ", visibleParts);
                RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 6));
                long metaSize = Dimens.sp(14);
                Text.text(meta, null, Palette.textSecondary, metaSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                String plot;
                // A blank plot counts as a missing one, so neither the spacer nor an empty text is
                // emitted for it.
                if (movieInfo == null || (plot = movieInfo.plot) == null || StringUtils.isBlank(plot)) {
                    plot = null;
                }
                composer.startReplaceableGroup(-1385667494);
                if (plot != null) {
                    RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 8));
                    long plotSize = Dimens.sp(14);
                    long plotLineHeight = Dimens.sp(19);
                    Text.text(plot, null, Palette.textMuted, plotSize, null, null, 0L, null, plotLineHeight, 2, false, 2, 0, null, composer, 3072, 3126,
                            119794);
                }
                composer.endGroup(false);
                RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 16));
                composer.startReplaceableGroup(-1385655068);
                Object rememberedValue6 = composer.rememberedValue();
                // Once remembered, the requester is reused. On the first pass it is obtained from
                // TextUtils2.rememberNew.
                FocusRequester focusRequester = (FocusRequester) (rememberedValue6 == empty ? TextUtils2.rememberNew(composer) : rememberedValue6);
                composer.endGroup(false);
                Unit unit = Unit.INSTANCE;
                composer.startReplaceableGroup(-1385642285);
                boolean changedInstance3 = composer.changedInstance(vm);
                Object rememberedValue7 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue7 == empty) {
                    // The effect is keyed on Unit, so it starts once when this branch enters
                    // composition. It receives the hero focus token, vm and the requester that
                    // sits on the Watch button. Its lambda is rebuilt only when vm changes.
                    DelayedRefresh delayedRefresh = new DelayedRefresh(heroFocusToken, vm, focusRequester, null);
                    composer.updateRememberedValue(delayedRefresh);
                    rememberedValue7 = delayedRefresh;
                }
                Function2 function22 = (Function2) rememberedValue7;
                composer.endGroup(false);
                ComposeEffects.launchedEffect(unit, composer, function22);
                composer.startReplaceableGroup(-1385631812);
                Object rememberedValue8 = composer.rememberedValue();
                if (rememberedValue8 == empty) {
                    // Focus properties are wired to the same requester. The lambda is remembered
                    // with no keys because the requester is itself remembered.
                    rememberedValue8 = new FocusPropertiesLambda(focusRequester, 5);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function1 callback3 = (Function1) rememberedValue8;
                composer.endGroup(false);
                // A focus group wraps both buttons. actionsFocused goes to the focus-changed
                // callback, and that state is also a key of the hero effect above, so a focus
                // change restarts that effect.
                Modifier focusGroup = androidx.compose.foundation.f.a(androidx.compose.ui.focus.a.a(modifier, callback3));
                composer.startReplaceableGroup(-1385629404);
                Object rememberedValue9 = composer.rememberedValue();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = new FocusStateLambda(4, actionsFocused);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function1 callback4 = (Function1) rememberedValue9;
                composer.endGroup(false);
                Modifier actionsModifier = androidx.compose.ui.focus.a.c(focusGroup, callback4);
                // Watch and Details sit in one row, spaced 12 apart and aligned as in the artwork
                // row.
                RowMeasurePolicy actionsPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(12), top, composer, 6);
                int actionsHash = composer.compoundKeyHash;
                StateMap actionsScope = composer.currentCompositionLocalScope();
                Modifier actionsMaterialized = LayoutModifierHelper.materialize(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater2.set(actionsPolicy, composer, setMeasurePolicy);
                Updater2.set(actionsScope, composer, setLocalScope);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                    ComposerRestarter.applyCompoundKeyHash(actionsHash, composer, actionsHash, setCompoundKeyHash);
                }
                Updater2.set(actionsMaterialized, composer, setModifier);
                String watch = StringLoader.getString(R.string.ui_watch, composer);
                composer.startReplaceableGroup(1457813387);
                // The Watch handler is rebuilt when the details, context, movie or vm change, so
                // it acts on the item currently shown.
                boolean changed3 = composer.changed(movieInfo) | composer.changedInstance(context) | composer.changed(movie) | composer.changedInstance(vm);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed3 || rememberedValue10 == empty) {
                    rememberedValue10 = new WatchClickHandler(movieInfo, context, movie, vm, 0);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0 onWatch = (Function0) rememberedValue10;
                composer.endGroup(false);
                // The Watch button carries the focus requester and restoreFocus with the key
                // "hero". dirty << 3 & 0x70 moves vm's changed bits from the first slot into the
                // second, to match vm's position in restoreFocus.
                ProgressIndicator.actionButton(watch, onWatch, StateProducers.restoreFocus(androidx.compose.ui.focus.a.b(modifier, focusRequester), vm, "hero", composer, dirty << 3 & 0x70 | 0x180), false,
                        false, null, composer, 0, 56);
                String details = StringLoader.getString(R.string.ui_details, composer);
                composer.startReplaceableGroup(1457828043);
                boolean changedInstance4 = composer.changedInstance(vm) | composer.changed(movie);
                Object rememberedValue11 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue11 == empty) {
                    // The Details handler is rebuilt when vm or the movie changes.
                    rememberedValue11 = new DetailsClickHandler(vm, 2, movie);
                    composer.updateRememberedValue(rememberedValue11);
                }
                Function0 onDetails = (Function0) rememberedValue11;
                composer.endGroup(false);
                ProgressIndicator.actionButton(details, onDetails, null, false, false, null, composer, 3072, 52);
                composer.endGroup(true);
                // Page dots appear only when there is more than one item; a single item shows
                // none.
                if (list.size() > 1) {
                    RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 14));
                    float dotSize = 5;
                    RowMeasurePolicy dotsPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(dotSize), Alignment3.centerVertically, composer, 54);
                    int dotsHash = composer.compoundKeyHash;
                    StateMap dotsScope = composer.currentCompositionLocalScope();
                    Modifier dotsModifier = LayoutModifierHelper.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater2.set(dotsPolicy, composer, setMeasurePolicy);
                    Updater2.set(dotsScope, composer, setLocalScope);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), dotsHash)) {
                        ComposerRestarter.applyCompoundKeyHash(dotsHash, composer, dotsHash, setCompoundKeyHash);
                    }
                    Updater2.set(dotsModifier, composer, setModifier);
                    composer.startReplaceableGroup(1457838940);
                    // One dot per hero item; the current one is wider and highlighted
                    Iterator iterator = CollectionsKt.getIndices(list).iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        // Example: with index 2 current in a list of 4, dots 0, 1 and 3 animate to
                        // a width of 5 and dot 2 to 17. Only dot 2 takes the accent colour; the
                        // others use the primary text colour at 35% alpha. Every dot is 3 high
                        // with corner radius 2.
                        State dotWidth = Animations.animateDp(index == counterGate.getIntValue() ? 17 : dotSize, null, "dot", composer, 384, 10);
                        BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.d.f(modifier,
                                threeDp), ((DpFormatter) dotWidth.getValue()).value), index == counterGate.getIntValue() ? Palette.accent : TextColor.withAlpha(Palette.textPrimary, 0.35f), CornerRadius.of(2)),
                                composer, 0);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            // Closes the text column node and then the outer hero box node.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // On the normal exit the restart block is attached as well, so reads that are invalidated
        // compose HeroSection again with its original arguments.
        ReadObserverHandle endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.observerBlock = new HeroRestartBlock(vm, implicitHeroCategory, heroFocusToken, i, 1);
        }
    }

    /**
     * Root of the home screen. It loads both category lists, picks the hero, works out the row
     * keys and provides a focus bus around the lazy column.
     */
    public static final void HomeContent(final HomeViewModel vm, Composer composer, final int i) {
        composer.startRestartGroup(1061879606);
        // Skipped only when the force bit is clear and vm reads unchanged (slot value 2).
        if ((((composer.changedInstance(vm) ? 4 : 2) | i) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            XtreamClient xtreamClient = SessionManager.currentSession;
            if (xtreamClient == null) {
                ReadObserverHandle endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.observerBlock = new HomeRestartBlock(vm, i, 5);
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The load keys are fixed strings, so they never change. Only the loader lambdas are
            // rebuilt when vm or session identity changes.
            Object[] objArr = {"home-vodcats"};
            composer.startReplaceableGroup(-1262349078);
            boolean changedInstance = composer.changedInstance(vm) | composer.changedInstance(xtreamClient);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new CategoryLoader(vm, xtreamClient, null, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 callback = (Function1) rememberedValue;
            composer.endGroup(false);
            ValueWithRetry vodCategoriesState = StateProducers.produceKeyedState(objArr, callback, composer);
            Object[] objArr2 = {"home-seriescats"};
            composer.startReplaceableGroup(-1262345808);
            boolean changedInstance2 = composer.changedInstance(vm) | composer.changedInstance(xtreamClient);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new CategoryLoader(vm, xtreamClient, null, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 callback2 = (Function1) rememberedValue2;
            composer.endGroup(false);
            ValueWithRetry seriesCategoriesState = StateProducers.produceKeyedState(objArr2, callback2, composer);
            // Entries that can be resumed feed the continue row. An empty list leaves the
            // "continue" key out.
            ArrayList continueWatching = WatchHistory.INSTANCE.getResumableEntries();
            ResultState vodValue = vodCategoriesState.value;
            ListResult vodResult;
            if (vodValue instanceof ListResult) {
                vodResult = (ListResult) vodValue;
            } else {
                vodResult = null;
            }
            // The hero shows the first VOD category that is not hidden
            Category heroCategory = null;
            List vodCategories;
            if (vodResult != null && (vodCategories = (List) vodResult.items) != null) {
                for (Object item : vodCategories) {
                    Category category = (Category) item;
                    // A category is passed over when WatchHistory.pendingEntries contains "vod:"
                    // plus its id, or when the vm's filter hides it. The VOD shelves below use the
                    // same test, so the hero category is also the first VOD shelf. The result is
                    // null while the list is not loaded or when every category is skipped.
                    if (!WatchHistory.pendingEntries.contains("vod:" + category.id) && !CategoryFilters.isHidden(vm, category)) {
                        heroCategory = category;
                        break;
                    }
                }
            }
            // The recent live row is built only while the showRecentLive setting is on. It keeps
            // only history entries of type "live", in history order, capped at 15.
            boolean liveRowEnabled = (Boolean) WatchHistory.showRecentLive.getValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            List liveEntries;
            if (liveRowEnabled) {
                List entries = WatchHistory.watchHistory;
                ArrayList liveOnly = new ArrayList<>();
                ListIterator iterator = entries.listIterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (Intrinsics.areEqual(((WatchEntry) entry).getType(), "live")) {
                        liveOnly.add(entry);
                    }
                }
                liveEntries = ListUtils.take(liveOnly, 15);
            } else {
                liveEntries = emptyList;
            }
            List liveToday = ProgramGuideUi.upcomingEvents(composer);
            BecauseRow becauseRow = ProgramGuideUi.currentRow(composer);
            // A single list state for the whole home column, starting at item 0.
            TextLayout2 listState = ListStates.remember(0, composer, 3);
            composer.startReplaceableGroup(-1262320546);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // A one-slot array remembered for the life of the screen. HomeRowsEffect and the
                // column content both receive it, as lastKey, and writing into it does not cause
                // recomposition.
                rememberedValue3 = new String[1];
                composer.updateRememberedValue(rememberedValue3);
            }
            String[] strArr = (String[]) rememberedValue3;
            composer.endGroup(false);
            List heroKeys = CollectionsKt.listOf("hero");
            List liveTodayKeys;
            if (!liveToday.isEmpty()) {
                liveTodayKeys = CollectionsKt.listOf("livetoday");
            } else {
                liveTodayKeys = emptyList;
            }
            // Fixed rows come in this order: hero, livetoday, because, continue, live, each
            // present only when it has content. Example: live today present, no because row, some
            // resumable items and no live history give hero, livetoday, continue.
            List fixedKeys = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(heroKeys, liveTodayKeys), becauseRow != null ? CollectionsKt.listOf("because") : emptyList),
                    !continueWatching.isEmpty() ? CollectionsKt.listOf("continue") : emptyList), !liveEntries.isEmpty() ? CollectionsKt.listOf("live") : emptyList);
            ResultState vodValue2 = vodCategoriesState.value;
            ListResult vodResult2;
            if (vodValue2 instanceof ListResult) {
                vodResult2 = (ListResult) vodValue2;
            } else {
                vodResult2 = null;
            }
            List vodCategories2;
            Iterable vodKeys;
            if (vodResult2 != null && (vodCategories2 = (List) vodResult2.items) != null) {
                ArrayList visibleVod = new ArrayList<>();
                for (Object item : vodCategories2) {
                    Category category = (Category) item;
                    if (!WatchHistory.pendingEntries.contains("vod:" + category.id) && !CategoryFilters.isHidden(vm, category)) {
                        visibleVod.add(item);
                    }
                }
                // At most 4 VOD shelves are keyed, as "vod-" plus the id. Example: 6 visible
                // categories a to f give vod-a to vod-d.
                Iterable shownVod = ListUtils.take(visibleVod, 4);
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownVod, 10));
                vodKeys = keys;
                Iterator iterator = shownVod.iterator();
                while (iterator.hasNext()) {
                    keys.add("vod-" + ((Category) iterator.next()).id);
                }
            } else {
                vodKeys = emptyList;
            }
            List keysWithVod = CollectionsKt.plus(fixedKeys, vodKeys);
            ResultState seriesValue = seriesCategoriesState.value;
            ListResult seriesResult;
            if (seriesValue instanceof ListResult) {
                seriesResult = (ListResult) seriesValue;
            } else {
                seriesResult = null;
            }
            List seriesCategories;
            Iterable seriesKeys;
            if (seriesResult != null && (seriesCategories = (List) seriesResult.items) != null) {
                ArrayList visibleSeries = new ArrayList<>();
                for (Object item : seriesCategories) {
                    Category category = (Category) item;
                    if (!WatchHistory.pendingEntries.contains("series:" + category.id) && !CategoryFilters.isHidden(vm, category)) {
                        visibleSeries.add(item);
                    }
                }
                // At most 2 series shelves are keyed, using "series:" for the pending check and
                // "series-" for the row key.
                Iterable shownSeries = ListUtils.take(visibleSeries, 2);
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownSeries, 10));
                seriesKeys = keys;
                Iterator iterator = shownSeries.iterator();
                while (iterator.hasNext()) {
                    keys.add("series-" + ((Category) iterator.next()).id);
                }
            } else {
                seriesKeys = emptyList;
            }
            // rememberUpdatedState lets the running HomeRowsEffect read the newest key list
            // without being restarted when the keys change.
            State rowKeys = StateProducers.rememberUpdatedState(CollectionsKt.plus(keysWithVod, seriesKeys), composer);
            Boolean hasLiveToday = !liveToday.isEmpty();
            Boolean hasBecauseRow = becauseRow != null;
            composer.startReplaceableGroup(-1262287643);
            boolean changed = composer.changedInstance(strArr) | composer.changed(listState) | composer.changed(rowKeys);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new HomeRowsEffect(strArr, listState, rowKeys, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 function2 = (Function2) rememberedValue4;
            composer.endGroup(false);
            // Restarts only when the live-today or because row appears or disappears, which is
            // when the rows above the shelves move.
            ComposeEffects.launchedEffectKeys(new Object[]{hasLiveToday, hasBecauseRow}, function2, composer);
            composer.startReplaceableGroup(-1262267828);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // Uptime at first composition, remembered so recompositions keep the same value.
                // It is passed down as startMillis.
                rememberedValue5 = Long.valueOf(SystemClock.uptimeMillis());
                composer.updateRememberedValue(rememberedValue5);
            }
            long longValue = ((Number) rememberedValue5).longValue();
            composer.endGroup(false);
            CompositionLocalKey focusBus = Locals.focusBus;
            // The outer focus bus value. A new ProviderArgs that wraps the list state and this
            // outer value is provided to the column, and it is rebuilt when either of them
            // changes.
            ProviderArgs focusLocal = (ProviderArgs) composer.consume(focusBus);
            composer.startReplaceableGroup(-1262255652);
            boolean changed2 = composer.changed(listState) | composer.changed(focusLocal);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed2 || rememberedValue6 == empty) {
                rememberedValue6 = new ProviderArgs(listState, focusLocal);
                composer.updateRememberedValue(rememberedValue6);
            }
            ProviderArgs providerArgs = (ProviderArgs) rememberedValue6;
            composer.endGroup(false);
            // The column content is wrapped in a composable lambda under the provided focus bus.
            // All values gathered above are handed to it in one HomeListContent.
            ComposeUi.provide(focusBus.provides(providerArgs),
                    ComposableLambda.composableLambda(789373558, new HomeListContent(listState, focusLocal, strArr, vm, heroCategory, liveToday, becauseRow, continueWatching, context, liveEntries, vodCategoriesState, seriesCategoriesState, longValue), composer),
                    composer, 56);
        }
        // The restart block is attached on the normal exit, so HomeContent runs again with the
        // same vm after an invalidation.
        ReadObserverHandle endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.observerBlock = new HomeRestartBlock(vm, i, 6);
        }
    }

    /**
     * Shelf for one series category. Its title comes from ui_series_shelf with the category name
     * filled in, and it holds at most 24 items.
     */
    public static final void SeriesRow(final HomeViewModel vm, final Category category, Composer composer, final int i) {
        composer.startRestartGroup(1070772004);
        int dirty;
        // When the caller left vm's bits (mask 6) empty, vm is compared here. Otherwise the
        // caller's value is kept. The category's bits (mask 0x30) are treated the same way.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(vm) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(category) ? 32 : 16;
        }
        // The body runs unless the force bit is clear and both slots read unchanged, that is 2 +
        // 16 = 18.
        if ((dirty & 0x13) != 18 || !composer.isSkipping()) {
            XtreamClient xtreamClient = SessionManager.currentSession;
            if (xtreamClient == null) {
                ReadObserverHandle endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.observerBlock = new RowRestartBlock(vm, category, i, 5);
                    return;
                }
                return;
            }
            // The load key includes the category id, so each category has its own load and a new
            // id reloads.
            Object[] objArr = {"seriesrow", category.id};
            composer.startReplaceableGroup(398626268);
            boolean changedVm = composer.changedInstance(vm);
            int categoryFlags = dirty & 0x70;
            // The loader is rebuilt when vm changes, when the category was reported changed (value
            // 32), or when the session instance changes.
            boolean changedInstance = changedVm | categoryFlags == 32 | composer.changedInstance(xtreamClient);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            ListResult listResult = null;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new VodSeriesLoader(vm, category, xtreamClient, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 callback = (Function1) rememberedValue;
            composer.endGroup(false);
            ResultState playerCallbacks = StateProducers.produceKeyedState(objArr, callback, composer).value;
            if (playerCallbacks instanceof ListResult) {
                listResult = (ListResult) playerCallbacks;
            }
            List list;
            // No list yet, from loading or any non-list state. Nothing is emitted and the method
            // returns after attaching its restart block.
            if (listResult == null || (list = (List) listResult.items) == null) {
                ReadObserverHandle endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.observerBlock = new RowRestartBlock(vm, category, i, 6);
                }
                return;
            }
            // Keeps only the first 24 series. If none remain, no shelf is emitted at all, not even
            // the title.
            List listTake = ListUtils.take(list, 24);
            if (listTake.isEmpty()) {
                ReadObserverHandle endRestartGroup3 = composer.endRestartGroup();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.observerBlock = new RowRestartBlock(vm, category, i, 7);
                    return;
                }
                return;
            }
            String title = StringLoader.formatStringResource(R.string.ui_series_shelf, new Object[]{category.name}, composer);
            composer.startReplaceableGroup(398633777);
            // The row content is rebuilt when the trimmed list, the category or vm changes.
            // ShelfRowContent gets kind 1 here and kind 0 in VodRow.
            boolean changed = composer.changedInstance(listTake) | categoryFlags == 32 | composer.changedInstance(vm);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ShelfRowContent(listTake, category, vm, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 content = (Function2) rememberedValue2;
            composer.endGroup(false);
            Shelf(title, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ReadObserverHandle endRestartGroup4 = composer.endRestartGroup();
        if (endRestartGroup4 != null) {
            endRestartGroup4.observerBlock = new RowRestartBlock(vm, category, i, 0);
        }
    }

    /** Titled horizontal row of items. */
    public static final void Shelf(final String title, final Function2 content, Composer composer, final int i) {
        composer.startRestartGroup(2126634013);
        // The title slot gets 4 or 2 and the content slot 32 or 16. The body is skipped only when
        // both read unchanged and the force bit is clear.
        int dirty = i | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0);
            int hash = composer.compoundKeyHash;
            StateMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutModifierHelper.materialize(composer, modifier);
            Function0 constructor = NodeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater2.set(columnPolicy, composer, NodeUpdaters.setMeasurePolicy);
            Updater2.set(localScope, composer, NodeUpdaters.setLocalScope);
            ComposeNodeSetter setCompoundKeyHash = NodeUpdaters.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposerRestarter.applyCompoundKeyHash(hash, composer, hash, setCompoundKeyHash);
            }
            Updater2.set(materialized, composer, NodeUpdaters.setModifier);
            TextStyle bodyStyle = ((TypeScale) composer.consume(ThemeLocals.typography)).bodyStyle;
            float horizontalPadding = 32;
            // The title is padded 32 at the start, matching the row's horizontal content padding
            // so the label lines up with the first item.
            Text.text(title, androidx.compose.foundation.layout.a.n(modifier, horizontalPadding, 0.0f, 0.0f, 6, 6), 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, bodyStyle, composer, dirty & 0xe | 0x30, 0, 65532);
            // Each shelf keeps its own horizontal list state starting at 0. RowController is
            // remembered from it, and its modifier is applied to the row.
            TextLayout2 listState = ListStates.remember(0, composer, 3);
            RowController rowFocus = RowController.remember(listState, 0, new Object[0], composer, 0, 2);
            Modifier rowModifier = RowController.modifier(modifier, rowFocus);
            float verticalPadding = 12;
            // Content padding of 32 left and right and 12 top and bottom, with 18 between items.
            PaddingValues padding = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            SpacedArrangement spacing = Arrangements.spacedBy(18);
            composer.startReplaceableGroup(-1971976279);
            // The item lambda is rebuilt when content was reported changed ((dirty & 0x70) == 32)
            // or when rowFocus is a new instance. It wraps content together with rowFocus.
            boolean changed = (dirty & 0x70) == 32 | composer.changedInstance(rowFocus);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ShelfScrollAction(content, rowFocus, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 callback = (Function1) rememberedValue;
            composer.endGroup(false);
            // Closes with the lazy row as the second child of the column, below the title.
            LazyLayouts.lazyRow(rowModifier, listState, padding, spacing, null, null, false, callback, composer, 24960, 232);
            composer.endGroup(true);
        }
        ReadObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.observerBlock = new ShelfRestartBlock(title, content, i, 0);
        }
    }

    /**
     * Shelf for one VOD category, titled with the category name, showing every loaded item with no
     * cap.
     */
    public static final void VodRow(final HomeViewModel vm, final Category category, Composer composer, final int i) {
        composer.startRestartGroup(1708081628);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(vm) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // As in SeriesRow, the category is compared here only when the caller's i leaves its slot
        // empty.
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(category) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composer.isSkipping()) {
            XtreamClient xtreamClient = SessionManager.currentSession;
            if (xtreamClient == null) {
                ReadObserverHandle endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.observerBlock = new RowRestartBlock(vm, category, i, 1);
                    return;
                }
                return;
            }
            // The load key includes the category id, so each VOD category loads separately.
            Object[] objArr = {"vodrow", category.id};
            composer.startReplaceableGroup(-1666344354);
            boolean changedVm = composer.changedInstance(vm);
            int categoryFlags = dirty & 0x70;
            boolean changedInstance = categoryFlags == 32 | changedVm | composer.changedInstance(xtreamClient);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new VodSeriesLoader(vm, category, xtreamClient, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 callback = (Function1) rememberedValue;
            composer.endGroup(false);
            ResultState playerCallbacks = StateProducers.produceKeyedState(objArr, callback, composer).value;
            ListResult listResult;
            if (playerCallbacks instanceof ListResult) {
                listResult = (ListResult) playerCallbacks;
            } else {
                listResult = null;
            }
            List list;
            // No list yet: nothing is emitted and the method returns after attaching its restart
            // block.
            if (listResult == null || (list = (List) listResult.items) == null) {
                ReadObserverHandle endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.observerBlock = new RowRestartBlock(vm, category, i, 2);
                }
                return;
            }
            // An empty category gets no shelf and no title.
            if (list.isEmpty()) {
                ReadObserverHandle endRestartGroup3 = composer.endRestartGroup();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.observerBlock = new RowRestartBlock(vm, category, i, 3);
                    return;
                }
                return;
            }
            String str = category.name;
            composer.startReplaceableGroup(-1666334357);
            // The row content is rebuilt when the list, the category or vm changes.
            boolean changed = composer.changedInstance(list) | categoryFlags == 32 | composer.changedInstance(vm);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ShelfRowContent(list, category, vm, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 content = (Function2) rememberedValue2;
            composer.endGroup(false);
            Shelf(str, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ReadObserverHandle endRestartGroup4 = composer.endRestartGroup();
        if (endRestartGroup4 != null) {
            endRestartGroup4.observerBlock = new RowRestartBlock(vm, category, i, 4);
        }
    }

    /** Restart block of HomeScreens.HeroSection: composes the banner again with the arguments of the first call. */
    public static final class HeroRestartBlock implements Function2 {
        public final HomeViewModel vm;
        public final Category category;
        public final long focusToken;
        /**
         * The changed bitmask the original call received. invoke ORs in the force bit, so the skip
         * check fails and the body runs again.
         */
        public final int changed;
        /**
         * Stored from the creation site, which passes 0 for the early return and 1 for the normal
         * exit.
         */
        public final int kind;

        public HeroRestartBlock(HomeViewModel vm, Category category, long focusToken, int changed, int kind) {
            this.vm = vm;
            this.category = category;
            this.focusToken = focusToken;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            // updateChangedFlags adjusts the stored bits for the restart, and | 1 forces the body
            // to run.
            HomeScreens.HeroSection(vm, category, focusToken, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** Restart block of HomeScreens.HomeContent: composes the home list again with the same view model. */
    public static final class HomeRestartBlock implements Function2 {
        public final HomeViewModel vm;
        /**
         * The changed bitmask of the original call, reused with the force bit set on restart.
         */
        public final int changed;
        public final int kind;

        public HomeRestartBlock(HomeViewModel vm, int changed, int kind) {
            this.vm = vm;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            // The restart passes the same vm, so the screen is rebuilt against the same view
            // model.
            HomeScreens.HomeContent(vm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart block of the home category shelves: kinds 1 to 4 compose HomeScreens.VodRow again, the
     * other kinds HomeScreens.SeriesRow, with the arguments of the first call.
     */
    public static final class RowRestartBlock implements Function2 {
        public final HomeViewModel vm;
        public final Category category;
        public final int changed;
        /**
         * Set by the creation site. VodRow passes 1 to 4 and SeriesRow passes 0 and 5 to 7, which
         * is the split invoke relies on.
         */
        public final int kind;

        public RowRestartBlock(HomeViewModel vm, Category category, int changed, int kind) {
            this.vm = vm;
            this.category = category;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            // The kind range picks the composable. A kind outside 1 to 4 always goes to SeriesRow.
            if (kind >= 1 && kind <= 4) {
                HomeScreens.VodRow(vm, category, (Composer) composer, flags);
            } else {
                HomeScreens.SeriesRow(vm, category, (Composer) composer, flags);
            }
            return Unit.INSTANCE;
        }
    }

    /** Restart block of HomeScreens.Shelf: composes the shelf again with its title and row content. */
    public static final class ShelfRestartBlock implements Function2 {
        public final String title;
        public final Function2 content;
        public final int changed;
        public final int kind;

        public ShelfRestartBlock(String title, Function2 content, int changed, int kind) {
            this.title = title;
            this.content = content;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            HomeScreens.Shelf(title, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /**
     * Content of HomeScreens.HomeContent inside its focus bus: the scrolling home column (hero, live
     * today, because you watched, continue watching, recent live, category shelves, error row).
     */
    public static final class HomeListContent implements Function2 {
        public final TextLayout2 listState;
        public final ProviderArgs focusBus;
        /**
         * The one-slot array shared with HomeRowsEffect, passed on to the column content.
         */
        public final String[] lastKey;
        public final HomeViewModel vm;
        public final Category heroCategory;
        public final List liveToday;
        public final BecauseRow becauseRow;
        public final ArrayList continueWatching;
        public final Context context;
        public final List liveEntries;
        public final ValueWithRetry vodState;
        public final ValueWithRetry seriesState;
        /**
         * Uptime captured at the first composition of HomeContent.
         */
        public final long startMillis;

        public HomeListContent(TextLayout2 listState, ProviderArgs focusBus, String[] lastKey, HomeViewModel vm, Category heroCategory, List liveToday,
                BecauseRow becauseRow, ArrayList continueWatching, Context context, List liveEntries, ValueWithRetry vodState,
                ValueWithRetry seriesState, long startMillis) {
            this.listState = listState;
            this.focusBus = focusBus;
            this.lastKey = lastKey;
            this.vm = vm;
            this.heroCategory = heroCategory;
            this.liveToday = liveToday;
            this.becauseRow = becauseRow;
            this.continueWatching = continueWatching;
            this.context = context;
            this.liveEntries = liveEntries;
            this.vodState = vodState;
            this.seriesState = seriesState;
            this.startMillis = startMillis;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Builds a new column content from the current values on each invoke, so the items
            // reflect the latest lists and states.
            HomeLazyColumnContent content = new HomeLazyColumnContent(liveToday, becauseRow, continueWatching, liveEntries, vodState, seriesState, vm,
                    heroCategory, startMillis, focusBus, lastKey, context);
            // The column fills its parent and scrolls with the listState shared with
            // HomeRowsEffect.
            LazyLayouts.lazyColumn(androidx.compose.foundation.layout.d.c, listState, null, null, null, null, false, content, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }
    }

    /** "hero" item of the home column: the rotating banner of the given category. */
    public static final class HeroContent implements Function3 {
        public final HomeViewModel vm;
        public final Category category;
        public final long focusToken;

        public HeroContent(HomeViewModel vm, Category category, long focusToken) {
            this.vm = vm;
            this.category = category;
            this.focusToken = focusToken;
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            // Passes 0 as the changed flags, so HeroSection compares vm and category itself.
            HomeScreens.HeroSection(vm, category, focusToken, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** Category shelf item of the home column: kind 0 a VOD category's row, kind 1 a series category's row. */
    public static final class CategoryItem implements Function3 {
        public final HomeViewModel vm;
        public final Category category;
        public final int kind;

        public CategoryItem(HomeViewModel vm, Category category, int kind) {
            this.vm = vm;
            this.category = category;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            // Kind 0 selects the VOD row and any other kind the series row. Both get changed flags
            // of 0, so they compare their own arguments.
            if (kind == 0) {
                HomeScreens.VodRow(vm, category, (Composer) composer, 0);
            } else {
                HomeScreens.SeriesRow(vm, category, (Composer) composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
