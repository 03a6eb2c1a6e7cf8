/*
 * Composable row content for one live stream entry inside a focusable surface. The row shows a
 * number, the stream logo, the name, an optional variant-count label, an optional indicator icon
 * and an archive marker. invoke receives the surface scope, the focused flag, the composer and the
 * change bits, and emits a padded horizontal row. Colours are chosen by focus first, then by
 * selection. The index, selection, stream and icon flag are final fields, so each combination
 * needs its own instance.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class FocusItemContent implements Function4 {
    public final int index;
    public final boolean selected;
    public final LiveStream item;
    public final boolean showIcon;

    public FocusItemContent(int index, boolean selected, LiveStream liveStream, boolean showIcon) {
        this.index = index;
        this.selected = selected;
        this.item = liveStream;
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object receiver, Object focused, Object composerArg, Object changed) {
        Modifier padded;
        BoxScope focusSurfaceScope = (BoxScope) receiver;
        boolean booleanValue = ((Boolean) focused).booleanValue();
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(focusSurfaceScope, "$this$FocusSurface");
        int changedBits = 0;
        // When the caller left bits 48 clear, composer.changed decides whether focus changed: 32
        // means changed and 16 means unchanged.
        if ((intValue & 48) == 0) {
            if (composer.changed(booleanValue)) {
                changedBits = 32;
            } else {
                changedBits = 16;
            }
            intValue |= changedBits;
        }
        // The row is skipped only when focus is known to be unchanged (masking with 145 gives 144)
        // and the composer is skipping; otherwise it is recomposed in full.
        if ((intValue & 145) != 144 || !composer.getSkipping()) {
            padded = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 10, 5);
            MeasurePolicy measurePolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            StateMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutModifierHelper.materializeModifier(composer, padded);
            UiNode.Companion.getClass();
            ComposeNodeInit constructor = DefaultStyles.constructor;
            // Starts the row's layout node, creating it on first insertion and reusing it
            // afterwards. Its measure policy, locals, key hash and modifier are then applied, and
            // composer.end(true) below closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(measurePolicy, composer, DefaultStyles.setMeasurePolicy);
            ComposeUpdater2.set(localMap, composer, DefaultStyles.setCompositionLocalMap);
            ComposeNodeSetter composeNodeSetter = DefaultStyles.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerRestarter.updateCompositeKeyHash(keyHash, composer, keyHash, composeNodeSetter);
            }
            ComposeUpdater2.set(materialized, composer, DefaultStyles.setModifier);
            // Position number: focused text uses onFocused, which overrides the accent used for
            // the selected entry.
            TextKt.text(String.valueOf(this.index), androidx.compose.foundation.layout.d.m(ModifierCompanion.INSTANCE, 34), booleanValue ? Palette.onFocused : this.selected ? Palette.accent : Palette.textSecondary, Dimens.sp(14), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            LiveStream liveStream = this.item;
            Modifier logoModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(ModifierCompanion.INSTANCE, 52, 32), TextColor.color(587202559), CornerRadius.of(6));
            ProgressIndicator.show(liveStream.iconUrl, liveStream.streamName, logoModifier, ImageScales.defaultScale, Dimens.sp(14), null, composer, 27648, 32);
            RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.m(ModifierCompanion.INSTANCE, 10));
            // A leading arrow marks the selected stream. The name gets weight 1, so it takes
            // whatever width the fixed-size pieces leave.
            String prefix = this.selected ? "▶ " : "";
            String label = prefix + liveStream.streamName;
            float weight = 1.0f;
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException(("invalid weight 1.0; must be greater than zero").toString());
            }
            TextKt.text(label, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), booleanValue ? Palette.onFocused : this.selected ? Palette.accent : Palette.textPrimary, Dimens.sp(15), (booleanValue || this.selected) ? FontWeights.semiBold : FontWeights.normal, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120784);
            String variantCountLabel = VariantCache.getVariantCountLabel(liveStream);
            // Each optional piece sits in its own replace group, so showing or hiding one does not
            // shift the composition slots of the others.
            composer.startReplaceGroup(-395724814);
            // Shown only when getVariantCountLabel returns a non-null label.
            if (variantCountLabel != null) {
                TextKt.text(variantCountLabel, androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 4, 0.0f, 2), booleanValue ? Palette.onFocused : Palette.textSecondary, Dimens.sp(11), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3120, 3072, 122864);
            }
            composer.end(false);
            composer.startReplaceGroup(-395718731);
            // The indicator icon follows the showIcon flag given at construction, not any state on
            // the stream.
            if (this.showIcon) {
                IconRenderer.draw((VectorImage) AppIcons.indicator.getValue(), null, androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 4, 0.0f, 11), 13), booleanValue ? Palette.onFocused : Palette.accent, composer, 432, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-395709752);
            // The archive marker appears only for streams whose hasArchive is set.
            if (liveStream.hasArchive) {
                TextKt.text("⟲", null, booleanValue ? Palette.onFocused : Palette.accent, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
