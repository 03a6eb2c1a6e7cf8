/*
 * Suspending block that resolves one host name through the shared NetworkClients.dnsResolver and
 * returns the result, or null if anything in the lookup throws. invoke builds a fresh copy through
 * create, binds the scope and continuation to it, and runs invokeSuspend at once. The body
 * contains no suspension point, so it finishes in a single step.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class DnsLookup2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String host;

    public DnsLookup2(String host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DnsLookup2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        DnsLookup2 lookup = new DnsLookup2(this.host, continuation);
        lookup.scope = scope;
        return lookup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before any lookup starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope currentScope = (CoroutineScope) this.scope;
        String lookupHost = this.host;
        Object fallback = null;
        Object addresses;
        try {
            DnsResolver dns = NetworkClients.dnsResolver;
            // Because this check sits inside the try, an unset resolver also ends up as a failure
            // result, and the method returns null as for any other lookup error.
            if (dns == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dns");
                throw null;
            }
            addresses = dns.lookup(lookupHost);
        } catch (Throwable e) {
            addresses = ResultKt.createFailure(e);
        }
        // a failed lookup yields null
        return !(addresses instanceof Result.Failure) ? addresses : fallback;
    }
}
