/*
 * Coroutine body that keeps the items of a list whose normalized Movie or Series name contains
 * tag. create copies tag and items into a fresh instance for each launch, and invoke runs that
 * instance at once; the body never suspends.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class FilterByTagCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final List items;
    public final String tag;

    public FilterByTagCoroutine(String tag, List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.tag = tag;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((FilterByTagCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterByTagCoroutine(this.tag, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = this.items;
        ArrayList matches = new ArrayList();
        for (Object item : list) {
            // Items that are neither Movie nor Series are tested with an empty title, so they stay
            // only if containsQuery accepts empty text for this tag.
            String title = "";
            if (item instanceof Movie) {
                Movie movie = (Movie) item;
                title = movie.name;
            } else if (item instanceof Series) {
                Series series = (Series) item;
                title = series.name;
            }
            // Only the title is normalized here and tag is passed as given, so tag must already be
            // in normalized form to match.
            if (SearchUtils.containsQuery(SearchUtils.normalizeText(title), this.tag)) {
                matches.add(item);
            }
        }
        // A new list in input order; an empty input list gives an empty result.
        return matches;
    }
}
