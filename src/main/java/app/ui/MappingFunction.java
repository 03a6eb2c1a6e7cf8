package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A one-argument adapter that changes its argument according to mode before handing it to a
 * wrapped delegate. Mode 0 converts nanoseconds to milliseconds. Mode 1 builds a state record and
 * adds its id to the open snapshot set. Mode 2 passes an animation's current value and velocity to
 * a two-argument function. Any other mode forwards the number as a Long unchanged.
 */
public final class MappingFunction extends LambdaBase implements Callback {
    public final int mode;
    public final LambdaBase delegate;

    public MappingFunction(Callback callback, int i) {
        super(1);
        this.mode = i;
        // Every branch stores the same delegate; mode 2 is normally set by the Function2
        // constructor below.
        switch (i) {
            case 1:
                this.delegate = (LambdaBase) callback;
                return;
            case 3:
                this.delegate = (LambdaBase) callback;
                return;
            default:
                this.delegate = (LambdaBase) callback;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Nanoseconds to milliseconds
                Long valueOf = Long.valueOf(((Number) obj).longValue() / 1000000);
                return ((Callback) this.delegate).invoke(valueOf);
            case 1:
                SnapshotId snapshotId = (SnapshotId) obj;
                // The delegate builds the record first, and only its id is then registered.
                StateRecord stateRecord = (StateRecord) ((Callback) this.delegate).invoke(snapshotId);
                // Adding the record's id to the open set has to happen under the shared
                // snapshot lock.
                synchronized (SnapshotKt.lock) {
                    // set returns a new set, which replaces the shared field while the lock is
                    // held.
                    SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.set(stateRecord.getId());
                }
                return stateRecord;
            case 2:
                AnimationRunner runner = (AnimationRunner) obj;
                Object value = runner.currentValue.getValue();
                ValueConverter converter = Converters.floatConverter;
                // The velocity is read as the single float of a one-dimensional vector.
                Float f = ((FloatVector1D) runner.velocity).value;
                ((Function2) this.delegate).invoke(value, f);
                // Mode 2 returns Unit whatever the delegate returns.
                return Unit.INSTANCE;
            default:
                // For example, 5 is forwarded as 5L with no scaling.
                Long valueOf2 = Long.valueOf(((Number) obj).longValue());
                return ((Callback) this.delegate).invoke(valueOf2);
        }
    }

    public MappingFunction(Function2 function2) {
        super(1);
        this.mode = 2;
        ValueConverter converter = Converters.floatConverter;
        this.delegate = (LambdaBase) function2;
    }
}
