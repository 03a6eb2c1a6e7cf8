/*
 * Suspending block that resolves one host name through the shared NetworkConfig.dns resolver and
 * returns the result, or null if anything in the lookup throws. invoke builds a fresh copy through
 * create, binds the scope and continuation to it, and runs invokeSuspend at once. The body
 * contains no suspension point, so it finishes in a single step.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DnsLookup2 extends SuspendBlock implements TwoArgFunction {
    public Object scope;
    public final String host;

    public DnsLookup2(String host, Resumption continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DnsLookup2) create((AsyncScope) scope, (Resumption) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumption create(Object scope, Resumption continuation) {
        DnsLookup2 lookup = new DnsLookup2(this.host, continuation);
        lookup.scope = scope;
        return lookup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before any lookup starts.
        Dimens.throwOnFailure(result);
        AsyncScope currentScope = (AsyncScope) this.scope;
        String lookupHost = this.host;
        Object fallback = null;
        Object addresses;
        try {
            HostResolver dns = NetworkConfig.dns;
            // Because this check sits inside the try, an unset resolver also ends up as a failure
            // result, and the method returns null as for any other lookup error.
            if (dns == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dns");
                throw null;
            }
            addresses = dns.lookup(lookupHost);
        } catch (Throwable e) {
            addresses = Dimens.createFailure(e);
        }
        // a failed lookup yields null
        return !(addresses instanceof ResultFailure) ? addresses : fallback;
    }
}
