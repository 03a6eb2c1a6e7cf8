/*
 * Calls one of several composable functions again with the arguments captured at construction,
 * chosen by kind, so a composition scope can be restarted later with the same inputs. Each call
 * passes on the Composer it receives and ignores its second argument. It also passes the stored
 * changed flags after setting their lowest bit and running them through
 * RecomposeFlags.updateChangedFlags. The three constructors differ only in parameter order and
 * types, and the last one always builds the kind-2 variant.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;

public final class ComposeRestartLambda extends LambdaBase implements Function2 {
    /**
     * Picks the target in invoke. Values 0 to 7 have their own case, and anything else reaches the
     * value-provider case.
     */
    public final int kind;
    public final Object first;
    public final FunctionType scope;
    public final Object second;
    /**
     * The flags from the original call, reused unchanged on every restart.
     */
    public final int changedFlags;

    public ComposeRestartLambda(Object first, Object second, FunctionType scope, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.changedFlags = changedFlags;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArgument, Object flagsArgument) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArgument;
                // The low bit is set before the update. For example, changedFlags 6 enters
                // updateChangedFlags as 7.
                int flags = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.scope;
                Resources2.callbackItem((ComposeCallback) this.first, (ViewModifier) this.second, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArgument;
                int flags = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                ItemAlignment alignment = (ItemAlignment) this.second;
                ComposableLambda content = (ComposableLambda) this.scope;
                UiComponents.itemBox((ItemState) this.first, alignment, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArgument;
                // Unlike the other cases, the low bit is set on the result of updateChangedFlags,
                // so it is present whatever the update returns.
                int flags = RecomposeFlags.updateChangedFlags(changedFlags) | 1;
                Object first = this.first;
                Object second = this.second;
                ((ComposableLambda) this.scope).invoke(first, second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArgument;
                int flags = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                Spacing spacing = Spacing.DEFAULT;
                ContentLambda content = (ContentLambda) this.scope;
                UiComponents.textField((FieldState) this.second, (ComposeCallback) this.first, spacing, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArgument;
                int flags = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                ContentLambda content = (ContentLambda) this.scope;
                FieldComposables.field((FieldScope) this.second, (ComposeCallback) this.first, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArgument;
                int flags = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.scope;
                ((ContentProvider) this.first).provide(this.second, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArgument;
                int flags = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.scope;
                ((LocalProvider) this.first).provide(this.second, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArgument;
                int flags = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                Function2 content = (Function2) this.scope;
                UiComponents.screenScaffold((ScreenState) this.first, (ScreenPadding) this.second, content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArgument;
                // The captured array is copied on each restart, so the callee gets its own array
                // and cannot change the one reused by later restarts.
                Object[] values = (Object[]) this.second;
                Object[] valuesCopy = Arrays.copyOf(values, values.length);
                int flags = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                ((ValueProviders) this.first).provideValues(valuesCopy, (Callback) this.scope, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the same fields as the first constructor, but takes second before first and has a
     * typed first and scope.
     */
    public ComposeRestartLambda(Object second, ComposeCallback first, ContentLambda scope, int changedFlags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.scope = scope;
        this.changedFlags = changedFlags;
        super(2);
    }

    /**
     * Always builds kind 2, which calls the scope lambda directly with the two captured values.
     */
    public ComposeRestartLambda(ComposableLambda scope, Object first, Object second, int changedFlags) {
        this.kind = 2;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        super(2);
    }
}
