/*
 * Two-argument composable callback that renders a text input in one of two ways, chosen by the
 * constructor that set caseId. Case 0 passes every stored argument straight to InputField.content
 * with a ready cursor brush and layout callback. Case 1 builds the full field: it applies minimum
 * sizes to the modifier, makes the cursor brush from the colors' cursorColor, wraps the decoration
 * box in a remembered FieldDecoration, and calls InputField.content with no layout callback. Two
 * Object fields hold a different type in each case, so every cast in invoke must match the
 * constructor used.
 */
package app.ui;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

public final class TextFieldContentLambda extends LambdaBase implements Callback2 {
    /**
     * 0 from the first constructor, 1 from the second; invoke branches on it.
     */
    public final int caseId;
    public final String text;
    public final Callback onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final FieldTextStyle textStyle;
    public final ImeOptions keyboardOptions;
    public final ImeActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final TextTransform visualTransformation;
    // TextLayoutCallback for case 0, FieldColors for case 1
    public final Object onTextLayoutOrColors;
    public final InteractionTracker interactionSource;
    // SolidBrush for case 0, DecorationSpec for case 1
    public final Object cursorBrushOrSpec;
    public final ComposableBody decorationBox;

    /**
     * Case 0 constructor; cursorBrush and onTextLayout go into the shared Object fields and are
     * cast back in invoke.
     */
    public TextFieldContentLambda(String text, Callback onValueChange, Modifier modifier, boolean enabled,
            FieldTextStyle textStyle, ImeOptions keyboardOptions, ImeActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, TextTransform visualTransformation, TextLayoutCallback onTextLayout,
            InteractionTracker interactionSource, SolidBrush cursorBrush, ComposableBody decorationBox, int changed) {
        super(2);
        this.caseId = 0;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayoutOrColors = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrushOrSpec = cursorBrush;
        this.decorationBox = decorationBox;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        Unit unit = Unit.INSTANCE;
        // Read once into locals so that each branch casts them to its own types.
        java.lang.Object brushOrSpec = this.cursorBrushOrSpec;
        java.lang.Object layoutOrColors = this.onTextLayoutOrColors;
        switch (caseId) {
            case 0: {
                ComposerScope composer = (ComposerScope) o;
                ((Number) o1).intValue();
                // The flags handed to content come from updateChangedFlags(1), not from the
                // incoming o1 value.
                int flags = ComposeFlags.updateChangedFlags(1);
                SolidBrush cursorBrush = (SolidBrush) brushOrSpec;
                TextLayoutCallback onTextLayout = (TextLayoutCallback) layoutOrColors;
                InputField.content(this.text, this.onValueChange, this.modifier, this.enabled, this.textStyle,
                        this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines,
                        this.visualTransformation, onTextLayout, this.interactionSource, cursorBrush,
                        this.decorationBox, composer, flags);
                return unit;
            }
            default: {
                ComposerScope composer = (ComposerScope) o;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping; flags 6 give 6 & 3 = 2, while flags 7 give 3 and run the
                // body.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier combined = this.modifier.then(EmptyModifier.INSTANCE);
                    composer.consume(AndroidCompositionLocals_androidKt.a);
                    ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources()
                            .getString(R.string.default_error_message);
                    float indicatorThickness = InputDefaults.indicatorThickness;
                    // sized takes the place of the caller's modifier in the content call below,
                    // with FieldSizes.MIN_WIDTH and MIN_HEIGHT given to it.
                    Modifier sized = androidx.compose.foundation.layout.d.a(combined, FieldSizes.MIN_WIDTH,
                            FieldSizes.MIN_HEIGHT);
                    FieldColors colors = (FieldColors) layoutOrColors;
                    long cursorColor = colors.cursorColor;
                    // Case 1 derives its cursor brush from colors.cursorColor, whereas case 0
                    // receives a brush ready made.
                    SolidBrush cursorBrush = new SolidBrush(cursorColor);
                    DecorationSpec spec = (DecorationSpec) brushOrSpec;
                    // The caller's decorationBox, the colors and the spec are wrapped in a
                    // FieldDecoration and stored through ComposableLambdas.remember; the result
                    // becomes the decoration passed to content.
                    ComposableBody body = ComposableLambdas.remember(1474611661,
                            new FieldDecoration(this.text, this.enabled, this.singleLine, this.visualTransformation,
                                    this.interactionSource, this.decorationBox, colors, spec),
                            composer);
                    // Passes no layout callback and flags of 0.
                    InputField.content(this.text, this.onValueChange, sized, this.enabled, this.textStyle,
                            this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines,
                            this.visualTransformation, null, this.interactionSource, cursorBrush, body, composer, 0);
                }
                return unit;
            }
        }
    }

    /**
     * Case 1 constructor; colors and spec fill the two shared Object fields in place of the layout
     * callback and the brush.
     */
    public TextFieldContentLambda(Modifier modifier, FieldState state, FieldColors colors, String text,
            Callback onValueChange, boolean enabled, FieldTextStyle textStyle, ImeOptions keyboardOptions,
            ImeActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            TextTransform visualTransformation, InteractionTracker interactionSource, ComposableBody decorationBox,
            DecorationSpec spec) {
        super(2);
        this.caseId = 1;
        this.modifier = modifier;
        this.onTextLayoutOrColors = colors;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.decorationBox = decorationBox;
        this.cursorBrushOrSpec = spec;
    }
}
