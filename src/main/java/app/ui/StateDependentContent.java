/*
 * Composable wrapper that animates a content colour based on enabled and active state. It provides
 * that colour and the label text style to the wrapped content.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateDependentContent extends LambdaBase implements Function2 {
    public final LongColorSet $palette;
    public final boolean $enabled;
    public final boolean $active;
    public final Function2 $content;

    public StateDependentContent(LongColorSet longColorSet, boolean active, boolean enabled, Function2 content) {
        super(2);
        this.$palette = longColorSet;
        this.$active = active;
        this.$enabled = enabled;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips recomposition when the low two change bits say nothing changed and the composer
        // allows skipping.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TypographyStyle textStyle = TypographyResolver.resolve(TypographyKeys.label, composer);
        LongColorSet longColorSet = this.$palette;
        // Disabled takes precedence over active. Disabled gives onSurface, enabled and active
        // gives onPrimary, and enabled and inactive gives tertiary. Each change animates with a
        // 100 ms tween.
        long targetColor = !this.$enabled ? longColorSet.onSurface : this.$active ? longColorSet.onPrimary : longColorSet.tertiary;
        StateFlowFactory.provide(((TextColor) ColorAnimator.animate(targetColor, CommonUtils.tween(100, 6, null), composer).getValue()).value, textStyle, this.$content, composer, 0);
        return Unit.INSTANCE;
    }
}
