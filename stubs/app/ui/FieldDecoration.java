/*
 * Stand-in for Compose material3's TextField decoration (TextFieldDefaults.DecorationBox as the
 * field's decoration box): given the inner text field, it runs the caller's decoration box around
 * it, or the inner text field alone when there is none. Nothing is drawn.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FieldDecoration implements Function3 {
    private final ComposableBody decorationBox;

    public FieldDecoration(String text, boolean enabled, boolean singleLine, TextTransform visualTransformation,
            InteractionTracker interactionSource, ComposableBody decorationBox, FieldColors colors, DecorationSpec spec) {
        this.decorationBox = decorationBox;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        if (decorationBox != null) {
            decorationBox.invoke(innerTextField, composer, 0);
        } else {
            ((Function2) innerTextField).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
