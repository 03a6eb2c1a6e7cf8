/*
 * Function reference to SemaphoreSupport.createSegment, kept as a single shared instance.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends ReferenceFunction implements Function2 {
    public static final SemaphoreSegmentFactory segmentFactory = new SemaphoreSegmentFactory(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        PermitSegment previous = (PermitSegment) obj2;
        int i = SemaphoreSupport.a;
        // Builds a new PermitSegment from the Long id and the previous segment, passing 0 as the
        // third argument.
        return new PermitSegment(longValue, previous, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
