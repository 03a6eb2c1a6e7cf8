/* Stand-in: the code's short name for Compose's sp text unit (TextUnitKt.getSp), handed on to Dimens.sp. */
package app.ui;

public final class iK {
    private iK() {
    }

    public static long A(int value) {
        return Dimens.sp(value);
    }

    /* The copies' short name for kotlin.ResultKt.throwOnFailure. */
    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
