/*
 * Implements OkHttp's Dns interface. The constructor builds two DnsOverHttps clients, and each
 * lookup walks an ordered chain of resolvers chosen from the volatile mode field. Each DoH client
 * runs on its own copy of the given HttpClient, whose DNS is a BootstrapDns pinned to fixed
 * addresses, so the provider's host name resolves without going through this class. lookup
 * lower-cases the host, serves cache entries that have not expired, and otherwise stores the first
 * non-empty answer. lookupUncached skips both the cache and the system fallback. Checked
 * exceptions pass out unchanged through sneakyThrow.
 */
package app.ui;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.dnsoverhttps.BootstrapDns;
import okhttp3.dnsoverhttps.DnsOverHttps;
import okhttp3.internal.Util;

/**
 * Resolves host names over DNS-over-HTTPS. Mode "system" uses only the system resolver, "cloudflare"
 * and "google" use that provider and then the system resolver, any other mode tries Cloudflare,
 * Google and then the system resolver. Literal IPs, localhost and the DoH hosts themselves go
 * straight to the system resolver. Results are cached for ten minutes.
 */
public final class DnsResolver implements Dns {
    public static final Regex IPV4_PATTERN = new Regex("^\\d{1,3}(\\.\\d{1,3}){3}$");
    public final DnsOverHttps cloudflareDns;
    /**
     * Raw map from the lower-cased host name to a CachedResult, which holds an expiry in epoch
     * milliseconds and the address list. This class only ever puts entries, so a later success
     * replaces an entry but nothing removes one.
     */
    public final ConcurrentHashMap cache;
    public final DnsOverHttps googleDns;
    /**
     * Read once per lookup into a local, so a change from another thread applies from the next
     * lookup and never switches chains partway through one. The initial "auto" takes the default
     * chain, as does any unknown value.
     */
    public volatile String mode = "auto";

    /**
     * The "doh_base" setting (prefs "tela"), read by TelaApp: when set, a local DNS-over-HTTPS
     * server (its /dns-query) stands in for both providers and their bootstrap addresses.
     */
    public static String dohBase;

    /** True for four dot-separated groups of one to three digits (see IPV4_PATTERN). */
    public static boolean isIpAddress(String host) {
        return IPV4_PATTERN.matches(host);
    }

    /**
     * Both providers are built the same way: parse the URL, resolve two bootstrap addresses,
     * derive a client from u whose DNS is a BootstrapDns for that URL's host, then build a
     * DnsOverHttps on that client. Any failure, such as a malformed dohBase, escapes the
     * constructor unchecked.
     */
    public DnsResolver(HttpClient u) {
        try {
            HttpUrl eb2 = HttpUrl.get(dohBase != null ? dohBase + "/dns-query" : "https://cloudflare-dns.com/dns-query");
            // getByName on a literal address only parses it. With dohBase set it receives the
            // URL's host instead, which needs a real lookup if that host is a name.
            InetAddress byName = InetAddress.getByName(dohBase != null ? eb2.host() : "1.1.1.1");
            InetAddress byName2 = InetAddress.getByName(dohBase != null ? eb2.host() : "1.0.0.1");
            List cloudflareBootstrap = ArraysKt.toList(new InetAddress[]{byName, byName2});
            HttpClientBuilder cloudflareBuilder = u.newBuilder();
            // Pins the provider's host name to the two addresses above, so the DoH client can
            // reach its server without asking DNS.
            cloudflareBuilder.dns(new BootstrapDns(eb2.host(), cloudflareBootstrap));
            // The same BootstrapDns is handed to DnsOverHttps as its systemDns, so that fallback
            // also stays on the pinned addresses.
            this.cloudflareDns = new DnsOverHttps.Builder().client(new HttpClient(cloudflareBuilder).okHttpClient).url(eb2).systemDns(cloudflareBuilder.dns).build();
            HttpUrl eb4 = HttpUrl.get(dohBase != null ? dohBase + "/dns-query" : "https://dns.google/dns-query");
            InetAddress byName3 = InetAddress.getByName(dohBase != null ? eb4.host() : "8.8.8.8");
            InetAddress byName4 = InetAddress.getByName(dohBase != null ? eb4.host() : "8.8.4.4");
            List googleBootstrap = ArraysKt.toList(new InetAddress[]{byName3, byName4});
            HttpClientBuilder googleBuilder = u.newBuilder();
            googleBuilder.dns(new BootstrapDns(eb4.host(), googleBootstrap));
            this.googleDns = new DnsOverHttps.Builder().client(new HttpClient(googleBuilder).okHttpClient).url(eb4).systemDns(googleBuilder.dns).build();
            // The cache starts empty, so the first lookup of each host always goes to the chain.
            this.cache = new ConcurrentHashMap<>();
        } catch (Throwable thrown) {
            // The original exception type passes through, for example an UnknownHostException from
            // getByName, rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Resolves through Cloudflare and then Google only, without the cache. */
    public final List lookupUncached(String hostname) {
        try {
            UnknownHostException e = null;
            Exception lastError = null;
            // Tries Cloudflare, then Google. An empty answer counts as a miss and moves on, and an
            // exception is remembered without stopping the loop.
            for (Dns lookup : (List<Dns>) CollectionsKt.listOf(new Dns[]{cloudflareDns, googleDns})) {
                try {
                    List ipAddresses = lookup.lookup(hostname);
                    if (!ipAddresses.isEmpty()) {
                        return ipAddresses;
                    }
                } catch (Exception ce) {
                    lastError = ce;
                }
            }
            // Only the last exception caught is considered, and it is rethrown as is only if it is
            // an UnknownHostException. Say Cloudflare throws UnknownHostException and Google then
            // throws an IOException: the result is a new UnknownHostException naming the host.
            // Empty answers from both give the same.
            if (lastError instanceof UnknownHostException) {
                e = (UnknownHostException) lastError;
            }
            throw e == null ? new UnknownHostException("Não foi possível encontrar " + hostname) : e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List lookup(String hostname) {
        try {
            // Lower-casing with Locale.ROOT makes both the bypass test and the cache key
            // case-insensitive, so "DNS.Google" is treated as dns.google. The resolvers still
            // receive the caller's original spelling.
            String normalized = hostname.toLowerCase(Locale.ROOT);
            // These names skip both DoH and the cache. Literals need no lookup, and the provider
            // hosts would otherwise have to be resolved through the very resolvers that depend on
            // them.
            if (Util.canParseAsIpAddress(normalized) || normalized.equals("localhost") || normalized.equals("cloudflare-dns.com") || normalized.equals("dns.google")) {
                try {
                    // The original hostname is passed here. A NullPointerException from the system
                    // call is turned into an UnknownHostException that carries it as cause, so
                    // callers only ever see the lookup exception type.
                    InetAddress[] allByName = InetAddress.getAllByName(hostname);
                    return ArraysKt.toList(allByName);
                } catch (NullPointerException e2) {
                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                    unknownHostException.initCause(e2);
                    throw unknownHostException;
                }
            } else {
                // One timestamp serves both the expiry check and the expiry of any new entry.
                long now = System.currentTimeMillis();
                CachedResult hit = (CachedResult) this.cache.get(normalized);
                // The test is strict, so an entry stops counting once now reaches its expiry. An
                // expired entry is not removed here; only a later success overwrites it.
                if (hit != null && hit.expiry > now) {
                    return hit.addresses;
                }
                String currentMode = this.mode;
                Dns system = Dns.SYSTEM;
                List chain;
                switch (currentMode) {
                    case "cloudflare":
                        chain = CollectionsKt.listOf(new Dns[]{cloudflareDns, system});
                        break;
                    case "system":
                        chain = CollectionsKt.listOf(system);
                        break;
                    case "google":
                        chain = CollectionsKt.listOf(new Dns[]{googleDns, system});
                        break;
                    default:
                        chain = CollectionsKt.listOf(new Dns[]{cloudflareDns, googleDns, system});
                        break;
                }
                UnknownHostException e = null;
                Exception lastError = null;
                // The first non-empty answer wins and is cached, even when it came from the system
                // resolver. Empty answers and exceptions move on to the next resolver in the
                // chain.
                for (Dns lookup : (List<Dns>) chain) {
                    try {
                        List addresses = lookup.lookup(hostname);
                        if (!addresses.isEmpty()) {
                            // The expiry is now plus 600000 ms, so a lookup at t=1000 stays valid
                            // until just before t=601000.
                            this.cache.put(normalized, new CachedResult(600000L + now, addresses));
                            return addresses;
                        }
                    } catch (Exception ce) {
                        lastError = ce;
                    }
                }
                // Same error choice as lookupUncached. Failures are never cached, so every later
                // call for a failing host walks the whole chain again.
                if (lastError instanceof UnknownHostException) {
                    e = (UnknownHostException) lastError;
                }
                throw e == null ? new UnknownHostException("Não foi possível encontrar " + hostname) : e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as unchecked. The
        // RuntimeException return type exists only so callers can write "throw sneakyThrow(...)";
        // no value is ever returned.
        throw (T) thrown;
    }
}
