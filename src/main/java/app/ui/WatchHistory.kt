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
 * Holds settings and history as Compose state; prefs and sessionStore must be assigned before any
 * method that reads or writes them is called.
 */
object WatchHistory {
    lateinit var prefs: SharedPreferences
    lateinit var sessionStore: SessionStore
    val json = Json { ignoreUnknownKeys = true }
    val watchEntryListSerializer = ListSerializer(WatchEntry.serializer())
    val watchHistory = mutableStateListOf<WatchEntry>()
    private val liveFormat = mutableStateOf("ts")
    private val dnsMode = mutableStateOf("auto")
    private val favorites = mutableStateListOf<FavEntry>()
    val favEntryListSerializer = ListSerializer(FavEntry.serializer())
    val pendingEntries = mutableStateListOf<WatchEntry>()
    private val setupRequested = mutableStateOf(false)
    var pendingCode: String = ""
    private val setupCompleted = mutableStateOf(false)
    val optionEnabled = mutableStateOf(true)
    val featureEnabled = mutableStateOf(true)
    val displayEnabled = mutableStateOf(true)
    val overlayEnabled = mutableStateOf(true)
    private val guideOffset = mutableStateOf(0)
    val hintsEnabled = mutableStateOf(true)
    val retryCount = mutableStateOf(3)
    val audioTrack = mutableStateOf<String?>(null)
    val textTrack = mutableStateOf<String?>(null)
    val qualityMode = mutableStateOf("auto")
    val subtitleMode = mutableStateOf("auto")
    val videoBuffer = mutableStateOf("auto")
    val bufferOptions = listOf("auto", "small", "large")
    private val manualFlag = mutableStateOf(false)
    val variantQuality = mutableStateOf("best")
    var historyKey = ""
    var variantCache: LinkedHashMap<String, String>? = null
    var lastDns = ""
    var lastUser = ""

    fun saveAccount(account: Account, code: String, playlistId: String) =
        prefs.edit()
            .putString("access_code", code)
            .putString("pl_id", playlistId)
            .putString("dns", account.dns)
            .putString("dns_label", account.dnsLabel)
            .putString("user", account.user)
            .putString("pass", account.pass)
            .putString("acc_kind", account.accountKind)
            .apply()

    fun setAudioAndText(audio: String?, text: String?) {
        audioTrack.value = audio
        textTrack.value = text
        prefs.edit().putString("pref_audio", audio).putString("pref_text", text).apply()
    }

    fun loadAccount(): Account? {
        // All three of dns, user and pass must be present to count as a saved account; the label
        // and kind default to empty.
        val dns = prefs.getString("dns", null) ?: return null
        val user = prefs.getString("user", null) ?: return null
        val pass = prefs.getString("pass", null) ?: return null
        return Account(dns, prefs.getString("dns_label", "") ?: "", user, pass, prefs.getString("acc_kind", "") ?: "")
    }

    fun getPlaylistId(): String = prefs.getString("pl_id", "") ?: ""

    fun addToHistory(entry: WatchEntry) {
        val index = watchHistory.indexOfFirst { it.key == entry.key }
        // A negative index makes getOrNull return null, so a new entry with no categoryId keeps
        // null; a re-watched one inherits the stored categoryId.
        val categoryId = entry.categoryId ?: index.let { prevIdx -> watchHistory.getOrNull(prevIdx)?.categoryId }
        val updated = entry.copy(lastWatchedAt = System.currentTimeMillis(), categoryId = categoryId)
        if (index >= 0) watchHistory.removeAt(index)
        watchHistory.add(0, updated)
        // History is capped at 150 entries; the most recent is at index 0, so the oldest are
        // dropped from the end.
        while (watchHistory.size > 150) watchHistory.removeAt(watchHistory.lastIndex)
        saveHistory()
    }

    fun saveHistory() {
        // With no historyKey set the list stays in memory only and nothing is written.
        if (historyKey.isEmpty()) return
        prefs.edit().putString(historyKey, json.encodeToString(watchEntryListSerializer, watchHistory)).apply()
    }

    fun setDnsMode(mode: String) {
        dnsMode.value = mode
        prefs.edit().putString("dns_mode", mode).apply()
        NetworkClients.applyDnsMode(mode)
    }

    fun setGuideOffset(hours: Int) {
        // Offsets are clamped to -12..12 hours; for example 15 is stored as 12.
        guideOffset.value = hours.coerceIn(-12, 12)
        prefs.edit().putInt("guide_offset_h", guideOffset.value).apply()
        // Cached guide data and classified titles depend on the offset, so both are dropped to
        // force a rebuild with the new one.
        Cache.removeByPrefix("epg")
        synchronized(TitleClassifier.cache) { TitleClassifier.cache.clear() }
    }

    fun setLiveFormat(manual: Boolean, format: String) {
        liveFormat.value = format
        prefs.edit().putString("live_format", format).putBoolean("live_format_manual", manual).apply()
    }

    fun setVariantQuality(quality: String) {
        // Any value other than "light" is stored as "best".
        variantQuality.value = if (quality == "light") "light" else "best"
        prefs.edit().putString("variant_quality", variantQuality.value).apply()
    }

    fun setVideoBuffer(buffer: String) {
        // Unknown buffer names are ignored, leaving the current setting and the stored value
        // unchanged.
        if (buffer !in bufferOptions) return
        videoBuffer.value = buffer
        prefs.edit().putString("video_buffer", buffer).apply()
    }

    fun getLastCredentials(): Triple<String, String, String> = Triple(prefs.getString("last_dns", "") ?: "", prefs.getString("last_user", "") ?: "", prefs.getString("last_pass", "") ?: "")
    fun saveLastCredentials(dns: String, user: String, pass: String) = prefs.edit().putString("last_dns", dns).putString("last_user", user).putString("last_pass", pass).apply()

    // Episodes of a series are listed only once, for the most recent one.
    fun getResumableEntries(): ArrayList<WatchEntry> {
        val usedSeries = HashSet<String>()
        val res = ArrayList<WatchEntry>()
        for (entry in watchHistory) {
            val seriesId = entry.seriesId
            // The && short-circuits after add, so the first (most recent) episode of a series
            // claims the series even when it cannot resume, and older episodes of that series are
            // then never listed.
            val include = if (entry.type == "episode" && seriesId != null) usedSeries.add(seriesId) && entry.canResume else entry.canResume
            if (include) res += entry
        }
        return res
    }

    fun getDnsMode(): String = dnsMode.value
    fun getFavorites(): SnapshotStateList<FavEntry> = favorites
    fun isFavorite(key: String): Boolean = favorites.any { it.key == key }
    fun isManualFlag(): Boolean = manualFlag.value
    fun getGuideOffset(): Int = guideOffset.value
    fun getLiveFormat(): String = liveFormat.value
    fun isSetupRequested(): Boolean = setupRequested.value
    fun isSetupCompleted(): Boolean = setupCompleted.value
    fun needsSetup(): Boolean = isSetupRequested() && !isSetupCompleted()

    /**
     * Entries are stored as one newline-separated string; empty pieces from blank lines or an
     * empty value are dropped, so no value yields an empty list.
     */
    fun getAckList(): ArrayList<String> = (prefs.getString("list_ack", "") ?: "").split('\n').filterTo(ArrayList()) { it.isNotEmpty() }

    fun getVariantCache(): LinkedHashMap<String, String> {
        var mutableMap = variantCache
        if (mutableMap == null) {
            mutableMap = linkedMapOf()
            try {
                // A missing value parses as an empty object; a non-object value makes the cast
                // throw, and the cache is left empty rather than failing.
                val jsonElement = json.parseToJsonElement(prefs.getString("variant_last", null) ?: "{}") as JsonObject
                for ((key, value) in jsonElement) {
                    (value as? JsonPrimitive)?.content?.let { content -> mutableMap.put(key, content) }
                }
            } catch (e: Exception) {
            }
            // The parsed map is kept, so later changes to the stored value are not re-read until
            // variantCache is reset to null.
            variantCache = mutableMap
        }
        return mutableMap
    }

    /**
     * Because history is ordered newest first, this returns the most recently watched episode of
     * the series.
     */
    fun findSeriesEpisode(seriesId: String): WatchEntry? = watchHistory.firstOrNull { it.type == "episode" && it.seriesId == seriesId }

    fun findWatchEntry(key: String): WatchEntry? = watchHistory.firstOrNull { it.key == key }

    fun findLiveEntry(): WatchEntry? = watchHistory.firstOrNull { it.type == "live" }
}
