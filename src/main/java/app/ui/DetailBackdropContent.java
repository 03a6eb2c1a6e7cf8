/*
 * Renders a movie detail backdrop as a composable body that is invoked with a BoxScope, a Composer
 * and change flags. It emits a root column holding a box sized from screenHeight. Inside the box,
 * a row places the logo beside an info column with the title, metadata, plot, credits, an optional
 * resume progress block, a row of action buttons and an optional load-error caption. After the box
 * closes, DetailsParts.MovieSection is added to the root column. Click handlers are remembered in
 * the composer and rebuilt only when their inputs change, and every node or group started must be
 * ended in the same nesting order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.FillElement;

import app.tela.player.data.FavEntry;
import app.tela.player.data.WatchEntry;
import app.vivaplay.mobile.R;

public final class DetailBackdropContent implements Function3 {
    /**
     * Applied to the root column together with fillElement and also passed to FocusScrollAction,
     * so a changed modifier rebuilds the focus callback.
     */
    public final TextLayout2 modifier;
    public final float screenHeight;
    /**
     * Holds the CoroutineScope given as scope; it both keys and feeds the remembered
     * FocusScrollAction.
     */
    public final CoroutineScope focusRequester;
    /**
     * Passed only to DetailsParts.MovieSection below the backdrop.
     */
    public final HomeViewModel actions;
    /**
     * Supplies the cover image when details has none, builds the favorites entry, and is passed to
     * MovieSection.
     */
    public final Movie fallbackDetails;
    /**
     * Main source of the text shown (name, rating, dates, plot, credits); it also keys the
     * remembered play actions.
     */
    public final MovieInfo details;
    /**
     * Chooses between the resume layout (progress plus resume and from-start buttons) and the
     * single watch button.
     */
    public final boolean canResume;
    /**
     * Progress source; the progress block needs both canResume and a non-null entry.
     */
    public final WatchEntry watchEntry;
    /**
     * Only checked for a LoadError value, which adds the failure caption.
     */
    public final ValueWithRetry uiState;
    public final Context context;
    /**
     * Holds the FocusRequester given for the first action button.
     */
    public final FocusRequester focusProperties;
    /**
     * Null hides the trailer button.
     */
    public final String trailerUrl;

    public DetailBackdropContent(TextLayout2 modifier, float screenHeight, CoroutineScope scope, HomeViewModel actions, Movie fallbackDetails, MovieInfo details, boolean canResume, WatchEntry watchEntry, ValueWithRetry uiState, Context context, FocusRequester focusProperties, String trailerUrl) {
        this.modifier = modifier;
        this.screenHeight = screenHeight;
        this.focusRequester = scope;
        this.actions = actions;
        this.fallbackDetails = fallbackDetails;
        this.details = details;
        this.canResume = canResume;
        this.watchEntry = watchEntry;
        this.uiState = uiState;
        this.context = context;
        this.focusProperties = focusProperties;
        this.trailerUrl = trailerUrl;
    }

    /**
     * Invoked with the Backdrop BoxScope, the Composer and change flags; always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope backdrop = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(backdrop, "$this$Backdrop");
        // When the change flags show nothing changed and the composer allows skipping, the earlier
        // output is kept and none of the nodes below are touched.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            TextLayout2 modifier = this.modifier;

            // Root column: its modifier combines fillElement with this.modifier.
            Modifier rootModifier = StringLoader.scrollModifier(fillElement, modifier);
            SpacedArrangement top = Arrangements.top;
            AlignmentValue start = Alignment3.start;
            // Top arrangement with start alignment; the same two inputs are reused for the info
            // and progress columns.
            ColumnMeasurePolicy rootPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int rootHash = composer.compoundKeyHash;
            StateMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = LayoutModifierHelper.materializeModifier(composer, rootModifier);
            UiNode.Companion.getClass();
            ComposeNodeInit constructor = DefaultStyles.constructor;
            // Node emission sequence, repeated for each layout below: start a reusable node,
            // create it when inserting or reuse the existing one, then set measure policy,
            // composition locals, key hash and modifier in that order. Each node is closed by a
            // matching end(true) further down.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = DefaultStyles.setMeasurePolicy;
            ComposeUpdater2.set(rootPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter setLocals = DefaultStyles.setLocalMap;
            ComposeUpdater2.set(rootLocals, composer, setLocals);
            ComposeNodeSetter setHash = DefaultStyles.setCompositeKeyHash;
            // The hash is written only when inserting or when it differs from the stored value, so
            // an unchanged node skips that update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                ComposerRestarter.updateCompositeKeyHash(rootHash, composer, rootHash, setHash);
            }
            ComposeNodeSetter setModifier = DefaultStyles.setModifier;
            ComposeUpdater2.set(rootMaterialized, composer, setModifier);
            // The box modifier is built from 1.0f and screenHeight minus 64; for example, a
            // screenHeight of 800 passes 736.
            Modifier boxModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(companion, 1.0f), this.screenHeight - 64);
            // The remember sits in its own replace group so its slot keeps a fixed position.
            composer.startReplaceGroup(-385955717);
            CoroutineScope scope = this.focusRequester;
            // The non-short-circuit | makes both checks run every time; the callback is rebuilt
            // when scope or modifier changed, or on first composition when the slot still holds
            // the empty marker.
            boolean scopeChanged = composer.changedInstance(scope) | composer.changed(modifier);
            Object remembered = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.value;
            if (scopeChanged || remembered == empty) {
                remembered = new FocusScrollAction(scope, modifier, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 callback = (Function1) remembered;
            composer.end(false);
            // The remembered FocusScrollAction is attached to the box modifier here.
            Modifier focusModifier = androidx.compose.ui.focus.a.c(boxModifier, callback);
            // Box children align top-start.
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment3.topStart, false);
            int boxHash = composer.compoundKeyHash;
            StateMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = LayoutModifierHelper.materializeModifier(composer, focusModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(boxPolicy, composer, setMeasurePolicy);
            ComposeUpdater2.set(boxLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposerRestarter.updateCompositeKeyHash(boxHash, composer, boxHash, setHash);
            }
            ComposeUpdater2.set(boxMaterialized, composer, setModifier);
            // Row inside the box with start arrangement and vertically centered children; its
            // modifier comes from centerStart and the values 48, 0, 48, 0.
            Modifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.b.a.a(Alignment3.centerStart), 48.0f, 0.0f, 48.0f, 0.0f, 10);
            AlignmentValue centerVertically = Alignment3.centerVertically;
            RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            StateMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = LayoutModifierHelper.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(rowPolicy, composer, setMeasurePolicy);
            ComposeUpdater2.set(rowLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposerRestarter.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            ComposeUpdater2.set(rowMaterialized, composer, setModifier);

            MovieInfo movieInfo = this.details;
            String imageUrl = movieInfo.coverImage;
            // Falls back to fallbackDetails.coverImage when details has no cover; the result can
            // still be null and is passed on as is.
            if (imageUrl == null) {
                imageUrl = this.fallbackDetails.coverImage;
            }
            DetailsParts.LogoImage(imageUrl, movieInfo.name, 0.0f, composer, 0, 4);
            // Separates the logo from the info column.
            RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.m(companion, 28));
            // Info column: title, meta row, optional texts, progress, action buttons and error
            // caption, in that order.
            Modifier infoModifier = androidx.compose.foundation.layout.d.n(companion, 0.0f, 620, 1);
            ColumnMeasurePolicy infoPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int infoHash = composer.compoundKeyHash;
            StateMap infoLocals = composer.currentCompositionLocalMap();
            Modifier infoMaterialized = LayoutModifierHelper.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(infoPolicy, composer, setMeasurePolicy);
            ComposeUpdater2.set(infoLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                ComposerRestarter.updateCompositeKeyHash(infoHash, composer, infoHash, setHash);
            }
            ComposeUpdater2.set(infoMaterialized, composer, setModifier);
            long titleSize = Dimens.sp(36);
            long titleLineHeight = Dimens.sp(40);
            FontWeights titleWeight = FontWeights.bold;
            long titleColor = Palette.textPrimary;
            // Title uses a 36 sp size, a 40 sp line height, bold weight and the primary text
            // color.
            TextKt.text(movieInfo.name, null, titleColor, titleSize, titleWeight, null, 0L, null, titleLineHeight, 2, false, 2, 0, null, composer, 199680, 3126, 119762);
            RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 10));
            String rating = movieInfo.rating;
            // Rating gets a star prefix; a null rating stays null.
            String ratingText = rating != null ? "★ ".concat(rating) : null;
            String[] metaParts = new String[4];
            metaParts[0] = movieInfo.releaseDate;
            metaParts[1] = movieInfo.duration;
            metaParts[2] = ratingText;
            metaParts[3] = movieInfo.genre;
            // filterNotNull drops missing parts, so the row shows only known values. Example:
            // releaseDate "R", duration null, rating "7.1" and genre "G" give the entries "R", "★
            // 7.1", "G".
            DetailsParts.MetaRow(ArraysKt.filterNotNull(metaParts), composer, 0);

            // Each optional text sits in its own replace group that is opened and closed even when
            // the value is null, so later slots stay aligned when the text appears or disappears
            // between recompositions.
            composer.startReplaceGroup(-671190777);
            String overview = movieInfo.plot;
            if (overview != null) {
                RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 12));
                TextStyle bodyStyle = ((TypeScale) composer.consume(ThemeLocals.typography)).bodyStyle;
                TextKt.text(overview, null, Palette.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 5, 0, bodyStyle, composer, 0, 3120, 55290);
            }
            composer.end(false);

            composer.startReplaceGroup(-671183273);
            String director = movieInfo.castDirector;
            if (director != null) {
                RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 10));
                // Director line formats ui_director with the name, after a spacer.
                TextKt.text(StringLoader.formatStringResource(R.string.ui_director, new Object[]{director}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TypeScale) composer.consume(ThemeLocals.typography)).captionStyle, composer, 0, 3120, 55294);
            }
            composer.end(false);

            composer.startReplaceGroup(-671175452);
            String cast = movieInfo.cast;
            // Cast follows the director line with no spacer of its own.
            if (cast != null) {
                TextKt.text(StringLoader.formatStringResource(R.string.ui_cast, new Object[]{cast}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((TypeScale) composer.consume(ThemeLocals.typography)).captionStyle, composer, 0, 3120, 55294);
            }
            composer.end(false);

            RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 26));

            composer.startReplaceGroup(-671167714);
            // The progress block needs canResume and a watch entry; with canResume true but no
            // entry, the buttons still show resume and from-start.
            if (this.canResume) {
                WatchEntry watchEntry = this.watchEntry;
                if (watchEntry != null) {
                    Modifier progressModifier = androidx.compose.foundation.layout.d.m(companion, 360);
                    ColumnMeasurePolicy progressPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                    int progressHash = composer.compoundKeyHash;
                    StateMap progressLocals = composer.currentCompositionLocalMap();
                    Modifier progressMaterialized = LayoutModifierHelper.materializeModifier(composer, progressModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater2.set(progressPolicy, composer, setMeasurePolicy);
                    ComposeUpdater2.set(progressLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), progressHash)) {
                        ComposerRestarter.updateCompositeKeyHash(progressHash, composer, progressHash, setHash);
                    }
                    ComposeUpdater2.set(progressMaterialized, composer, setModifier);
                    // The progress bar value comes from watchEntry.getProgress(), with corners
                    // clipped to radius 2.
                    ProgressIndicator.progressBar(watchEntry.getProgress(), ClickModifier.clip(companion, CornerRadius.of(2)), composer, 0, 0);
                    RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 6));
                    String stoppedAt;
                    // With a known duration the text shows both times; for example, position 90000
                    // and duration 5400000 pass both formatted values to ui_stopped_at_of, while a
                    // duration of 0 or less shows only the position. Each branch opens its own
                    // group key so the two layouts get distinct slots.
                    if (watchEntry.getDurationMs() > 0L) {
                        composer.startReplaceGroup(253055709);
                        stoppedAt = StringLoader.formatStringResource(R.string.ui_stopped_at_of, new Object[]{DetailsParts.formatTime(watchEntry.getPositionMs()), DetailsParts.formatTime(watchEntry.getDurationMs())}, composer);
                    } else {
                        composer.startReplaceGroup(253059100);
                        stoppedAt = StringLoader.formatStringResource(R.string.ui_stopped_at, new Object[]{DetailsParts.formatTime(watchEntry.getPositionMs())}, composer);
                    }
                    // Closes whichever branch group was opened above.
                    composer.end(false);
                    TextKt.text(stoppedAt, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(ThemeLocals.typography)).captionStyle, composer, 0, 0, 65534);
                    // Closes the progress column node.
                    composer.end(true);
                    RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 14));
                }
            }
            composer.end(false);

            // Action button row with a spacing of 14 and vertically centered buttons; its modifier
            // is the bare companion.
            RowMeasurePolicy actionsPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(14), centerVertically, composer, 6);
            int actionsHash = composer.compoundKeyHash;
            StateMap actionsLocals = composer.currentCompositionLocalMap();
            Modifier actionsMaterialized = LayoutModifierHelper.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(actionsPolicy, composer, setMeasurePolicy);
            ComposeUpdater2.set(actionsLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                ComposerRestarter.updateCompositeKeyHash(actionsHash, composer, actionsHash, setHash);
            }
            ComposeUpdater2.set(actionsMaterialized, composer, setModifier);
            FocusRequester focusRequester = this.focusProperties;
            Context context = this.context;
            // Resuming offers both "resume" and "watch from start". Otherwise a single watch
            // button is shown. In either case the first button receives the focus requester. The
            // MoviePlayAction kinds 0, 1 and 2 distinguish the three actions.
            if (this.canResume) {
                composer.startReplaceGroup(-744755135);
                String resumeLabel = StringLoader.stringResource(R.string.ui_resume, composer);
                composer.startReplaceGroup(253072240);
                // Remembered per context and movieInfo, like the other play actions; both checks
                // run because of the non-short-circuit |.
                boolean resumeChanged = composer.changedInstance(context) | composer.changed(movieInfo);
                Object resumeAction = composer.rememberedValue();
                if (resumeChanged || resumeAction == empty) {
                    resumeAction = new MoviePlayAction(context, movieInfo, 0);
                    composer.updateRememberedValue(resumeAction);
                }
                Function0 onResume = (Function0) resumeAction;
                composer.end(false);
                ProgressIndicator.actionButton(resumeLabel, onResume, androidx.compose.ui.focus.a.b(companion, focusRequester), false, false, null, composer, 0, 56);
                String fromStartLabel = StringLoader.stringResource(R.string.ui_watch_from_start, composer);
                composer.startReplaceGroup(253077647);
                boolean fromStartChanged = composer.changedInstance(context) | composer.changed(movieInfo);
                Object fromStartAction = composer.rememberedValue();
                if (fromStartChanged || fromStartAction == empty) {
                    fromStartAction = new MoviePlayAction(context, movieInfo, 1);
                    composer.updateRememberedValue(fromStartAction);
                }
                Function0 onClick = (Function0) fromStartAction;
                composer.end(false);
                // The from-start button gets no focus modifier, so the focus requester stays on
                // resume.
                ProgressIndicator.actionButton(fromStartLabel, onClick, null, false, false, null, composer, 3072, 52);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-744427558);
                String watchLabel = StringLoader.stringResource(R.string.ui_watch, composer);
                composer.startReplaceGroup(253082927);
                boolean watchChanged = composer.changedInstance(context) | composer.changed(movieInfo);
                Object watchAction = composer.rememberedValue();
                if (watchChanged || watchAction == empty) {
                    watchAction = new MoviePlayAction(context, movieInfo, 2);
                    composer.updateRememberedValue(watchAction);
                }
                Function0 onClick2 = (Function0) watchAction;
                composer.end(false);
                ProgressIndicator.actionButton(watchLabel, onClick2, androidx.compose.ui.focus.a.b(companion, focusRequester), false, false, null, composer, 0, 56);
                composer.end(false);
            }
            String trailerUrl = this.trailerUrl;

            composer.startReplaceGroup(253087310);
            // The trailer button uses a fixed label and is remembered per context and URL; its
            // group is always opened so the slots after it line up.
            if (trailerUrl != null) {
                composer.startReplaceGroup(-692686157);
                boolean trailerChanged = composer.changedInstance(context) | composer.changed(trailerUrl);
                Object trailerAction = composer.rememberedValue();
                if (trailerChanged || trailerAction == empty) {
                    trailerAction = new TrailerClick(context, trailerUrl, 0);
                    composer.updateRememberedValue(trailerAction);
                }
                Function0 onClick3 = (Function0) trailerAction;
                composer.end(false);
                ProgressIndicator.actionButton("Trailer", onClick3, null, false, false, null, composer, 3078, 52);
            }
            composer.end(false);

            FavEntry.Companion.getClass();
            // The favorites entry is built from fallbackDetails, not details, on every
            // composition.
            FavEntry favEntry = FavEntry.fromMovie(this.fallbackDetails);

            String listLabel;
            // isFavorite is checked here for the label and again below for the icon, with each
            // label branch under its own group key.
            if (WatchHistory.isFavorite(favEntry.getKey())) {
                composer.startReplaceGroup(253095934);
                listLabel = StringLoader.stringResource(R.string.ui_in_my_list, composer);
            } else {
                composer.startReplaceGroup(253097343);
                listLabel = StringLoader.stringResource(R.string.ui_add_my_list, composer);
            }
            composer.end(false);

            composer.startReplaceGroup(253099288);
            boolean listChanged = composer.changedInstance(context) | composer.changed(favEntry);
            Object listAction = composer.rememberedValue();
            if (listChanged || listAction == empty) {
                // FavoriteSaveTask kind 2 is the list action, rebuilt when context or favEntry
                // changes.
                listAction = new FavoriteSaveTask(context, favEntry, 2);
                composer.updateRememberedValue(listAction);
            }
            Function0 onToggleList = (Function0) listAction;
            composer.end(false);
            // Icon chosen by a second isFavorite check: inListIcon when already listed, addIcon
            // otherwise.
            ProgressIndicator.actionButton(listLabel, onToggleList, null, false, false, WatchHistory.isFavorite(favEntry.getKey()) ? (VectorImage) AppIcons.inListIcon.getValue() : (VectorImage) AppIcons.addIcon.getValue(), composer, 3072, 20);

            // Closes the action row.
            composer.end(true);

            composer.startReplaceGroup(-671106686);
            // A LoadError in uiState adds the ui_details_failed caption; any other value shows
            // nothing.
            if (this.uiState.value instanceof LoadError) {
                TextKt.text(TextUtils2.spacerThenString(companion, 12, composer, R.string.ui_details_failed, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(ThemeLocals.typography)).captionStyle, composer, 0, 0, 65534);
            }
            composer.end(false);
            // Closes the info column, then the row and the box; this order must mirror the starts
            // above.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // MovieSection is emitted inside the root column, below the backdrop box.
            DetailsParts.MovieSection(this.actions, this.fallbackDetails, composer, 0);
            // Closes the root column node.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
