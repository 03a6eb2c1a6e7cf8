/*
 * Runs the series ranking as a coroutine body: invoke builds a fresh copy bound to the given
 * continuation through create, then runs invokeSuspend, which rethrows a failed incoming result
 * and returns RecommendationScorer.rankByTokensAndGenre on the captured series and lists. The body
 * has no suspension point, so the ranking finishes within that one call.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.Set;

/**
 * Coroutine body that ranks candidates by title tokens and genre for a series: the related list of
 * the series details screen.
 */
public final class SuspendingSeriesCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final Series series;
    public final List sameCategory;
    public final List all;
    public final Set hidden;

    /**
     * The arity of 2 matches the scope and continuation that invoke receives.
     */
    public SuspendingSeriesCollector(Series series, List sameCategory, List all, Set hidden, Continuation continuation) {
        super(2, continuation);
        this.series = series;
        this.sameCategory = sameCategory;
        this.all = all;
        this.hidden = hidden;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return RecommendationScorer.rankByTokensAndGenre(this.series, this.sameCategory, this.all, this.hidden);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        return ((SuspendingSeriesCollector) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new body gets the same four captured values, so every run starts from the same
        // inputs.
        return new SuspendingSeriesCollector(this.series, this.sameCategory, this.all, this.hidden, continuation);
    }
}
