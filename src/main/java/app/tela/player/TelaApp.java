/*
 * Sets up process-wide state when the Android application starts, and builds the image loader on
 * request. onCreate installs a crash handler and builds the shared HTTP client once, with platform
 * and bundled trust roots, TLS, retries and a DNS resolver. It then copies the "tela" preferences
 * into WatchHistory's observable values, loads seen notices, records the installer and signing
 * hash in AppInfo, and registers activity trackers. createImageLoader reads NetworkClients.client
 * and WatchHistory.visualEffects, both filled in by onCreate, and throws if the client has not
 * been built yet.
 */
package app.tela.player;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.vivaplay.mobile.R;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;

import app.ui.ActivityTracker;
import app.ui.AnalyticsQueue;
import app.ui.AppImageLoader;
import app.ui.AppInfo;
import app.ui.ApplicationHook;
import app.ui.BitmapPool;
import app.ui.CacheMode;
import app.ui.CacheRule;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import app.ui.CombinedTrustManager;
import app.ui.CrashHandler;
import app.ui.CrashReporter;
import app.ui.DeviceApi;
import kotlinx.serialization.json.Json;
import app.ui.DnsResolver;
import app.ui.FadeTransitionFactory;
import kotlin.collections.ArraysKt;
import app.ui.HttpClient;
import app.ui.HttpClientBuilder;
import app.ui.ImageConfig;
import app.ui.ImageLoaderBuilder;
import app.ui.InitializedLazy;
import app.ui.LoaderOptions;
import app.ui.LocaleHelper;
import kotlin.ranges.RangesKt;
import app.ui.MultiSelector;
import app.ui.NetworkClients;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.ui.NoticeStore;
import app.ui.RetryInterceptor;
import app.ui.SessionReporter;
import app.ui.SizePrecision;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.internal.tls.CertificateChainCleaner;
import app.ui.WatchHistory;

public final class TelaApp extends Application implements ApplicationHook {
    /**
     * Builds an image loader that uses the application's shared HTTP client, so image requests get
     * the same TLS and DNS setup. The builder's default config and options are copied field by
     * field. Only the transition and the third options flag are changed.
     */
    public final AppImageLoader createImageLoader() {
        ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(this);
        HttpClient httpClient = NetworkClients.client;
        // Fails with an uninitialized-property exception if onCreate has not yet built the shared
        // client.
        if (httpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
        // The client already exists, so it is handed to the builder as an already-initialized lazy
        // value.
        imageLoaderBuilder.callFactory = new InitializedLazy(httpClient);
        WatchHistory history = WatchHistory.INSTANCE;
        // Crossfade only when visual effects are enabled
        int crossfadeMillis;
        if ((Boolean) WatchHistory.visualEffects.getValue()) {
            crossfadeMillis = 100;
        } else {
            crossfadeMillis = 0;
        }
        // With effects on, this gives a 100 ms fade factory. With effects off, the 0 duration
        // selects BitmapPool.NONE instead of a zero-length fade.
        BitmapPool transitionFactory = crossfadeMillis > 0 ? new FadeTransitionFactory(crossfadeMillis) : BitmapPool.NONE;
        ImageConfig config = (ImageConfig) imageLoaderBuilder.config;
        CoroutineDispatcher dispatcher = config.dispatcher;
        CacheRule diskCachePolicy = config.diskCachePolicy;
        CacheRule networkCachePolicy = config.networkCachePolicy;
        CoroutineDispatcher fetchDispatcher = config.fetchDispatcher;
        CoroutineDispatcher decodeDispatcher = config.decodeDispatcher;
        CoroutineDispatcher transformDispatcher = config.transformDispatcher;
        SizePrecision precision = config.precision;
        Bitmap.Config bitmapConfig = config.bitmapConfig;
        boolean allowHardware = config.allowHardware;
        boolean allowRgb565 = config.allowRgb565;
        Drawable placeholder = config.placeholder;
        Drawable error = config.error;
        Drawable fallback = config.fallback;
        CacheRule memoryCachePolicy = config.memoryCachePolicy;
        // The constructor takes its arguments in a different order from the reads above; for
        // example, memoryCachePolicy comes before the disk and network policies. Keep this order
        // when adding fields. Every value except the transition factory is the builder's default.
        imageLoaderBuilder.config = new ImageConfig(dispatcher, fetchDispatcher, decodeDispatcher, transformDispatcher, transitionFactory, precision, bitmapConfig, allowHardware, allowRgb565, placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
        LoaderOptions loaderOptions = (LoaderOptions) imageLoaderBuilder.options;
        boolean memoryEnabled = loaderOptions.memoryEnabled;
        int maxParallel = loaderOptions.maxParallel;
        CacheMode cacheMode = loaderOptions.cacheMode;
        boolean diskEnabled = loaderOptions.diskEnabled;
        // Copies the default options except the third constructor argument, which is forced to
        // false. diskEnabled is passed second even though it was read last.
        imageLoaderBuilder.options = new LoaderOptions(memoryEnabled, diskEnabled, false, maxParallel, cacheMode);
        return imageLoaderBuilder.build();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context through LocaleHelper before calling super. Resources resolved
        // through this application then use the context LocaleHelper returns. This runs before
        // onCreate.
        Intrinsics.checkNotNullParameter(context, "base");
        super.attachBaseContext(LocaleHelper.wrapContext(context));
    }

    @Override
    public final void onCreate() {
        KeyStore keyStore;
        String str;
        super.onCreate();
        Context previousContext = CrashReporter.appContext;
        // The crash handler is installed before any other setup, so later startup failures reach
        // it. It receives the previous default handler. Any failure here is swallowed so startup
        // continues.
        try {
            CrashReporter.appContext = getApplicationContext();
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultHandler));
        } catch (Throwable unused) {
        }
        LocaleHelper.init(this);
        // The network stack is built only when no shared client exists yet. The later DNS-mode
        // call relies on the resolver stored in this block.
        if (NetworkClients.client == null) {
            // Base trust manager, obtained from trustManagerFor with no key store. It is used
            // alone if the bundled roots cannot be loaded.
            X509TrustManager trustManagerFor = NetworkClients.trustManagerFor(null);
            X509TrustManager x509TrustManager = null;
            try {
                // Loads every certificate in the raw resource extra_roots into an empty in-memory
                // key store. Any failure in this block, including a bad certificate, leaves
                // x509TrustManager null, so the base manager is used alone.
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                InputStream openRawResource = getResources().openRawResource(R.raw.extra_roots);
                try {
                    Collection<? extends Certificate> generateCertificates = certificateFactory.generateCertificates(openRawResource);
                    Intrinsics.checkNotNullExpressionValue(generateCertificates, "generateCertificates(...)");
                    // Aliases follow the iteration index, so three certificates are stored as
                    // extra0, extra1 and extra2. The negative check guards against the index
                    // overflowing.
                    int i = 0;
                    for (Object obj : generateCertificates) {
                        int i2 = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Certificate certificate = (Certificate) obj;
                        keyStore.setCertificateEntry("extra" + i, certificate);
                        i = i2;
                    }
                } catch (Throwable th) {
                    // The stream is closed on both the failing path and the normal path. On
                    // failure the original throwable is passed along and rethrown.
                    CloseableKt.closeFinally(openRawResource, th);
                    throw th;
                }
                CloseableKt.closeFinally(openRawResource, null);
                x509TrustManager = NetworkClients.trustManagerFor(keyStore);
            } catch (Throwable unused) {
                x509TrustManager = null;
            }
            // Only when the bundled roots loaded are the two managers combined. Otherwise the base
            // manager stays in use.
            if (x509TrustManager != null) {
                trustManagerFor = new CombinedTrustManager(trustManagerFor, x509TrustManager);
            }
            // Below API 26, Conscrypt is inserted at provider position 1 so it is preferred. If
            // that fails, the platform providers stay in use.
            if (Build.VERSION.SDK_INT < 26) {
                try {
                    Security.insertProviderAt(Conscrypt.newProvider(), 1);
                } catch (Throwable unused2) {
                }
            }
            HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            httpClientBuilder.connectTimeout(15L);
            httpClientBuilder.readTimeout(60L);
            httpClientBuilder.retryOnConnectionFailure = true;
            httpClientBuilder.followRedirects = true;
            httpClientBuilder.followSslRedirects = true;
            // Adds a RetryInterceptor constructed with 3. It applies alongside
            // retryOnConnectionFailure set above.
            httpClientBuilder.interceptors.add(new RetryInterceptor(3));
            try {
                // Builds a TLS context around the chosen trust manager. The certificate chain
                // cleaner is derived from the same manager. If any step throws, the builder keeps
                // whatever TLS settings it had before.
                SSLContext sSLContext = SSLContext.getInstance("TLS");
                sSLContext.init(null, new X509TrustManager[]{trustManagerFor}, null);
                SSLSocketFactory socketFactory = sSLContext.getSocketFactory();
                Intrinsics.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");
                Intrinsics.checkNotNullParameter(trustManagerFor, "trustManager");
                // The session cache is dropped whenever the socket factory or trust manager
                // differs from the one the builder currently holds.
                if (!socketFactory.equals(httpClientBuilder.sslSocketFactory) || !trustManagerFor.equals(httpClientBuilder.trustManager)) {
                    httpClientBuilder.sessionCache = null;
                }
                httpClientBuilder.sslSocketFactory = socketFactory;
                CertificateChainCleaner.Companion trustSupport = CertificateChainCleaner.Companion;
                httpClientBuilder.certificateChainCleaner = CertificateChainCleaner.Companion.get(trustManagerFor);
                httpClientBuilder.trustManager = trustManagerFor;
            } catch (Throwable unused3) {
            }
            // The resolver is given a client built before it is set as the DNS. The
            // stored client is built afterwards from the same builder, with the resolver added.
            HttpClient httpClient = new HttpClient(httpClientBuilder);
            // The DoH base is a static value read before the resolver is created. It is null if it
            // was never saved.
            DnsResolver.dohBase = getSharedPreferences("tela", 0).getString("doh_base", null);
            DnsResolver dnsResolver = new DnsResolver(httpClient);
            dnsResolver.mode = NetworkClients.defaultDnsMode;
            // The resolver is stored in NetworkClients, where applyDnsMode can reach it later in
            // onCreate. Its mode starts at NetworkClients.defaultDnsMode.
            NetworkClients.dnsResolver = dnsResolver;
            httpClientBuilder.dns(dnsResolver);
            NetworkClients.client = new HttpClient(httpClientBuilder);
        }
        WatchHistory watchHistory = WatchHistory.INSTANCE;
        // The prefs are stored on WatchHistory. Each read below reloads that field and throws an
        // uninitialized-property exception if it is null.
        SharedPreferences sharedPreferences = getSharedPreferences("tela", 0);
        WatchHistory.prefs = sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Live format defaults to "ts". A null result is also mapped to "ts".
        String string = sharedPreferences.getString("live_format", "ts");
        if (string == null) {
            string = "ts";
        }
        WatchHistory.liveFormat.setValue(string);
        SharedPreferences sharedPreferences2 = WatchHistory.prefs;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        boolean isLight = false;
        // One-time migration guarded by live_format_reset1. On the first launch without that
        // marker, the format is reset to "ts" unless live_format_manual is true. The value and the
        // marker are then written together. Example: stored "x", manual false, no marker gives
        // "ts" saved with marker true. On the next launch the stored value is kept as is.
        if (!sharedPreferences2.getBoolean("live_format_reset1", false)) {
            SharedPreferences sharedPreferences3 = WatchHistory.prefs;
            if (sharedPreferences3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            if (!sharedPreferences3.getBoolean("live_format_manual", false)) {
                WatchHistory.liveFormat.setValue("ts");
            }
            SharedPreferences sharedPreferences4 = WatchHistory.prefs;
            if (sharedPreferences4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            sharedPreferences4.edit().putString("live_format", WatchHistory.getLiveFormat()).putBoolean("live_format_reset1", true).apply();
        }
        SharedPreferences sharedPreferences5 = WatchHistory.prefs;
        if (sharedPreferences5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // The DNS mode defaults to "auto". It is applied right away, which depends on the resolver
        // having been registered in NetworkClients above.
        String string2 = sharedPreferences5.getString("dns_mode", "auto");
        if (string2 == null) {
            string2 = "auto";
        }
        WatchHistory.dnsMode.setValue(string2);
        NetworkClients.applyDnsMode(WatchHistory.getDnsMode());
        SharedPreferences sharedPreferences6 = WatchHistory.prefs;
        if (sharedPreferences6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String string3 = sharedPreferences6.getString("parental_pin", "");
        if (string3 == null) {
            string3 = "";
        }
        WatchHistory.pendingCode = string3;
        SharedPreferences sharedPreferences7 = WatchHistory.prefs;
        if (sharedPreferences7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Parental control counts as on only when the flag is set and a PIN is stored. Example:
        // parental_on true with an empty parental_pin yields false.
        Boolean valueOf = Boolean.valueOf(sharedPreferences7.getBoolean("parental_on", false) && WatchHistory.pendingCode.length() > 0);
        WatchHistory.parentalOn.setValue(valueOf);
        SharedPreferences sharedPreferences8 = WatchHistory.prefs;
        if (sharedPreferences8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Defaults to true. createImageLoader reads this value to decide on the crossfade.
        Boolean valueOf2 = Boolean.valueOf(sharedPreferences8.getBoolean("visual_effects", true));
        WatchHistory.visualEffects.setValue(valueOf2);
        SharedPreferences sharedPreferences9 = WatchHistory.prefs;
        if (sharedPreferences9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Boolean valueOf3 = Boolean.valueOf(sharedPreferences9.getBoolean("show_recent_live", true));
        WatchHistory.showRecentLive.setValue(valueOf3);
        SharedPreferences sharedPreferences10 = WatchHistory.prefs;
        if (sharedPreferences10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Boolean valueOf4 = Boolean.valueOf(sharedPreferences10.getBoolean("auto_next_episode", true));
        WatchHistory.autoNextEpisode.setValue(valueOf4);
        SharedPreferences sharedPreferences11 = WatchHistory.prefs;
        if (sharedPreferences11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Boolean valueOf5 = Boolean.valueOf(sharedPreferences11.getBoolean("show_live_today", true));
        WatchHistory.showLiveToday.setValue(valueOf5);
        SharedPreferences sharedPreferences12 = WatchHistory.prefs;
        if (sharedPreferences12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Boolean valueOf6 = Boolean.valueOf(sharedPreferences12.getBoolean("show_because", true));
        WatchHistory.showBecause.setValue(valueOf6);
        SharedPreferences sharedPreferences13 = WatchHistory.prefs;
        if (sharedPreferences13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // The guide offset is clamped to −12..12. A stored 15 becomes 12, and −20 becomes −12.
        Integer valueOf7 = Integer.valueOf(RangesKt.coerceIn(sharedPreferences13.getInt("guide_offset_h", 0), -12, 12));
        WatchHistory.guideOffset.setValue(valueOf7);
        SharedPreferences sharedPreferences14 = WatchHistory.prefs;
        if (sharedPreferences14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Several key names differ from their target fields. still_watching_hours feeds
        // retryCount, screen_mode feeds qualityMode, app_language feeds subtitleMode, and
        // group_variants feeds manualFlag. Change the key and the field together.
        Integer valueOf8 = Integer.valueOf(sharedPreferences14.getInt("still_watching_hours", 3));
        WatchHistory.retryCount.setValue(valueOf8);
        SharedPreferences sharedPreferences15 = WatchHistory.prefs;
        if (sharedPreferences15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // The audio and text track preferences have no default and may stay null.
        String string4 = sharedPreferences15.getString("pref_audio", null);
        WatchHistory.audioTrack.setValue(string4);
        SharedPreferences sharedPreferences16 = WatchHistory.prefs;
        if (sharedPreferences16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String string5 = sharedPreferences16.getString("pref_text", null);
        WatchHistory.textTrack.setValue(string5);
        SharedPreferences sharedPreferences17 = WatchHistory.prefs;
        if (sharedPreferences17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String string6 = sharedPreferences17.getString("screen_mode", "auto");
        if (string6 == null) {
            string6 = "auto";
        }
        WatchHistory.qualityMode.setValue(string6);
        SharedPreferences sharedPreferences18 = WatchHistory.prefs;
        if (sharedPreferences18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String string7 = sharedPreferences18.getString("app_language", "auto");
        if (string7 == null) {
            string7 = "auto";
        }
        WatchHistory.subtitleMode.setValue(string7);
        SharedPreferences sharedPreferences19 = WatchHistory.prefs;
        if (sharedPreferences19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String string8 = sharedPreferences19.getString("video_buffer", "auto");
        if (string8 == null) {
            string8 = "auto";
        }
        // Any stored buffer value not listed in bufferOptions falls back to "auto". For example,
        // an option that has since been removed from the list resets to "auto".
        if (!WatchHistory.bufferOptions.contains(string8)) {
            string8 = null;
        }
        if (string8 == null) {
            string8 = "auto";
        }
        WatchHistory.videoBuffer.setValue(string8);
        SharedPreferences sharedPreferences20 = WatchHistory.prefs;
        if (sharedPreferences20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Boolean valueOf9 = Boolean.valueOf(sharedPreferences20.getBoolean("group_variants", false));
        WatchHistory.manualFlag.setValue(valueOf9);
        SharedPreferences sharedPreferences21 = WatchHistory.prefs;
        if (sharedPreferences21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Only the exact string "light" selects light. A missing key or any other value yields
        // "best".
        if (Intrinsics.areEqual(sharedPreferences21.getString("variant_quality", "best"), "light")) {
            isLight = true;
        }
        String str3 = isLight ? "light" : "best";
        WatchHistory.variantQuality.setValue(str3);
        DeviceApi deviceApi = DeviceApi.INSTANCE;
        // DeviceApi's context is set first because NoticeStore's preferences are opened through
        // it.
        DeviceApi.appContext = getApplicationContext();
        SharedPreferences noticePrefs = NoticeStore.prefs;
        Context appContext = DeviceApi.appContext;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // Seen notices are loaded only once per process. notices_seen holds newline-separated ids.
        // Each id is trimmed, blanks are dropped, and only the last 30 are kept. Example: "a\n
        // \nb" gives [a, b]; 35 ids keep the last 30.
        if (NoticeStore.prefs == null) {
            SharedPreferences sharedPreferences22 = appContext.getApplicationContext().getSharedPreferences("tela", 0);
            NoticeStore.prefs = sharedPreferences22;
            String string9 = sharedPreferences22.getString("notices_seen", "");
            if (string9 == null) {
                string9 = "";
            }
            Iterable split = StringsKt.split(string9, new char[]{'\n'}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
            Iterator it = split.iterator();
            while (it.hasNext()) {
                arrayList.add(StringsKt.trim((String) it.next()).toString());
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                if (((String) obj2).length() > 0) {
                    arrayList2.add(obj2);
                }
            }
            SnapshotStateList seenRecent = NoticeStore.seenRecent;
            seenRecent.clear();
            seenRecent.addAll(CollectionsKt.takeLast(arrayList2, 30));
        }
        String[] strArr = AppInfo.tags;
        String str4 = null;
        // Installer package name. It is null if the lookup throws.
        try {
            str = getPackageManager().getInstallerPackageName(getPackageName());
        } catch (Exception unused4) {
            str = null;
        }
        AppInfo.installer = str;
        try {
            PackageManager packageManager = getPackageManager();
            Signature[] signatureArr;
            // On API 28 and later the signers come from signingInfo; older versions read the
            // signatures array. Only the first signer is hashed with SHA-256. Its digest bytes are
            // joined with no separator, each byte rendered by MultiSelector(23).
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = packageManager.getPackageInfo(getPackageName(), 134217728).signingInfo;
                if (signingInfo != null) {
                    signatureArr = signingInfo.getApkContentsSigners();
                } else {
                    signatureArr = null;
                }
            } else {
                signatureArr = packageManager.getPackageInfo(getPackageName(), 64).signatures;
            }
            if (signatureArr != null) {
                Signature signature;
                if (signatureArr.length == 0) {
                    signature = null;
                } else {
                    signature = signatureArr[0];
                }
                if (signature != null) {
                    byte[] byteArray = signature.toByteArray();
                    if (byteArray != null) {
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(byteArray);
                        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                        str4 = ArraysKt.joinToString(digest, "", "", "", -1, "...", new MultiSelector(23));
                    }
                }
            }
        } catch (Exception unused5) {
        }
        // Stays null when there is no signer, the array is empty, or any step above threw.
        AppInfo.signatureHash = str4;
        String str5 = SessionReporter.SESSION_KEY;
        // Two trackers are registered, constructed with 1 and 0. The analytics preferences, in the
        // separate "tela_signal" file, are assigned between the two registrations.
        registerActivityLifecycleCallbacks(new ActivityTracker(1));
        Json dispatcherHolder = AnalyticsQueue.lazyScope;
        AnalyticsQueue.prefs = getSharedPreferences("tela_signal", 0);
        registerActivityLifecycleCallbacks(new ActivityTracker(0));
    }
}
