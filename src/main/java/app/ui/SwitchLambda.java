/*
 * One callback class stands for thirty small functions: each shared CASE_n instance fixes
 * caseIndex, and invoke switches on it to pick the behaviour. Most branches cast the argument and
 * return Unit. The others mark a draw scope, post work to a handler, dispose or release an object,
 * answer a yes/no question, convert a colour or check for a TV feature.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SwitchLambda extends LambdaBase implements Callback {
    /**
     * Set at construction and never changed; any value outside 0 to 28 runs the default branch.
     */
    public final int caseIndex;

    /**
     * The first argument goes to LambdaBase; every shared instance passes 1.
     */
    public SwitchLambda(int i, int ind) {
        super(i);
        this.caseIndex = ind;
    }

    /**
     * An instance holds nothing but its final case index, so one instance per case is shared
     * instead of allocating a new callback each time.
     */
    public static final SwitchLambda CASE_0 = new SwitchLambda(1, 0);
    public static final SwitchLambda CASE_1 = new SwitchLambda(1, 1);
    public static final SwitchLambda CASE_2 = new SwitchLambda(1, 2);
    public static final SwitchLambda CASE_3 = new SwitchLambda(1, 3);
    public static final SwitchLambda CASE_4 = new SwitchLambda(1, 4);
    public static final SwitchLambda CASE_5 = new SwitchLambda(1, 5);
    public static final SwitchLambda CASE_6 = new SwitchLambda(1, 6);
    public static final SwitchLambda CASE_7 = new SwitchLambda(1, 7);
    public static final SwitchLambda CASE_8 = new SwitchLambda(1, 8);
    public static final SwitchLambda CASE_9 = new SwitchLambda(1, 9);
    public static final SwitchLambda CASE_10 = new SwitchLambda(1, 10);
    public static final SwitchLambda CASE_11 = new SwitchLambda(1, 11);
    public static final SwitchLambda CASE_12 = new SwitchLambda(1, 12);
    public static final SwitchLambda CASE_13 = new SwitchLambda(1, 13);
    public static final SwitchLambda CASE_14 = new SwitchLambda(1, 14);
    public static final SwitchLambda CASE_15 = new SwitchLambda(1, 15);
    public static final SwitchLambda CASE_16 = new SwitchLambda(1, 16);
    public static final SwitchLambda CASE_17 = new SwitchLambda(1, 17);
    public static final SwitchLambda CASE_18 = new SwitchLambda(1, 18);
    public static final SwitchLambda CASE_19 = new SwitchLambda(1, 19);
    public static final SwitchLambda CASE_20 = new SwitchLambda(1, 20);
    public static final SwitchLambda CASE_21 = new SwitchLambda(1, 21);
    public static final SwitchLambda CASE_22 = new SwitchLambda(1, 22);
    public static final SwitchLambda CASE_23 = new SwitchLambda(1, 23);
    public static final SwitchLambda CASE_24 = new SwitchLambda(1, 24);
    public static final SwitchLambda CASE_25 = new SwitchLambda(1, 25);
    public static final SwitchLambda CASE_26 = new SwitchLambda(1, 26);
    public static final SwitchLambda CASE_27 = new SwitchLambda(1, 27);
    public static final SwitchLambda CASE_28 = new SwitchLambda(1, 28);
    public static final SwitchLambda CASE_29 = new SwitchLambda(1, 29);

    @Override
    public final Object invoke(Object it) {
        switch (this.caseIndex) {
            case 0: {
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Cases 1, 2 and 22 return a boxed Boolean rather than Unit, so their callers get
                // a predicate answer.
                return true;
            }
            case 2: {
                // The cast still runs, so an argument that is not a FocusState throws
                // ClassCastException even though the answer is always false.
                FocusState focusState = (FocusState) it;
                return false;
            }
            case 3: {
                DrawScope scope = (DrawScope) it;
                // Cases 3 and 7 differ only in the key they store, markedKey here and flaggedKey
                // in case 7, each with Unit as the value.
                scope.set(DrawKey.markedKey, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 4: {
                long value4 = ((Number) it).longValue();
                return UnitValue.INSTANCE;
            }
            case 5: {
                long value5 = ((Number) it).longValue();
                return UnitValue.INSTANCE;
            }
            case 6: {
                DrawHelper drawHelper = (DrawHelper) it;
                return UnitValue.INSTANCE;
            }
            case 7: {
                DrawScope scope1 = (DrawScope) it;
                scope1.set(DrawKey.flaggedKey, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 8: {
                DrawHelper drawHelper2 = (DrawHelper) it;
                return UnitValue.INSTANCE;
            }
            case 9: {
                HandlerHost handlerHost = (HandlerHost) it;
                HandlerHost sink = handlerHost;
                // The PostTask wraps the host's pendingCallback as read at this moment and runs
                // later on that handler's thread.
                boolean posted = sink.getHandler().post(new PostTask(4, sink.pendingCallback));
                return UnitValue.INSTANCE;
            }
            case 10: {
                DrawHelper drawHelper3 = (DrawHelper) it;
                return UnitValue.INSTANCE;
            }
            case 11: {
                DrawScope drawScope = (DrawScope) it;
                return UnitValue.INSTANCE;
            }
            case 12: {
                View bind = (View) it;
                return UnitValue.INSTANCE;
            }
            case 13: {
                ((ViewHost) it).dispose();
                return UnitValue.INSTANCE;
            }
            case 14: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) it;
                return UnitValue.INSTANCE;
            }
            case 15: {
                ((Lifecycled) it).release();
                return UnitValue.INSTANCE;
            }
            case 16: {
                DrawHelper drawHelper4 = (DrawHelper) it;
                return UnitValue.INSTANCE;
            }
            case 17: {
                DrawHelper drawHelper5 = (DrawHelper) it;
                return UnitValue.INSTANCE;
            }
            case 18: {
                StateMap source = (StateMap) it;
                // Reads a composition local through SettingsScreens.readLocal and casts it to
                // Context. Its PackageManager is then asked whether the Android TV leanback
                // feature is declared: FeaturePresent.DEFAULT on such devices,
                // FeatureAbsent.DEFAULT otherwise.
                StaticLocal localContext = AndroidCompositionLocals_androidKt.b;
                CompositionReader state = (CompositionReader) source;
                Object context = SettingsScreens.readLocal(state, localContext);
                PackageManager packageManager = ((Context) context).getPackageManager();
                boolean leanback = packageManager.hasSystemFeature("android.software.leanback");
                return !leanback ? FeatureAbsent.DEFAULT : FeaturePresent.DEFAULT;
            }
            case 19: {
                // Sets the draw scope's mode to 0 through JavaSyntheticPropertyOwner.
                JavaSyntheticPropertyOwner.setMode((DrawScope) it, 0);
                return UnitValue.INSTANCE;
            }
            case 20: {
                TextColor color = (TextColor) it;
                // The colour is first converted into the working colour space and then split into
                // channels; ColorValue takes alpha first, then red, green and blue.
                long converted = TextColor.convert(color.value, ColorSpaces.workingSpace);
                float red = TextColor.red(converted);
                float green = TextColor.green(converted);
                float blue = TextColor.blue(converted);
                float alpha = TextColor.alpha(converted);
                return new ColorValue(alpha, red, green, blue);
            }
            case 21: {
                long value21 = ((Number) it).longValue();
                return UnitValue.INSTANCE;
            }
            case 22: {
                // True for any modifier that is not a ModifierMarker, false for markers.
                return !(((Modifier3) it) instanceof ModifierMarker);
            }
            case 23: {
                DrawHelper drawHelper7 = (DrawHelper) it;
                return UnitValue.INSTANCE;
            }
            case 24: {
                float[] values = ((Matrix4Kt) it).values;
                return UnitValue.INSTANCE;
            }
            case 25: {
                float[] values1 = ((Matrix4Kt) it).values;
                return UnitValue.INSTANCE;
            }
            case 26: {
                // Hands the raw argument, without a cast, directly to SerializerBuilder.from.
                return SerializerBuilder.from(it);
            }
            case 27: {
                DrawHelper drawHelper8 = (DrawHelper) it;
                return UnitValue.INSTANCE;
            }
            case 28: {
                DrawHelper drawHelper9 = (DrawHelper) it;
                return UnitValue.INSTANCE;
            }
            // Covers case 29 and any other index.
            default: {
                DrawHelper drawHelper10 = (DrawHelper) it;
                return UnitValue.INSTANCE;
            }
        }
    }
}
