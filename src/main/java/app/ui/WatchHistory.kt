/*
 * Keeps the app's playback settings, saved account, watch history and favorites as Compose state
 * in a single object, and mirrors changes into SharedPreferences. Each setter assigns the state
 * value first and then writes it with apply(), so observing UI recomposes right away while the
 * write is queued. History is kept newest-first and stored as one JSON list under historyKey. Some
 * setters also reconfigure or clear data held by NetworkClients, DataCache and TitleClassifier.
 */
package app.ui

import android.content.SharedPreferences

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.tela.player.data.FavEntry
import app.tela.player.data.WatchEntry

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Holds settings and history as Compose state; prefs must be assigned before any method that
 * reads or writes them is called.
 */
object WatchHistory {
    lateinit var prefs: SharedPreferences
    var sessionStore: SessionStore? = null
    /**
     * ignoreUnknownKeys lets stored JSON that has fields WatchEntry or FavEntry do not declare
     * still decode instead of throwing.
     */
    val json = Json { ignoreUnknownKeys = true }
    val watchEntryListSerializer = ListSerializer(WatchEntry.serializer())
    @JvmField
    val watchHistory = mutableStateListOf<WatchEntry>()
    @JvmField
    val liveFormat = mutableStateOf("ts")
    @JvmField
    val dnsMode = mutableStateOf("auto")
    @JvmField
    val favorites = mutableStateListOf<FavEntry>()
    val favEntryListSerializer = ListSerializer(FavEntry.serializer())
    @JvmField
    val pendingEntries = mutableStateListOf<String>()
    @JvmField
    val parentalOn = mutableStateOf(false)
    @JvmField
    var pendingCode: String = ""
    @JvmField
    val setupCompleted = mutableStateOf(false)
    @JvmField
    val visualEffects = mutableStateOf(true)
    @JvmField
    val showRecentLive = mutableStateOf(true)
    @JvmField
    val autoNextEpisode = mutableStateOf(true)
    @JvmField
    val showLiveToday = mutableStateOf(true)
    @JvmField
    val guideOffset = mutableStateOf(0)
    @JvmField
    val showBecause = mutableStateOf(true)
    @JvmField
    val retryCount = mutableStateOf(3)
    @JvmField
    val audioTrack = mutableStateOf<String?>(null)
    @JvmField
    val textTrack = mutableStateOf<String?>(null)
    @JvmField
    val qualityMode = mutableStateOf("auto")
    @JvmField
    val subtitleMode = mutableStateOf("auto")
    @JvmField
    val videoBuffer = mutableStateOf("auto")
    @JvmField
    val bufferOptions = listOf("auto", "small", "large")
    @JvmField
    val manualFlag = mutableStateOf(false)
    @JvmField
    val variantQuality = mutableStateOf("best")
    /**
     * While empty, saveHistory writes nothing; otherwise it is the prefs key the history JSON is
     * stored under.
     */
    var historyKey = ""
    /**
     * Null until getVariantCache first loads it from "variant_last"; after that the same map is
     * returned on every call.
     */
    private var variantCache: LinkedHashMap<String, String>? = null
    var favoritesKey = ""
    @JvmField
    var lastUser = ""

    fun saveAccount(account: Account, code: String, playlistId: String) =
        prefs.edit()
            .putString("access_code", code)
            .putString("pl_id", playlistId)
            .putString("dns", account.dns)
            .putString("dns_label", account.label)
            .putString("user", account.username)
            .putString("pass", account.password)
            .putString("acc_kind", account.kind)
            .apply()

    @JvmStatic
    fun setAudioAndText(audio: String?, text: String?) {
        audioTrack.value = audio
        textTrack.value = text
        prefs.edit().putString("pref_audio", audio).putString("pref_text", text).apply()
    }

    @JvmStatic
    fun loadAccount(): Account? {
        // If any of the three required keys is missing, null is returned, so a partly stored
        // account counts as none; label and kind default to "".
        val dns = prefs.getString("dns", null) ?: return null
        val user = prefs.getString("user", null) ?: return null
        val pass = prefs.getString("pass", null) ?: return null
        return Account(dns, prefs.getString("dns_label", "") ?: "", user, pass, prefs.getString("acc_kind", "") ?: "")
    }

    fun getPlaylistId(): String = prefs.getString("pl_id", "") ?: ""

    fun addToHistory(entry: WatchEntry) {
        val index = watchHistory.indexOfFirst { it.key == entry.key }
        // A new entry without a categoryId inherits the one from its previous copy. When the key
        // is absent, index is -1 and getOrNull(-1) gives null, so the categoryId stays null.
        val categoryId = entry.categoryId ?: index.let { prevIdx -> watchHistory.getOrNull(prevIdx)?.categoryId }
        val updated = entry.copy(lastWatchedAt = System.currentTimeMillis(), categoryId = categoryId)
        // Removing before inserting at 0 moves a rewatched item to the front without leaving a
        // duplicate.
        if (index >= 0) watchHistory.removeAt(index)
        watchHistory.add(0, updated)
        // Caps history at 150 by dropping the oldest entries from the end; a new key added to 150
        // entries gives 151, and the last one is removed.
        while (watchHistory.size > 150) watchHistory.removeAt(watchHistory.lastIndex)
        saveHistory()
    }

    fun saveHistory() {
        if (historyKey.isEmpty()) return
        prefs.edit().putString(historyKey, json.encodeToString(watchEntryListSerializer, watchHistory)).apply()
    }

    fun setDnsMode(mode: String) {
        dnsMode.value = mode
        prefs.edit().putString("dns_mode", mode).apply()
        NetworkClients.applyDnsMode(mode)
    }

    fun setGuideOffset(hours: Int) {
        // Out-of-range input is clamped before it is stored, so 20 becomes 12 and -15 becomes -12.
        guideOffset.value = hours.coerceIn(-12, 12)
        prefs.edit().putInt("guide_offset_h", guideOffset.value).apply()
        // Drops DataCache entries whose keys start with "epg" and empties TitleClassifier.cache,
        // locking on it while clearing.
        DataCache.removeByPrefix("epg")
        synchronized(TitleClassifier.cache) { TitleClassifier.cache.clear() }
    }

    @JvmStatic
    fun setLiveFormat(manual: Boolean, format: String) {
        liveFormat.value = format
        prefs.edit().putString("live_format", format).putBoolean("live_format_manual", manual).apply()
    }

    fun setVariantQuality(quality: String) {
        // Any value other than "light", for example "medium", is stored as "best".
        variantQuality.value = if (quality == "light") "light" else "best"
        prefs.edit().putString("variant_quality", variantQuality.value).apply()
    }

    fun setVideoBuffer(buffer: String) {
        // Values outside bufferOptions are ignored and leave both state and prefs unchanged.
        if (buffer !in bufferOptions) return
        videoBuffer.value = buffer
        prefs.edit().putString("video_buffer", buffer).apply()
    }

    /**
     * These keys are separate from the ones saveAccount writes, and each missing value reads as
     * "".
     */
    fun getLastCredentials(): Triple<String, String, String> = Triple(prefs.getString("last_dns", "") ?: "", prefs.getString("last_user", "") ?: "", prefs.getString("last_pass", "") ?: "")
    fun saveLastCredentials(dns: String, user: String, pass: String) = prefs.edit().putString("last_dns", dns).putString("last_user", user).putString("last_pass", pass).apply()

    // Episodes of a series are listed only once, for the most recent one.
    @JvmStatic
    fun getResumableEntries(): ArrayList<WatchEntry> {
        val usedSeries = HashSet<String>()
        val res = ArrayList<WatchEntry>()
        for (entry in watchHistory) {
            val seriesId = entry.seriesId
            // usedSeries.add is true only for the first episode of a series. Because history is
            // newest-first, that is the most recent episode. The add runs before canResume is
            // checked, so older episodes of that series are skipped even when the newest one
            // cannot resume. Other entries are included only by canResume.
            val include = if (entry.type == "episode" && seriesId != null) usedSeries.add(seriesId) && entry.canResume else entry.canResume
            if (include) res += entry
        }
        return res
    }

    @JvmStatic
    fun getDnsMode(): String = dnsMode.value
    fun getFavorites(): SnapshotStateList<FavEntry> = favorites
    @JvmStatic
    fun isFavorite(key: String): Boolean = favorites.any { it.key == key }
    @JvmStatic
    fun isManualFlag(): Boolean = manualFlag.value
    @JvmStatic
    fun getGuideOffset(): Int = guideOffset.value
    @JvmStatic
    fun getLiveFormat(): String = liveFormat.value
    @JvmStatic
    fun isSetupRequested(): Boolean = parentalOn.value
    fun isSetupCompleted(): Boolean = setupCompleted.value
    @JvmStatic
    fun needsSetup(): Boolean = isSetupRequested() && !isSetupCompleted()

    @JvmStatic
    fun getAckList(): ArrayList<String> = (prefs.getString("list_ack", "") ?: "").split('\n').filterTo(ArrayList()) { it.isNotEmpty() }

    @JvmStatic
    fun getVariantCache(): LinkedHashMap<String, String> {
        var mutableMap = variantCache
        if (mutableMap == null) {
            mutableMap = linkedMapOf()
            try {
                // A missing key parses as "{}". The cast throws if the stored JSON is not an
                // object, and that exception is swallowed. Non-primitive values are skipped.
                val jsonElement = json.parseToJsonElement(prefs.getString("variant_last", null) ?: "{}") as JsonObject
                for ((key, value) in jsonElement) {
                    (value as? JsonPrimitive)?.content?.let { content -> mutableMap.put(key, content) }
                }
            } catch (e: Exception) {
            }
            // The map is cached even when parsing failed, so later calls do not reread prefs, and
            // changes callers make to it stay in memory.
            variantCache = mutableMap
        }
        return mutableMap
    }

    /**
     * The first match in the newest-first list is the most recently watched episode of that
     * series.
     */
    fun findSeriesEpisode(seriesId: String): WatchEntry? = watchHistory.firstOrNull { it.type == "episode" && it.seriesId == seriesId }

    @JvmStatic
    fun findWatchEntry(key: String): WatchEntry? = watchHistory.firstOrNull { it.key == key }

    fun findLiveEntry(): WatchEntry? = watchHistory.firstOrNull { it.type == "live" }
}
