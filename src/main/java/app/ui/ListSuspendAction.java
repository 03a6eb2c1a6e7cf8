/*
 * A suspend block that returns the captured list sorted with a SortOrder built from 25. invoke
 * makes a new copy bound to the given continuation and runs its body at once, so each call sorts
 * the list passed to the constructor.
 */
package app.ui;

import java.util.List;

public final class ListSuspendAction extends SuspendBlock implements Func2 {
    public final List items;

    public ListSuspendAction(List list, ContinuationRef continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSuspendAction) create((CoroutineHost) obj, (ContinuationRef) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new ListSuspendAction(this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendMarker = SuspendMarker.suspendedMarker;
        // A failure carried in the resume value is rethrown before sorting starts.
        SharedHelpers.throwOnFailure(obj);
        SortOrder sortOrder = new SortOrder(25);
        return ListOps.sortedWith(this.items, sortOrder);
    }
}
