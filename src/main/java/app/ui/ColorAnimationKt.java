/*
 * Animates a packed color toward a target value. It remembers a ValueConverter in the composer and
 * passes the color, converter and spec to the generic animateValueAsState.
 */
package app.ui;

public abstract class ColorAnimationKt {

    static {
        Resources2.defaultSpec(7, null);
    }

    public static final ValueState animateColorAsState(long color, AnimSpec spec, Composer composer) {
        // Changes are tracked on the color space alone, so a new color in the same space reuses
        // the remembered converter.
        boolean changed = composer.changed(TextColor.getColorSpace(color));
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyState.EMPTY) {
            // the converter depends on the color space, so it is rebuilt when that changes
            ColorSpaceInfo colorSpace = TextColor.getColorSpace(color);
            SwitchLambda switchLambda = SwitchLambda.CASE_20;
            LambdaCapture lambdaCapture = new LambdaCapture(10, colorSpace);
            ValueConverter defaultConverter = Converters.DEFAULT;
            ValueConverter converter = new ValueConverter(switchLambda, lambdaCapture);
            composer.updateRememberedValue(converter);
            remembered = converter;
        }
        return AnimationStates.animateValueAsState(new TextColor(color), (ValueConverter) remembered, spec, null, "ColorAnimation", composer, 384, 8);
    }
}
