/*
 * Builds the home screen's Compose UI by driving the composer directly. homeScreen picks a pulsing
 * splash or routeContent from the view model's load state, then layers an optional message dialog,
 * a busy placeholder, a ready overlay and a banner. routeContent reads the last back-stack entry
 * to choose a details, live, playlist or settings screen, or homeContent when the stack is empty,
 * and it handles back presses and an exit confirmation. homeContent stacks the page, a dimming
 * veil and navigationRail, whose items come from RAIL_TABS and share remembered focus requesters
 * and a focused-index state. Each composable stores a restart lambda so the runtime can re-run it
 * alone with the force bit set.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class HomeScreen {
  /**
   * Tabs in rail order. navigationRail builds one focus requester per listed tab by position and
   * drops Sports when the home rows disable it. Reordering this list changes item positions, but
   * not labels, because railItem picks each label from the tab's ordinal.
   */
  public static final List RAIL_TABS;
  /**
   * Collapsed rail width, animated toward RAIL_EXPANDED_WIDTH when the rail expands. homeContent
   * also passes this value when it builds the page column's modifier.
   */
  public static final float RAIL_COLLAPSED_WIDTH = 56;
  public static final float RAIL_EXPANDED_WIDTH = 190;
  /**
   * Top spacing given to the page on every tab except Home, which gets 0.
   */
  public static final float CONTENT_TOP_PADDING = 18;

  /**
   * Draws the launch view: a full-size gradient box holding a centred column with the pulsing
   * logo, a gap and a spinner. It has no parameters, so it may skip only when changed is 0.
   * IntKeyRestart passes changed | 1, which is never 0, so a restart always redraws.
   */
  public static final void splashScreen(int changed, Composer composer) {
    composer.startRestartGroup(-284107138);
    if (changed == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      FillElement fillElement = androidx.compose.foundation.layout.d.c;
      // The gradient's top colour comes from a fixed literal and the bottom colour from
      // Palette.gradientBottom.
      long topColor = TextColor.color(4279122506L);
      TextColor top = new TextColor(topColor);
      long bottomColor = Palette.gradientBottom;
      List list = Lists.listOf(new TextColor[]{top, new TextColor(bottomColor)});
      Modifier background = androidx.compose.foundation.a.a(fillElement, new VerticalGradient(list));
      BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
      int hashCode = composer.compoundKeyHash;
      StateMap localMap = composer.currentLocalMap();
      // Every layout node in this file follows the same order: read the key hash and the current
      // locals, materialize the modifier, then start a reusable node. The node is created on first
      // insertion and reused on later passes.
      Modifier materialized = LayoutModifierHelper.materialize(composer, background);
      UiNodes.COMPANION.getClass();
      ComposeNodeInit composeNodeInit = DefaultStyles.defaultShape;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(composeNodeInit);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter composeNodeSetter = DefaultStyles.topEdge;
      // The measure policy and the current locals are applied through the first two setters. The
      // key hash is written only when inserting or when the remembered hash differs, so an
      // unchanged node does not rewrite it on every pass.
      ComposeUpdater2.set(boxPolicy, composer, composeNodeSetter);
      ComposeNodeSetter composeNodeSetter2 = DefaultStyles.endEdge;
      ComposeUpdater2.set(localMap, composer, composeNodeSetter2);
      ComposeNodeSetter composeNodeSetter3 = DefaultStyles.bottomEdge;
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode)) {
        ComposerRestarter.setCompoundKeyHash(hashCode, composer, hashCode, composeNodeSetter3);
      }
      ComposeNodeSetter composeNodeSetter4 = DefaultStyles.startEdge;
      ComposeUpdater2.set(materialized, composer, composeNodeSetter4);
      // Reads an infinitely repeating animation between scales 0.94 and 1.04, driven by a 900 ms
      // tween. Reading the state's value during composition subscribes this group, so the splash
      // recomposes on each animation frame with the new scale.
      float floatValue = ((Number) Animations.animateFloat(Animations.infiniteTransition("splash", composer, 0), 0.94F, 1.04F,
          Animations.infiniteRepeatable(Animations.tween(900, 6, null), 4), "scale", composer, 29112, 0).state.getValue()).floatValue();
      AlignmentValue centerHorizontally = Alignment3.centerHorizontally;
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(FlowLayout.top, centerHorizontally, composer, 48);
      int hashCode2 = composer.compoundKeyHash;
      StateMap localMap2 = composer.currentLocalMap();
      Modifier materialized2 = LayoutModifierHelper.materialize(composer, modifierCompanion);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(composeNodeInit);
      } else {
        composer.useNode();
      }
      ComposeUpdater2.set(columnPolicy, composer, composeNodeSetter);
      ComposeUpdater2.set(localMap2, composer, composeNodeSetter2);
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode2)) {
        ComposerRestarter.setCompoundKeyHash(hashCode2, composer, hashCode2, composeNodeSetter3);
      }
      ComposeUpdater2.set(materialized2, composer, composeNodeSetter4);
      composer.startReplaceGroup(-1273139242);
      // The layer lambda is rebuilt only when the float differs from the last pass. For example, a
      // step from 0.97 to 0.98 creates a new ScaleLayer, while an equal value reuses the
      // remembered one.
      boolean scaleChanged = composer.changedFloat(floatValue);
      Object layerValue = composer.rememberedValue();
      if (scaleChanged || layerValue == ComposerEmpty.EMPTY) {
        layerValue = new ScaleLayer(floatValue);
        composer.updateRememberedValue(layerValue);
      }
      Function1 layer = (Function1) layerValue;
      composer.end(false);
      // The modifier built from the layer lambda is used only for the logo's box, so the spinner
      // below does not scale with the logo.
      Modifier scaled = androidx.compose.ui.graphics.a.a(modifierCompanion, layer);
      AlignmentValue topStart = Alignment3.topStart;
      BoxMeasurePolicy boxPolicy2 = BoxLayout.measurePolicy(topStart, false);
      int hashCode3 = composer.compoundKeyHash;
      StateMap localMap3 = composer.currentLocalMap();
      Modifier materialized3 = LayoutModifierHelper.materialize(composer, scaled);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(composeNodeInit);
      } else {
        composer.useNode();
      }
      ComposeUpdater2.set(boxPolicy2, composer, composeNodeSetter);
      ComposeUpdater2.set(localMap3, composer, composeNodeSetter2);
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode3)) {
        ComposerRestarter.setCompoundKeyHash(hashCode3, composer, hashCode3, composeNodeSetter3);
      }
      ComposeUpdater2.set(materialized3, composer, composeNodeSetter4);
      ProgressIndicator.logo(Dimens.sp(72), false, composer, 6, 2);
      // Closes the logo box before the gap and the spinner are added to the column.
      composer.end(true);
      RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 24));
      Modifier spinnerModifier = androidx.compose.foundation.layout.d.j(modifierCompanion, 40);
      BoxMeasurePolicy boxPolicy3 = BoxLayout.measurePolicy(topStart, false);
      int hashCode4 = composer.compoundKeyHash;
      StateMap localMap4 = composer.currentLocalMap();
      Modifier materialized4 = LayoutModifierHelper.materialize(composer, spinnerModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(composeNodeInit);
      } else {
        composer.useNode();
      }
      ComposeUpdater2.set(boxPolicy3, composer, composeNodeSetter);
      ComposeUpdater2.set(localMap4, composer, composeNodeSetter2);
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode4)) {
        ComposerRestarter.setCompoundKeyHash(hashCode4, composer, hashCode4, composeNodeSetter3);
      }
      ComposeUpdater2.set(materialized4, composer, composeNodeSetter4);
      ProgressIndicator.spinner(null, composer, 0);
      // The spinner box, the column and the outer box are closed in the reverse order they were
      // opened. Dropping one of these calls would leave the composer's group stack unbalanced.
      composer.end(true);
      composer.end(true);
      composer.end(true);
    }
    // When the runtime hands back a scope, the stored lambda lets it re-run just this composable
    // later.
    ReadObserverHandle scope = composer.endRestartGroup();
    if (scope != null) {
      scope.observerBlock = new IntKeyRestart(changed, 27);
    }
  }

  /**
   * Shows a dialog for the given spec with the caller's dismiss action, then requests focus on a
   * remembered requester. Skip example: with dialog and onDismiss unchanged and changed 0, dirty
   * is 2|16 = 18, and 18 & 0x13 = 18, so the call may skip. A changed dialog gives 4|16 = 20, and
   * 20 & 0x13 = 16, so it recomposes.
   */
  public static final void messageDialog(DialogSpec dialog, Function0 onDismiss, Composer composer, int changed) {
    composer.startRestartGroup(1183321544);
    int dirty = (composer.changed(dialog) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceGroup(583254311);
      Object focusValue = composer.rememberedValue();
      // The requester is created once and reused across passes. The same instance goes to
      // DialogContent and to requestFocus, so both refer to one focus target.
      FocusRequester focusRequester = (FocusRequester) (focusValue == ComposerEmpty.EMPTY ? TextUtils2.createFocusRequester(composer) : focusValue);
      composer.end(false);
      // dirty >> 3 & 0xe moves onDismiss's change bits (16/32) into the first slot (2/4) of the
      // dialog call, where onDismiss is also the first argument.
      ComposeUi.dialog(onDismiss, new DialogOptions(3), ComposableLambda.composableLambda(634306847, new DialogContent(dialog, onDismiss, focusRequester), composer), composer, dirty >> 3 & 0xe | 0x1b0);
      FocusHelper.requestFocus(focusRequester, false, null, composer, 6, 6);
    }
    ReadObserverHandle scope = composer.endRestartGroup();
    if (scope != null) {
      scope.observerBlock = new PairRestart(dialog, onDismiss, changed, 15);
    }
  }

  /**
   * Picks the screen for the top of the back stack, starts a screen effect keyed by that screen's
   * name, and wires back handling with an exit confirmation. An empty stack shows the tabbed main
   * frame. It has one tracked parameter, so it may skip only when dirty & 3 is 2, meaning the view
   * model instance is unchanged and the force bit is clear.
   */
  public static final void routeContent(HomeViewModel homeViewModel, Composer composer, int changed) {
    composer.startRestartGroup(1905275779);
    int dirty = changed | (composer.changedInstance(homeViewModel) ? 4 : 2);
    if ((dirty & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // lastOrNull gives null for an empty back stack, and that null selects both the tab-based
      // name and the main frame below.
      Route route = (Route) CollectionsKt.lastOrNull(homeViewModel.backStack);
      boolean isDetails = route instanceof DetailsRoute;
      SettingsRoute settingsRoute = SettingsRoute.INSTANCE;
      PlaylistsRoute playlistsRoute = PlaylistsRoute.INSTANCE;
      // Name of the visible screen, used as the key of the screen effect
      String screenName;
      // Name examples: a DetailsRoute or CollectionRoute gives "details"; a LiveRoute gives
      // "live"; the playlists and settings singletons give their own names. A null route maps the
      // current tab's ordinal: 1 keeps the preset "live", 4 to 6 give "other", and 8 gives
      // "settings". Any other non-null route throws.
      if (!isDetails && !(route instanceof CollectionRoute)) {
        boolean isLive = route instanceof LiveRoute;
        screenName = "live";
        if (!isLive) {
          if (UiHelpers.areEqual(route, playlistsRoute)) {
            screenName = "playlists";
          } else if (!UiHelpers.areEqual(route, settingsRoute)) {
            if (route != null) {
              throw new UnexpectedBranchException(0);
            }
            int ordinal = homeViewModel.currentTab().ordinal();
            if (ordinal == 0) {
              screenName = "home";
            } else if (ordinal != 1) {
              if (ordinal == 2) {
                screenName = "movies";
              } else if (ordinal == 3) {
                screenName = "series";
              } else if (ordinal == 7) {
                screenName = "search";
              } else if (ordinal != 8) {
                screenName = "other";
              } else {
                screenName = "settings";
              }
            }
          } else {
            screenName = "settings";
          }
        }
      } else {
        screenName = "details";
      }
      // The effect block is rebuilt when the name changes and is launched with the name as its
      // key. It therefore runs once per screen switch, not on every recomposition.
      composer.startReplaceGroup(91434520);
      boolean screenChanged = composer.changed(screenName);
      Object screenEffect = composer.rememberedValue();
      BridgeProperty bridgeProperty = ComposerEmpty.EMPTY;
      if (screenChanged || screenEffect == bridgeProperty) {
        screenEffect = new ScreenViewEffect(screenName, null);
        composer.updateRememberedValue(screenEffect);
      }
      Function2 screenBlock = (Function2) screenEffect;
      composer.end(false);
      Effects.launchedEffect(screenName, composer, screenBlock);
      // Remembered frame holder, used only when the stack is empty to host the main content under
      // the key "main".
      ScreenSwitcher stateHolder = ScreenSwitcher.remember(composer);
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
      composer.startReplaceGroup(91442363);
      Object focusValue = composer.rememberedValue();
      FocusRequester focusRequester = (FocusRequester) (focusValue == bridgeProperty ? TextUtils2.createFocusRequester(composer) : focusValue);
      Object counterValue = ComposerRestarter.restartRemembered(91444095, composer, false);
      if (counterValue == bridgeProperty) {
        // The back-press count starts at 0. BackAction receives it, and its value keys the effect
        // below, so every change to it relaunches BackCounterEffect.
        counterValue = StringLoader.intStateOf(0);
        composer.updateRememberedValue(counterValue);
      }
      MutableIntState backPresses = (MutableIntState) counterValue;
      Object exitValue = ComposerRestarter.restartRemembered(91445792, composer, false);
      if (exitValue == bridgeProperty) {
        // Visibility of the exit confirmation starts false. BackAction and both dialog actions
        // receive this state, and it is read below to decide whether the dialog is composed.
        exitValue = StateFlowFactory.mutableStateOf(Boolean.FALSE, EqualityPolicies.STRUCTURAL);
        composer.updateRememberedValue(exitValue);
      }
      MutableState showExit = (MutableState) exitValue;
      composer.end(false);
      Integer backPressCount = backPresses.getIntValue();
      composer.startReplaceGroup(91448095);
      Object counterEffect = composer.rememberedValue();
      if (counterEffect == bridgeProperty) {
        // Remembered once with no keys, so it keeps the first counter and requester it was given.
        // Both of those are themselves remembered, so they stay the same objects.
        counterEffect = new BackCounterEffect(backPresses, focusRequester, null);
        composer.updateRememberedValue(counterEffect);
      }
      Function2 counterBlock = (Function2) counterEffect;
      composer.end(false);
      Effects.launchedEffect(backPressCount, composer, counterBlock);
      composer.startReplaceGroup(91457700);
      // BackAction captures the route and the view model, so it is rebuilt whenever either
      // instance changes. The counter and exit state it also captures are stable remembered
      // objects.
      boolean backChanged = composer.changedInstance(route) | composer.changedInstance(homeViewModel);
      Object backValue = composer.rememberedValue();
      if (backChanged || backValue == bridgeProperty) {
        backValue = new BackAction(route, homeViewModel, backPresses, showExit);
        composer.updateRememberedValue(backValue);
      }
      Function0 onBack = (Function0) backValue;
      composer.end(false);
      UiHelpers.backHandler(false, onBack, composer, 0, 1);
      composer.startReplaceGroup(91467458);
      // While the flag is true, the confirmation uses three string resources. The confirm action
      // is rebuilt only when the Context changes. The dismiss action is built once and captures
      // the exit state and the back counter.
      if ((Boolean) showExit.getValue()) {
        String title = StringLoader.stringResource(R.string.ui_exit_title, composer);
        String message = StringLoader.stringResource(R.string.ui_exit_message, composer);
        String confirm = StringLoader.stringResource(R.string.ui_exit_confirm, composer);
        composer.startReplaceGroup(91475242);
        boolean contextChanged = composer.changedInstance(context);
        Object confirmValue = composer.rememberedValue();
        if (contextChanged || confirmValue == bridgeProperty) {
          confirmValue = new PairAction(context, 13, showExit);
          composer.updateRememberedValue(confirmValue);
        }
        Function0 onConfirm = (Function0) confirmValue;
        Object dismissValue = ComposerRestarter.restartRemembered(91479500, composer, false);
        if (dismissValue == bridgeProperty) {
          dismissValue = new PairAction(showExit, 14, backPresses);
          composer.updateRememberedValue(dismissValue);
        }
        Function0 onDismiss = (Function0) dismissValue;
        composer.end(false);
        SettingsScreens.ConfirmDialog(title, message, confirm, onConfirm, onDismiss, composer, 24576);
      }
      composer.end(false);
      if (route == null) {
        composer.startReplaceGroup(91483927);
        // The main frame receives the view model and this composable's focus requester through a
        // composable lambda.
        stateHolder.Frame("main", ComposableLambda.composableLambda(-1318958996, new ComposeSlot(homeViewModel, 12, focusRequester), composer), composer, 54);
        composer.end(false);
      } else {
        boolean routeIsDetails = route instanceof DetailsRoute;
        List backStack = homeViewModel.backStack;
        if (routeIsDetails) {
          composer.startReplaceGroup(-1467159260);
          // The movable group is keyed by stack depth and route. Opening another details page, or
          // the same page at a different depth, therefore gets fresh remembered state instead of
          // reusing the previous page's state. For example, stack [A] gives key (1, A); pushing B
          // gives (2, B).
          composer.startMovableGroup(91489436, composer.joinKey(backStack.size(), route));
          // dirty & 0xe forwards only the view model's change bits.
          DetailsHost.movieDetails(homeViewModel, ((DetailsRoute) route).item, composer, dirty & 0xe);
          composer.end(false);
          composer.end(false);
        } else if (route instanceof CollectionRoute) {
          composer.startReplaceGroup(-1467159260);
          composer.startMovableGroup(91492256, composer.joinKey(backStack.size(), route));
          DetailsHost.seriesDetails(homeViewModel, ((CollectionRoute) route).item, composer, dirty & 0xe);
          composer.end(false);
          composer.end(false);
        } else if (route instanceof LiveRoute) {
          composer.startReplaceGroup(91495219);
          LiveRoute liveRoute = (LiveRoute) route;
          RouteScreens.liveScreen(homeViewModel, liveRoute.group, liveRoute.item, composer, dirty & 0xe);
          composer.end(false);
        } else if (route.equals(playlistsRoute)) {
          composer.startReplaceGroup(91497777);
          PlaylistUi.PlaylistEditScreen(homeViewModel, null, composer, dirty & 0xe, 2);
          composer.end(false);
        } else {
          // A route of any other kind closes its open group before throwing, which keeps the
          // composer's groups balanced.
          if (!route.equals(settingsRoute)) {
            composer.startReplaceGroup(91483242);
            composer.end(false);
            throw new UnexpectedBranchException(0);
          }
          // Settings gets a close action, ViewModelAction kind 7, that is rebuilt only when the
          // view model instance changes.
          composer.startReplaceGroup(91499263);
          composer.startReplaceGroup(91499975);
          boolean vmChanged = composer.changedInstance(homeViewModel);
          Object closeValue = composer.rememberedValue();
          if (vmChanged || closeValue == bridgeProperty) {
            closeValue = new ViewModelAction(homeViewModel, 7);
            composer.updateRememberedValue(closeValue);
          }
          Function0 onClose = (Function0) closeValue;
          composer.end(false);
          SettingsScreen.content(onClose, composer, 0);
          composer.end(false);
        }
      }
    }
    ReadObserverHandle scope = composer.endRestartGroup();
    if (scope != null) {
      // Replays the view model and the original flags when the runtime restarts this scope.
      scope.observerBlock = new ScopeRestart(homeViewModel, changed, 22);
    }
  }

  /**
   * Lays out the main page as a full-size box holding a content column, an animated dimming veil
   * and navigationRail, added in that order so the rail sits above the veil. It also runs three
   * launched effects: one tied to the Sports setting, a one-time tab watcher, and one keyed by a
   * count of tab changes. focusRequester's change bits come only from the caller's changed,
   * because this method adds bits for the view model alone.
   */
  public static final void homeContent(HomeViewModel homeViewModel, FocusRequester focusRequester, Composer composer, int changed) {
    composer.startRestartGroup(-1898926141);
    int dirty = changed | (composer.changedInstance(homeViewModel) ? 4 : 2);
    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ScreenSwitcher stateHolder = ScreenSwitcher.remember(composer);
      composer.startReplaceGroup(-407402782);
      Object runnerValue = composer.rememberedValue();
      BridgeProperty bridgeProperty = ComposerEmpty.EMPTY;
      if (runnerValue == bridgeProperty) {
        // One SafeRunner is created and kept for the life of this composition. The rail effect,
        // the tab-selection lambda and the leave-rail action share it, and so does the page
        // content through LOCAL_RUNNER.
        runnerValue = new SafeRunner();
        composer.updateRememberedValue(runnerValue);
      }
      SafeRunner safeRunner = (SafeRunner) runnerValue;
      composer.end(false);
      TitleClassifier.INSTANCE.getClass();
      // The home-row settings are read during composition, and this flag keys the rail effect.
      // navigationRail reads the same settings itself to decide whether to list Sports.
      boolean showSports = TitleClassifier.loadHomeRows().sports;
      Boolean showSportsKey = showSports;
      composer.startReplaceGroup(-407395530);
      // The block is rebuilt when showSports, the view model or the runner changes. The launched
      // effect is keyed only by showSports, though, so it restarts only when that flag flips.
      boolean railChanged = composer.changedBoolean(showSports) | composer.changedInstance(homeViewModel) | composer.changedInstance(safeRunner);
      Object railEffect = composer.rememberedValue();
      if (railChanged || railEffect == bridgeProperty) {
        Function2 effect = railFocusEffect(showSports, homeViewModel, safeRunner, focusRequester);
        composer.updateRememberedValue(effect);
        railEffect = effect;
      }
      Function2 railBlock = (Function2) railEffect;
      composer.end(false);
      Effects.launchedEffect(showSportsKey, composer, railBlock);
      composer.startReplaceGroup(-407387355);
      Object railFocusValue = composer.rememberedValue();
      // A second requester, attached to the page column. RailFocusRestoreEffect receives both this
      // requester and the caller's.
      FocusRequester focusRequester2 = (FocusRequester) (railFocusValue == bridgeProperty ? TextUtils2.createFocusRequester(composer) : railFocusValue);
      Object focusedValue = ComposerRestarter.restartRemembered(-407385526, composer, false);
      if (focusedValue == bridgeProperty) {
        // Focus flag for the page column, starting false. It is handed to FocusStateLambda and to
        // RailFocusRestoreEffect.
        focusedValue = StateFlowFactory.mutableStateOf(Boolean.FALSE, EqualityPolicies.STRUCTURAL);
        composer.updateRememberedValue(focusedValue);
      }
      MutableState valueSetter = (MutableState) focusedValue;
      Object counterValue = ComposerRestarter.restartRemembered(-407380151, composer, false);
      if (counterValue == bridgeProperty) {
        // Tab-change count, starting at 0. RailSelectLambda and the leave-rail PairAction receive
        // it, and its value keys restoreEffect, so every change to it relaunches that effect.
        counterValue = StringLoader.intStateOf(0);
        composer.updateRememberedValue(counterValue);
      }
      MutableIntState tabChanges = (MutableIntState) counterValue;
      composer.end(false);
      Unit unit = Unit.INSTANCE;
      composer.startReplaceGroup(-407371287);
      boolean vmChanged = composer.changedInstance(homeViewModel);
      Object tabEffect = composer.rememberedValue();
      if (vmChanged || tabEffect == bridgeProperty) {
        tabEffect = new TabChangeEffect(homeViewModel, tabChanges, null);
        composer.updateRememberedValue(tabEffect);
      }
      Function2 tabBlock = (Function2) tabEffect;
      composer.end(false);
      // Keyed on Unit, so TabChangeEffect launches once when this composable enters composition.
      // It is not relaunched on recomposition, even when its block is rebuilt for a new view
      // model.
      Effects.launchedEffect(unit, composer, tabBlock);
      Integer num = tabChanges.getIntValue();
      composer.startReplaceGroup(-407363752);
      boolean vmChanged2 = composer.changedInstance(homeViewModel);
      Object restoreEffect = composer.rememberedValue();
      if (vmChanged2 || restoreEffect == bridgeProperty) {
        restoreEffect = new RailFocusRestoreEffect(homeViewModel, tabChanges, valueSetter, focusRequester2, focusRequester, null);
        composer.updateRememberedValue(restoreEffect);
      }
      Function2 restoreBlock = (Function2) restoreEffect;
      composer.end(false);
      Effects.launchedEffect(num, composer, restoreBlock);
      // Read once here and used for both the veil target and the rail's expanded flag, so the two
      // always agree within one pass.
      boolean railExpanded = homeViewModel.isRailExpanded();
      // Dims the page while the rail is expanded
      State veilAlpha = Animations.animateFloat(railExpanded ? 0.55F : 0.0F, null, "veil", composer, 3072, 22);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      FillElement fillElement = androidx.compose.foundation.layout.d.c;
      AlignmentValue topStart = Alignment3.topStart;
      BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
      int hashCode = composer.compoundKeyHash;
      StateMap localMap = composer.currentLocalMap();
      Modifier materialized = LayoutModifierHelper.materialize(composer, fillElement);
      UiNodes.COMPANION.getClass();
      ComposeNodeInit composeNodeInit = DefaultStyles.defaultShape;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(composeNodeInit);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter composeNodeSetter = DefaultStyles.topEdge;
      ComposeUpdater2.set(boxPolicy, composer, composeNodeSetter);
      ComposeNodeSetter composeNodeSetter2 = DefaultStyles.endEdge;
      ComposeUpdater2.set(localMap, composer, composeNodeSetter2);
      ComposeNodeSetter composeNodeSetter3 = DefaultStyles.bottomEdge;
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode)) {
        ComposerRestarter.setCompoundKeyHash(hashCode, composer, hashCode, composeNodeSetter3);
      }
      ComposeNodeSetter composeNodeSetter4 = DefaultStyles.startEdge;
      ComposeUpdater2.set(materialized, composer, composeNodeSetter4);
      // The column's modifier is built from the fill modifier, RAIL_COLLAPSED_WIDTH and the page
      // requester, then wrapped with the focus-change lambda below.
      Modifier railPadded = androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.a.n(fillElement, HomeScreen.RAIL_COLLAPSED_WIDTH, 0.0F, 0.0F, 0.0F, 14), focusRequester2);
      composer.startReplaceGroup(-1549286456);
      Object focusChangeValue = composer.rememberedValue();
      if (focusChangeValue == bridgeProperty) {
        // Created once and given the page focus flag; it never needs rebuilding because the flag
        // is a stable remembered object.
        focusChangeValue = new FocusStateLambda(7, valueSetter);
        composer.updateRememberedValue(focusChangeValue);
      }
      Function1 onFocusChanged = (Function1) focusChangeValue;
      composer.end(false);
      Modifier contentModifier = androidx.compose.foundation.f.a(androidx.compose.ui.focus.a.c(railPadded, onFocusChanged));
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(FlowLayout.top, Alignments.start, composer, 0);
      int hashCode2 = composer.compoundKeyHash;
      StateMap localMap2 = composer.currentLocalMap();
      Modifier materialized2 = LayoutModifierHelper.materialize(composer, contentModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(composeNodeInit);
      } else {
        composer.useNode();
      }
      ComposeUpdater2.set(columnPolicy, composer, composeNodeSetter);
      ComposeUpdater2.set(localMap2, composer, composeNodeSetter2);
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode2)) {
        ComposerRestarter.setCompoundKeyHash(hashCode2, composer, hashCode2, composeNodeSetter3);
      }
      ComposeUpdater2.set(materialized2, composer, composeNodeSetter4);
      composer.startReplaceGroup(-698675377);
      MutableState bannerMessage = homeViewModel.bannerMessage;
      // The banner is drawn only for a non-null, non-blank message. For example, a message of two
      // spaces is blank and shows nothing.
      boolean bannerBlank = bannerMessage.getValue() == null || StringsKt.isBlank((String) bannerMessage.getValue());
      CornerRadius rectangle = CornerRadius.ZERO;
      if (!bannerBlank) {
        Text.render((String) bannerMessage.getValue(), androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), Palette.bannerBackground, rectangle), 32, 8), Palette.textPrimary, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
      }
      composer.end(false);
      composer.startReplaceGroup(-698665297);
      // The offline badge uses Palette.warning for its text and the same colour at 15% alpha for
      // its pill-shaped background.
      if ((Boolean) homeViewModel.offline.getValue()) {
        String offlineText = StringLoader.stringResource(R.string.ui_offline, composer);
        AlignmentValue endAlignment = Alignment3.end;
        Modifier offlineModifier = androidx.compose.foundation.layout.a.n(new HorizontalAlignElement(endAlignment), 0.0F, 8, 24, 0.0F, 9);
        long warning = Palette.warning;
        Text.render(offlineText, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(offlineModifier, TextColor.withAlpha(warning, 0.15F), CornerRadius.pill()), 12, 4), warning, Dimens.sp(13), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122864);
      }
      composer.end(false);
      // Top spacing is 0 on the Home tab and CONTENT_TOP_PADDING, which is 18, on every other tab.
      Modifier pageModifier = androidx.compose.foundation.layout.a.n(fillElement, 0.0F, homeViewModel.currentTab() == HomeTab.Home ? 0 : CONTENT_TOP_PADDING, 0.0F, 0.0F, 13);
      BoxMeasurePolicy boxPolicy2 = BoxLayout.measurePolicy(topStart, false);
      int hashCode3 = composer.compoundKeyHash;
      StateMap localMap3 = composer.currentLocalMap();
      Modifier materialized3 = LayoutModifierHelper.materialize(composer, pageModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(composeNodeInit);
      } else {
        composer.useNode();
      }
      ComposeUpdater2.set(boxPolicy2, composer, composeNodeSetter);
      ComposeUpdater2.set(localMap3, composer, composeNodeSetter2);
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode3)) {
        ComposerRestarter.setCompoundKeyHash(hashCode3, composer, hashCode3, composeNodeSetter3);
      }
      ComposeUpdater2.set(materialized3, composer, composeNodeSetter4);
      // The page lambda runs with LOCAL_RUNNER bound to this screen's SafeRunner, so code under it
      // reads the same runner the rail uses.
      ComposeUi.provide(ProgressIndicator.LOCAL_RUNNER.provides(safeRunner), ComposableLambda.composableLambda(-1216294975, new ComposeSlot(stateHolder, 13, homeViewModel), composer), composer, 56);
      // Closes the page box and then the content column, so the veil and the rail are added
      // directly to the outer box.
      composer.end(true);
      composer.end(true);
      composer.startReplaceGroup(-1549222433);
      // The veil box is skipped once alpha falls to 0.01 or below, so a fully collapsed rail adds
      // no box. For example, at alpha 0.3 partway through collapsing, the page is still covered
      // with black at 30%.
      if (((Number) veilAlpha.getValue()).floatValue() > 0.01F) {
        BoxLayout.box(androidx.compose.foundation.a.b(fillElement, TextColor.withAlpha(TextColor.BLACK, ((Number) veilAlpha.getValue()).floatValue()), rectangle), composer, 0);
      }
      composer.end(false);
      composer.startReplaceGroup(-1549212600);
      boolean selectChanged = composer.changedInstance(homeViewModel) | composer.changedInstance(safeRunner);
      Object selectValue = composer.rememberedValue();
      if (selectChanged || selectValue == bridgeProperty) {
        // The tab-selection lambda is rebuilt when the view model or the runner changes, and it
        // also receives the tab-change counter.
        selectValue = new RailSelectLambda(homeViewModel, safeRunner, tabChanges, 8);
        composer.updateRememberedValue(selectValue);
      }
      Function1 onSelectTab = (Function1) selectValue;
      composer.end(false);
      composer.startReplaceGroup(-1549200717);
      boolean runnerChanged = composer.changedInstance(safeRunner);
      Object leaveValue = composer.rememberedValue();
      if (runnerChanged || leaveValue == bridgeProperty) {
        // The leave-rail action, PairAction kind 11, captures the runner and the tab-change
        // counter. It is rebuilt only when the runner instance changes.
        leaveValue = new PairAction(safeRunner, 11, tabChanges);
        composer.updateRememberedValue(leaveValue);
      }
      Function0 onLeaveRail = (Function0) leaveValue;
      composer.end(false);
      // dirty & 0x7e forwards the change bits of both parameters into navigationRail's first two
      // slots. The expanded flag was read fresh above.
      navigationRail(homeViewModel, focusRequester, railExpanded, onSelectTab, onLeaveRail, composer, dirty & 0x7e);
      // Closes the outer box that holds the page, the veil and the rail.
      composer.end(true);
    }
    ReadObserverHandle scope = composer.endRestartGroup();
    if (scope != null) {
      scope.observerBlock = new PairRestart(changed, 14, homeViewModel, focusRequester);
    }
  }

  /**
   * Draws the side rail as an animated-width column: the logo, one item per listed tab, a filling
   * spacer and the clock. Each item attaches its own remembered requester by position, and the
   * selected item also attaches the caller's focusRequester, so that requester targets the
   * selected tab. Skipping needs dirty & 0x2493 to equal 9362 (2+16+128+1024+8192). The 16 for
   * focusRequester must come from the caller, because no bit is computed for it here.
   */
  public static final void navigationRail(HomeViewModel homeViewModel, FocusRequester focusRequester, boolean expanded, Function1 onSelect, Function0 onExitRail, Composer composer, int changed) {
    List list;
    composer.startRestartGroup(1302455255);
    int dirty = changed | (composer.changedInstance(homeViewModel) ? 4 : 2) | (composer.changedBoolean(expanded) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
        | (composer.changedInstance(onExitRail) ? 16384 : 8192);
    if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The rail width animates toward 190 when expanded and toward 56 when collapsed.
      State railWidth = Animations.animateDp(expanded ? RAIL_EXPANDED_WIDTH : RAIL_COLLAPSED_WIDTH, null, "rail", composer, 384, 10);
      TitleClassifier.INSTANCE.getClass();
      // The Sports tab is only listed when the home rows enable it
      if (TitleClassifier.loadHomeRows().sports) {
        list = RAIL_TABS;
      } else {
        // Filtered copy without Sports. For example, the nine tabs become eight, and every tab
        // after Sports moves up one position.
        Iterable iterable = RAIL_TABS;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
          if (((HomeTab) obj) != HomeTab.Sports) {
            arrayList.add(obj);
          }
        }
        list = arrayList;
      }
      composer.startReplaceGroup(-452276015);
      // changed compares by equality, so a filtered copy rebuilt on each pass keeps the same
      // requesters while it holds the same tabs. A different tab set gets a new requester list of
      // matching size.
      boolean tabsChanged = composer.changed(list);
      Object requestersValue = composer.rememberedValue();
      BridgeProperty bridgeProperty = ComposerEmpty.EMPTY;
      if (tabsChanged || requestersValue == bridgeProperty) {
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
          // Only the count of tabs matters here. One fresh requester is added per tab, in the same
          // order as the list.
          it.next();
          arrayList2.add(new FocusRequester());
        }
        requestersValue = arrayList2;
        composer.updateRememberedValue(arrayList2);
      }
      List list2 = (List) requestersValue;
      Object focusedIndexValue = ComposerRestarter.restartRemembered(-452273693, composer, false);
      if (focusedIndexValue == bridgeProperty) {
        // Starts at -1, which is not a valid item index. Each item's focus lambda receives this
        // state together with its own index.
        focusedIndexValue = StringLoader.intStateOf(-1);
        composer.updateRememberedValue(focusedIndexValue);
      }
      MutableIntState focusedIndex = (MutableIntState) focusedIndexValue;
      composer.end(false);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      // Expanded rails add a shadow and use Palette.railExpandedBackground. Collapsed rails use
      // Palette.railBackground with no shadow. The result is clipped either way.
      Modifier railModifier = ClickModifier.clipped(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.d.b, ((DpFormatter) railWidth.getValue()).value).then(expanded ? ClickModifier.shadow(24, null, 30) : modifierCompanion), expanded ? Palette.railExpandedBackground : Palette.railBackground, CornerRadius.ZERO));
      composer.startReplaceGroup(-452264768);
      boolean vmChanged = composer.changedInstance(homeViewModel);
      Object railFocusValue = composer.rememberedValue();
      if (vmChanged || railFocusValue == bridgeProperty) {
        railFocusValue = new TabFocusLambda(homeViewModel, 8);
        composer.updateRememberedValue(railFocusValue);
      }
      Function1 onRailFocus = (Function1) railFocusValue;
      composer.end(false);
      Modifier focusTracked = androidx.compose.ui.focus.a.c(railModifier, onRailFocus);
      composer.startReplaceGroup(-452260162);
      Object propertiesValue = composer.rememberedValue();
      if (propertiesValue == bridgeProperty) {
        // Created once from the caller's requester and never rebuilt, because this block has no
        // keys.
        propertiesValue = new FocusPropertiesLambda(focusRequester, 6);
        composer.updateRememberedValue(propertiesValue);
      }
      Function1 focusProperties = (Function1) propertiesValue;
      composer.end(false);
      Modifier focusGroup = androidx.compose.foundation.f.a(androidx.compose.ui.focus.a.a(focusTracked, focusProperties));
      composer.startReplaceGroup(-452256726);
      // The key handler is rebuilt when onExitRail's slot reports changed (dirty & 0xe000 equals
      // 16384), or when the tab list or the requester list is a different instance.
      boolean keyChanged = (0xe000 & dirty) == 16384 | composer.changedInstance(list) | composer.changedInstance(list2);
      Object keyValue = composer.rememberedValue();
      if (keyChanged || keyValue == bridgeProperty) {
        keyValue = new RailKeyHandler(onExitRail, list, focusedIndex, list2);
        composer.updateRememberedValue(keyValue);
      }
      Function1 onKey = (Function1) keyValue;
      composer.end(false);
      Modifier columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.ui.input.key.a.b(focusGroup, onKey), 10, 0.0F, 2);
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(FlowLayout.top, Alignments.start, composer, 0);
      int hashCode = composer.compoundKeyHash;
      StateMap localMap = composer.currentLocalMap();
      Modifier materialized = LayoutModifierHelper.materialize(composer, columnModifier);
      UiNodes.COMPANION.getClass();
      ComposeNodeInit composeNodeInit = DefaultStyles.defaultShape;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(composeNodeInit);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter composeNodeSetter = DefaultStyles.topEdge;
      ComposeUpdater2.set(columnPolicy, composer, composeNodeSetter);
      ComposeNodeSetter composeNodeSetter2 = DefaultStyles.endEdge;
      ComposeUpdater2.set(localMap, composer, composeNodeSetter2);
      ComposeNodeSetter composeNodeSetter3 = DefaultStyles.bottomEdge;
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode)) {
        ComposerRestarter.setCompoundKeyHash(hashCode, composer, hashCode, composeNodeSetter3);
      }
      ComposeNodeSetter composeNodeSetter4 = DefaultStyles.startEdge;
      ComposeUpdater2.set(materialized, composer, composeNodeSetter4);
      float edgePadding = 20;
      Modifier logoModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a.n(modifierCompanion, 4, edgePadding, 0.0F, 0.0F, 12), 28);
      AlignmentValue topStart = Alignment3.topStart;
      BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
      int hashCode2 = composer.compoundKeyHash;
      StateMap localMap2 = composer.currentLocalMap();
      Modifier materialized2 = LayoutModifierHelper.materialize(composer, logoModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(composeNodeInit);
      } else {
        composer.useNode();
      }
      ComposeUpdater2.set(boxPolicy, composer, composeNodeSetter);
      ComposeUpdater2.set(localMap2, composer, composeNodeSetter2);
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode2)) {
        ComposerRestarter.setCompoundKeyHash(hashCode2, composer, hashCode2, composeNodeSetter3);
      }
      ComposeUpdater2.set(materialized2, composer, composeNodeSetter4);
      // dirty >> 3 & 0x70 moves expanded's change bits (128/256) into the logo call's second slot
      // (16/32), which is where expanded is passed.
      ProgressIndicator.logo(Dimens.sp(19), expanded, composer, dirty >> 3 & 0x70 | 6, 0);
      composer.end(true);
      RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 48));
      composer.startReplaceGroup(383327623);
      Iterator it2 = list.iterator();
      int index = 0;
      while (it2.hasNext()) {
        Object next = it2.next();
        int nextIndex = index + 1;
        // index turns negative only after int overflow, and that case throws here instead of
        // reading a wrong requester.
        if (index < 0) {
          Lists.throwIndexOverflow();
          throw null;
        }
        HomeTab tab = (HomeTab) next;
        boolean selected = homeViewModel.currentTab() == tab;
        // Every item attaches the requester at its own index in list2. The item for the current
        // tab also attaches the caller's requester.
        Modifier itemModifier = androidx.compose.ui.focus.a.b(modifierCompanion, (FocusRequester) list2.get(index))
            .then(homeViewModel.currentTab() == tab ? androidx.compose.ui.focus.a.b(modifierCompanion, focusRequester) : modifierCompanion);
        composer.startReplaceGroup(-342161372);
        // The focus lambda is keyed by index, so an item keeps the same lambda as long as its
        // position does not change.
        boolean indexChanged = composer.changedInt(index);
        Object itemFocusValue = composer.rememberedValue();
        if (indexChanged || itemFocusValue == bridgeProperty) {
          itemFocusValue = new IndexFocusLambda(index, focusedIndex, 3);
          composer.updateRememberedValue(itemFocusValue);
        }
        Function1 onItemFocus = (Function1) itemFocusValue;
        composer.end(false);
        Modifier trackedItem = androidx.compose.ui.focus.a.c(itemModifier, onItemFocus);
        composer.startReplaceGroup(-342159313);
        // Rebuilt when onSelect's slot reports changed (dirty & 0x1c00 equals 2048) or when the
        // tab at this position differs. PairAction kind 12 captures onSelect and the tab.
        boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changed(tab);
        Object clickValue = composer.rememberedValue();
        if (clickChanged || clickValue == bridgeProperty) {
          clickValue = new PairAction(onSelect, 12, tab);
          composer.updateRememberedValue(clickValue);
        }
        Function0 onClick = (Function0) clickValue;
        composer.end(false);
        // dirty & 0x380 forwards expanded's bits unchanged, since expanded is also railItem's
        // third parameter.
        railItem(tab, selected, expanded, trackedItem, onClick, composer, dirty & 0x380);
        RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 8));
        index = nextIndex;
      }
      composer.end(false);
      // Fills the height left in the column, so the clock box comes after all tabs at the column's
      // far end.
      RecomposeUtils.spacer(composer, TextUtils2.fillRemaining());
      Modifier clockModifier = androidx.compose.foundation.layout.a.n(modifierCompanion, 2, 0.0F, 0.0F, edgePadding, 6);
      BoxMeasurePolicy boxPolicy2 = BoxLayout.measurePolicy(topStart, false);
      int hashCode3 = composer.compoundKeyHash;
      StateMap localMap3 = composer.currentLocalMap();
      Modifier materialized3 = LayoutModifierHelper.materialize(composer, clockModifier);
      UiNodes.COMPANION.getClass();
      ComposeNodeInit clockNodeInit = DefaultStyles.defaultShape;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(clockNodeInit);
      } else {
        composer.useNode();
      }
      ComposeUpdater2.set(boxPolicy2, composer, DefaultStyles.topEdge);
      ComposeUpdater2.set(localMap3, composer, DefaultStyles.endEdge);
      ComposeNodeSetter clockKeyHashSetter = DefaultStyles.bottomEdge;
      if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), hashCode3)) {
        ComposerRestarter.setCompoundKeyHash(hashCode3, composer, hashCode3, clockKeyHashSetter);
      }
      ComposeUpdater2.set(materialized3, composer, DefaultStyles.startEdge);
      clock(0, composer);
      composer.end(true);
      // Closes the clock box and then the rail column.
      composer.end(true);
    }
    ReadObserverHandle scope = composer.endRestartGroup();
    if (scope != null) {
      scope.observerBlock = new RailRestart(homeViewModel, focusRequester, expanded, onSelect, onExitRail, changed);
    }
  }

  /**
   * Shows the current time formatted as HH:mm. The Date is held in remembered state and updated by
   * clockTicker, which is launched once with Unit as its key. For example, 9:05 in the evening
   * shows as 21:05.
   */
  public static final void clock(int changed, Composer composer) {
    composer.startRestartGroup(677568841);
    if (changed == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceGroup(-1256920862);
      Object nowValue = composer.rememberedValue();
      BridgeProperty bridgeProperty = ComposerEmpty.EMPTY;
      if (nowValue == bridgeProperty) {
        // The initial value is the time of first composition, and the ticker replaces it later.
        // Because the policy is structural, only a replacement with a different Date recomposes
        // the text.
        nowValue = StateFlowFactory.mutableStateOf(new Date(), EqualityPolicies.STRUCTURAL);
        composer.updateRememberedValue(nowValue);
      }
      MutableState now = (MutableState) nowValue;
      composer.end(false);
      Unit unit = Unit.INSTANCE;
      composer.startReplaceGroup(-1256918854);
      Object tickValue = composer.rememberedValue();
      if (tickValue == bridgeProperty) {
        tickValue = clockTicker(now);
        composer.updateRememberedValue(tickValue);
      }
      Function2 tickBlock = (Function2) tickValue;
      composer.end(false);
      Effects.launchedEffect(unit, composer, tickBlock);
      Locale defaultLocale = Locale.getDefault();
      Locale locale = Locale.getDefault();
      // The pattern uses 24-hour HH, so output has no AM/PM marker regardless of the default
      // locale.
      String time = new SimpleDateFormat("HH:mm", locale).format((Date) now.getValue());
      UiHelpers.checkNotNullExpressionValue(time, "format(...)");
      Text.render(time, null, Palette.clockText, Dimens.sp(13), FontWeights.clockWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
    }
    ReadObserverHandle scope = composer.endRestartGroup();
    if (scope != null) {
      scope.observerBlock = new IntKeyRestart(changed, 28);
    }
  }

  /**
   * Entry composable. It checks both parameters for null, relaunches the login redirect whenever
   * the auth message changes, then picks the splash or the routed content by load state and adds
   * the overlays. Load-state ordinal 0 shows the splash, 1 shows the routed content, and any other
   * ordinal throws.
   */
  public static final void homeScreen(HomeViewModel vm, Function1 onNeedLogin, Composer composer, int changed) {
    UiHelpers.checkNotNullParameter(vm, "vm");
    UiHelpers.checkNotNullParameter(onNeedLogin, "onNeedLogin");
    composer.startRestartGroup(1221273647);
    int dirty = (composer.changedInstance(vm) ? 4 : 2) | changed | (composer.changedInstance(onNeedLogin) ? 32 : 16);
    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String value = (String) vm.authMessage.getValue();
      composer.startReplaceGroup(-401959992);
      boolean valueChanged = composer.changed(value);
      // Rebuilt when onNeedLogin's slot reports changed ((dirty & 0x70) == 32) or when the message
      // differs. It is launched keyed by the message, so any new message, including a change to or
      // from null, restarts the redirect effect.
      boolean effectChanged = (dirty & 0x70) == 32 | valueChanged;
      Object effectValue = composer.rememberedValue();
      BridgeProperty bridgeProperty = ComposerEmpty.EMPTY;
      if (effectChanged || effectValue == bridgeProperty) {
        effectValue = new LoginRedirectEffect(value, onNeedLogin, null);
        composer.updateRememberedValue(effectValue);
      }
      Function2 loginBlock = (Function2) effectValue;
      composer.end(false);
      Effects.launchedEffect(value, composer, loginBlock);
      int ordinal = vm.loadState().ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          composer.startReplaceGroup(-401958099);
          composer.end(false);
          throw new UnexpectedBranchException(0);
        }
        composer.startReplaceGroup(420631915);
        // Keyed by vm.contentKey, so changing that counter discards all remembered state inside
        // routeContent and composes it afresh. Reading the value here also makes this composable
        // recompose when it changes.
        composer.startMovableGroup(-401953734, vm.contentKey.getIntValue());
        routeContent(vm, composer, dirty & 0xe);
        composer.end(false);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-401956897);
        splashScreen(0, composer);
        composer.end(false);
      }
      MutableState activeDialog = vm.activeDialog;
      DialogSpec dialog = (DialogSpec) activeDialog.getValue();
      composer.startReplaceGroup(-401951633);
      // A dialog is shown only while activeDialog holds a spec. Its dismiss action,
      // ViewModelAction kind 6, is rebuilt when the view model instance changes.
      if (dialog != null) {
        composer.startReplaceGroup(1103056689);
        boolean vmChanged = composer.changedInstance(vm);
        Object dismissValue = composer.rememberedValue();
        if (vmChanged || dismissValue == bridgeProperty) {
          dismissValue = new ViewModelAction(vm, 6);
          composer.updateRememberedValue(dismissValue);
        }
        Function0 onDismiss = (Function0) dismissValue;
        composer.end(false);
        messageDialog(dialog, onDismiss, composer, 0);
      }
      composer.end(false);
      composer.startReplaceGroup(-401949700);
      // The busy placeholder is a separate dialog, composed after the message dialog whenever the
      // view model reports busy.
      if (vm.isBusy()) {
        showPlaceholder(0, composer);
      }
      composer.end(false);
      composer.startReplaceGroup(-401945925);
      LoadState state = vm.loadState();
      LoadState ready = LoadState.Ready;
      // ReadyOverlay is composed only in the Ready state, after the routed content and both
      // dialogs.
      if (state == ready) {
        ReadyOverlay.content(vm, composer, dirty & 0xe);
      }
      composer.end(false);
      // The banner flag is true only when every condition holds: Ready state, empty back stack,
      // Home tab, no dialog and not busy. If any one of them fails, it passes false.
      BitUtils.ResumedBanner(true, vm.loadState() == ready && vm.backStack.isEmpty() && vm.currentTab() == HomeTab.Home && ((DialogSpec) activeDialog.getValue()) == null && !vm.isBusy(), composer, 6);
    }
    ReadObserverHandle scope = composer.endRestartGroup();
    if (scope != null) {
      scope.observerBlock = new ScreenRestart(vm, onNeedLogin, changed, 2);
    }
  }

  /**
   * Draws one rail button: a label taken from the tab's ordinal, a full-width button with a shape
   * rounded by 10, and a tint when selected. Skipping needs all five slots unchanged and the force
   * bit clear, the same 9362 pattern used by navigationRail.
   */
  public static final void railItem(HomeTab tab, boolean selected, boolean expanded, Modifier modifier, Function0 onClick, Composer composer, int changed) {
    composer.startRestartGroup(483971642);
    int dirty = changed | (composer.changed(tab) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedBoolean(expanded) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
        | (composer.changedInstance(onClick) ? 16384 : 8192);
    if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceGroup(495629348);
      int labelRes;
      // Ordinals 0 to 8 each have a label, and any other ordinal throws, so a new HomeTab value
      // needs a case here before it can appear in the rail.
      switch (tab.ordinal()) {
        case 0:
          labelRes = R.string.ui_tab_home;
          break;
        case 1:
          labelRes = R.string.ui_tab_live;
          break;
        case 2:
          labelRes = R.string.ui_tab_movies;
          break;
        case 3:
          labelRes = R.string.ui_tab_series;
          break;
        case 4:
          labelRes = R.string.ui_tab_sports;
          break;
        case 5:
          labelRes = R.string.ui_tab_mylist;
          break;
        case 6:
          labelRes = R.string.ui_tab_history;
          break;
        case 7:
          labelRes = R.string.ui_search;
          break;
        case 8:
          labelRes = R.string.ui_tab_settings;
          break;
        default:
          throw new UnexpectedBranchException(0);
      }
      String label = StringLoader.stringResource(labelRes, composer);
      composer.end(false);
      // Selected items get textPrimary at 10% alpha as the background; others are transparent.
      // dirty >> 12 & 0xe moves onClick's bits (8192/16384) into the button call's first slot
      // (2/4), which is where onClick is passed.
      ProgressIndicator.button(onClick, androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifier, 1.0F), 34),
          CornerRadius.rounded(10), 1.0F, selected ? TextColor.withAlpha(Palette.textPrimary, 0.1F) : TextColor.TRANSPARENT, Palette.textPrimary, 0, true, null, null,
          ComposableLambda.composableLambda(238432024, new FocusSurfaceLambda(selected, tab, label, expanded, 1), composer), composer, dirty >> 12 & 0xe | 0xd80c00, 768);
    }
    ReadObserverHandle scope = composer.endRestartGroup();
    if (scope != null) {
      scope.observerBlock = new RailItemRestart(tab, selected, expanded, modifier, onClick, changed);
    }
  }

  /**
   * Shows LoadingContent in a dialog whose three options are all false. Its dismiss action,
   * AppValueFactory kind 14, is created once and kept. Like the splash, it may skip only when
   * changed is 0.
   */
  public static final void showPlaceholder(int changed, Composer composer) {
    composer.startRestartGroup(-1606448504);
    if (changed == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceGroup(474584226);
      Object dismissValue = composer.rememberedValue();
      if (dismissValue == ComposerEmpty.EMPTY) {
        dismissValue = new AppValueFactory(14);
        composer.updateRememberedValue(dismissValue);
      }
      Function0 onDismiss = (Function0) dismissValue;
      composer.end(false);
      ComposeUi.dialog(onDismiss, new DialogOptions(false, false, false), LoadingContent.INSTANCE, composer, 438);
    }
    ReadObserverHandle scope = composer.endRestartGroup();
    if (scope != null) {
      scope.observerBlock = new IntKeyRestart(changed, 29);
    }
  }

  static {
    // Nine tabs in rail order. railItem and routeContent switch on enum ordinals, not on positions
    // in this list, so reordering here does not change the labels.
    List list = Lists.listOf(new HomeTab[]{HomeTab.Home, HomeTab.Live, HomeTab.Movies, HomeTab.Series, HomeTab.Sports, HomeTab.MyList, HomeTab.History, HomeTab.Search, HomeTab.Settings});
    RAIL_TABS = list;
  }

  /** homeContent's rail effect: the suspend function homeResetter as a LaunchedEffect block. */
  private static Function2 railFocusEffect(final boolean showSports, final HomeViewModel vm, final SafeRunner runner, final FocusRequester focus) {
    // Captures the four values when the block is created, which is why homeContent rebuilds the
    // block whenever those inputs change. The continuation passed in by the effect goes straight
    // to homeResetter.
    return (scope, continuation) -> HomeResetterKt.homeResetter(showSports, vm, runner, focus, (Continuation) continuation);
  }

  /** The clock's ticker: the suspend function clockUpdater as a LaunchedEffect block. */
  private static Function2 clockTicker(final MutableState now) {
    // Captures the remembered Date state, so the updater and the clock text share one value.
    return (scope, continuation) -> ClockUpdaterKt.clockUpdater(now, (Continuation) continuation);
  }

  /** Restart lambda of the home screen's argument-less composables: kind 27 the splash, 28 the clock, 29 the busy placeholder. */
  static final class IntKeyRestart implements Function2 {
    /**
     * Flags of the original call, replayed with the force bit added.
     */
    public final int changed;
    public final int kind;

    public IntKeyRestart(int changed, int kind) {
      this.changed = changed;
      this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
      // changed | 1 sets the force bit. For these parameterless composables that makes the value
      // non-zero, so the changed == 0 skip test fails and the body runs.
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      if (kind == 27) {
        HomeScreen.splashScreen(flags, (Composer) composer);
      } else if (kind == 28) {
        HomeScreen.clock(flags, (Composer) composer);
      } else {
        HomeScreen.showPlaceholder(flags, (Composer) composer);
      }
      return Unit.INSTANCE;
    }
  }

  /** Restart lambda: kind 15 re-runs HomeScreen.messageDialog, kind 14 HomeScreen.homeContent. */
  static final class PairRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public PairRestart(Object first, Object second, int changed, int kind) {
      this.first = first;
      this.second = second;
      this.changed = changed;
      this.kind = kind;
    }

    /**
     * Alternate argument order, used by homeContent; it forwards to the main constructor.
     */
    public PairRestart(int changed, int kind, Object first, Object second) {
      this(first, second, changed, kind);
    }

    @Override
    public final Object invoke(Object composer, Object force) {
      // With bit 1 set, dirty & 0x13 is odd and cannot equal 18, so the re-run never skips.
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      if (kind == 15) {
        HomeScreen.messageDialog((DialogSpec) first, (kotlin.jvm.functions.Function0) second, (Composer) composer, flags);
      } else {
        HomeScreen.homeContent((HomeViewModel) first, (FocusRequester) second, (Composer) composer, flags);
      }
      return Unit.INSTANCE;
    }
  }

  /** Restart lambda that re-runs HomeScreen.routeContent (kind 22). */
  static final class ScopeRestart implements Function2 {
    public final HomeViewModel vm;
    public final int changed;
    public final int kind;

    public ScopeRestart(HomeViewModel vm, int changed, int kind) {
      this.vm = vm;
      this.changed = changed;
      this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
      // With the force bit set, dirty & 3 is odd and never 2, so routeContent's body always runs
      // on restart.
      HomeScreen.routeContent(vm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
    }
  }

  /** Restart lambda that re-runs HomeScreen.homeScreen (kind 2). */
  static final class ScreenRestart implements Function2 {
    public final HomeViewModel vm;
    public final kotlin.jvm.functions.Function1 onNeedLogin;
    public final int changed;
    public final int kind;

    public ScreenRestart(HomeViewModel vm, kotlin.jvm.functions.Function1 onNeedLogin, int changed, int kind) {
      this.vm = vm;
      this.onNeedLogin = onNeedLogin;
      this.changed = changed;
      this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
      // Replays the original flags with the force bit, so homeScreen's skip test fails and its
      // null checks run again.
      HomeScreen.homeScreen(vm, onNeedLogin, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
    }
  }

  /** Restart lambda that re-runs HomeScreen.navigationRail. */
  static final class RailRestart implements Function2 {
    public final HomeViewModel vm;
    public final FocusRequester focusRequester;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onExitRail;
    public final int changed;

    public RailRestart(HomeViewModel vm, FocusRequester focusRequester, boolean expanded, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onExitRail, int changed) {
      this.vm = vm;
      this.focusRequester = focusRequester;
      this.expanded = expanded;
      this.onSelect = onSelect;
      this.onExitRail = onExitRail;
      this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
      // Replays all five captured arguments. With bit 1 set, dirty & 0x2493 cannot equal 9362, so
      // the rail is redrawn.
      HomeScreen.navigationRail(vm, focusRequester, expanded, onSelect, onExitRail, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
    }
  }

  /** Restart lambda that re-runs HomeScreen.railItem. */
  static final class RailItemRestart implements Function2 {
    public final HomeTab tab;
    public final boolean selected;
    public final boolean expanded;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public RailItemRestart(HomeTab tab, boolean selected, boolean expanded, Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
      this.tab = tab;
      this.selected = selected;
      this.expanded = expanded;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
      // Replays the captured arguments with the force bit, so railItem's 9362 skip pattern cannot
      // match.
      HomeScreen.railItem(tab, selected, expanded, modifier, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
    }
  }

  /** Restores focus to the page after back (keyed on the back counter): DelayedTask's body as a LaunchedEffect block. */
  static final class BackCounterEffect implements Function2 {
    final MutableIntState counter;
    final FocusRequester requester;

    BackCounterEffect(MutableIntState counter, FocusRequester requester, Object completion) {
      this.counter = counter;
      this.requester = requester;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
      // A new DelayedTask is built on every launch, so each relaunch caused by a changed back
      // count starts from the same remembered counter and requester.
      return new DelayedTask(counter, requester).execute((Continuation) continuation);
    }
  }
}
