/*
 * Builds a full-screen overlay of player controls in code and drives their visibility: back, lock,
 * previous, next and list buttons, a centered seek indicator and two double-tap skip labels, all
 * stacked in rootLayout by the init block. Timed hides go through mainHandler; where a hide is
 * posted, the same runnable is removed first, so a repeated show restarts the delay instead of
 * queuing a second hide. handleTap routes taps by locked, fullscreen and panel state, leaving the
 * non-fullscreen case to playerView's own controller. The playlist and panel live on the
 * PlayerActivity returned by playerState.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.math.MathUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.tela.player.player.PlayerActivity
import app.vivaplay.mobile.R
import kotlin.math.roundToInt
import app.ui.PlayerView

class PlayerControls(
        @JvmField val activity: PlayerActivity,
        @JvmField val playerView: PlayerView,
        @JvmField val playerState: PlayerScreenState
) {

    /**
     * Bound to the main looper, so every posted runnable touches views on the UI thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // --- Controls Overlay ---
    val backButton: TextView
    @JvmField val lockButton: TextView
    val previousButton: TextView
    val nextButton: TextView
    val listButton: TextView
    val timeLabel: TextView
    val progressBar: ProgressBar
    val seekLayout: LinearLayout
    val leftSkipLabel: TextView
    val rightSkipLabel: TextView
    val rootLayout: FrameLayout

    // --- State ---
    var controlsVisible = false
    /**
     * Read by handleTap, hideControls and HideLockRunnable, which each behave differently while it
     * is true.
     */
    @JvmField var locked = false

    // --- Brightness ---
    var brightness = 0.5f

    // --- Dragging State ---
    var seekMode = SeekMode.NONE
    var lastSeekPosition: Long = -1
    var startVolume = 0
    var touchSlop = 0

    // --- Runnables ---
    val hideControlsRunnable = HideControlsRunnable()
    /**
     * Kept as single instances because removeCallbacks matches the exact object that was posted; a
     * new Runnable per call could never be cancelled.
     */
    @JvmField val hideLockRunnable = HideLockRunnable()
    val dismissRunnable = DismissRunnable()
    val hideSeekLabelRunnable = HideSeekLabelRunnable()

    // --- Gesture ---
    val gestureDetector: GestureDetector
    var lastTapTime = 0L
    var touchStartX = 0
    var touchStartY = 0
    var dragStartX = 0f
    var dragStartY = 0f

    // --- Setup ---

    fun hideSystemBars() {
        // Lets content draw behind the system bars and hides them; with
        // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE an edge swipe shows them only briefly.
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    fun hideControls() {
        // Drops any pending auto-hide from showControls so it cannot fire after this manual hide.
        mainHandler.removeCallbacks(hideControlsRunnable)
        controlsVisible = false
        backButton.visibility = View.GONE
        previousButton.visibility = View.GONE
        nextButton.visibility = View.GONE
        listButton.visibility = View.GONE
        // While locked the lock button stays, since it is the way to unlock; HideLockRunnable
        // hides it on its own timer.
        if (!locked) {
            lockButton.visibility = View.GONE
        }
    }

    // --- View Builders ---

    fun createIconButton(
            text: String,
            sizeDp: Int,
            textSize: Float,
            onClick: () -> Unit
    ): TextView {
        // Every icon button starts GONE until showControls reveals it; sizeDp becomes both minimum
        // width and height through dp(), and setTextSize(Float) takes scaled pixels.
        return TextView(activity).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setTextSize(textSize)
            typeface = android.graphics.Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            minWidth = dp(sizeDp)
            minHeight = dp(sizeDp)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#99000000"))
            }
            visibility = View.GONE
            isClickable = true
            setOnClickListener { onClick() }
        }
    }

    fun createSkipLabel(): TextView {
        // Both skip labels come from here with the same padding and oval background, starting
        // GONE.
        return TextView(activity).apply {
            setTextColor(Color.WHITE)
            setTextSize(18f)
            typeface = android.graphics.Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setPadding(dp(20), dp(14), dp(20), dp(14))
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#66FFFFFF"))
            }
            visibility = View.GONE
        }
    }

    // --- Helpers ---

    fun showSeekLabel(message: String, fraction: Float) {
        // Cancels a queued hide so the indicator stays up while updates keep arriving; this method
        // never posts the hide again, so the indicator stays until hideSeekLabelRunnable is
        // posted.
        mainHandler.removeCallbacks(hideSeekLabelRunnable)
        timeLabel.text = message
        // The fraction is clamped to 0..1 and scaled to the bar's max of 1000, e.g. 0.4567 gives
        // 456.7, rounded to 457; -0.2 clamps to 0 and 1.3 to 1000.
        progressBar.progress = (MathUtils.clamp(fraction, 0.0f, 1.0f) * 1000).roundToInt()
        seekLayout.visibility = View.VISIBLE
    }

    fun handleTap() {
        // While locked a tap only reveals the lock button for 3000 ms; removing the runnable first
        // makes each further tap restart that 3-second window.
        if (locked) {
            lockButton.visibility = View.VISIBLE
            mainHandler.removeCallbacks(hideLockRunnable)
            mainHandler.postDelayed(hideLockRunnable, 3000)
            return
        }
        // The cast throws ClassCastException if playerState returns another activity type.
        val activity = playerState.getActivity() as PlayerActivity
        // In fullscreen a tap first closes an open panel, and only otherwise toggles this overlay;
        // outside fullscreen the same order applies to playerView's built-in controller instead.
        if (playerState.isFullscreen) {
            if (playerState.isPanelShowing()) {
                activity.hidePanel()
            } else if (controlsVisible) {
                hideControls()
            } else {
                showControls()
            }
        } else {
            if (playerState.isPanelShowing()) {
                activity.hidePanel()
            } else if (playerView.isControllerFullyVisible()) {
                playerView.hideController()
            } else {
                playerView.showController(playerView.shouldShowControllerIndefinitely())
            }
        }
    }

    fun showControls() {
        // The lock button shows too, so it is reachable whenever the other controls are.
        controlsVisible = true
        backButton.visibility = View.VISIBLE
        lockButton.visibility = View.VISIBLE
        previousButton.visibility = View.VISIBLE
        nextButton.visibility = View.VISIBLE
        listButton.visibility = View.VISIBLE
        val activity = playerState.getActivity() as PlayerActivity
        val item = activity.currentItem
        // The info refresh is skipped when the activity has no current item.
        if (item != null) {
            activity.updateInfo(item)
        }
        // Restarts the 4000 ms auto-hide, so each call keeps the controls up four seconds from now
        // rather than from the first show.
        mainHandler.removeCallbacks(hideControlsRunnable)
        mainHandler.postDelayed(hideControlsRunnable, 4000)
    }

    /** Converte dp para px usando a densidade da tela. */
    fun dp(value: Int): Int {
        // applyDimension multiplies by the screen density and toInt truncates, e.g. 14 dp at
        // density 2.625 is 36.75, giving 36 px; 48 dp at 2.0 gives 96.
        return TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        value.toFloat(),
                        activity.resources.displayMetrics
                )
                .toInt()
    }

    // --- Classes Auxiliares ---

    inner class HideControlsRunnable : Runnable {
        /**
         * hideControls also removes this runnable, which is harmless when it is the one running.
         */
        override fun run() = hideControls()
    }

    /** Hides the lock button again after a locked tap showed it. */
    inner class HideLockRunnable : Runnable {
        override fun run() {
            // Checked again at run time: if the user unlocked within the 3 seconds, the lock
            // button is left alone, as it now belongs to the normal controls.
            if (locked) lockButton.visibility = View.GONE
        }
    }

    /** Hides the double-tap skip labels. */
    inner class DismissRunnable : Runnable {
        override fun run() {
            // Both halves hide together, whichever side the double tap was on.
            leftSkipLabel.visibility = View.GONE
            rightSkipLabel.visibility = View.GONE
        }
    }

    inner class HideSeekLabelRunnable : Runnable {
        override fun run() {
            // Only the container is hidden; timeLabel text and progress keep their last values
            // until showSeekLabel overwrites them.
            seekLayout.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Integer division truncates at each step: 3725000 ms is 3725 s, giving 1 h, 2 min, 5 s
         * and "1:02:05"; 65999 ms is 65 s and, with hours at 0, prints "1:05" without an hours
         * field.
         */
        fun formatTime(ms: Long): String {
            val totalSeconds = ms / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%d:%02d", minutes, seconds)
            }
        }
    }

    /**
     * Runs after every property initializer above, so mainHandler and the runnables exist before
     * any view is built; the uninitialised val views must each be assigned here, before
     * gestureDetector, which comes last.
     */
    init {
        // --- Back Button (top-left) ---
        backButton =
                createIconButton("←", 48, 22f) {
                    // In fullscreen, back only leaves fullscreen; the activity finishes only when
                    // already out of it.
                    if (playerState.isFullscreen) {
                        playerState.exitFullscreen()
                    } else {
                        activity.finish()
                    }
                }
        // Content descriptions give screen readers a label, since these buttons show only a
        // symbol.
        backButton.contentDescription = activity.getString(R.string.player_cd_back)

        // --- Lock Button (top-right) ---
        lockButton =
                createIconButton("🔓", 48, 18f) {
                    // PlayerLockAction toggles the lock: locking also closes the panel and the info
                    // box and turns the player view's own controller off until unlocked.
                    PlayerLockAction(this, 1).invoke()
                }
        lockButton.contentDescription = activity.getString(R.string.player_cd_lock)

        // --- Previous Button (left side) ---
        previousButton =
                createIconButton("◀", 64, 26f) {
                    // The activity is read again from playerState at click time rather than taken
                    // from the constructor's activity.
                    val activity = playerState.getActivity() as PlayerActivity
                    val currentIndex = activity.currentIndex
                    // At the first item this does nothing; there is no wrap to the end.
                    if (currentIndex > 0) {
                        activity.playItem(0L, currentIndex - 1)
                    }
                }
        previousButton.contentDescription = activity.getString(R.string.player_cd_previous)

        // --- Next Button (right side, triangle) ---
        nextButton =
                createIconButton("▶", 64, 26f) {
                    val activity = playerState.getActivity() as PlayerActivity
                    val currentIndex = activity.currentIndex
                    // At the last item this does nothing; with an empty items list the bound is
                    // -1, so no index passes.
                    if (currentIndex < activity.items.size - 1) {
                        activity.playItem(0L, currentIndex + 1)
                    }
                }
        nextButton.contentDescription = activity.getString(R.string.player_cd_next)

        // --- List Button (bottom-center, pill shape) ---
        listButton =
                TextView(activity).apply {
                    // Built inline as a pill instead of with createIconButton: cornerRadius dp(24)
                    // is half the 48 dp minimum height, which rounds both ends fully.
                    text = activity.getString(R.string.player_list_button)
                    setTextColor(Color.WHITE)
                    setTextSize(16f)
                    typeface = android.graphics.Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                    minHeight = dp(48)
                    setPadding(dp(24), 0, dp(24), 0)
                    background = GradientDrawable().apply {
                        setColor(Color.parseColor("#CC0F766E"))
                        cornerRadius = dp(24).toFloat()
                    }
                    visibility = View.GONE
                    isClickable = true
                    setOnClickListener {
                        // Outside fullscreen the click does nothing; inside it toggles the
                        // activity's panel.
                        if (playerState.isFullscreen) {
                            val activity = playerState.getActivity() as PlayerActivity
                            if (activity.isPanelShowing) {
                                activity.hidePanel()
                            } else {
                                activity.showPanel()
                            }
                        }
                    }
                }

        // --- Seek Indicator (center) ---
        timeLabel =
                TextView(activity).apply {
                    setTextColor(Color.WHITE)
                    setTextSize(16f)
                    typeface = android.graphics.Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                }
        progressBar =
                ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
                    // max 1000 matches the factor used in showSeekLabel, giving progress steps of
                    // one tenth of a percent.
                    max = 1000
                    progressTintList =
                            android.content.res.ColorStateList.valueOf(Color.parseColor("#22D3EE"))
                }
        seekLayout =
                LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    setPadding(dp(18), dp(12), dp(18), dp(12))
                    background = GradientDrawable().apply {
                        setColor(Color.parseColor("#CC10243A"))
                        cornerRadius = dp(14).toFloat()
                    }
                    addView(timeLabel)
                    addView(
                            progressBar,
                            LinearLayout.LayoutParams(dp(150), dp(6)).apply {
                                topMargin = dp(8)
                            }
                    )
                    visibility = View.GONE
                }

        // --- Double-Tap Skip Labels ---
        leftSkipLabel = createSkipLabel()
        rightSkipLabel = createSkipLabel()

        // --- Root Layout ---
        rootLayout =
                FrameLayout(activity).apply {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT throughout this layout; the
                    // overlay fills its parent.
                    layoutParams = FrameLayout.LayoutParams(-1, -1)

                    // Skip labels (split into left/right halves)
                    val skipRow =
                            LinearLayout(activity).apply {
                                // Two cells of width 0 and weight 1 split the row evenly, so each
                                // skip label centers in its own half of the overlay.
                                orientation = LinearLayout.HORIZONTAL
                            }
                    skipRow.addView(
                            FrameLayout(activity).apply {
                                addView(leftSkipLabel, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
                            },
                            LinearLayout.LayoutParams(0, -1, 1f)
                    )
                    skipRow.addView(
                            FrameLayout(activity).apply {
                                addView(rightSkipLabel, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
                            },
                            LinearLayout.LayoutParams(0, -1, 1f)
                    )
                    // Added first, so FrameLayout draws it below the buttons and the seek
                    // indicator added after it.
                    addView(skipRow, FrameLayout.LayoutParams(-1, -1))

                    // Back (top-left, 12dp margin)
                    addView(
                            backButton,
                            (FrameLayout.LayoutParams(dp(48), dp(48), Gravity.TOP or Gravity.START))
                                    .apply { setMargins(dp(12), dp(12), 0, 0) }
                    )

                    // Lock (top-right, 12dp margin)
                    addView(
                            lockButton,
                            (FrameLayout.LayoutParams(
                                            dp(48),
                                            dp(48),
                                            Gravity.TOP or Gravity.END
                                    ))
                                    .apply { setMargins(0, dp(12), dp(12), 0) }
                    )

                    // Previous (left side)
                    addView(
                            previousButton,
                            (FrameLayout.LayoutParams(
                                            dp(64),
                                            dp(64),
                                            Gravity.START or Gravity.CENTER_VERTICAL
                                    ))
                                    .apply { marginStart = dp(48) }
                    )

                    // Next (right side)
                    addView(
                            nextButton,
                            (FrameLayout.LayoutParams(
                                            dp(64),
                                            dp(64),
                                            Gravity.END or Gravity.CENTER_VERTICAL
                                    ))
                                    .apply { marginEnd = dp(48) }
                    )

                    // List (bottom-center)
                    addView(
                            listButton,
                            (FrameLayout.LayoutParams(
                                            -2,
                                            -2,
                                            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                                    ))
                                    .apply { bottomMargin = dp(20) }
                    )

                    // Seek indicator (center)
                    addView(seekLayout, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
                }

        // --- Audio ---
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC)
        brightness = 0.5f
        seekMode = SeekMode.NONE
        lastSeekPosition = -1
        // Device-scaled distance from ViewConfiguration that a touch must move before it counts as
        // scrolling.
        touchSlop = ViewConfiguration.get(activity).scaledTouchSlop

        // --- Gesture Detector ---
        val gl = GestureListener(this)
        // Created last, once every view field is assigned, because GestureListener is handed this
        // instance; disabling long press stops a held finger from ever reaching onLongPress.
        gestureDetector =
                GestureDetector(
                                activity,
                                gl
                        )
                        .apply { setIsLongpressEnabled(false) }
    }
}
