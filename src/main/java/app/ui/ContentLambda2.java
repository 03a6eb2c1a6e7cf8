/*
 * Shows a spinner from a composable body that takes the composer and the change flags. When a size
 * is set, the spinner is wrapped in a node whose measure policy, locals, key hash and modifier are
 * set here; without one, the stored modifier goes straight to the spinner. Each branch opens its
 * own replaceable group and closes it with end(false).
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 extends LambdaBase implements Function2 {
    public final long size;
    public final Modifier modifier;

    public ContentLambda2(long size, Modifier modifier) {
        super(2);
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the second argument are compared to 2. If the composer is also
        // skipping, nothing is recomposed and control jumps to the group end.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long j = this.size;
            // Width and height are packed as float bits; both halves NaN means no size is set.
            if (j != 9205357640488583168L) {
                composer.startReplaceableGroup(1828881000);
                // The upper 32 bits hold the first float and the lower 32 bits the second. For
                // example, 0x42C8000043480000 unpacks to 100.0f and 200.0f.
                Modifier sized = androidx.compose.foundation.layout.d.i(this.modifier, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), 0.0f, 0.0f, 12);
                BoxPolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment3.boxAlignment, false);
                int i = composer.currentCompoundKeyHash;
                StateMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier materialize = LayoutModifierHelper.materialize(composer, sized);
                ComposeNode.instance.getClass();
                ComposeNodeInit constructor = DefaultStyles.defaultShape;
                // startNode must come before the create-or-reuse choice. The end(true) below
                // closes this node before end(false) closes the replaceable group.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater2.setIfChanged(boxMeasurePolicy, composer, DefaultStyles.topEdge);
                ComposeUpdater2.setIfChanged(currentCompositionLocalMap, composer, DefaultStyles.endEdge);
                ComposeNodeSetter keyHashSetter = DefaultStyles.bottomEdge;
                // The compound key hash is written only when inserting or when it differs from the
                // remembered value, so an unchanged hash costs no update.
                if (composer.inserting || !SettingsScreens.equalsNullable(composer.rememberedValue(), Integer.valueOf(i))) {
                    ComposerRestarter.updateNode(i, composer, i, keyHashSetter);
                }
                ComposeUpdater2.setIfChanged(materialize, composer, DefaultStyles.startEdge);
                // The spinner gets a null modifier here because the stored modifier was already
                // applied to the enclosing node.
                SpinnerKt.SpinnerWithModifier(null, composer, 0, 1);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1829217412);
                // With no size, no wrapping node is created and the stored modifier is handed to
                // the spinner directly.
                SpinnerKt.SpinnerWithModifier(this.modifier, composer, 0, 0);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
