/*
 * Logs an account in along several paths: the stored access code or server, typed credentials or a
 * numeric code, a pasted link, or a playlist entry from the device state. Each successful path
 * authenticates an XtreamClient, passes it to loadSession and saves the account through
 * WatchHistory. Shared state lives in the companion: currentSession, pendingAccount (kept when
 * authentication fails with a non-service error) and cachedResult, an 8-second cache of the
 * connection-limit check. loginWithAccessCode and loginAccount hand over to each other when the
 * device state points to a playlist of the other kind. Errors for the user are ServiceException or
 * LicenseException, and errorMessage turns other failures into displayable text.
 */
package app.ui

import app.tela.player.data.FavEntry
import app.tela.player.data.WatchEntry
import app.ui.RemoteConfigLoader.fetchConfig
import app.ui.RemoteConfigLoader.findEntry
import app.vivaplay.mobile.R
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Session and account login state.
 */
class SessionManager(val kind: Int) {

    /**
     * Polls the connection-limit state on the retryDelaysMillis schedule. It returns Success only
     * if the limit is still reached after the last delay, Expired as soon as a fetch reports no
     * limit, and InProgress when polling stops early.
     */
    suspend fun pollWithBackoff(
        iterationInfo: AccountTypeCheck,
    ): AuthResult {
        // A null first result (no session, timeout, or limit not reached) means there is nothing
        // to wait for.
        val initialDelta = fetchTokenCached() ?: return AuthResult.InProgress
        val delaysMs = retryDelaysMillis
        var currentDelta: PlaylistSelection = initialDelta
        // With the delays 4000 and 6000: fetch at t=0, fetch again at t=4 s (index 0, not last),
        // then at t=10 s (index 1, 1+1>=2), which returns Success.
        for (indexVal in delaysMs.indices) {
            delay(delaysMs[indexVal])
            // The caller can cancel the wait between steps by reporting that no request is in
            // flight.
            if (!iterationInfo.isRequestInFlight()) return AuthResult.InProgress
            // Clearing the cache forces a fresh authenticate call. Without it, the 8-second cache
            // could return the same stale result after the 4-second delay.
            cachedResult = null
            currentDelta = fetchTokenCached() ?: return AuthResult.Expired
            if (indexVal + 1 >= delaysMs.size) return AuthResult.Success(currentDelta)
        }
        // Reached only when the delay list is empty.
        return AuthResult.InProgress
    }

    /**
     * Logs in the stored account, resolving its server either from the stored access code or from
     * the remote config. For non-code accounts it reconciles with the device playlists from
     * loginRequest. Returns null and keeps pendingAccount when the server cannot be reached.
     */
    suspend fun loginWithAccessCode(
        loginRequest: suspend () -> DeviceInfo?,
    ): SessionStore? {
        val baseAccessCode = WatchHistory.loadAccount() ?: throw ServiceException("")
        // A non-empty access code means the account was made from a code, and the server is
        // re-resolved from that code on every login.
        val normalizedPlaylistIndex = WatchHistory.prefs.getString("access_code", "") ?: ""
        val config = fetchConfig()
        if (!isGenuineApp(config)) {
            throw ServiceException(appString(R.string.data_not_genuine))
        }
        // Link accounts are handed to loginAccount with an empty id, so it runs its own playlist
        // sync.
        if (baseAccessCode.kind == "link") {
            return loginAccount(baseAccessCode, loginRequest, "")
        }
        // Without a code, the saved server must be listed in the config, or open DNS must be
        // enabled to accept it as typed.
        val resolvedDns = if (normalizedPlaylistIndex.isEmpty()) {
            findEntry(baseAccessCode.dns, config)
                ?: (if (config.openDnsEnabled) DnsEntry(baseAccessCode.dns, baseAccessCode.label) else null)
                ?: throw ServiceException(appString(R.string.data_err_server_unsupported))
        } else {
            // A lookup that throws keeps the saved server, but a lookup that returns null rejects
            // the code as unsupported.
            try {
                withContext(Dispatchers.IO) { ResolveCodeTask(normalizedPlaylistIndex).resolve() }
            } catch (_: Exception) {
                // Lookup failed: keep the saved server.
                DnsEntry(baseAccessCode.dns, baseAccessCode.label)
            } ?: throw ServiceException(appString(R.string.data_err_server_unsupported))
        }
        var accountVal = baseAccessCode.copy(dns = resolvedDns.url, label = resolvedDns.label)
        // Code accounts never carry a preferred playlist id.
        var preferredPlaylistIndex = if (normalizedPlaylistIndex.isEmpty()) WatchHistory.getPlaylistId() else ""
        var pushLastCreds = false
        // Device playlists are consulted only for accounts not made from a code.
        if (normalizedPlaylistIndex.isEmpty()) {
            val state = loginRequest()
            if (state != null) {
                var matchingPlaylist = state.findPlaylist(accountVal.dns, accountVal.username)
                if (matchingPlaylist == null && state.playlists.isNotEmpty()) {
                    // Saved playlist is gone: use the stored selection, the default one or the first one.
                    val storedId = WatchHistory.getPlaylistId()
                    // Example: with stored id "b", playlists [a, b] and default "a", "b" is
                    // chosen. With an empty stored id, the default wins, and if no playlist
                    // matches the default, the first one is used.
                    val selected = state.playlists.firstOrNull { storedId.isNotEmpty() && it.id == storedId }
                        ?: state.playlists.firstOrNull { it.id == state.defaultPlaylistId }
                        ?: state.playlists.first()
                    // A link playlist switches the whole login to loginAccount, with its id
                    // already resolved so no second sync runs.
                    if (selected.kind == "link") {
                        if (!selected.enabled) {
                            resolveStartupError(state, selected)
                        }
                        val linkAccount = Account(selected.url.trim(), selected.name, "", "", "link")
                        return loginAccount(linkAccount, loginRequest, selected.id)
                    }
                    // If the selected server is neither listed nor accepted by open DNS, the saved
                    // account stays unchanged and no playlist is matched.
                    val dns = findEntry(selected.url, config)
                        ?: if (config.openDnsEnabled) DnsEntry(selected.url.trim().trimEnd('/'), "") else null
                    if (dns != null) {
                        // Credentials taken from the device playlist are also written back as the
                        // last credentials after a successful login.
                        pushLastCreds = true
                        accountVal = Account(
                            dns.url,
                            selected.name.ifBlank { dns.label },
                            selected.username.trim(),
                            selected.password.trim(),
                        )
                        matchingPlaylist = selected
                    }
                } else if (matchingPlaylist == null) {
                    val unmatchedAccount = accountVal
                    // The account is copied to a val because accountVal is a var captured by the
                    // coroutine. runCatching drops any failure, so registering the playlist never
                    // blocks the login.
                    DeviceApi.scope.launch { runCatching { DeviceApi.playlistAction("add", name = unmatchedAccount.label, dns = unmatchedAccount.dns, user = unmatchedAccount.username, pass = unmatchedAccount.password) } }
                } else if (!matchingPlaylist.password.isBlank() &&
                    matchingPlaylist.password.trim() != accountVal.password
                ) {
                    pushLastCreds = true
                    accountVal = accountVal.copy(password = matchingPlaylist.password.trim())
                }
                if (matchingPlaylist != null) {
                    preferredPlaylistIndex = matchingPlaylist.id
                }
                // A disabled playlist stops the login here, since resolveStartupError always
                // throws.
                if (matchingPlaylist != null && !matchingPlaylist.enabled) {
                    resolveStartupError(state, matchingPlaylist)
                }
            }
        }
        // Worst case: the first attempt times out at 12 s, a 3 s pause follows, and the second
        // attempt gets another 12 s, so about 27 s pass before the account is parked in
        // pendingAccount.
        return try {
            val client = XtreamClient(accountVal)
            val session = try {
                authenticateWithTimeout(client, 12000L)
            } catch (e: ServiceException) {
                // Service errors and cancellation are rethrown at once and never retried.
                throw e
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // One more attempt after a short pause.
                delay(3000L)
                authenticateWithTimeout(client, 12000L)
            }
            // The account is saved only after loadSession, so a failed login leaves the stored
            // keys untouched.
            loadSession(client, session)
            WatchHistory.saveAccount(accountVal, normalizedPlaylistIndex, preferredPlaylistIndex)
            if (pushLastCreds) {
                WatchHistory.saveLastCredentials(accountVal.dns, accountVal.username, accountVal.password)
            }
            // A success clears any account left over from an earlier unreachable attempt.
            pendingAccount = null
            session
        } catch (e: ServiceException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Server unreachable: keep the account for a later retry.
            pendingAccount = accountVal
            null
        }
    }

    /**
     * Logs in a link account, which carries no username or password. An empty resolvedPlaylistUid
     * makes it sync with the device playlists first, and it may hand a non-link default back to
     * loginWithAccessCode.
     */
    suspend fun loginAccount(account: Account, retrySync: suspend () -> DeviceInfo?, resolvedPlaylistUid: String): SessionStore? {
        var accountVal = account
        var playlistId = if (resolvedPlaylistUid.isEmpty()) WatchHistory.getPlaylistId() else resolvedPlaylistUid
        if (resolvedPlaylistUid.isEmpty()) {
            val state = retrySync()
            if (state != null) {
                // A match is looked up first by link URL equal to the account server, then by the
                // stored playlist id.
                var matchingPlaylist =
                    state.playlists.firstOrNull { it.kind == "link" && it.url.trim() == account.dns }
                        ?: state.playlists.firstOrNull { playlistId.isNotEmpty() && it.id == playlistId }
                if (matchingPlaylist == null && state.playlists.isNotEmpty()) {
                    val selected = state.playlists.firstOrNull { it.id == state.defaultPlaylistId } ?: state.playlists.first()
                    // A non-link default playlist is saved as a server account, and the login
                    // restarts through loginWithAccessCode with the same sync callback.
                    if (selected.kind != "link") {
                        val normalized = selected.url.trim().trimEnd('/')
                        WatchHistory.saveAccount(
                            Account(normalized, selected.name, selected.username.trim(), selected.password.trim()),
                            "",
                            selected.id,
                        )
                        return loginWithAccessCode(retrySync)
                    }
                    matchingPlaylist = selected
                }
                if (matchingPlaylist != null) {
                    if (!matchingPlaylist.enabled) {
                        resolveStartupError(state, matchingPlaylist)
                    }
                    val normalizedDns = matchingPlaylist.url.trim()
                    val resolvedName =
                        if (matchingPlaylist.name.isNotBlank()) matchingPlaylist.name else account.label
                    // The playlist name replaces the label unless it is blank. Credentials stay
                    // empty for link accounts.
                    accountVal = Account(normalizedDns, resolvedName, "", "", "link")
                    playlistId = matchingPlaylist.id
                }
            }
        }
        return try {
            val client = XtreamClient(accountVal)
            // One attempt with a 60-second limit. A timeout becomes SocketTimeoutException and
            // ends in the generic catch below.
            val session =
                withTimeoutOrNull(60000L) { client.authenticate() } ?: throw SocketTimeoutException()
            loadSession(client, session)
            WatchHistory.saveAccount(accountVal, "", playlistId)
            pendingAccount = null
            session
        } catch (e: ServiceException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            pendingAccount = accountVal
            null
        }
    }

    /**
     * Registers the credentials as a playlist on the server and rejects them when the server
     * reports the playlist as invalid or unavailable.
     */
    suspend fun validatePlaylistLink(profile: DnsEntry, username: String, password: String) {
        try {
            // The device state is loaded first when none is cached yet.
            if (DeviceApi.getState() == null) {
                DeviceApi.fetchLatestState()
            }
            val updatedState = DeviceApi.playlistAction(
                "add",
                name = profile.label,
                dns = profile.url,
                user = username,
                pass = password,
            )
            // The added playlist is found again by server URL and username to check whether the
            // server enabled it.
            val matchingPlaylist = updatedState.findPlaylist(profile.url, username)
            if (matchingPlaylist != null && !matchingPlaylist.enabled) {
                resolveStartupError(updatedState, matchingPlaylist)
            }
        } catch (e: HttpException) {
            // The server rejected the link as invalid.
            if (e.code == 400) {
                // Only HTTP 400 rejects the credentials. Other HTTP codes fall through and the
                // login continues.
                throw ServiceException(e.message ?: appString(R.string.data_err_playlist_invalid))
            }
        } catch (_: IOException) {
            // Server unreachable: validation is skipped.
        }
    }

    /**
     * Logs in with typed fields, where the server field may instead hold a numeric access code.
     * Unlike the stored-account paths, it throws on every failure instead of returning null.
     */
    suspend fun loginWithCredentials(dns: String, username: String, password: String): SessionStore {
        if (dns.isBlank() || username.isBlank() || password.isBlank())
            throw ServiceException(appString(R.string.data_err_fill_fields))

        // An input of 4 to 12 digits is an access code instead of a server address.
        val code = dns.trim().takeIf { Regex("\\d{4,12}").matches(it.trim()) }
        // The config is fetched after the field check, so empty fields fail without network
        // access.
        val config = fetchConfig()
        if (!isGenuineApp(config)) {
            throw ServiceException(appString(R.string.data_not_genuine))
        }
        val profile: DnsEntry
        // A code is resolved remotely and skips validatePlaylistLink.
        if (code != null) {
            profile = withContext(Dispatchers.IO) { ResolveCodeTask(code).resolve() }
                ?: throw ServiceException(appString(R.string.data_err_dns_not_allowed))
        } else {
            profile = findEntry(dns, config) ?: (if (config.openDnsEnabled) {
                // Custom server: keep only scheme and host of the input.
                val trimmedDns = dns.trim()
                val url = if (trimmedDns.isNotEmpty()) {
                    val withScheme =
                        if (!trimmedDns.startsWith("http://", true) && !trimmedDns.startsWith("https://", true)) {
                            "http://$trimmedDns"
                        } else {
                            trimmedDns
                        }
                    Regex("^(https?://[^/?#\\s]+)").find(withScheme)
                        ?.groupValues?.get(1)
                        ?.lowercase(Locale.ROOT)
                        ?.takeIf { root ->
                            val httpUrl = root.toHttpUrlOrNull()
                            httpUrl != null && httpUrl.host.length >= 3
                        }
                } else {
                    null
                }
                if (url != null) DnsEntry(url, "") else null
            } else null)
                ?: throw ServiceException(appString(R.string.data_err_dns_not_allowed))
            // Only typed servers are registered and checked against the device panel.
            validatePlaylistLink(profile, username.trim(), password.trim())
        }

        val accountVal = Account(profile.url, profile.label, username.trim(), password.trim())
        val client = XtreamClient(accountVal)
        val session = try {
            // No timeout here, unlike the stored-account logins.
            client.authenticate()
        } catch (e: Exception) {
            // For code logins, a technical failure becomes an IOException with a retry text.
            // errorMessage may still swap that text for its generic one if the text fails its
            // filter.
            if (code != null && e !is ServiceException && e !is CancellationException) {
                throw IOException(appString(R.string.data_err_connect_retry))
            }
            throw e
        }
        loadSession(client, session)
        // The code, if any, is stored as the access code so later logins re-resolve it.
        WatchHistory.saveAccount(accountVal, code ?: "", "")
        // The last credentials keep the field as typed, which is the code itself for code logins.
        WatchHistory.saveLastCredentials(dns.trim(), username.trim(), password.trim())
        return session
    }

    /**
     * Re-authenticates a stored account once with a 12-second limit. Unlike loginWithAccessCode,
     * failures propagate and pendingAccount is left as it was.
     */
    suspend fun loginWithSavedAccount(savedAccount: Account): SessionStore {
        val client = XtreamClient(savedAccount)
        val session =
            withTimeoutOrNull(12000L) { client.authenticate() }
                ?: throw SocketTimeoutException()
        loadSession(client, session)
        val accessCode = WatchHistory.prefs.getString("access_code", "") ?: ""
        // The stored access code and playlist id are written back unchanged.
        WatchHistory.saveAccount(savedAccount, accessCode, WatchHistory.getPlaylistId())
        pendingAccount = null
        return session
    }

    /**
     * Adds a pasted URL as a device playlist and opens it. A URL with both username= and password=
     * is added without a kind, and any other URL is added as a link.
     */
    suspend fun connectWithUrl(url: String, accountLabel: String): SessionStore {
        val trimmed = url.trim()
        val hasCredentialsInUrl = Regex("username=", RegexOption.IGNORE_CASE).containsMatchIn(trimmed) &&
            Regex("password=", RegexOption.IGNORE_CASE).containsMatchIn(trimmed)

        val host = trimmed.replace(Regex("""^[a-zA-Z][a-zA-Z0-9+.-]*://"""), "")
            .substringBefore('/').substringBefore('?')

        if (trimmed.contains(' ') || (!host.contains('.') && !host.startsWith("localhost")))
            throw ServiceException(appString(R.string.link_err_url))

        val config = fetchConfig()
        if (!isGenuineApp(config)) {
            throw ServiceException(appString(R.string.data_not_genuine))
        }
        if (DeviceApi.getState() == null) {
            DeviceApi.fetchLatestState()
        }
        // The ids known before the add let the new entry be told apart from older ones.
        val existingIds =
            DeviceApi.getState()
                ?.playlists
                .orEmpty()
                .map { it.id }
                .toSet()
        val updatedState = try {
            val label = accountLabel.trim()
            DeviceApi.playlistAction(
                "add",
                name = if (label.isBlank()) null else label,
                dns = trimmed,
                kind = if (hasCredentialsInUrl) null else "link",
            )
        } catch (e: HttpException) {
            throw ServiceException(e.message ?: appString(R.string.link_err_open))
        } catch (e: IOException) {
            // No panel to add the link to: the panel's own offline message.
            throw ServiceException(DeviceApi.errorMessage(e))
        }
        val matchingPlaylist =
            updatedState.playlists.firstOrNull {
                (hasCredentialsInUrl || it.kind == "link") && it.id !in existingIds
            } ?: updatedState.playlists.firstOrNull {
                it.kind == "link" &&
                    (it.url.trimEnd('/') == trimmed.trimEnd('/') ||
                        it.url.trimEnd('/').endsWith("://" + trimmed.trimEnd('/')))
            } ?: throw ServiceException(appString(R.string.data_err_playlist_unavailable))

        return openPlaylistEntry(matchingPlaylist)
    }

    /**
     * Opens one device playlist without a timeout or retry, so every error reaches the caller.
     */
    suspend fun openPlaylistEntry(entry: Playlist): SessionStore {
        if (!entry.enabled) {
            // A disabled entry always throws here, with a license error or the entry's reason.
            resolveStartupError(DeviceApi.getState(), entry)
        }
        val config = fetchConfig()
        if (!isGenuineApp(config)) {
            throw ServiceException(appString(R.string.data_not_genuine))
        }
        if (entry.kind == "link") {
            val credentialUrlAccount = Account(entry.url.trim(), entry.name, "", "", "link")
            val client = XtreamClient(credentialUrlAccount)
            val session = client.authenticate()
            loadSession(client, session)
            WatchHistory.saveAccount(credentialUrlAccount, "", entry.id)
            return session
        }

        val dns = findEntry(entry.url, config)
        // A server missing from the config is used as stored, without its trailing slash.
        val resolvedUrl = dns?.url ?: entry.url.trim().trimEnd('/')
        val displayName = entry.name.ifBlank { dns?.label ?: "" }
        val accountVal = Account(resolvedUrl, displayName, entry.username.trim(), entry.password.trim())
        val client = XtreamClient(accountVal)
        val session = client.authenticate()
        loadSession(client, session)
        WatchHistory.saveAccount(accountVal, "", entry.id)
        // The last credentials are saved untrimmed, as the entry holds them.
        WatchHistory.saveLastCredentials(entry.url, entry.username, entry.password)
        return session
    }

    /**
     * Returns the connection-limit state of the current session, reusing a result younger than 8 seconds.
     * A null result means the limit is not reached.
     */
    suspend fun fetchTokenCached(): PlaylistSelection? {
        // Without a session, the result is null and the cache is left alone.
        val client = currentSession ?: return null

        // cachedResult is nullable inside: a cached null is a valid result.
        val cached = cachedResult
        // Example: a result cached at t=1000 is reused at t=8999, since 7999 < 8000, and refetched
        // at t=9000.
        if (cached != null && System.currentTimeMillis() - cached.first < 8000L) return cached.second

        // A timed-out check counts as limit not reached and is not cached.
        val session =
            withTimeoutOrNull(8000L) { client.authenticate() }
                ?: return null
        WatchHistory.sessionStore = session

        // Example: max 2 and active 2 gives PlaylistSelection(2, 2). Max 0 or null never counts as
        // limited.
        val maxConnections = session.maxConnections ?: 0
        val playlist =
            if (maxConnections > 0 && (session.activeConnections ?: 0) >= maxConnections) PlaylistSelection(
                session.activeConnections ?: 0, session.maxConnections ?: 0
            ) else null
        cachedResult = Pair(System.currentTimeMillis(), playlist)
        return playlist
    }

    /**
     * These members are shared by every SessionManager, whatever its kind.
     */
    companion object {
        /** Policy of the states made through StateFlowFactory.mutableStateOf. */
        @JvmField
        val strategyTwelve: StatePolicy = StatePolicy.STRUCTURAL

        /**
         * Set by loadSession, cleared by clearSession, and read by fetchTokenCached.
         */
        @JvmField
        @Volatile var currentSession: XtreamClient? = null

        // Account of the last login that failed because the server could not be reached.
        @Volatile var pendingAccount: Account? = null

        /**
         * Pairs the time of a connection-limit check with its result.
         */
        @Volatile var cachedResult: Pair<Long, PlaylistSelection?>? = null

        /**
         * Two delays mean three fetches and 10 s of waiting in pollWithBackoff.
         */
        val retryDelaysMillis = longArrayOf(4_000, 6_000)

        /**
         * Clears the stored session and account keys.
         */
        @JvmStatic
        fun clearSession() {
            currentSession = null
            // Removes only the stored account keys. Per-account favorites, hidden and history
            // entries stay stored.
            WatchHistory.prefs.edit().run {
                remove("access_code")
                remove("pl_id")
                remove("dns")
                remove("dns_label")
                remove("user")
                remove("pass")
                remove("acc_kind")
                apply()
            }
            // The in-memory lists are emptied as well. cachedResult and pendingAccount are not
            // reset here.
            WatchHistory.watchHistory.clear()
            WatchHistory.favorites.clear()
            WatchHistory.pendingEntries.clear()
            WatchHistory.sessionStore = null
        }

        /**
         * Makes the client the current session and loads the favorites, hidden playlists
         * and history stored for its account.
         */
        @JvmStatic
        fun loadSession(client: XtreamClient, session: SessionStore?) {
            val account = client.account
            currentSession = client
            WatchHistory.sessionStore = session

            val json = WatchHistory.json
            // Keys are derived from the account's storageKey, so each account keeps its own
            // favorites and hidden set.
            WatchHistory.favoritesKey = "favorites_${account.storageKey()}"
            WatchHistory.lastUser = "hidden_${account.storageKey()}"
            // Missing or unreadable favorites load as an empty list.
            val favLoaded: List<FavEntry> = try {
                WatchHistory.prefs.getString(WatchHistory.favoritesKey, null)
                    ?.let { json.decodeFromString(WatchHistory.favEntryListSerializer, it) }
                    ?: emptyList()
            } catch (_: Exception) {
                emptyList()
            }
            WatchHistory.favorites.clear()
            // Newest first, by the time each favorite was added.
            WatchHistory.favorites.addAll(favLoaded.sortedByDescending { it.addedAt })
            WatchHistory.pendingEntries.clear()
            // The hidden set is read from the key stored in lastUser.
            WatchHistory.pendingEntries.addAll(
                WatchHistory.prefs.getStringSet(WatchHistory.lastUser, emptySet()) ?: emptySet()
            )

            val histKey = "history_${account.storageKey()}"
            WatchHistory.historyKey = histKey
            var histLoaded: List<WatchEntry> = emptyList()
            val histJson = WatchHistory.prefs.getString(histKey, null)
            if (histJson != null) {
                try {
                    histLoaded = json.decodeFromString(WatchHistory.watchEntryListSerializer, histJson)
                } catch (_: Exception) {
                    // Unreadable history is treated as empty.
                }
            }
            WatchHistory.watchHistory.clear()
            // History is ordered with the most recently watched entry first.
            WatchHistory.watchHistory.addAll(histLoaded.sortedByDescending { it.lastWatchedAt })
        }

        @JvmStatic
        fun clearCachedResult() {
            // The next fetchTokenCached call then authenticates again.
            cachedResult = null
        }

        /** Maps a login error to a message that can be shown to the user. */
        @JvmStatic
        fun errorMessage(e: Exception): String {
            // Order matters: the timeout, unknown-host and SSL errors are IOExceptions too, so
            // they must be checked before the generic IOException branch.
            if (e is ServiceException) {
                return e.message ?: appString(R.string.data_err_access_denied)
            }
            if (e is UnknownHostException) {
                return appString(R.string.data_err_host_not_found)
            }
            if (e is SocketTimeoutException) {
                return appString(R.string.data_err_timeout)
            }
            if (e is SSLException) {
                return appString(R.string.data_err_ssl)
            }
            // Example: "Connection reset" is shown as it is, while "failed to connect to
            // example.com" falls back to the generic connect text.
            if (e is IOException) {
                // Technical messages (paths, URLs, hosts, versions) are replaced by a generic text.
                val message = e.message?.takeIf { raw ->
                    if (raw.isBlank()) return@takeIf false
                    val lower = raw.lowercase(Locale.ROOT)
                    !lower.contains("/") && !lower.contains("http") && !lower.contains("failed") &&
                        !lower.contains("unexpected") && !lower.contains("exception") &&
                        !Regex("\\d+\\.\\d+\\.\\d+").containsMatchIn(lower) &&
                        !Regex("[a-z0-9-]+\\.[a-z]{2,}").containsMatchIn(lower)
                }
                return message ?: appString(R.string.data_err_connect)
            }
            // Any other exception gets the generic text.
            return appString(R.string.data_err_generic)
        }

        /** Throws the error that explains why the playlist cannot be opened. */
        @JvmStatic
        fun resolveStartupError(state: DeviceInfo?, entry: Playlist): Nothing {
            // A license requirement takes precedence over the entry's own reason.
            if (state != null && LicenseRules.requiresLicense(state, entry)) {
                throw LicenseException(entry.id, appString(R.string.lic_title))
            }
            // A blank reason falls back to the unavailable-playlist text.
            val message = entry.reason
            throw ServiceException(
                if (message.isBlank()) appString(R.string.data_err_playlist_unavailable) else message
            )
        }

        /**
         * A timeout becomes SocketTimeoutException, so the retry in loginWithAccessCode sees it,
         * and errorMessage maps it to the timeout text.
         */
        @JvmStatic
        suspend fun authenticateWithTimeout(client: XtreamClient, timeoutMs: Long): SessionStore =
            withTimeoutOrNull(timeoutMs) { client.authenticate() } ?: throw SocketTimeoutException()

        @JvmStatic
        fun defaultBounds(): PaddingValues = PaddingValues(16f, 4f, 16f, 0f)
    }
}
