/*
 * Function1 whose behaviour depends on kind: kind 0 passes the argument to a list of callbacks,
 * and any other kind returns the stored payload.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ActionWrapper extends LambdaBase implements Function1 {

    public final int kind;

    public final Object payload;

    public ActionWrapper(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0 the payload must be a List of Function1, each called in list order
                // with the same argument.
                List list = (List) this.payload;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((Function1) list.get(i)).invoke(obj);
                }
                return Unit.INSTANCE;
            // The argument must be a Number, or the cast throws; its value is otherwise unused.
            default:
                ((Number) obj).intValue();
                return this.payload;
        }
    }
}
