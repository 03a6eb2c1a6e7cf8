/*
 * Captures every argument of one ComposeLayouts.render call so it can be replayed as a
 * two-argument function. invoke takes the Composer from its first argument and ignores the numeric
 * second one. It recomputes both flag words from the stored modifierId and variant, then renders
 * with the same fields each time.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableGroup extends LambdaBase implements Function2 {
    public final float alpha;
    public final ComposableLambda background;
    public final ComposableLambda border;
    public final Function2 content;
    public final ColorScheme colorScheme;
    public final Callback shape;

    public ComposableGroup(Function2 content, ComposableLambda leadingIcon, ComposableLambda trailingIcon, 
            ComposableLambda label, ComposableLambda prefix, ComposableLambda suffix, 
            ComposableLambda placeholder, boolean enabled, float alpha, Callback shape, 
            ComposableLambda border, ComposableLambda background, 
            ColorScheme colorScheme, int modifierId, int variant) {
        // Arity 2 matches invoke's composer and changed-flags arguments.
        super(2);
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.alpha = alpha;
        this.shape = shape;
        this.border = border;
        this.background = background;
        this.colorScheme = colorScheme;
        this.modifierId = modifierId;
        this.variant = variant;
    }

    /**
     * These fields are declared after the constructor but are still final and set only there.
     */
    public final ComposableLambda leadingIcon;
    public final int modifierId;
    public final boolean enabled;
    public final ComposableLambda suffix;
    public final int variant;
    public final ComposableLambda trailingIcon;
    public final ComposableLambda label;
    public final ComposableLambda prefix;
    public final ComposableLambda placeholder;

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The lowest bit is forced on before the conversion; variant is converted without changes.
        int updateChangedFlags = RecomposeUtils.updateChangedFlags(this.modifierId | 1);
        int updateChangedVariant = RecomposeUtils.updateChangedFlags(this.variant);
        Function2 content = this.content;
        ComposableLambda leadingIcon = this.leadingIcon;
        ComposableLambda trailingIcon = this.trailingIcon;
        ComposableLambda label = this.label;
        ComposableLambda prefix = this.prefix;
        ComposableLambda suffix = this.suffix;
        ComposableLambda placeholder = this.placeholder;
        boolean enabled = this.enabled;
        float alpha = this.alpha;
        Callback callback = this.shape;
        // The argument order must match render's parameters exactly: the seven slots, enabled and
        // alpha, shape, border, background, colour scheme, composer, then the two flag words.
        ComposeLayouts.render(content, leadingIcon, trailingIcon, label, 
                prefix, suffix, placeholder, enabled, alpha, callback, this.border, 
                this.background, this.colorScheme, composer, updateChangedFlags, updateChangedVariant);
        return Unit.INSTANCE;
    }
}
