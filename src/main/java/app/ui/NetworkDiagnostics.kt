/*
 * Runs the separate checks of a network diagnostic (active connection, reachability of the app's
 * API, DNS resolution of the playlist host, server login) and returns each as a StepResult of
 * status, message and hint. It also runs two speed measurements: streaming a URL through
 * SpeedTest, and the median of five request timings. Every HTTP check goes through the shared
 * httpClient, and executeCall moves OkHttp's blocking execute onto the IO dispatcher. The DNS and
 * server checks read SessionManager.currentSession and return Skip when there is none. None of the
 * checks depends on another having run first.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.ui.appString as getString
import app.vivaplay.mobile.R
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** Diagnóstico de rede do assistente: conexão, internet, DNS, servidor e velocidade. */
object NetworkDiagnostics {
    /**
     * Built once, on first use. newBuilder keeps the base client's settings and adds a 30 s limit
     * on each whole call, including the time spent reading the body.
     */
    val httpClient: OkHttpClient by lazy {
        NetworkClients.client.okHttpClient.newBuilder()
            .callTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /** Número com uma casa decimal, no idioma do app. */
    @JvmStatic fun formatDecimal(value: Double): String = String.format(LocaleHelper.currentLocale, "%.1f", value)

    /** Requisição sem cache e sem compressão, para medições. */
    fun buildRequest(url: String): Request = Request.Builder()
        .url(url)
        .header("Cache-Control", "no-cache")
        .header("Accept-Encoding", "identity")
        .build()

    /**
     * Endereço de DNS mascarado para exibição: esquema, dois primeiros
     * caracteres do host e o domínio de topo; vazio se o endereço for inválido.
     */
    fun maskDns(dns: String): String {
        var address = dns.trim()
        if (!address.contains("://")) {
            address = "http://$address"
        }
        val url = address.toHttpUrlOrNull() ?: return ""
        val host = url.host
        var suffix = ""
        if (!DnsResolver.isIpAddress(host)) {
            val tld = host.substringAfterLast('.', "")
            // A host without a dot, such as "localhost", gives an empty tld and so no suffix.
            if (tld.isNotEmpty() && tld != host) {
                suffix = ".$tld"
            }
        }
        return "${url.scheme}://${host.take(2)}\u2022\u2022\u2022$suffix"
    }

    /** Qualidade suportada pela velocidade medida (Mbps). */
    fun speedVerdict(mbps: Double): String = when {
        // Bands are checked in order: 4.9 is weak, 5.0 to 14.9 is HD, and 25.0 is still Full HD
        // because that bound is inclusive. Only values above 25 reach 4K.
        mbps < 5.0 -> getString(R.string.set_nc_verdict_weak)
        mbps < 15.0 -> getString(R.string.set_nc_verdict_hd)
        mbps <= 25.0 -> getString(R.string.set_nc_verdict_fhd)
        else -> getString(R.string.set_nc_verdict_4k)
    }

    /** Executa [call] em IO e entrega a resposta a [handle]. */
    private suspend fun <T> executeCall(call: Call, handle: (Response) -> T): T =
        withContext(Dispatchers.IO) { call.execute().use(handle) }

    /** Teste de velocidade sobre [url]; a chamada é sempre cancelada ao final. */
    suspend fun measureResponseTime(
        url: String,
        window: Long,
        onSample: (Double) -> Unit,
    ): Double {
        val request = buildRequest(url)
        val call = httpClient.newCall(request)
        // SpeedTest serves as the response handler, so the Double it returns is the result. The
        // finally block cancels the call on every exit, whether the handler returns or throws.
        try {
            val acc = SpeedTest(window, onSample)
            return executeCall(call, acc)
        } finally {
            call.cancel()
        }
    }

    /** DNS: resolve o host do servidor pelo aparelho e por outro resolver. */
    @SuppressLint("MissingPermission")
    suspend fun checkDns(): StepResult {
        val account = SessionManager.currentSession?.account
            ?: return StepResult(ResultStatus.Skip, getString(R.string.set_nc_no_playlist), "")
        // Host efetivo: o espelho vigente da sessão; sem ele, o host do cadastro.
        val server = SessionManager.currentSession?.currentHost() ?: account.dns
        val host = server.toHttpUrlOrNull()?.host
            ?: return StepResult(ResultStatus.Skip, getString(R.string.set_nc_bad_address), "")

        // IP direto não depende de resolver.
        if (DnsResolver.isIpAddress(host)) {
            return StepResult(ResultStatus.Ok, getString(R.string.set_nc_ip), "")
        }

        // Compara o DNS do aparelho com outro resolver: se só o outro resolve,
        // o DNS da rede não entrega o host.
        val systemLookup = GlobalScope.async(Dispatchers.IO) { resolveAddresses(host) }
        val systemResolves = withTimeoutOrNull(6_000) { systemLookup.await() }
            ?.any { !it.isLoopbackAddress && !it.isAnyLocalAddress } == true
        // The other resolver gets up to 10 s. An empty list or a timeout counts as a failure.
        val bypassResolves = withTimeoutOrNull(10_000) { resolveViaDoh(host) }
            ?.isNotEmpty() == true
        val bypassOnly = !systemResolves && bypassResolves

        // Com o DNS do sistema em uso, só o outro resolver responder indica bloqueio.
        val usesSystemDns = WatchHistory.getDnsMode() == "system"
        // Branch order matters. Both resolving gives Ok. Only the other resolver resolving gives
        // Fail in system mode and Warn otherwise. Only the system resolving gives Ok. Neither
        // resolving gives Fail.
        return when {
            systemResolves && bypassResolves -> StepResult(
                ResultStatus.Ok,
                getString(R.string.set_nc_dns_both),
                "",
            )

            bypassOnly && usesSystemDns -> StepResult(
                ResultStatus.Fail,
                getString(R.string.set_nc_dns_blocked),
                getString(R.string.set_nc_dns_blocked_hint),
            )

            bypassOnly -> StepResult(
                ResultStatus.Warn,
                getString(R.string.set_nc_dns_bypassed),
                getString(R.string.set_nc_dns_bypassed_hint),
            )

            systemResolves -> StepResult(ResultStatus.Ok, getString(R.string.set_nc_dns_sys_only), "")
            else -> StepResult(
                ResultStatus.Fail,
                getString(R.string.set_nc_dns_not_found),
                getString(R.string.set_nc_dns_not_found_hint),
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun connectionLabel(context: Context): StepResult {
        // Unknown transports ("outra") still count as connected. Only null, meaning no usable
        // network, fails.
        return when (connectionType(context)) {
            "wifi" -> StepResult(ResultStatus.Ok, getString(R.string.set_nc_wifi), "")
            "dados" -> StepResult(ResultStatus.Ok, getString(R.string.set_nc_mobile), "")
            "cabo" -> StepResult(ResultStatus.Ok, getString(R.string.set_nc_ethernet), "")
            null -> StepResult(
                ResultStatus.Fail,
                getString(R.string.set_nc_no_network),
                getString(R.string.set_nc_no_network_hint),
            )
            else -> StepResult(ResultStatus.Ok, getString(R.string.set_connected), "")
        }
    }

    @SuppressLint("MissingPermission")
    fun connectionType(context: Context): String? {
        // A missing or unexpected service yields null and is reported as no network.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= 23) {
                val network = manager.activeNetwork ?: return null
                val capabilities = manager.getNetworkCapabilities(network) ?: return null
                // A network that reports several transports is labelled by the first match, in the
                // order ethernet, Wi‑Fi, cellular.
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "cabo"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "dados"
                    else -> "outra"
                }
            } else {
                val info = manager.activeNetworkInfo ?: return null
                // On the older API a network that exists but is not connected is treated as
                // absent.
                if (!info.isConnected) {
                    return null
                }
                @Suppress("DEPRECATION")
                when (info.type) {
                    ConnectivityManager.TYPE_WIFI -> "wifi"
                    ConnectivityManager.TYPE_ETHERNET -> "cabo"
                    ConnectivityManager.TYPE_MOBILE -> "dados"
                    else -> "outra"
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    /** Internet: tempo de resposta da API, tentando cada endereço até um responder. */
    suspend fun checkInternet(): StepResult {
        // Each API base URL is tried in turn with "/v1/config" appended. The first one to answer
        // decides the result.
        for (url in ApiConfig.baseUrls.map { it + "/v1/config" }) {
            val latency = try {
                val start = System.nanoTime()
                val call = httpClient.newCall(buildRequest(url))
                // Latency runs from before the call is created until execute returns a response.
                // The body is not read. Any HTTP status counts as an answer; only IOException
                // moves on to the next URL.
                executeCall(call) { (System.nanoTime() - start) / 1_000_000 }
            } catch (_: IOException) {
                continue
            }
            // 1500 ms is still Ok; 1501 ms is slow.
            return if (latency > 1500L) {
                StepResult(
                    ResultStatus.Warn,
                    getString(R.string.set_nc_internet_slow, latency),
                    getString(R.string.set_nc_restart_router_hint),
                )
            } else {
                StepResult(ResultStatus.Ok, getString(R.string.set_nc_internet_ok, latency), "")
            }
        }
        // Reached only when every base URL failed with IOException.
        return StepResult(
            ResultStatus.Fail,
            getString(R.string.set_nc_no_internet),
            getString(R.string.set_nc_no_internet_hint),
        )
    }

    /** Mediana do tempo de ida e volta (ms) de 5 requisições vazias; null se todas falharem. */
    suspend fun measureDownloadSpeed(): Long? {
        val samples = mutableListOf<Long>()
        repeat(5) {
            try {
                val start = System.nanoTime()
                val request = buildRequest(SpeedTestRunner.speedTestUrl(0))
                val call = httpClient.newCall(request)
                // Each sample times a full request to speedTestUrl(0), including closing the body.
                executeCall(call) { it.body?.close() }
                samples.add((System.nanoTime() - start) / 1_000_000)
            } catch (_: IOException) {
                // Falha de amostra: segue para a próxima.
            }
        }
        // Sorting and taking index size/2 gives the middle sample. With 5 samples that is index 2;
        // with 4 it is index 2, the upper middle; with none, getOrNull returns null.
        return samples.sorted().getOrNull(samples.size / 2)
    }

    /** Conexão ao servidor: autentica e confere as telas em uso. */
    suspend fun checkServer(): StepResult {
        val session = SessionManager.currentSession
            ?: return StepResult(ResultStatus.Skip, getString(R.string.set_nc_no_playlist), "")
        val start = System.nanoTime()
        return try {
            // A 30 s timeout gives null here and becomes the no-reply Fail without reaching the
            // checks below.
            val info = withTimeoutOrNull(30_000) { session.authenticate() }
                ?: return StepResult(
                    ResultStatus.Fail,
                    getString(R.string.set_nc_server_no_reply),
                    getString(R.string.set_nc_try_later_hint),
                )
            val elapsed = (System.nanoTime() - start) / 1_000_000
            // A null or zero maximum skips the screen check. Example: 2 active of 2 allowed gives
            // the screens-full Warn, even if the login was fast.
            val maxConnections = info.maxConnections ?: 0
            if (maxConnections > 0 && (info.activeConnections ?: 0) >= maxConnections) {
                StepResult(
                    ResultStatus.Warn,
                    getString(
                        R.string.set_nc_screens_full,
                        info.activeConnections ?: 0,
                        info.maxConnections ?: 0,
                    ),
                    getString(R.string.set_nc_screens_full_hint),
                )
            } else if (elapsed > 3000L) {
                // Example: 3200 ms is shown as "3.2" using the app locale's decimal separator.
                StepResult(
                    ResultStatus.Warn,
                    getString(R.string.set_nc_server_slow, formatDecimal(elapsed / 1000.0)),
                    getString(R.string.set_nc_server_slow_hint),
                )
            } else {
                StepResult(
                    ResultStatus.Ok,
                    getString(R.string.set_nc_server_ok, formatDecimal(elapsed / 1000.0)),
                    "",
                )
            }
        } catch (e: ApiException) {
            StepResult(
                ResultStatus.Fail,
                e.message ?: getString(R.string.set_nc_server_refused),
                getString(R.string.set_nc_server_refused_hint),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            StepResult(
                ResultStatus.Fail,
                SessionManager.errorMessage(e),
                getString(R.string.set_nc_try_later_hint),
            )
        }
    }
}
