/*
 * A coroutine lambda that ranks candidate items for a movie by title tokens. invoke makes a fresh
 * copy bound to the given continuation and runs its body with Unit. The body rethrows a failed
 * resume value and otherwise returns RecommendationScorer.rankByTitleTokens directly, without
 * suspending. The movie, tokens, candidates and stop set are captured at construction and carried
 * into every copy.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.Set;

public final class SuspendingCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final List $cands;
    public final Set $stop;
    public final List $toks;
    public final Movie this$0;

    public SuspendingCollector(Movie movie, List list, List list2, Set set, Continuation continuation) {
        super(2, continuation);
        this.this$0 = movie;
        this.$toks = list;
        this.$cands = list2;
        this.$stop = set;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resume value carries one, before any ranking starts.
        ResultKt.throwOnFailure(obj);
        Set stopWords = RecommendationScorer.STOP_WORDS;
        // The result is returned as it is; the lambda has no suspension points, so it completes in
        // a single step.
        return RecommendationScorer.rankByTitleTokens(this.this$0, this.$toks, this.$cands, this.$stop);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        // Each invoke works on a new instance, so calls do not share coroutine state.
        return ((SuspendingCollector) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured values into a new instance tied to the supplied continuation.
        return new SuspendingCollector(this.this$0, this.$toks, this.$cands, this.$stop, continuation);
    }
}
