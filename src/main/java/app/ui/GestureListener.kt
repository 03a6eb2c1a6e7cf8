/*
 * Keeps all drag state on PlayerControls: onDown clears it at each touch, onScroll picks a mode
 * once per drag and then acts on every move, and onDoubleTap seeks straight away. A seek drag only
 * stores its target in lastSeekPosition and shows it; it does not call the player.
 */
package app.ui

import android.media.AudioManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Gestures of the player's touch overlay: a tap shows or hides the controls, a double tap on the
 * left or right half skips 10 s back or forward, a sideways drag seeks (the player moves when the
 * finger lifts), and an upright drag sets the volume on the right half and the brightness on the
 * left. While locked only taps count.
 */
class GestureListener(val controls: PlayerControls) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Each gesture starts here, so the mode and seek target left by the previous drag are cleared;
     * lastSeekPosition stays -1 until a seek drag sets one.
     */
    override fun onDown(e: MotionEvent): Boolean {
        controls.touchStartX = e.x.toInt()
        controls.touchStartY = e.y.toInt()
        controls.dragStartX = e.x
        controls.dragStartY = e.y
        controls.seekMode = SeekMode.NONE
        controls.lastSeekPosition = -1
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        controls.handleTap()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val activity = controls.activity
        val player = activity.player ?: return false
        // Does nothing while locked, for a live item, or with no current item, because isLive() !=
        // false is also true for null.
        if (controls.locked || activity.currentItem?.isLive() != false) return false
        controls.lastTapTime = System.currentTimeMillis()
        // The right half skips forward: on a 1080 px root, a tap at x 540 or beyond goes forward.
        val forward = e.x >= controls.rootLayout.width / 2f
        val label = if (forward) controls.rightSkipLabel else controls.leftSkipLabel
        label.text = if (forward) "+10s" else "-10s"
        label.visibility = View.VISIBLE
        // Clamped at 0, so skipping back from 4 s lands at 0 rather than at -6 s.
        player.seekTo(maxOf(0L, player.currentPosition + if (forward) SKIP_MS else -SKIP_MS))
        // Reposting cancels any pending dismiss, so it runs 700 ms after the latest double tap.
        controls.mainHandler.removeCallbacks(controls.dismissRunnable)
        controls.mainHandler.postDelayed(controls.dismissRunnable, 700)
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (controls.locked) return false
        val activity = controls.activity
        // At least 1, so the fractions below never divide by zero before layout.
        val width = controls.rootLayout.width.coerceAtLeast(1)
        val height = controls.rootLayout.height.coerceAtLeast(1)
        // Measured from the down point rather than from the last move, so the mode check and the
        // seek amount follow the whole drag.
        val dx = e2.x - controls.dragStartX
        val dy = e2.y - controls.dragStartY
        // Chosen on the first move past touchSlop. A mostly sideways drag seeks, but only for a
        // non-live item; otherwise it is dropped. An upright drag sets volume on the right half
        // and brightness on the left. Below the slop the mode stays NONE and is checked again on
        // the next move.
        if (controls.seekMode == SeekMode.NONE) {
            controls.seekMode = when {
                abs(dx) > controls.touchSlop && abs(dx) > abs(dy) ->
                    if (activity.currentItem?.isLive() == false) SeekMode.SEEK else return false
                abs(dy) > controls.touchSlop ->
                    if (controls.dragStartX >= width / 2f) SeekMode.VOLUME else SeekMode.BRIGHTNESS
                else -> return false
            }
            // The volume at the drag's start, so the upright drag offsets from it rather than
            // adding up move by move.
            controls.startVolume = controls.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
        when (controls.seekMode) {
            SeekMode.SEEK -> {
                val player = activity.player ?: return false
                // dx / width × 120 s: dragging half the width to the right gives the current
                // position plus 60 s, clamped at 0.
                val target = maxOf(0L, player.currentPosition + (dx / width * SEEK_RANGE_MS).toLong())
                controls.lastSeekPosition = target
                val duration = activity.currentItem?.watchEntry?.durationMs ?: 0L
                // The bar fraction is 0 when the duration is unknown (0).
                controls.showSeekLabel(PlayerControls.formatTime(target), if (duration > 0) target.toFloat() / duration else 0f)
            }
            SeekMode.VOLUME -> {
                val max = controls.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Dragging up gives a negative dy, which raises the volume: with max 15 and a
                // start of 5, half the height up gives 12.5, truncated to 12.
                val volume = (controls.startVolume - dy / height * max).toInt().coerceIn(0, max)
                controls.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
                val fraction = if (max > 0) volume.toFloat() / max else 0f
                controls.showSeekLabel("\uD83D\uDD0A ${(fraction * 100).toInt()}%", fraction)
            }
            SeekMode.BRIGHTNESS -> {
                // Unlike volume, this adds distanceY, the move since the last scroll event, so it
                // builds up over the drag; upward moves give a positive value and brighten. The
                // range is 0.01 to 1.
                controls.brightness = (controls.brightness + distanceY / height).coerceIn(0.01f, 1f)
                val attributes = activity.window.attributes
                attributes.screenBrightness = controls.brightness
                // Setting the attributes back is what applies the new brightness to the window.
                activity.window.attributes = attributes
                controls.showSeekLabel("\u2600 ${(controls.brightness * 100).toInt()}%", controls.brightness)
            }
            SeekMode.NONE -> return false
        }
        return true
    }

    companion object {
        const val SKIP_MS = 10_000L
        /** A drag across the whole width moves this far. */
        const val SEEK_RANGE_MS = 120_000L
    }
}
