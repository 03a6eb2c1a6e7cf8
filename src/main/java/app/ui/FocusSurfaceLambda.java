/*
 * Draws the content of one focusable menu row in one of two layouts, picked by kind. Kind 0 builds
 * a horizontal row with a selection bar, an optional icon, a weighted text label and an optional
 * lock icon. Any other kind draws a bar aligned to the surface start, then a row with an icon
 * picked from nine by the entry's ordinal and, when locked, the label. Both paths first decide
 * whether the composer may skip the body, then create or reuse a row node, write its properties
 * and emit the children.
 */
package app.ui;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.vivaplay.mobile.R;

public final class FocusSurfaceLambda implements Function4 {
    /**
     * Chooses the layout in invoke: 0 for the row with an optional painter icon, any other value
     * for the row whose icon comes from MenuIcons.
     */
    public final int kind;
    public final boolean selected;
    /**
     * Its type depends on kind: a VectorImage or null for kind 0, a HomeTab for other
     * kinds. The casts in invoke fail if the two disagree.
     */
    public final Object icon;
    /**
     * Shown as text in kind 0. In other kinds it is the icon's description and is shown as text
     * only when locked.
     */
    public final String label;
    /**
     * Adds a lock icon in kind 0, and the text label in other kinds.
     */
    public final boolean locked;

    public FocusSurfaceLambda(
            boolean selected,
            Object icon,
            String label,
            boolean locked,
            int kind
    ) {
        this.kind = kind;
        this.selected = selected;
        this.icon = icon;
        this.label = label;
        this.locked = locked;
    }

    @Override
    public final Object invoke(
            Object $this$FocusSurface,
            Object focused,
            Object $composer,
            Object $changed
    ) {
        // Each branch unpacks the four untyped arguments itself: scope, focused flag, composer and
        // changed bits.
        switch (kind) {
            case 0: {
                BoxScope $this$FocusSurface2 = (BoxScope) $this$FocusSurface;
                boolean focused2 = (Boolean) focused;
                Composer $composer2 = (Composer) $composer;
                int $changed2 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$FocusSurface2, "$this$FocusSurface");
                // Traced: with $changed 0x80 and focused reported unchanged, 0x80 | 16 = 0x90, and
                // 0x90 & 0x91 = 0x90, so the body is skipped while the composer is skipping. Had
                // focused changed, 0x80 | 32 = 0xA0 masks to 0x80 and the body runs. If $changed
                // already has a bit within 0x30, the composer is not asked at all.
                if (((($changed2 & 0x30) == 0
                        ? $changed2 | ($composer2.changedBoolean(focused2) ? 32 : 16)
                        : $changed2) & 0x91) == 0x90
                        && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    Modifier rowMod =
                            androidx.compose.foundation.layout.a.k(
                                    ModifierCompanion.INSTANCE,
                                    14,
                                    11
                            );
                    AlignmentValue rowAlignment = Alignment3.centerVertically;
                    RowMeasurePolicy measurePolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.start, rowAlignment,
                            $composer2, 48);
                    // Measure policy, key hash, locals and materialized modifier are all gathered
                    // before the node is opened. They are written only after createNode or
                    // useNode, because the setters below act on the current node.
                    int keyHash = $composer2.compoundKeyHash;
                    StateMap currentCompositionLocalMap2 = $composer2.currentLocals();
                    Modifier materializedRow = LayoutModifierHelper.materialize($composer2, rowMod);
                    ComposeNodeInit constructor = UiNodeSetters.constructor;
                    $composer2.startReusableNode();
                    // A new node is built only while inserting. On later passes the existing node
                    // is reused, and setIfChanged writes only values that differ.
                    if ($composer2.inserting) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }

                    ComposeUpdater2.set(measurePolicy, $composer2,
                            UiNodeSetters.setMeasurePolicy);
                    ComposeUpdater2.set(currentCompositionLocalMap2, $composer2,
                            UiNodeSetters.setLocals);
                    ComposeNodeSetter keyHashSetter = UiNodeSetters.setKeyHash;
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current hash. Otherwise the write is skipped.
                    if (
                            $composer2.inserting ||
                                    !Intrinsics.areEqual(
                                            $composer2.rememberedValue(),
                                            keyHash
                                    )
                    ) {
                        ComposerRestarter.updateKeyHash(
                                keyHash,
                                $composer2,
                                keyHash,
                                keyHashSetter
                        );
                    }

                    ComposeUpdater2.set(materializedRow, $composer2,
                            UiNodeSetters.setModifier);
                    // The selection bar is drawn on every pass, accent only while selected and
                    // unfocused and transparent otherwise. It keeps its space, so the rest of the
                    // row does not shift when focus or selection changes.
                    BoxLayout.box(
                            androidx.compose.foundation.a.b(
                                    androidx.compose.foundation.layout.d.k(
                                            ModifierCompanion.INSTANCE,
                                            3,
                                            16
                                    ),
                                    selected && !focused2
                                            ? Palette.accent
                                            : TextColor.transparent,
                                    CornerRadius.of(2)
                            ),
                            $composer2,
                            0
                    );
                    RecomposeUtils.spacer(
                            $composer2,
                            androidx.compose.foundation.layout.d.m(
                                    ModifierCompanion.INSTANCE,
                                    10
                            )
                    );
                    // The optional icon and its spacer sit in a replace group that is opened and
                    // closed on every pass. The group structure is therefore the same whether or
                    // not icon is null.
                    $composer2.startReplaceGroup(519239868);
                    if (icon != null) {
                        // Tint precedence: focused gives onFocused, otherwise selected gives
                        // accent, otherwise muted.
                        IconRenderer.draw(
                                (VectorImage) this.icon,
                                null,
                                androidx.compose.foundation.layout.d.j(
                                        ModifierCompanion.INSTANCE,
                                        20
                                ),
                                focused2 ? Palette.onFocused : selected ? Palette.accent : Palette.muted,
                                $composer2,
                                0x1B0,
                                0
                        );
                        RecomposeUtils.spacer(
                                $composer2,
                                androidx.compose.foundation.layout.d.m(
                                        ModifierCompanion.INSTANCE,
                                        8
                                )
                        );
                    }

                    $composer2.endGroup(false);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The label takes a layout weight of 1 in the row and is drawn at 15 sp. Its
                    // color is onFocused when focused, accent when selected, and otherwise content
                    // at 0.82 alpha. It is regular weight only when neither selected nor focused.
                    TextKt.text(
                            label,
                            new LayoutWeightElement(
                                    1.0F,
                                    false
                            ),
                            focused2 ? Palette.onFocused
                                    : selected ? Palette.accent
                                            : TextColor.withAlpha
                                                    (Palette.content, 0.82F),
                            Dimens.sp(15),
                            !selected && !focused2 ? FontWeights.normal : FontWeights.bold,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            $composer2,
                            3072,
                            3120,
                            120784
                    );
                    $composer2.startReplaceGroup(519264463);
                    // The lock group mirrors the icon group: always opened and closed, with
                    // content only when locked.
                    if (locked) {
                        RecomposeUtils.spacer(
                                $composer2,
                                androidx.compose.foundation.layout.d.m(
                                        ModifierCompanion.INSTANCE,
                                        6
                                )
                        );
                        VectorImage lockIconLocked =
                                AppIcons.lock();
                        // The lock icon gets its description from R.string.ui_locked. Its tint is
                        // onFocused when focused and accent otherwise, even for unselected rows.
                        String lockedDescription = StringLoader.stringResource(
                                R.string.ui_locked,
                                $composer2
                        );
                        long lockTint = focused2 ? Palette.onFocused : Palette.accent;
                        IconRenderer.draw(
                                lockIconLocked,
                                lockedDescription,
                                androidx.compose.foundation.layout.d.j(
                                        ModifierCompanion.INSTANCE,
                                        16
                                ),
                                lockTint,
                                $composer2,
                                0x180,
                                0
                        );
                    }

                    $composer2.endGroup(false);
                    // The false calls above close the two replace groups. This true call pairs
                    // with startReusableNode and closes the row node.
                    $composer2.endGroup(true);
                }

                // Both branches return Unit.INSTANCE as the callback's result.
                return Unit.INSTANCE;
            }
            default: {
                BoxScope $this$FocusSurface2 = (BoxScope) $this$FocusSurface;
                boolean focused2 = (Boolean) focused;
                Composer $composer2 = (Composer) $composer;
                int $changed2 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$FocusSurface2, "$this$FocusSurface");
                // This branch also tracks the scope argument. If $changed has no bit within 6, 4
                // is added when the composer reports the scope changed, and 2 otherwise.
                int changedFlags;
                if (($changed2 & 6) == 0) {
                    changedFlags = ($composer2.changedObject($this$FocusSurface2) ? 4 : 2) | $changed2;
                } else {
                    changedFlags = $changed2;
                }
                // Traced: $changed 0x80 with scope and focused unchanged becomes 0x80 | 2 | 16 =
                // 0x92, and 0x92 & 0x93 = 0x92, so the body is skipped while skipping. A changed
                // scope gives 0x80 | 4 | 16 = 0x94, which masks to 0x90, so the body runs.
                if (((($changed2 & 0x30) == 0
                        ? changedFlags | ($composer2.changedBoolean(focused2) ? 32 : 16)
                        : changedFlags) & 0x93) == 0x92
                        && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Computed once before the row and applied only to the section icon.
                    long iconTint = focused2 ? Palette.onFocused
                            : selected ? Palette.accent : Palette.muted;
                    $composer2.startReplaceGroup(-2025770863);
                    // The bar is emitted only when selected and unfocused, aligned to the
                    // surface's center start. Other states leave this replace group empty.
                    if (selected && !focused2) {
                        BoxLayout.box(
                                androidx.compose.foundation.a.b(
                                        androidx.compose.foundation.layout.d.k(
                                                $this$FocusSurface2.align(Alignment3.centerStart),
                                                2,
                                                16
                                        ),
                                        Palette.accent,
                                        CornerRadius.of(1)
                                ),
                                $composer2,
                                0
                        );
                    }

                    $composer2.endGroup(false);
                    Modifier rowMod =
                            androidx.compose.foundation.layout.a.n(
                                    androidx.compose.foundation.layout.d.c,
                                    9,
                                    0.0F,
                                    0.0F,
                                    0.0F,
                                    14
                            );
                    AlignmentValue rowAlignment =
                            Alignment3.centerVertically;
                    RowMeasurePolicy measurePolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.start, rowAlignment,
                            $composer2, 48);
                    int keyHash = $composer2.compoundKeyHash;
                    StateMap currentCompositionLocalMap2 = $composer2.currentLocals();
                    Modifier materializedRow = LayoutModifierHelper.materialize($composer2, rowMod);
                    ComposeNodeInit constructor = UiNodeSetters.constructor;
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }

                    ComposeUpdater2.set(measurePolicy, $composer2,
                            UiNodeSetters.setMeasurePolicy);
                    ComposeUpdater2.set(currentCompositionLocalMap2, $composer2,
                            UiNodeSetters.setLocals);
                    ComposeNodeSetter keyHashSetter = UiNodeSetters.setKeyHash;
                    if (
                            $composer2.inserting ||
                                    !Intrinsics.areEqual(
                                            $composer2.rememberedValue(),
                                            keyHash
                                    )
                    ) {
                        ComposerRestarter.updateKeyHash(
                                keyHash,
                                $composer2,
                                keyHash,
                                keyHashSetter
                        );
                    }

                    ComposeUpdater2.set(materializedRow, $composer2,
                            UiNodeSetters.setModifier);
                    VectorImage sectionIcon;
                    // Entry ordinals 0 to 8 map in order onto the nine MenuIcons values. Any other
                    // ordinal throws UnmatchedBranchException, so a new entry kind needs a
                    // matching case here.
                    switch (((HomeTab) icon).ordinal()) {
                        case 0:
                            sectionIcon = (VectorImage) MenuIcons.firstEntryIcon.getValue();
                            break;
                        case 1:
                            sectionIcon = (VectorImage) MenuIcons.secondEntryIcon.getValue();
                            break;
                        case 2:
                            sectionIcon = (VectorImage) MenuIcons.thirdEntryIcon.getValue();
                            break;
                        case 3:
                            sectionIcon = (VectorImage) MenuIcons.fourthEntryIcon.getValue();
                            break;
                        case 4:
                            sectionIcon = (VectorImage) MenuIcons.fifthEntryIcon.getValue();
                            break;
                        case 5:
                            sectionIcon = (VectorImage) MenuIcons.sixthEntryIcon.getValue();
                            break;
                        case 6:
                            sectionIcon = (VectorImage) MenuIcons.seventhEntryIcon.getValue();
                            break;
                        case 7:
                            sectionIcon = (VectorImage) MenuIcons.eighthEntryIcon.getValue();
                            break;
                        case 8:
                            sectionIcon = (VectorImage) MenuIcons.ninthEntryIcon.getValue();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // label is passed as the icon's description, so the icon carries it even when
                    // no text is drawn.
                    IconRenderer.draw(
                            sectionIcon,
                            label,
                            androidx.compose.foundation.layout.d.j(
                                    ModifierCompanion.INSTANCE,
                                    16
                            ),
                            iconTint,
                            $composer2,
                            0x180,
                            0
                    );
                    $composer2.startReplaceGroup(-197289490);
                    // Here locked controls the text. The spacer and label appear only for locked
                    // entries, at 14 sp and strong weight, colored onFocused, accent or content by
                    // the usual precedence.
                    if (locked) {
                        RecomposeUtils.spacer(
                                $composer2,
                                androidx.compose.foundation.layout.d.m(
                                        ModifierCompanion.INSTANCE,
                                        17
                                )
                        );
                        TextKt.text(
                                label,
                                null,
                                focused2 ? Palette.onFocused
                                        : selected ? Palette.accent
                                                : Palette.content,
                                Dimens.sp(14),
                                FontWeights.bold,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                1,
                                0,
                                null,
                                $composer2,
                                199680,
                                3456,
                                118738
                        );
                    }

                    $composer2.endGroup(false);
                    // Closes the row node. The false call before it closes the replace group
                    // around the text.
                    $composer2.endGroup(true);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
