/*
 * Runs the login screen, where the user either types a server, user and password or picks one of
 * the playlists the device gets from its registration sync; a successful login opens the main
 * screen in a new task. onCreate binds the form, adds the m3u button (beside the login button on
 * tv, below it on phone) and seeds the seen-playlist sets from the cached device state. A poller,
 * started in onStart and stopped in onStop and onDestroy, calls pollPlaylists on each tick. That
 * call syncs the device, redraws the status and playlist rows through updateStatus and
 * renderPlaylists, and logs in with new or changed entries. The connecting flag, set through
 * setConnecting, makes the login entry points and the poll tick return early while a login runs.
 */
package app.tela.player

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.vivaplay.mobile.R
import coil.load
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ui.Account
import app.ui.DeviceApi
import app.ui.DeviceMode
import app.ui.DeviceInfo
import app.ui.ErrorLog
import app.ui.LicenseRules
import app.ui.LicenseState
import app.ui.LocaleHelper
import app.ui.LoginCoroutine
import app.ui.LoginService
import app.ui.Playlist
import app.ui.PollResult
import app.ui.Poller
import app.ui.ViewActionFunction
import app.ui.RemoteConfigLoader
import app.ui.SessionManager
import app.ui.SystemBars
import app.ui.WatchHistory
import app.ui.loginDeleteAction
import app.ui.appString
import app.ui.onTextChange

class LoginActivity : Activity() {
    /**
     * Coroutines run on the main thread, so their results can touch views directly. With the
     * SupervisorJob, one failed child does not cancel its siblings. onDestroy cancels the scope,
     * which ends any running login or refresh.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    // playlist list box
    lateinit var plBox: View
    /**
     * Shown only when a saved playlist did not respond; it names that playlist.
     */
    lateinit var plMsg: TextView
    lateinit var plList: LinearLayout
    /**
     * Fingerprint of the last rendered device state (see sig); renderPlaylists returns early while
     * the new state has the same one.
     */
    var plSignature: String? = null
    // playlist whose server did not respond on the last login
    var savedPlaylist: Account? = null
    /**
     * Time in ms of the last forced re-sync. onCreate sets it to now, so the first refresh in
     * maybeRefreshPlaylists waits a full 30 s.
     */
    var lastRefreshTime = 0L
    /**
     * True while the re-sync coroutine of maybeRefreshPlaylists runs, so only one runs at a time.
     */
    var refreshing = false
    @JvmField var connecting = false
    var pendingFlag = false
    lateinit var m3uButton: Button
    /**
     * Set only on the tv path, where the m3u button shares a row with the login button.
     */
    var m3uAdded = false
    // true once the first sync response has been seen; later new or changed entries are reported
    var playlistsLoaded = false
    // last QR text loaded, so the image is only reloaded when it changes
    var lastQrText: String? = null
    // automatic selection runs only once per screen
    var autoSelectDone = false
    // ids and signatures of the playlists already seen
    val seenIds = HashSet<String>()
    /**
     * Maps a playlist id to its playlistSignature. A known id whose stored signature differs
     * counts as a changed entry in pollPlaylists.
     */
    val seenSignatures = HashMap<String, String>()
    // polls the device state while the screen is visible
    @Suppress("UNCHECKED_CAST")
    val poller = Poller(scope, ViewActionFunction(1, this, LoginActivity::class.java, "showPollPaused", "showPollPaused(Z)V", 0, 5) as (Boolean) -> Unit) { pollPlaylists() }
    lateinit var dnsInput: EditText
    lateinit var userInput: EditText
    lateinit var passInput: EditText
    lateinit var loginButton: Button
    lateinit var errorText: TextView
    lateinit var progressBar: ProgressBar
    lateinit var qrView: ImageView
    lateinit var qrMsg: TextView
    lateinit var macText: TextView
    lateinit var keyText: TextView
    lateinit var licLine: TextView
    var portalButton: Button? = null
    lateinit var pollBox: View
    lateinit var pollMsg: TextView
    lateinit var pollRetry: Button
    // asks whether the remote or the touchscreen is used
    var keyDialog: AlertDialog? = null
    /**
     * Server, user and password last submitted by startLogin, read from the form when the login
     * coroutine starts.
     */
    var credentials = Triple("", "", "")
    var pendingCredentials = Pair("", "")

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup goes through the context that LocaleHelper returns; onCreate and
        // onConfigurationChanged apply the locale again.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.applyLocale(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.applyLocale(this)
        DeviceMode.setup(this)
        // The tv and phone layouts must both contain the ids looked up below. findViewById on a
        // lateinit field would fail at runtime if an id is missing.
        setContentView(if (DeviceMode.isTv(this)) R.layout.activity_login_tv
            else R.layout.activity_login)
        SystemBars.setup(this)
        dnsInput = findViewById(R.id.dns)
        userInput = findViewById(R.id.user)
        passInput = findViewById(R.id.pass)
        loginButton = findViewById(R.id.login)
        errorText = findViewById(R.id.error)
        progressBar = findViewById(R.id.progress)
        qrView = findViewById(R.id.qr)
        qrMsg = findViewById(R.id.qr_msg)
        macText = findViewById(R.id.mac)
        keyText = findViewById(R.id.key)
        licLine = findViewById(R.id.lic_line)
        portalButton = findViewById(R.id.portal)
        pollBox = findViewById(R.id.poll_box)
        pollMsg = findViewById(R.id.poll_msg)
        pollRetry = findViewById(R.id.poll_retry)
        // Retry restarts polling. The argument is true when no cached device state exists yet.
        pollRetry.setOnClickListener { poller.start(DeviceApi.getState() == null) }
        plBox = findViewById(R.id.pl_box)
        plMsg = findViewById(R.id.pl_msg)
        plList = findViewById(R.id.pl_list)
        // A login whose server did not respond is handed over through SessionManager. Its label,
        // or the host of its server when the label is blank, is named in the message above the
        // rows.
        savedPlaylist = SessionManager.pendingAccount
        // Starts the 30 s throttle of maybeRefreshPlaylists from screen creation.
        lastRefreshTime = System.currentTimeMillis()
        val sp = savedPlaylist
        if (sp != null) {
            plMsg.text = getString(R.string.login_pl_noresp,
                sp.label.ifBlank { hostOf(sp.dns) })
            plMsg.visibility = View.VISIBLE
            plBox.visibility = View.VISIBLE
        }
        // prefill the form with the last login
        val (dns, user, pass) = WatchHistory.getLastCredentials()
        dnsInput.setText(dns)
        userInput.setText(user)
        passInput.setText(pass)
        // A caller can pass a non-blank "message" extra, which is shown as an error right away.
        intent.getStringExtra("message")?.takeIf { it.isNotBlank() }?.let { showError(it) }
        // Editing any field hides a stale error.
        dnsInput.onTextChange { errorText.visibility = View.GONE }
        userInput.onTextChange { errorText.visibility = View.GONE }
        passInput.onTextChange { errorText.visibility = View.GONE }
        loginButton.setOnClickListener { startLogin() }
        // tv: tighter form spacing and taller inputs
        if (DeviceMode.isTv(this)) {
            // Sizes are given in dp and converted to px with the density. At density 2.0, 12 dp is
            // 24 px and the 50 dp field height is 100 px.
            val d = resources.displayMetrics.density
            findViewById<View>(R.id.form_scroll)?.let { sc ->
                (sc.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = (12 * d).toInt()
                    it.bottomMargin = it.topMargin
                    sc.layoutParams = it
                }
                (sc as? ViewGroup)?.getChildAt(0)?.let { inner ->
                    val px = (22 * d).toInt()
                    val py = (18 * d).toInt()
                    inner.setPadding(px, py, px, py)
                }
                for (v in listOf<TextView>(dnsInput, userInput, passInput, loginButton)) {
                    // A view without layout params is skipped rather than given new ones.
                    val lp = v.layoutParams ?: continue
                    lp.height = (50 * d).toInt()
                    // Only the three inputs get an 8 dp gap below; the login button keeps its own
                    // margin.
                    if (v != loginButton) (lp as? ViewGroup.MarginLayoutParams)
                        ?.bottomMargin = (8 * d).toInt()
                    v.layoutParams = lp
                }
            }
        }
        // add m3u playlist button
        (loginButton.parent as? ViewGroup)?.let { parent ->
            val d = resources.displayMetrics.density
            m3uButton = Button(this).apply {
                // A generated id is needed so the nextFocus ids below can point at this button.
                id = View.generateViewId()
                text = getString(R.string.login_use_m3u)
                isAllCaps = false
                textSize = 16f
                setTextColor(ContextCompat.getColorStateList(context, R.color.button_text))
                background = ContextCompat.getDrawable(context, R.drawable.button_bg)
                stateListAnimator = null
                isFocusable = true
                setOnClickListener {
                    startActivity(Intent(this@LoginActivity, M3uLoginActivity::class.java))
                }
            }
            val lp0 = loginButton.layoutParams as? ViewGroup.MarginLayoutParams
            if (DeviceMode.isTv(this)) {
                // The login button is taken out and put back into a horizontal row at the same
                // index. Both buttons get weight 1 and the old height, so they split the width
                // equally.
                val idx = parent.indexOfChild(loginButton)
                val lh = loginButton.layoutParams.height
                parent.removeView(loginButton)
                val row = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
                row.addView(loginButton, LinearLayout.LayoutParams(0, lh, 1f))
                row.addView(m3uButton, LinearLayout.LayoutParams(0, lh, 1f).also {
                    it.leftMargin = (12 * d).toInt()
                })
                // One line with an ellipsis keeps a long label from making the half-width button
                // taller.
                m3uButton.maxLines = 1
                m3uButton.ellipsize = TextUtils.TruncateAt.END
                val rlp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                // The row inherits the login button's old top, left and right margins, so the form
                // keeps its spacing.
                rlp.topMargin = lp0?.topMargin ?: 0
                rlp.leftMargin = lp0?.leftMargin ?: 0
                rlp.rightMargin = lp0?.rightMargin ?: 0
                parent.addView(row, idx, rlp)
                // D-pad left and right move between the two buttons. The m3u button takes over the
                // login button's up and down targets, so leaving the row works as before.
                loginButton.nextFocusRightId = m3uButton.id
                m3uButton.nextFocusLeftId = loginButton.id
                m3uButton.nextFocusUpId = loginButton.nextFocusUpId
                if (loginButton.nextFocusDownId != View.NO_ID)
                    m3uButton.nextFocusDownId = loginButton.nextFocusDownId
                m3uAdded = true
            } else {
                // Phone: the button sits directly below the login button, 50 dp tall with a 10 dp
                // gap, and inherits the side margins.
                val lp1 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (50 * d).toInt())
                lp1.topMargin = (10 * d).toInt()
                lp1.leftMargin = lp0?.leftMargin ?: 0
                lp1.rightMargin = lp0?.rightMargin ?: 0
                parent.addView(m3uButton, parent.indexOfChild(loginButton) + 1, lp1)
                // The m3u button takes over the old down target before login's down target is
                // pointed at it; reversing the two steps would make it point at itself.
                if (loginButton.nextFocusDownId != View.NO_ID)
                    m3uButton.nextFocusDownId = loginButton.nextFocusDownId
                loginButton.nextFocusDownId = m3uButton.id
                m3uButton.nextFocusUpId = loginButton.id
            }
        }
        portalButton?.setOnClickListener {
            // Does nothing when there is no cached state or the portal url is blank; updateStatus
            // also disables the button in those cases.
            DeviceApi.getState()?.portalUrl?.takeIf { it.isNotBlank() }?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
        // toggles password visibility
        val passToggle = findViewById<ImageView>(R.id.show_pass)
        passToggle.setOnClickListener {
            val v = passInput
            // show is true while the password is masked, so each tap switches between masked and
            // plain text.
            val show = v.transformationMethod is android.text.method.PasswordTransformationMethod
            v.transformationMethod = if (show)
                android.text.method.HideReturnsTransformationMethod.getInstance()
            else android.text.method.PasswordTransformationMethod.getInstance()
            // The typeface is reset after each switch so both modes use the same font.
            v.typeface = Typeface.DEFAULT
            // Keeps the cursor at the end of the text after the transformation changes.
            v.setSelection(v.text?.length ?: 0)
            (it as ImageView).setImageResource(
                if (show) R.drawable.ic_eye_off else R.drawable.ic_eye)
        }
        // entries already present are not reported as new
        DeviceApi.getState()?.let { seedSeen(it) }
        // Runs after seeding, so the first render already has playlistsLoaded set and shows no
        // entry as new.
        updateStatus()
        // focus the ready playlist row, else the first empty field, else the login button
        val target = (if (savedPlaylist != null) findReadyRow() else null) ?: when {
            dnsInput.text.isNullOrBlank() -> dnsInput
            userInput.text.isNullOrBlank() -> userInput
            passInput.text.isNullOrBlank() -> passInput
            else -> loginButton
        }
        target.requestFocus()
        // a license screen that asked for a new login is opened again
        val relogin = LicenseState.reloginPlaylist
        LicenseState.reloginPlaylist = null
        if (relogin != null) openLicenseScreen(relogin)
    }

    override fun onStart() {
        super.onStart()
        // Polling runs only while the screen is visible; onStop pairs with this call.
        poller.start(DeviceApi.getState() == null)
    }

    override fun onStop() {
        poller.stop()
        super.onStop()
    }

    override fun onDestroy() {
        keyDialog?.dismiss()
        // The same stop sequence is used in launchMain. The scope is cancelled afterwards, which
        // ends any coroutine still running.
        poller.stopped = true
        poller.stop()
        scope.cancel()
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch-down from a touchscreen is recorded; other events pass through
        // unchanged.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN &&
            ev.isFromSource(InputDevice.SOURCE_TOUCHSCREEN)) DeviceMode.touchUsed = true
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Asks only when DeviceMode says so, not while finishing, and not while a dialog is
        // already showing, so repeated keys don't stack dialogs. The tv choice recreates the
        // activity, so onCreate runs again and chooses its layout anew; the phone choice and
        // cancel only close the dialog.
        if (DeviceMode.shouldAskInput(this, event) && !isFinishing &&
            keyDialog?.isShowing != true) {
            val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.mob_ask_title)
                .setMessage(getString(R.string.mob_ask_text) + "\n\n" +
                    getString(R.string.mob_ask_hint))
                .setPositiveButton(R.string.mob_ask_tv) { _, _ -> recreate() }
                .setNegativeButton(R.string.mob_ask_phone) { _, _ -> }
                .setOnCancelListener { }
                .create()
            keyDialog = dialog
            dialog.show()
            // give the positive button focus so the remote can operate the dialog
            try {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.requestFocus()
            } catch (e: Throwable) {
                ErrorLog.log(e)
            }
        }
        // The key is always passed on, whether or not the dialog was shown.
        return super.dispatchKeyEvent(event)
    }

    // shows the cached device state again and ends the connecting state
    fun refreshFromCache() {
        val cached = DeviceApi.getState()
        // Seeding marks the cached entries as seen, so the next poll does not report them as new
        // and log in on its own.
        if (cached != null) seedSeen(cached)
        updateStatus()
        setConnecting(false)
    }

    fun launchMain() {
        // Clears the handed-over failed login and stops polling before leaving. NEW_TASK with
        // CLEAR_TASK empties the back stack, so Back cannot return to the login screen.
        SessionManager.pendingAccount = null
        poller.stopped = true
        poller.stop()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("fresh_login", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    // one poll tick: syncs the device, reports new or changed playlists and
    // auto-selects one when no login was saved yet
    suspend fun pollPlaylists(): PollResult {
        // a login is running, don't race it
        if (connecting) return PollResult.OK
        // Suspends while the device syncs. connecting is checked again afterwards because a login
        // may have started, or the activity begun finishing, during the call.
        val response = DeviceApi.ensureRegistered()
        if (connecting || isFinishing) return PollResult.OK
        // No response: the status shows the no-connection state and the poller gets ERROR.
        if (response == null) {
            updateStatus()
            maybeRefreshPlaylists()
            return PollResult.ERROR
        }
        // Holds the first new or changed playlist, and only once playlistsLoaded is true. On the
        // first response, ids a and b are only recorded. If a later response adds c, seenIds.add
        // returns true and error = c. Later entries are still recorded but no longer chosen.
        var error: Playlist? = null
        for (p in response.playlists) {
            val isNew = seenIds.add(p.id)
            // a known entry whose server, user or password changed counts as new
            val sig = playlistSignature(p)
            // A known id with no stored signature is not counted as changed.
            val newPassword = !isNew && seenSignatures[p.id].let { it != null && it != sig }
            seenSignatures[p.id] = sig
            if (!isNew && !newPassword || !playlistsLoaded || error != null) continue
            error = p
        }
        playlistsLoaded = true
        updateStatus()
        // without a saved login: pick the default playlist, else any usable one
        if (!autoSelectDone && !connecting) {
            val saved = WatchHistory.getLastCredentials().first
            if (saved.isBlank()) {
                autoSelectDone = true
                val sel = response.playlists.firstOrNull { it.id == response.defaultPlaylistId && it.enabled }
                    ?: response.playlists.firstOrNull { it.enabled }
                if (sel != null) {
                    Toast.makeText(this, getString(R.string.mob_login_received, sel.name),
                        Toast.LENGTH_LONG).show()
                    loginWithPlaylist(sel)
                    return PollResult.OK
                }
                val licensed = response.playlists.firstOrNull {
                    it.id == response.defaultPlaylistId && LicenseRules.requiresLicense(response, it)
                } ?: response.playlists.firstOrNull { LicenseRules.requiresLicense(response, it) }
                if (licensed != null) {
                    openLicenseScreen(licensed.id)
                    return PollResult.OK
                }
            }
        }
        // Nothing new or changed: the only remaining work is the throttled re-sync of a failed
        // saved playlist.
        if (error == null) {
            maybeRefreshPlaylists()
            return PollResult.OK
        }
        // An enabled entry logs in, one that needs a license opens the license screen, and any
        // other shows its reason or a generic text. The poller gets OK in every case.
        if (error.enabled) {
            Toast.makeText(this, getString(R.string.mob_login_received, error.name),
                Toast.LENGTH_LONG).show()
            loginWithPlaylist(error)
        } else if (LicenseRules.requiresLicense(response, error)) {
            openLicenseScreen(error.id)
        } else {
            val lr = error.reason.ifBlank {
                getString(R.string.mob_login_not_available)
            }
            showError(getString(R.string.mob_login_received_reason, error.name, lr))
        }
        return PollResult.OK
    }

    companion object {
        const val STABILITY = 0

        // host part of a url, without scheme and path
        fun hostOf(url: String): String = url
            .substringAfter("://").substringBefore('/')

    }

    fun showPollPaused(paused: Boolean) {
        // The retry button takes focus so a remote can press it at once.
        pollBox.visibility = if (paused) View.VISIBLE else View.GONE
        if (paused) pollRetry.requestFocus()
    }

    fun updateStatus() {
        val state = DeviceApi.getState()
        // No device state: dashes replace mac and key. The license line tells a 409 status (mac in
        // use) apart from other registration failures, and the portal button is disabled.
        if (state == null) {
            macText.text = "\u2014"
            keyText.text = "\u2014"
            qrMsg.text = getString(R.string.mob_no_connection_tela)
            qrMsg.visibility = View.VISIBLE
            showLicLine(if (DeviceApi.statusCodeFlow.value == 409)
                getString(R.string.mob_login_mac_in_use,
                    appString(R.string.data_msg_409))
            else getString(R.string.mob_login_register_fail))
            portalButton?.isEnabled = false
            return
        }
        macText.text = state.mac
        keyText.text = state.key
        // reload the qr image only when its text changes
        val qrOut = state.qrText
        if (qrOut.isNotBlank() && qrOut != lastQrText) {
            // The text is stored before loading, so a failed load is not retried until the QR text
            // changes. The message is hidden only on success, so after a failure it keeps showing
            // the loading text.
            lastQrText = qrOut
            qrMsg.text = getString(R.string.mob_loading)
            qrMsg.visibility = View.VISIBLE
            qrView.load(qrOut) {
                crossfade(false)
                listener(onSuccess = { _, _ -> qrMsg.visibility = View.GONE })
            }
        }
        // A blocked device takes precedence over an expired license. Otherwise the empty message
        // hides the line.
        val msg = when {
            state.blocked -> getString(R.string.mob_device_blocked)
            state.license?.status == "expired" -> DeviceApi.licenseLabel(state)
            else -> ""
        }
        showLicLine(msg)
        portalButton?.isEnabled = state.portalUrl.isNotBlank()
        // renderPlaylists rebuilds only when the state's fingerprint changed, so this runs cheaply
        // on every poll.
        renderPlaylists(state)
    }

    fun showLicLine(msg: String) {
        licLine.text = msg
        // A blank message hides the line instead of leaving an empty gap.
        licLine.visibility = if (msg.isNotBlank()) View.VISIBLE else View.GONE
    }

    // fingerprint of the list; the list is only rebuilt when it changes
    val DeviceInfo.sig: String get() = playlists.joinToString("|") { playlistSignature(it) } +
        "#$defaultPlaylistId#${savedPlaylist != null}"

    /**
     * Built only from trimmed url, username and password. A rename or a change of the enabled flag
     * leaves it the same, so pollPlaylists treats only credential changes as a changed entry.
     */
    fun playlistSignature(p: Playlist) =
        "${p.url.trim()}\n${p.username.trim()}\n${p.password.trim()}"

    // true when the entry is the playlist whose server did not respond
    fun isActivePlaylist(p: Playlist): Boolean {
        val sp = savedPlaylist
        // Urls are compared after normalizeUrl. The username is trimmed on the playlist side only.
        return sp != null && RemoteConfigLoader.normalizeUrl(p.url) == RemoteConfigLoader.normalizeUrl(sp.dns) &&
            p.username.trim() == sp.username
    }

    fun renderPlaylists(state: DeviceInfo) {
        val sig = state.sig
        if (sig == plSignature) return
        plSignature = sig
        // Checked before the rows are removed, since after removal no row can hold focus.
        val focused = plList.findFocus() != null
        plList.removeAllViews()
        val d = resources.displayMetrics.density
        // Default playlist first (true sorts first when descending), then working entries before
        // the failed one. Example: [A failed, B, C default] becomes C, B, A.
        val ordered = state.playlists.sortedWith(
            compareByDescending<Playlist> { it.id == state.defaultPlaylistId }
                .thenBy { isActivePlaylist(it) })
        val wide = DeviceMode.isTv(this) // tv shows a single row next to the "all" button
        // Rows shown before the "all" button: one on tv, three on phone.
        val maxInt = if (wide) 1 else 3
        val moreheight = (6 * d).toInt()
        // tv with more entries than shown: row and "all" button share one line
        val row = if (wide && ordered.size > maxInt) LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            plList.addView(this, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply { bottomMargin = moreheight })
        } else null
        val display = if (ordered.size > maxInt) ordered.take(maxInt) else ordered
        for (p in display) {
            val note = buildList {
                if (p.id == state.defaultPlaylistId) add(getString(R.string.login_pl_tag_default))
                if (isActivePlaylist(p)) add(getString(R.string.login_pl_tag_fail))
                if (!p.enabled) add(getString(R.string.login_pl_tag_off))
            }
            val name = p.name.ifBlank { hostOf(p.url) }
            // Links show the m3u label and host; other entries show host and user.
            val sub = if (p.kind == "link") "${getString(R.string.link_kind_m3u)} \u00b7 ${hostOf(p.url)}"
                else "${hostOf(p.url)} \u00b7 ${p.username}"
            val label = SpannableStringBuilder().apply {
                append(name, StyleSpan(Typeface.BOLD), 0)
                if (note.isNotEmpty())
                    append("  \u00b7  ${note.joinToString(" \u00b7 ")}",
                        ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.pl_tag)), 0)
                append("\n")
                append(sub, RelativeSizeSpan(0.85f), 0)
            }
            val item = TextView(this).apply {
                text = label
                setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.text))
                textSize = 15f
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                background = ContextCompat.getDrawable(context, R.drawable.pl_row_bg)
                isFocusable = true
                isClickable = true
                val ph = (14 * d).toInt(); val pv = (9 * d).toInt()
                setPadding(ph, pv, ph, pv)
                // findReadyRow looks for the "ok" tag to choose a focus target.
                tag = if (isActivePlaylist(p)) "fail" else "ok"
                setOnClickListener {
                    // Checked in this order: the failed entry opens the menu, then license, then
                    // disabled, and only then a login. A failed entry never logs in directly.
                    when {
                        isActivePlaylist(p) -> showPlaylistMenu(p)
                        DeviceApi.getState()?.let { LicenseRules.requiresLicense(it, p) } == true ->
                            openLicenseScreen(p.id)
                        // disabled entry: show the reason
                        !p.enabled -> {
                            val lr = p.reason.ifBlank {
                                getString(R.string.mob_login_not_available)
                            }
                            Toast.makeText(this@LoginActivity,
                                getString(R.string.mob_login_received_reason, p.name, lr),
                                Toast.LENGTH_LONG).show()
                        }
                        else -> loginWithPlaylist(p)
                    }
                }
                // A long press always opens the menu, whatever the entry's state.
                setOnLongClickListener { showPlaylistMenu(p); true }
            }
            if (row != null) {
                // heavier weight than the "all" button
                row.addView(item, LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1.6f))
            } else plList.addView(item, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply { bottomMargin = moreheight })
        }
        if (ordered.size > maxInt) {
            val more = TextView(this).apply {
                text = getString(R.string.login_pl_all, ordered.size)
                setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.pl_tag))
                textSize = 15f
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(context, R.drawable.pl_row_bg)
                isFocusable = true
                isClickable = true
                val ph = (14 * d).toInt(); val pv = (9 * d).toInt()
                setPadding(ph, pv, ph, pv)
                setOnClickListener {
                    // Lists every playlist in the state cached at click time, not just the rows
                    // shown; picking one opens its menu.
                    val all = DeviceApi.getState()?.playlists.orEmpty()
                    AlertDialog.Builder(this@LoginActivity)
                        .setItems(all.map { it.name.ifBlank { hostOf(it.url) } }
                            .toTypedArray()) { _, which -> showPlaylistMenu(all[which]) }
                        .setNegativeButton(R.string.mob_cancel, null)
                        .show()
                }
            }
            // On tv the button takes weight 1 against 1.6 for the row, so the row gets about 62%
            // of the width.
            if (row != null) row.addView(more, LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                leftMargin = (8 * d).toInt() })
            else plList.addView(more, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply { bottomMargin = moreheight })
        }
        // The box stays visible with no playlists as long as a saved playlist failed, so its
        // message remains shown.
        plBox.visibility = if (ordered.isNotEmpty() || savedPlaylist != null)
            View.VISIBLE else View.GONE
        // the rebuild removed the focused row; move focus to a ready row or the login button
        if (focused) {
            try { (findReadyRow() ?: loginButton).requestFocus() } catch (e: Throwable) {
                ErrorLog.log(e)
            }
        }
    }

    // the first row tagged "ok", also inside a nested row, else null
    fun findReadyRow(): View? = (0 until plList.childCount).firstNotNullOfOrNull { i ->
        val v = plList.getChildAt(i)
        // Looks only one level deep, which covers the tv row that holds an entry beside the "all"
        // button.
        if (v.tag == "ok") v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull {
                g.getChildAt(it).takeIf { c -> c.tag == "ok" }
            }
        }
    }

    // use or delete a playlist
    fun showPlaylistMenu(p: Playlist) {
        // No menu while a login runs, since both choices would compete with it.
        if (connecting) return
        val title = p.name.ifBlank { hostOf(p.url) }
        AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(arrayOf(getString(R.string.login_pl_use),
                getString(R.string.login_pl_delete))) { _, which ->
                when (which) {
                    0 -> loginWithPlaylist(p)
                    // Deleting asks for confirmation first; the delete then runs in scope with
                    // this activity.
                    1 -> AlertDialog.Builder(this)
                        .setTitle(R.string.login_pl_delete_title)
                        .setMessage(getString(R.string.login_pl_delete_text, title))
                        .setPositiveButton(R.string.login_pl_delete) { _, _ ->
                            scope.launch { loginDeleteAction(p, this@LoginActivity) }
                        }
                        .setNegativeButton(R.string.mob_cancel, null)
                        .show()
                }
            }
            .setNegativeButton(R.string.mob_cancel, null).show()
    }

    fun openLicenseScreen(id: String) {
        // Skipped while finishing. The playlist id is passed as the "playlist" extra.
        if (isFinishing) return
        errorText.visibility = View.GONE
        startActivity(Intent(this, LicenseActivity::class.java)
            .putExtra("playlist", id))
    }

    // re-syncs at most every 30 s while a playlist did not respond
    fun maybeRefreshPlaylists() {
        // Only a failed saved playlist triggers a re-sync. With a last refresh at 0 s, a call at
        // 20 s returns and one at 31 s runs.
        if (savedPlaylist == null) return
        val now = System.currentTimeMillis()
        if (connecting || refreshing || now - lastRefreshTime < 30_000L) return
        lastRefreshTime = now
        refreshing = true
        scope.launch {
            try {
                DeviceApi.ensureRegistered()
            } finally {
                // Reset in finally, so a sync that throws does not block every later refresh.
                refreshing = false
            }
            updateStatus()
        }
    }

    // start from the current state without reporting what is already there
    fun seedSeen(state: DeviceInfo) {
        for (p in state.playlists) {
            seenIds.add(p.id)
            seenSignatures[p.id] = playlistSignature(p)
        }
        // Marks the first load as done, so the next poll reports differences from this state.
        playlistsLoaded = true
    }

    fun setConnecting(on: Boolean) {
        connecting = on
        // The disabled button and the progress bar show the running login. When it ends, focus
        // returns to the login button so the remote can retry.
        loginButton.isEnabled = !on
        loginButton.text = getString(if (on) R.string.mob_connecting
            else R.string.login_button)
        progressBar.visibility = if (on) View.VISIBLE else View.GONE
        if (!on) loginButton.requestFocus()
    }

    // login with the credentials typed in the form
    fun startLogin() {
        if (connecting) return
        errorText.visibility = View.GONE
        setConnecting(true)
        // The form is read inside the coroutine on the main thread. LoginService.login returns
        // null on success or a message to show.
        scope.launch {
            credentials = Triple(dnsInput.text.toString(), userInput.text.toString(),
                passInput.text.toString())
            val message = LoginService.login(credentials.first, credentials.second, credentials.third)
            if (message == null) launchMain() else {
                showError(message)
                // After a failure, the cached state is shown again and the connecting state ends.
                refreshFromCache()
            }
        }
    }

    // fills the form with the playlist's credentials and logs in with them
    fun loginWithPlaylist(p: Playlist) {
        if (connecting) return
        errorText.visibility = View.GONE
        // The form shows the playlist's values, so they stay visible and editable after the login
        // attempt.
        dnsInput.setText(p.url)
        userInput.setText(p.username)
        passInput.setText(p.password)
        setConnecting(true)
        scope.launch { LoginCoroutine(p, this@LoginActivity)() }
    }

    fun showError(message: String) {
        // Hidden again by any edit or by a new login attempt.
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }
}
