/*
 * Holds fifteen shared composable bodies, each a Function2 of a Composer and a changed mask, with
 * kind choosing which settings or screen fragment to emit. Every kind starts with the same skip
 * check and otherwise emits text, spacers, flow rows of chips, icons or a dialog column through
 * the app's composable helpers. Kinds 1, 2 and 4 pair descriptive text with chip rows. Kind 5
 * builds the about section from device state, remote config flags and app info, and kind 8 draws a
 * back arrow it keeps in a static field. The default branch lays out an update-required card, and
 * every body returns UnitResult.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.vivaplay.mobile.R;

import java.util.ArrayList;

/**
 * The named constants map kinds 0 to 14 to fragments; kind 14 and any kind outside 0 to 13 run the
 * default branch, which is the update-required dialog.
 */
public final class SettingsComposables implements Function2 {
    public static final SettingsComposables CONTENT = new SettingsComposables(0);
    public static final SettingsComposables LIVE_PLAYBACK = new SettingsComposables(1);
    public static final SettingsComposables SERIES = new SettingsComposables(2);
    public static final SettingsComposables UPDATES = new SettingsComposables(3);
    public static final SettingsComposables SECURE_DNS = new SettingsComposables(4);
    public static final SettingsComposables ABOUT = new SettingsComposables(5);
    public static final SettingsComposables GUIDE = new SettingsComposables(6);
    public static final SettingsComposables EMPTY = new SettingsComposables(7);
    public static final SettingsComposables BACK_ICON = new SettingsComposables(8);
    public static final SettingsComposables SEARCH_ICON = new SettingsComposables(9);
    public static final SettingsComposables SEARCH_PLACEHOLDER = new SettingsComposables(10);
    public static final SettingsComposables UPDATE_BUTTON = new SettingsComposables(11);
    public static final SettingsComposables UPDATE_REQUIRED_TITLE = new SettingsComposables(12);
    public static final SettingsComposables UPDATE_REQUIRED_TEXT = new SettingsComposables(13);
    public static final SettingsComposables UPDATE_REQUIRED_DIALOG = new SettingsComposables(14);

    public final int kind;

    public SettingsComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // Compose skip check repeated by every kind: when the low two bits of changed
                // equal 2 and the composer is skipping, the group is skipped and nothing is
                // re-emitted; for example changed 6 (binary 110) masks to 2 and may skip, while
                // changed 1 masks to 1 and always draws.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 delegates its whole body to primaryContent.
                    ComposeHelper.primaryContent(0, composer);
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The hint comes first as a muted caption from the theme typography, followed
                    // by a 12 gap before the chip row.
                    String hint = StringLoader.string(R.string.set_live_format_hint, composer);
                    TextStyle caption = ((TypeScale) composer.consume(ThemeLocals.typography)).caption;
                    TextComposables.text(hint, null, Palette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 65530);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // 12 serves both as the spacer height and as the horizontal gap between chips,
                    // with 10 between wrapped rows.
                    float spacing = 12;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, spacing));
                    SpacedArrangement horizontal = Arrangements.spacedBy(spacing);
                    float rowSpacing = 10;
                    FlowLayouts.flowRow(null, horizontal, Arrangements.spacedBy(rowSpacing), 0, 0, null, SettingsLambdas.LIVE_FORMAT_CHIPS, composer, 1573296);
                    // The buffer section gets its own title, spaced by 20, and its own
                    // description, followed by a second chip row with the same gaps.
                    SettingsScreens.titledDescription(ComposeStrings.spacedString(modifier, 20, composer, R.string.set_video_buffer, composer),
                            StringLoader.string(R.string.set_video_buffer_desc, composer), composer, 0, 0);
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(spacing), Arrangements.spacedBy(rowSpacing), 0, 0, null, SettingsLambdas.BUFFER_CHIPS, composer, 1573296);
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 2 repeats kind 1's layout with the series chips and a still-watching
                    // section in place of live format and buffer.
                    String description = StringLoader.string(R.string.set_series_desc, composer);
                    TextStyle caption = ((TypeScale) composer.consume(ThemeLocals.typography)).caption;
                    TextComposables.text(description, null, Palette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 65530);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    float spacing = 12;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, spacing));
                    SpacedArrangement horizontal = Arrangements.spacedBy(spacing);
                    float rowSpacing = 10;
                    FlowLayouts.flowRow(null, horizontal, Arrangements.spacedBy(rowSpacing), 0, 0, null, SettingsLambdas.SERIES_CHIPS, composer, 1573296);
                    SettingsScreens.titledDescription(ComposeStrings.spacedString(modifier, 20, composer, R.string.set_still_watching, composer),
                            StringLoader.string(R.string.set_still_watching_desc, composer), composer, 0, 0);
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(spacing), Arrangements.spacedBy(rowSpacing), 0, 0, null, SettingsLambdas.STILL_WATCHING_CHIPS, composer, 1573296);
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 3 draws a divider, then a card titled with the updates string whose
                    // body comes from UPDATE_CONTENT.
                    SettingsScreens.sectionDivider(0, composer);
                    SettingsScreens.sectionCard(ComposeStrings.spacedString(EmptyModifier.INSTANCE, 20, composer, R.string.set_updates, composer), SettingsLambdas.UPDATE_CONTENT, composer, 48);
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kinds 1 and 2, this caption style comes from TypeScaleLocals.LOCAL,
                    // and the text keeps the default color.
                    TextComposables.text(StringLoader.string(R.string.set_secure_dns_desc, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).caption, composer, 0, 0, 65534);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    float spacing = 12;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, spacing));
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(spacing), Arrangements.spacedBy(10), 0, 0, null, SettingsLambdas.DNS_CHIPS, composer, 1573296);
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKey typeScaleKey = TypeScaleLocals.LOCAL;
                    // The version label is a fixed literal in the code.
                    TextComposables.text("StreamBox 1.0.17", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typeScaleKey)).label, composer, 0, 0, 65534);
                    // The key line is computed inside its own replace group, closed by end(false)
                    // once the MAC line text is built, so the string lookups inside it keep a
                    // stable slot.
                    composer.startReplaceGroup(1682762061);
                    DeviceApi deviceApi = DeviceApi.INSTANCE;
                    DeviceInfo device = DeviceApi.getState();
                    String shownId = null;
                    String key;
                    // A missing device state and a blank key both yield a null key, which drops
                    // the key suffix from the MAC line.
                    if (device == null || StringsKt.isBlank(key = device.getKey())) {
                        key = null;
                    }
                    String mac = DeviceApi.getMac();
                    String keyLine;
                    if (key == null) {
                        keyLine = null;
                    } else {
                        keyLine = ComposeStrings.concat("   ·   ", StringLoader.formatString(R.string.set_key_line, new Object[]{key}, composer));
                    }
                    String copyIdText = "";
                    // With no key the line is "MAC: " plus the mac; with a key, the
                    // separator-joined key line is appended after it.
                    String macLine = "MAC: " + mac + (keyLine == null ? "" : keyLine);
                    composer.end(false);
                    // The MAC line is shown in a monospace face at 15 sp.
                    TextComposables.text(macLine, null, Palette.ON_SURFACE, Dimens.sp(15), null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            130994);
                    DeviceInfo device2 = DeviceApi.getState();
                    String portal;
                    // The portal line is hidden when there is no device state, no portal URL, or
                    // only a blank one.
                    if (device2 == null || (portal = device2.getPortalUrl()) == null || StringsKt.isBlank(portal)) {
                        portal = null;
                    }
                    // Each optional text sits in its own replace group, so showing or hiding it
                    // does not shift the slots of the content after it.
                    composer.startReplaceGroup(6841520);
                    if (portal != null) {
                        TextComposables.text(StringLoader.formatString(R.string.set_portal_line, new Object[]{portal}, composer), null, Palette.MUTED, Dimens.sp(14), null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.end(false);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // 6 is reused as the gap before the disclaimer, the TMDB line and the copy id
                    // line.
                    float spacing = 6;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, spacing));
                    TextComposables.text(StringLoader.string(R.string.set_disclaimer, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, ((TypeScale) composer.consume(typeScaleKey)).caption, composer, 0, 0, 65534);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 8));
                    // The privacy and terms rows each pair a localized label with a fixed address.
                    SettingsScreens.linkRow(StringLoader.string(R.string.set_privacy, composer), "https://streambox.example/privacy", composer, 48);
                    SettingsScreens.linkRow(StringLoader.string(R.string.set_terms, composer), "https://streambox.example/terms", composer, 48);
                    composer.startReplaceGroup(6857277);
                    RemoteConfig configState = RemoteConfigLoader.currentConfig;
                    // The attribution lines follow the remote config flags as read at composition
                    // time, TMDB first and then subtitles, each shown only when its flag is true.
                    if (RemoteConfigLoader.currentConfig.featureTmdb) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, spacing));
                        TextComposables.text(StringLoader.string(R.string.set_tmdb, composer), null, Palette.MUTED, Dimens.sp(12), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(6863708);
                    if (RemoteConfigLoader.currentConfig.featureSubtitles) {
                        TextComposables.text(StringLoader.string(R.string.set_opensubs, composer), null, Palette.MUTED, Dimens.sp(12), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.end(false);
                    String[] idParts = AppInfo.tags;
                    String copyId = AppInfo.signatureHash;
                    // A null signature hash becomes "", and an empty one leaves shownId null, so
                    // the copy id line and its spacer are skipped; any non-empty hash is shown
                    // through set_copy_id.
                    if (copyId != null) {
                        copyIdText = copyId;
                    }
                    if (copyIdText.length() > 0) {
                        shownId = copyIdText;
                    }
                    if (shownId != null) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, spacing));
                        TextComposables.text(StringLoader.formatString(R.string.set_copy_id, new Object[]{shownId}, composer), null, Palette.MUTED, Dimens.sp(11), null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 6 puts the offset chips first, then the title and description, then the
                    // offset selector below them.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(12), Arrangements.spacedBy(10), 0, 0, null, SettingsLambdas.GUIDE_OFFSET_CHIPS, composer, 1573296);
                    SettingsScreens.titledDescription(ComposeStrings.spacedString(EmptyModifier.INSTANCE, 18, composer, R.string.set_guide_offset, composer),
                            StringLoader.string(R.string.set_guide_offset_desc, composer), composer, 0, 0);
                    SettingsScreens.offsetSelector(0, composer);
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    // Kind 7 emits nothing whether or not it skips.
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The back arrow vector is built once and cached.
                    VectorImage icon = ClickModifier.cachedIcon;
                    if (icon == null) {
                        // In the 24 by 24 viewport the path runs from (20,11) left to (7.83,11),
                        // up to (13.42,5.41) and (12,4), to the tip at (4,12), down to (12,20) and
                        // (13.41,18.59), back to (7.83,13), right to (20,13), and up 2 to the
                        // start.
                        VectorBuilder builder = new VectorBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathSteps.DEFAULT_FILL_TYPE;
                        SolidBrush fill = new SolidBrush(TextColor.black);
                        PathSteps path = new PathSteps(1);
                        path.moveTo(20.0f, 11.0f);
                        ArrayList nodes = path.nodes;
                        nodes.add(new HorizontalLineNode(7.83f));
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        path.lineToRelative(-8.0f, 8.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        nodes.add(new HorizontalLineNode(20.0f));
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        VectorBuilder.addPath(builder, nodes, fill, null, 1.0f, 0, 2, 14336);
                        icon = builder.build();
                        ClickModifier.cachedIcon = icon;
                    }
                    // The cached or new icon is drawn with the localized back label and
                    // Palette.text.
                    IconRenderer.draw(icon, StringLoader.stringResource(R.string.mob_back, composer), null, Palette.text, composer, 0, 4);
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 9 asks IconVectors.searchIcon() for its vector on every run instead of
                    // keeping its own copy.
                    IconRenderer.draw(IconVectors.searchIcon(), StringLoader.stringResource(R.string.mob_search, composer), null, Palette.text, composer, 0, 4);
                }
                return UnitResult.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 10, 12 and 13 each emit a single localized string with default
                    // styling.
                    TextComposables.text(StringLoader.string(R.string.mob_search_placeholder, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 11 and the default dialog both reuse the same updateButton.
                    ComposeHelper.updateButton(0, composer);
                }
                return UnitResult.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text(StringLoader.string(R.string.mob_update_required_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text(StringLoader.string(R.string.mob_update_required_text, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The default branch emits a Column by hand, with a modifier chain built from
                    // EmptyModifier with 560, Palette.surface and CornerRadius.of(20), then 36;
                    // children are centered horizontally under the center arrangement.
                    Modifier columnModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(modifier,
                            560), Palette.surface, CornerRadius.of(20)), 36);
                    AlignmentValue alignment = Alignment3.centerHorizontally;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.center, alignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    StateMap stateMap = composer.currentLocals();
                    Modifier materialized = LayoutModifierHelper.materialize(composer, columnModifier);
                    UiNode.Companion.getClass();
                    ComposeNodeInit composeNodeInit = DefaultStyles.NODE_FACTORY;
                    // The node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, and the setters below push the measure policy,
                    // locals, key hash and modifier onto it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeInit);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater2.set(columnMeasurePolicy, composer, DefaultStyles.SET_MEASURE_POLICY);
                    ComposeUpdater2.set(stateMap, composer, DefaultStyles.SET_LOCALS);
                    ComposeNodeSetter setter = DefaultStyles.SET_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so recompositions with an unchanged hash skip that update.
                    if (composer.inserting || !SettingsScreens.equalsNullable(composer.rememberedValue(), keyHash)) {
                        ComposerRestarter.updateKeyHash(keyHash, composer, keyHash, setter);
                    }
                    ComposeUpdater2.set(materialized, composer, DefaultStyles.SET_MODIFIER);
                    String title = StringLoader.string(R.string.ui_update_required_title, composer);
                    CompositionLocalKey typeScaleKey = TypeScaleLocals.LOCAL;
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).title, composer, 0, 0,
                            65534);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 10));
                    // The self-update message is read inside its own replace group.
                    composer.startReplaceGroup(-842705188);
                    String selfText = StringLoader.string(R.string.ui_update_required_self, composer);
                    composer.end(false);
                    TextStyle body = ((TypeScale) composer.consume(typeScaleKey)).body;
                    // The body text is muted and uses the given TextAlignment, unlike the title
                    // above it.
                    TextComposables.text(selfText, null, Palette.MUTED, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, body, composer, 0, 0, 65018);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 22));
                    ComposeHelper.updateButton(0, composer);
                    // end(true) closes the node opened by startNode, after the title, message,
                    // spacers and button have been emitted as its children.
                    composer.end(true);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
