/*
 * Supplies composable content bodies through one three-argument lambda type, with each shared
 * instance choosing its body by an integer kind. Every invoke call receives a receiver scope, the
 * Composer and a changed bit mask. It checks the receiver is not null, then either skips the group
 * or emits content. Settings-row bodies read the current choice from WatchHistory state to mark a
 * row selected, and remember one click callback per row in its own replace group. Other bodies
 * emit empty-state texts, a spacer, button labels, the navigation bar items and a column header
 * for the saved list.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.vivaplay.mobile.R;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Compose content lambdas for settings rows, list items and buttons.
 *
 * <p>One shared instance exists per kind; {@link #invoke} switches on {@link #kind}
 * to pick the content to emit.
 */
public final class ComposeBlock implements ComposeLambda {

    /**
     * Shared instances, one per kind from 0 to 16, so callers reuse a single object for each
     * content body instead of building a new lambda.
     */
    public static final ComposeBlock NO_EPISODES = new ComposeBlock(0);
    public static final ComposeBlock VARIANT_OPTIONS = new ComposeBlock(1);
    public static final ComposeBlock MPEGTS_OPTIONS = new ComposeBlock(2);
    public static final ComposeBlock BUFFER_OPTIONS = new ComposeBlock(3);
    public static final ComposeBlock AUTO_NEXT = new ComposeBlock(4);
    public static final ComposeBlock HOURS_OPTIONS = new ComposeBlock(5);
    public static final ComposeBlock DNS_OPTIONS = new ComposeBlock(6);
    public static final ComposeBlock LIVE_TODAY_OPTIONS = new ComposeBlock(7);
    public static final ComposeBlock VISUAL_EFFECTS = new ComposeBlock(8);
    public static final ComposeBlock GROUP_VARIANTS = new ComposeBlock(9);
    public static final ComposeBlock SPORTS_ITEM_SPACER = new ComposeBlock(10);
    public static final ComposeBlock GOT_IT_BUTTON = new ComposeBlock(11);
    public static final ComposeBlock NAV_BAR_ITEMS = new ComposeBlock(12);
    public static final ComposeBlock SPORTS_NO_TV = new ComposeBlock(13);
    public static final ComposeBlock SPORTS_NO_GUIDE = new ComposeBlock(14);
    public static final ComposeBlock MYLIST_EMPTY = new ComposeBlock(15);
    public static final ComposeBlock NOTICE_GOT_IT = new ComposeBlock(16);

    /**
     * Selects the branch of invoke; it is final, so an instance always emits the same kind of
     * content.
     */
    public final int kind;

    /**
     * Any int is accepted; a value outside 0 to 15 selects the default branch, which emits the
     * notice button label, just as NOTICE_GOT_IT (16) does.
     */
    public ComposeBlock(int kind) { this.kind = kind; }

    /**
     * Arguments arrive as the receiver scope, the Composer and the changed flags boxed as a
     * Number, in that order. Each branch casts them to the types its content needs, so an argument
     * of another type fails with ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        // Sentinel that rememberedValue returns for a slot not yet written; each remember block
        // below builds its callback only when it sees this value.
        EmptyMarker empty = EmptyState.empty;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: { // BackdropScaffold content -> no-episodes text
                BackdropScope sc = (BackdropScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$Backdrop");
                // When the changed bits masked by 0x11 equal 16 and the composer reports skipping,
                // the whole group is skipped with skipToGroupEnd; otherwise the content is
                // emitted. Every branch except the navigation bar uses this same test.
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String t = StringLoader.stringResource(R.string.ui_no_episodes, k);
                    // Emits the resolved no-episodes string as a single text with no other
                    // content.
                    ProgressIndicator.text(t, null, null, k, 0x30);
                }
                return unit;
            }
            case 1: { // FlowRow content -> variant options
                FlowRowScope sc = (FlowRowScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$FlowRow");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String best = StringLoader.stringResource(R.string.set_variant_best, k);
                    WatchHistory history = WatchHistory.INSTANCE;
                    // The best row is marked selected when the stored variant quality equals
                    // "best"; the light row compares against "light", so at most one of the two
                    // shows as selected.
                    boolean bSel = SettingsScreens.equalsNullable((String) WatchHistory.variantQuality.getValue(), "best");
                    // Remembers the click callback inside a replace group with a fixed key. The
                    // first composition stores a new ComposeCallback, and later recompositions
                    // return the same instance, so SettingsItem keeps receiving an unchanged
                    // callback. The group keeps this slot apart from the next row's slot.
                    k.startReplaceGroup(1825062652); Object r1 = k.rememberedValue(); if (r1 == empty) { r1 = new ComposeCallback(1); k.updateRememberedValue(r1); } k.end(false);
                    SettingsScreens.SettingsItem(best, bSel, null, (ClickAction) r1, k, 0xC00, 4);
                    String light = StringLoader.stringResource(R.string.set_variant_light, k);
                    boolean lSel = SettingsScreens.equalsNullable((String) WatchHistory.variantQuality.getValue(), "light");
                    // Same remember pattern under its own key, with a distinct ComposeCallback
                    // index from the best row.
                    k.startReplaceGroup(1825067101); Object r2 = k.rememberedValue(); if (r2 == empty) { r2 = new ComposeCallback(2); k.updateRememberedValue(r2); } k.end(false);
                    SettingsScreens.SettingsItem(light, lSel, null, (ClickAction) r2, k, 0xC00, 4);
                }
                return unit;
            }
            case 2: { // FlowRow content -> mpegts options
                FlowRowScope sc = (FlowRowScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$FlowRow");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String ts = StringLoader.stringResource(R.string.set_mpegts_default, k);
                    WatchHistory history = WatchHistory.INSTANCE;
                    // The live format is read through a getter instead of a state value; "ts" and
                    // "m3u8" are the two keys these rows compare against.
                    boolean tSel = SettingsScreens.equalsNullable(WatchHistory.getLiveFormat(), "ts");
                    k.startReplaceGroup(-962315610); Object r1 = k.rememberedValue(); if (r1 == empty) { r1 = new ComposeCallback(3); k.updateRememberedValue(r1); } k.end(false);
                    SettingsScreens.SettingsItem(ts, tSel, null, (ClickAction) r1, k, 0xC00, 4);
                    // The label is a fixed literal, not a string resource, so it does not change
                    // with the app's language resources.
                    String hls = "HLS (m3u8)";
                    boolean hSel = SettingsScreens.equalsNullable(WatchHistory.getLiveFormat(), "m3u8");
                    k.startReplaceGroup(-962312120); Object r2 = k.rememberedValue(); if (r2 == empty) { r2 = new ComposeCallback(4); k.updateRememberedValue(r2); } k.end(false);
                    SettingsScreens.SettingsItem(hls, hSel, null, (ClickAction) r2, k, 0xC06, 4);
                }
                return unit;
            }
            case 3: { // FlowRow content -> buffer options
                FlowRowScope sc = (FlowRowScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$FlowRow");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String auto = StringLoader.stringResource(R.string.set_buffer_auto, k);
                    WatchHistory history = WatchHistory.INSTANCE;
                    // The three buffer rows compare videoBuffer against "auto", "small" and
                    // "large"; each row has its own group key and callback instance.
                    boolean aSel = SettingsScreens.equalsNullable((String) WatchHistory.videoBuffer.getValue(), "auto");
                    k.startReplaceGroup(545256539); Object r1 = k.rememberedValue(); if (r1 == empty) { r1 = new ComposeCallback(5); k.updateRememberedValue(r1); } k.end(false);
                    SettingsScreens.SettingsItem(auto, aSel, null, (ClickAction) r1, k, 0xC00, 4);
                    String small = StringLoader.stringResource(R.string.set_buffer_small, k);
                    boolean sSel = SettingsScreens.equalsNullable((String) WatchHistory.videoBuffer.getValue(), "small");
                    k.startReplaceGroup(545260636); Object r2 = k.rememberedValue(); if (r2 == empty) { r2 = new ComposeCallback(6); k.updateRememberedValue(r2); } k.end(false);
                    SettingsScreens.SettingsItem(small, sSel, null, (ClickAction) r2, k, 0xC00, 4);
                    String large = StringLoader.stringResource(R.string.set_buffer_large, k);
                    boolean lSel = SettingsScreens.equalsNullable((String) WatchHistory.videoBuffer.getValue(), "large");
                    k.startReplaceGroup(545264764); Object r3 = k.rememberedValue(); if (r3 == empty) { r3 = new ComposeCallback(7); k.updateRememberedValue(r3); } k.end(false);
                    SettingsScreens.SettingsItem(large, lSel, null, (ClickAction) r3, k, 0xC00, 4);
                }
                return unit;
            }
            case 4: { // FlowRow content -> auto-next
                FlowRowScope sc = (FlowRowScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$FlowRow");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String label = StringLoader.stringResource(R.string.set_auto_next, k);
                    WatchHistory history = WatchHistory.INSTANCE;
                    // The stored Boolean is used directly as the single row's selected state.
                    boolean sel = ((Boolean) WatchHistory.autoNextEpisode.getValue()).booleanValue();
                    k.startReplaceGroup(-734582703); Object r1 = k.rememberedValue(); if (r1 == empty) { r1 = new ComposeCallback(8); k.updateRememberedValue(r1); } k.end(false);
                    SettingsScreens.SettingsItem(label, sel, null, (ClickAction) r1, k, 0xC00, 4);
                }
                return unit;
            }
            case 5: { // FlowRow content -> hours + off
                FlowRowScope sc = (FlowRowScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$FlowRow");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    // The outer group wraps the loop so the repeated inner groups stay apart from
                    // the off row's slot that follows; it is closed by the end call after the
                    // loop.
                    k.startReplaceGroup(772981092);
                    // Fixed hour choices 2, 3 and 4, each producing one row.
                    Iterator iterator = Arrays.asList(new Integer[]{2, 3, 4}).iterator();
                    while (iterator.hasNext()) {
                        int h = ((Number) iterator.next()).intValue();
                        Object[] args = {h};
                        // Example: for h = 3, the set_hours plural form for quantity 3 is chosen
                        // and formatted with the single argument 3.
                        String txt = StringLoader.resources(k).getQuantityString(R.plurals.set_hours, h, Arrays.copyOf(args, 1));
                        WatchHistory history = WatchHistory.INSTANCE;
                        // A row is selected when retryCount equals its hour value; for example,
                        // the row for 3 is selected when retryCount is 3.
                        boolean sel = ((Number) WatchHistory.retryCount.getValue()).intValue() == h;
                        k.startReplaceGroup(-772501217);
                        // changed(h) compares h with the value stored at this slot, so a new
                        // HoursAction is built whenever the hour at this position differs from the
                        // last composition, not only on first insertion.
                        boolean chg = k.changed(h);
                        Object r = k.rememberedValue();
                        if (chg || r == empty) { r = new HoursAction(h, 0); k.updateRememberedValue(r); }
                        k.end(false);
                        SettingsScreens.SettingsItem(txt, sel, null, (Function0) r, k, 0, 4);
                    }
                    k.end(false);
                    String off = StringLoader.stringResource(R.string.set_off, k);
                    WatchHistory history = WatchHistory.INSTANCE;
                    // Off is selected only when retryCount is 0, so a value other than 0, 2, 3 or
                    // 4 leaves all four rows unselected.
                    boolean offSel = ((Number) WatchHistory.retryCount.getValue()).intValue() == 0;
                    k.startReplaceGroup(772989088); Object ro = k.rememberedValue(); if (ro == empty) { ro = new ComposeCallback(9); k.updateRememberedValue(ro); } k.end(false);
                    SettingsScreens.SettingsItem(off, offSel, null, (ClickAction) ro, k, 0xC00, 4);
                }
                return unit;
            }
            case 6: { // FlowRow content -> dns modes
                FlowRowScope sc = (FlowRowScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$FlowRow");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String auto = StringLoader.stringResource(R.string.set_auto_default, k);
                    WatchHistory history = WatchHistory.INSTANCE;
                    // The DNS rows compare getDnsMode() against "auto", "cloudflare", "google" and
                    // "system"; the two provider labels are literals while the other two come from
                    // resources.
                    boolean aSel = SettingsScreens.equalsNullable(WatchHistory.getDnsMode(), "auto");
                    k.startReplaceGroup(1286676729); Object r1 = k.rememberedValue(); if (r1 == empty) { r1 = new ComposeCallback(10); k.updateRememberedValue(r1); } k.end(false);
                    SettingsScreens.SettingsItem(auto, aSel, null, (ClickAction) r1, k, 0xC00, 4);
                    boolean cfSel = SettingsScreens.equalsNullable(WatchHistory.getDnsMode(), "cloudflare");
                    k.startReplaceGroup(1286679807); Object r2 = k.rememberedValue(); if (r2 == empty) { r2 = new ComposeCallback(11); k.updateRememberedValue(r2); } k.end(false);
                    SettingsScreens.SettingsItem("Cloudflare", cfSel, null, (ClickAction) r2, k, 0xC06, 4);
                    boolean gSel = SettingsScreens.equalsNullable(WatchHistory.getDnsMode(), "google");
                    k.startReplaceGroup(1286682811); Object r3 = k.rememberedValue(); if (r3 == empty) { r3 = new ComposeCallback(12); k.updateRememberedValue(r3); } k.end(false);
                    SettingsScreens.SettingsItem("Google", gSel, null, (ClickAction) r3, k, 0xC06, 4);
                    String sysLabel = StringLoader.stringResource(R.string.set_device_dns, k);
                    boolean sysSel = SettingsScreens.equalsNullable(WatchHistory.getDnsMode(), "system");
                    k.startReplaceGroup(1286686683); Object r4 = k.rememberedValue(); if (r4 == empty) { r4 = new ComposeCallback(13); k.updateRememberedValue(r4); } k.end(false);
                    SettingsScreens.SettingsItem(sysLabel, sysSel, null, (ClickAction) r4, k, 0xC00, 4);
                }
                return unit;
            }
            case 7: { // FlowRow content -> live-today display
                FlowRowScope sc = (FlowRowScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$FlowRow");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String today = StringLoader.stringResource(R.string.set_show_live_today, k);
                    WatchHistory history = WatchHistory.INSTANCE;
                    // These are two independent Boolean settings, so both rows can be selected at
                    // once, unlike the single-choice rows above.
                    boolean tSel = ((Boolean) WatchHistory.showLiveToday.getValue()).booleanValue();
                    k.startReplaceGroup(1514508080); Object r1 = k.rememberedValue(); if (r1 == empty) { r1 = new ComposeCallback(14); k.updateRememberedValue(r1); } k.end(false);
                    SettingsScreens.SettingsItem(today, tSel, null, (ClickAction) r1, k, 0xC00, 4);
                    String because = StringLoader.stringResource(R.string.set_show_because, k);
                    boolean bSel = ((Boolean) WatchHistory.showBecause.getValue()).booleanValue();
                    k.startReplaceGroup(1514512332); Object r2 = k.rememberedValue(); if (r2 == empty) { r2 = new ComposeCallback(15); k.updateRememberedValue(r2); } k.end(false);
                    SettingsScreens.SettingsItem(because, bSel, null, (ClickAction) r2, k, 0xC00, 4);
                }
                return unit;
            }
            case 8: { // FlowRow content -> visual effects + live carousel
                FlowRowScope sc = (FlowRowScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$FlowRow");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String vfx = StringLoader.stringResource(R.string.set_visual_effects, k);
                    WatchHistory history = WatchHistory.INSTANCE;
                    // Again two independent Boolean rows, read from visualEffects and
                    // showRecentLive.
                    boolean vSel = ((Boolean) WatchHistory.visualEffects.getValue()).booleanValue();
                    k.startReplaceGroup(234668370); Object r1 = k.rememberedValue(); if (r1 == empty) { r1 = new ComposeCallback(16); k.updateRememberedValue(r1); } k.end(false);
                    SettingsScreens.SettingsItem(vfx, vSel, null, (ClickAction) r1, k, 0xC00, 4);
                    String live = StringLoader.stringResource(R.string.set_recent_live_home, k);
                    boolean lSel = ((Boolean) WatchHistory.showRecentLive.getValue()).booleanValue();
                    k.startReplaceGroup(234672852); Object r2 = k.rememberedValue(); if (r2 == empty) { r2 = new ComposeCallback(17); k.updateRememberedValue(r2); } k.end(false);
                    SettingsScreens.SettingsItem(live, lSel, null, (ClickAction) r2, k, 0xC00, 4);
                }
                return unit;
            }
            case 9: { // FlowRow content -> group variants
                FlowRowScope sc = (FlowRowScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$FlowRow");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String grp = StringLoader.stringResource(R.string.set_group_variants, k);
                    WatchHistory history = WatchHistory.INSTANCE;
                    // Selection comes from isManualFlag() rather than from a stored state value.
                    boolean sel = WatchHistory.isManualFlag();
                    k.startReplaceGroup(1742242835); Object r1 = k.rememberedValue(); if (r1 == empty) { r1 = new ComposeCallback(18); k.updateRememberedValue(r1); } k.end(false);
                    SettingsScreens.SettingsItem(grp, sel, null, (ClickAction) r1, k, 0xC00, 4);
                }
                return unit;
            }
            case 10: { // items spacer
                // Here the receiver is a list item scope, so the null check names $this$item.
                RowRange rr = (RowRange) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(rr, "$this$item");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    // Emits one spacer with no children.
                    RecomposeUtils.spacer(k, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 0));
                }
                return unit;
            }
            case 11: { // "Got it" button label
                TextButtonScope sc = (TextButtonScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$TextButton");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String t = StringLoader.stringResource(R.string.mob_got_it, k);
                    // The label is drawn in Palette.accent.
                    Text.render(t, null, Palette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k, 0, 0, 0x1FFFA);
                }
                return unit;
            }
            case 12: { // NavigationBar items
                TextButtonScope sc = (TextButtonScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$NavigationBar");
                // When the caller has not reported the receiver's state in the bits masked by 6,
                // this branch asks the Composer whether the scope instance changed and records 4
                // if it did, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= k.changedInstance(sc) ? 4 : 2;
                }
                // Skipping here uses mask 0x13, which also covers those receiver bits. For
                // example, changed = 0x12 with skipping on skips every item, while 0x14 (receiver
                // changed) emits them again.
                if ((changed & 0x13) == 0x12 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    // Emits one navigation item per NavItem entry, in entry order.
                    for (NavItem it : (Iterable<NavItem>) NavItem.ENTRIES) {
                        String label = StringLoader.stringResource(it.labelRes, k);
                        VectorImage icon;
                        // Icons are chosen by ordinal, so only five entries are handled; an entry
                        // with ordinal 5 or more throws NoWhenBranchMatchedException.
                        switch (it.ordinal()) {
                            case 0: icon = (VectorImage) NavBarStates.homeIcon.getValue(); break;
                            case 1: icon = (VectorImage) NavBarStates.liveIcon.getValue(); break;
                            case 2: icon = (VectorImage) NavBarStates.sportsIcon.getValue(); break;
                            case 3: icon = (VectorImage) NavBarStates.guideIcon.getValue(); break;
                            case 4: icon = (VectorImage) NavBarStates.moreIcon.getValue(); break;
                            default: throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // An item is selected when its entry is the one NavSelection.current()
                        // returns.
                        boolean sel = NavSelection.current() == it;
                        k.startReplaceGroup(1969359694);
                        // The click handler is rebuilt when the Composer reports a different
                        // NavItem instance in this slot, so each item's handler is bound to its
                        // own entry.
                        boolean itChanged = k.changedInstance(it);
                        Object r1 = k.rememberedValue();
                        if (itChanged || r1 == empty) { r1 = new NavItemClick(2, it); k.updateRememberedValue(r1); }
                        k.end(false);
                        // Icon and label content are wrapped as composable lambdas with fixed
                        // keys; the icon slot also receives the label, and the text slot receives
                        // the entry.
                        ComposableLambda iconContent = ComposableLambda.composableLambda(-1494025104, new ComposeSlot(icon, 0, label), k);
                        ComposableLambda text = ComposableLambda.composableLambda(1679399603, new ComposeSlot(label, it, 1), k);
                        long selectedColor = Palette.accent;
                        // The indicator uses the accent at 12% alpha; the disabled color uses the
                        // text color at 38% alpha.
                        long indicatorColor = TextColor.withAlpha(selectedColor, 0.12F);
                        long unselectedColor = Palette.muted;
                        long disabledColor = TextColor.withAlpha(Palette.text, 0.38F);
                        // The color scheme is read from the composition local, so the fallback
                        // colors follow the scheme in effect for this item.
                        ColorScheme scheme = (ColorScheme) k.consume(ColorSchemes.LocalColorScheme);
                        // The cache field lives on the scheme object, so once it is filled, later
                        // items and recompositions using that scheme reuse one defaults object.
                        NavItemColors defaults = scheme.cachedNavItemColors;
                        // Build and cache the scheme's default item colors on first use
                        if (defaults == null) {
                            float elevation = NavBarTokens.elevation;
                            long iconSelectedDefault = ColorSchemes.fromToken(scheme, 15);
                            long textSelectedDefault = ColorSchemes.fromToken(scheme, 18);
                            long indicatorDefault = ColorSchemes.fromToken(scheme, 32);
                            int iconToken = NavBarTokens.inactiveIconToken;
                            long iconUnselectedDefault = ColorSchemes.fromToken(scheme, iconToken);
                            int labelToken = NavBarTokens.inactiveLabelToken;
                            long textUnselectedDefault = ColorSchemes.fromToken(scheme, labelToken);
                            // Disabled defaults are the inactive icon and label token colors at
                            // 38% alpha.
                            long iconDisabledDefault = TextColor.withAlpha(ColorSchemes.fromToken(scheme, iconToken), 0.38F);
                            long textDisabledDefault = TextColor.withAlpha(ColorSchemes.fromToken(scheme, labelToken), 0.38F);
                            defaults = new NavItemColors(iconSelectedDefault, textSelectedDefault, indicatorDefault,
                                    iconUnselectedDefault, textUnselectedDefault, iconDisabledDefault, textDisabledDefault);
                            scheme.cachedNavItemColors = defaults;
                        }
                        // An unspecified color falls back to the scheme defaults
                        long iconSelected = selectedColor != ColorDefaults.UNSPECIFIED ? selectedColor : defaults.iconSelected;
                        // The selected text color reuses selectedColor itself. It stays
                        // Palette.accent unless that equals UNSPECIFIED, in which case it becomes
                        // defaults.textSelected; with the accent specified, icon and text share
                        // one selected color.
                        if (selectedColor == ColorDefaults.UNSPECIFIED) {
                            selectedColor = defaults.textSelected;
                        }
                        long indicator = indicatorColor != ColorDefaults.UNSPECIFIED ? indicatorColor : defaults.indicator;
                        // Unselected icon and text both take Palette.muted unless it is
                        // unspecified; in that case each falls back to its own default.
                        long iconUnselected = unselectedColor != ColorDefaults.UNSPECIFIED ? unselectedColor : defaults.iconUnselected;
                        long textUnselected = unselectedColor != ColorDefaults.UNSPECIFIED ? unselectedColor : defaults.textUnselected;
                        long iconDisabled = disabledColor != ColorDefaults.UNSPECIFIED ? disabledColor : defaults.iconDisabled;
                        long textDisabled = disabledColor != ColorDefaults.UNSPECIFIED ? disabledColor : defaults.textDisabled;
                        // Only the receiver bits of changed (mask 0xE) are forwarded, combined
                        // with a fixed constant.
                        NavBarButton.item(sc, sel, (Function0) r1, iconContent, null, false, text, false,
                                new NavItemColors(iconSelected, selectedColor, indicator, iconUnselected, textUnselected, iconDisabled, textDisabled),
                                k, (changed & 0xE) | 0x180C00);
                    }
                }
                return unit;
            }
            case 13: { // sports empty -> no tv
                RowRange rr = (RowRange) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(rr, "$this$item");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    // Each sports empty-state branch renders one section title from its own string
                    // resource.
                    String t = StringLoader.stringResource(R.string.ui_sports_no_tv, k);
                    BitUtils.SectionTitle(t, k, 0);
                }
                return unit;
            }
            case 14: { // sports empty -> no guide
                RowRange rr = (RowRange) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(rr, "$this$item");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String t = StringLoader.stringResource(R.string.ui_sports_no_guide, k);
                    BitUtils.SectionTitle(t, k, 0);
                }
                return unit;
            }
            case 15: { // mylist header with remove hint
                RowRange rr = (RowRange) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(rr, "$this$item");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    // The column is built by hand: the measure policy, local map, key hash and
                    // modifier are prepared or written into the node before the two texts are
                    // emitted as its children.
                    Modifier mod = androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 48, 0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, k, 0);
                    // The compound key hash and current local map are captured before the node
                    // starts, because both are written into it afterwards.
                    int keyHash = k.compoundKeyHash;
                    StateMap localMap = k.currentLocalMap();
                    Modifier materialized = LayoutModifierHelper.materialize(k, mod);
                    UiNode.Companion.getClass();
                    ComposeNodeInit factory = DefaultStyles.constructor;
                    k.startNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (k.inserting) {
                        k.createNode(factory);
                    } else {
                        k.useNode();
                    }
                    ComposeUpdater.set(policy, k, NodeSetters.setMeasurePolicy);
                    ComposeUpdater.set(localMap, k, NodeSetters.setLocalMap);
                    ComposeNodeSetter setKeyHash = DefaultStyles.setCompositeKeyHash;
                    // The composite key hash is written on insertion or when the remembered value
                    // differs from the current hash; otherwise the write is skipped.
                    if (k.inserting || !SettingsScreens.equalsNullable(k.rememberedValue(), keyHash)) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, k, keyHash, setKeyHash);
                    }
                    ComposeUpdater.set(materialized, k, NodeSetters.setModifier);
                    String tabMyList = StringLoader.stringResource(R.string.ui_tab_mylist, k);
                    // The title uses titleStyle and the hint uses body, both read from the same
                    // typography local.
                    CompositionLocalKey typographyLocal = ThemeLocals.typography;
                    Text.render(tabMyList, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) k.consume(typographyLocal)).titleStyle, k, 0, 0, 65534);
                    String hint = StringLoader.stringResource(R.string.ui_mylist_remove_hint, k);
                    Text.render(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) k.consume(typographyLocal)).body, k, 0, 0, 65534);
                    // end(true) closes the node opened by startNode, whereas the remember blocks
                    // above close replace groups with end(false).
                    k.end(true);
                }
                return unit;
            }
            default: { // notice "got it" button label
                TextButtonScope sc = (TextButtonScope) a1; Composer k = (Composer) a2; int changed = ((Number) a3).intValue();
                SettingsScreens.checkParameterNotNull(sc, "$this$TextButton");
                if ((changed & 0x11) == 16 && k.getSkipping()) { k.skipToGroupEnd(); } else {
                    String t = StringLoader.stringResource(R.string.notice_got_it, k);
                    // Differs from the kind 11 label in its string resource, in calling
                    // TextKt.text and in passing a bold font weight.
                    TextKt.text(t, null, Palette.accent, 0L, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, k, 0x30000, 0, 0x1FFDA);
                }
                return unit;
            }
        }
    }
}
