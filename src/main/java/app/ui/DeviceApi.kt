/*
 * Registers the device with the backend and keeps its state. Each device call builds a JSON body
 * with the stored MAC and secret. devicePost sends it through postWithFallback on the IO
 * dispatcher, which tries each configured base URL in turn, and decodes a 2xx reply into
 * DeviceInfo. applyState then publishes that result into Compose state and the notice store.
 * statusCodeFlow records 0 after each successful device call and the failure code when
 * registration fails. The MAC and secret are read once, lazily, and reused for every request.
 */
package app.ui

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.vivaplay.mobile.R
import app.vivaplay.mobile.utils.CookieJar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.IOException
import java.util.concurrent.CancellationException

object DeviceApi {
    /**
     * Used only by postJson; it is created on first use and is separate from the three clients
     * below.
     */
    val httpClient = lazy { OkHttpClient() }
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched in this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Observed by Compose; it holds the last DeviceInfo that applyState accepted, or null until a
     * device call succeeds.
     */
    val stateFlow: MutableState<DeviceInfo?> = mutableStateOf(null)
    /**
     * Holds 0 after a successful device call, -1 after a network failure during registration, or
     * the HTTP code of a rejected registration.
     */
    @JvmField val statusCodeFlow: MutableState<Int> = mutableStateOf(0)
    /**
     * The value is read from CookieJar on the first getMac call and cached, so later changes in
     * CookieJar are not picked up.
     */
    val macFlow = lazy {
        CookieJar.getMac()
    }
    val secretFlow = lazy {
        CookieJar.getSecret()
    }
    /**
     * Unknown fields in server replies are skipped instead of failing the DeviceInfo decode.
     */
    @JvmField val json = Json { ignoreUnknownKeys = true }
    lateinit var appContext: Context
    /**
     * Each of these three clients is built lazily and independently, so they share no connection
     * pool with one another.
     */
    val clientPrimary = lazy {
        OkHttpClient()
    }
    val clientFallback = lazy {
        OkHttpClient()
    }
    val clientLegacy = lazy {
        OkHttpClient()
    }
    val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Only HttpException and IOException update the status; a decode failure from devicePost
     * propagates and leaves statusCodeFlow unchanged.
     */
    suspend fun registerDevice(): DeviceInfo {
        try {
            val body = buildJsonObject {
                put("mac", getMac())
                put("secret", getSecret())
                put("platform", "android")
                put("model", Build.MODEL ?: "")
                put("version", "1.0.17")
                put("brand", "streambox")
                put("version_code", 34)
                put("store", "")
            }
            val info = devicePost(body, "/v2/device/register")
            applyState(info)
            setStatus(0)
            // getState is normally the info that applyState just stored, so the elvis fallback
            // only applies if the state was cleared in between.
            return getState() ?: info
        } catch (e: HttpException) {
            setStatus(e.code)
            throw e
        } catch (e: IOException) {
            // -1 indica falha de rede
            setStatus(-1)
            throw e
        }
    }

    fun setStatus(value: Int) {
        statusCodeFlow.value = value
    }

    @JvmStatic fun getState(): DeviceInfo? {
        return stateFlow.value
    }

    /**
     * The crash flush is launched at most once per process: compareAndSet lets only the first
     * caller that finds an app context start it.
     */
    fun applyState(info: DeviceInfo) {
        stateFlow.value = info
        // A reply without notices leaves the previously stored notices as they were.
        info.notices?.let { NoticeStore.noticesFlow.value = it }
        if (CrashReporter.appContext != null && CrashReporter.flushStarted.compareAndSet(false, true)) {
            CrashReporter.scope.launch {
                CrashReporter.flushIfPending()
            }
        }
    }

    /** Registra o aparelho se ainda não há estado; senão atualiza, registrando de novo em 404. */
    suspend fun ensureRegistered(): DeviceInfo? {
        // A missing state leads to a fresh registration. A 404 from refresh means the server no
        // longer knows the device, so it registers again. Any other failure yields null.
        return try {
            if (getState() == null) {
                registerDevice()
            } else {
                try {
                    refreshState()
                } catch (e: HttpException) {
                    if (e.code != 404) {
                        throw e
                    }
                    registerDevice()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This always calls the register endpoint, even when state already exists, and returns null on
     * any non-cancellation failure.
     */
    suspend fun fetchLatestState(): DeviceInfo? {
        return try {
            registerDevice()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic fun getSecret(): String {
        return secretFlow.value
    }

    fun licenseLabel(info: DeviceInfo?): String {
        val license = info?.license
        if (license == null) {
            return ""
        }
        // For example, a "trial" license with null days is formatted with the trial plural for 0.
        val days = license.days ?: 0
        // A status that matches none of these branches, including null, shows the license-needed
        // text.
        return when (license.status) {
            "active" -> appPlural(R.plurals.data_license_active, days)
            "free" -> appString(R.string.data_license_free)
            "trial" -> appPlural(R.plurals.data_license_trial, days)
            "lifetime" -> appString(R.string.data_license_lifetime)
            else -> appString(R.string.data_license_needed)
        }
    }

    /**
     * Null id, kind and name are left out of the body. The credentials default to empty strings,
     * so those empty values are sent for every action except "delete".
     */
    suspend fun playlistAction(action: String, id: String? = null, name: String? = null, dns: String = "", user: String = "", pass: String = "", kind: String? = null): DeviceInfo {
        val body = buildJsonObject {
            put("mac", getMac())
            put("secret", getSecret())
            put("action", action)
            if (id != null) {
                put("id", id)
            }
            if (kind != null) {
                put("kind", kind)
            }
            if (name != null) {
                put("name", name)
            }
            // Só inclui a credencial em ações que não sejam delete
            if (action != "delete") {
                put("dns", dns)
                put("user", user)
                put("pass", pass)
            }
        }
        val info = devicePost(body, "/v2/device/playlist")
        applyState(info)
        setStatus(0)
        return getState() ?: info
    }

    /**
     * A 409 conflict gets its own text, other HTTP errors use the exception message when it has
     * one, and anything else is treated as being offline.
     */
    fun errorMessage(e: Exception): String {
        return if (e is HttpException && e.code == 409) {
            appString(R.string.data_msg_409)
        } else if (e is HttpException) {
            e.message ?: appString(R.string.data_err_device_unreachable)
        } else {
            appString(R.string.data_err_device_offline)
        }
    }

    /**
     * A 404 from this call is what makes ensureRegistered fall back to registerDevice.
     */
    suspend fun refreshState(): DeviceInfo {
        val body = buildJsonObject {
            put("mac", getMac())
            put("secret", getSecret())
            put("version", "1.0.17")
            put("version_code", 34)
            put("store", "")
        }
        val info = devicePost(body, "/v2/device/state")
        applyState(info)
        setStatus(0)
        return getState() ?: info
    }

    /** Tenta cada base em ordem; passa à próxima em falha de rede ou status 520+, exceto na última. */
    @JvmStatic @Throws(IOException::class)
    fun postWithFallback(path: String, body: String): Pair<Int, String> {
        // For example, with three bases: a 503 from the first moves on, an IOException from the
        // second moves on, and a 530 from the third is returned because it is the last base.
        var lastError: IOException? = null
        val lastIndex = ApiConfig.baseUrls.lastIndex
        for (i in ApiConfig.baseUrls.indices) {
            val baseUrl = ApiConfig.baseUrls[i]
            try {
                val result = postToFallback(path, body, baseUrl)
                val status = result.first
                // Any status below 520 is final at once, including 4xx and 500 to 519. This method
                // blocks, so callers must be off the main thread.
                if (i == lastIndex || status < 520) {
                    return result
                }
            } catch (e: IOException) {
                lastError = e
                if (i == lastIndex) {
                    break
                }
            }
        }
        // An empty base list throws this new IOException. Otherwise the network error from the
        // last base is rethrown.
        throw lastError ?: IOException("sem base da API")
    }

    fun postToFallback(path: String, body: String, baseUrl: String): Pair<Int, String> {
        val request = Request.Builder()
            .url(baseUrl + path)
            .header("Cache-Control", "no-cache")
            .method("POST", body.toRequestBody(jsonMediaType))
            .build()
        // use closes the response after the body is read, and a missing body becomes an empty
        // string.
        clientFallback.value.newCall(request).execute().use { response ->
            val code = response.code
            val text = response.body?.string() ?: ""
            return Pair(code, text)
        }
    }

    fun postToPrimary(path: String, body: String, baseUrl: String): Pair<Int, String> {
        val request = Request.Builder()
            .url(baseUrl + path)
            .header("Cache-Control", "no-cache")
            .method("POST", body.toRequestBody(jsonMediaType))
            .build()
        clientPrimary.value.newCall(request).execute().use { response ->
            val code = response.code
            val text = response.body?.string() ?: ""
            return Pair(code, text)
        }
    }

    /** Mesma lógica de postWithFallback, usando o cliente principal. */
    @JvmStatic @Throws(IOException::class) fun fetchWithFallback(path: String, body: String): Pair<Int, String> {
        // This is identical to postWithFallback except that each attempt goes through
        // postToPrimary.
        var lastError: IOException? = null
        val lastIndex = ApiConfig.baseUrls.lastIndex
        for (i in ApiConfig.baseUrls.indices) {
            val baseUrl = ApiConfig.baseUrls[i]
            try {
                val result = postToPrimary(path, body, baseUrl)
                val status = result.first
                if (i == lastIndex || status < 520) {
                    return result
                }
            } catch (e: IOException) {
                lastError = e
                if (i == lastIndex) {
                    break
                }
            }
        }
        throw lastError ?: IOException("sem base da API")
    }

    /** Status HTTP de um POST pelo cliente principal. */
    @JvmStatic fun fetchStatusCode(path: String, body: String): Int {
        // IOException from fetchWithFallback propagates here, because there is no status to return
        // in that case.
        return fetchWithFallback(path, body).first
    }

    /**
     * The work is moved to the IO dispatcher because OkHttp's execute blocks the calling thread.
     */
    private suspend fun devicePost(body: JsonObject, path: String): DeviceInfo = withContext(Dispatchers.IO) {
        val response = postWithFallback(path, body.toString())
        // A non-2xx reply is raised as HttpException carrying the code and body, which is how 404
        // and 409 reach ensureRegistered and errorMessage.
        if (response.first !in 200..299) {
            throw HttpException(response.first, response.second)
        }
        json.decodeFromString<DeviceInfo>(response.second)
    }

    /**
     * This takes a full URL and makes a single attempt, without the base URL fallback.
     */
    fun postJson(url: String, body: String): Pair<Int, String> {
        val request = Request.Builder()
            .url(url)
            .header("Cache-Control", "no-cache")
            .method("POST", body.toRequestBody(jsonMediaType))
            .build()
        httpClient.value.newCall(request).execute().use { response ->
            return Pair(response.code, response.body?.string() ?: "")
        }
    }

    /**
     * The first call triggers the lazy CookieJar read, so it may do I/O on the calling thread.
     */
    @JvmStatic fun getMac(): String {
        return macFlow.value
    }
}
