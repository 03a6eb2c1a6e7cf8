/* Stand-in: the code's second name for Compose's mutableStateOf (SnapshotStateKt). */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** For a subclass that only carries values (TypefaceLoader). */
    protected StateFlowFactory(int arity) {
    }

    /** mutableStateOf with the code's structural policy (SessionManager.strategyTwelve), under the code's type name MutableValue. */
    public static MutableValue mutableStateOf(Object value, StatePolicy policy) {
        return new MutableValue(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }

    /** mutableStateOf(value, policy) under the names the text field and scroller code call. */
    public static MutableState create(Object value, StatePolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy.policy);
    }

    public static MutableState stateOf(Object value, StatePolicy policy) {
        return create(value, policy);
    }

    public static MutableState z(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** Compose material3's LocalContentColor and LocalTextStyle, which provide() sets. */
    public static final CompositionLocalKey LocalContentColor = new CompositionLocalKey(() -> new TextColor(Palette.text));
    public static final CompositionLocalKey LocalTextStyle = new CompositionLocalKey(() -> null);

    /** ProvideContentColorTextStyle(color, style, content): content runs with the colour and the style as its locals. */
    public static void provide(long color, TypographyStyle style, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        ComposeUi.provide(LocalContentColor.provides(new TextColor(color)), (kotlin.jvm.functions.Function2) (c, ch) -> {
            ComposeUi.provide(LocalTextStyle.provides(style.style), content, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }

    /** RoundRect.isSimple under this name (ShapeUtils). */
    public static boolean isSimple(RectF rect) {
        return ShapeUtils.isSimple(rect);
    }
}
