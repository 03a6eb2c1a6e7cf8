/*
 * Stand-in for media3's Player.Listener and the values its callbacks carry (PlaybackException,
 * Player.PositionInfo, Timeline, Tracks, ...), under the names the app's code uses. Only what the
 * code reads is kept; the other values carry nothing, as the stand-in player draws nothing.
 */
package app.ui

/** media3 Player.Listener: the player calls these on the main thread. */
interface PlaybackListener {
    fun onPlaybackSuppressionChanged(reason: Int, suppressed: Boolean)
    fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean)
    fun onVolumeChanged(volume: Float)
    fun onPositionDiscontinuity(reason: Int, oldPosition: PlaybackPosition, newPosition: PlaybackPosition)
    fun onPlayerError(error: PlaybackError)
    fun onIsPlayingChanged(isPlaying: Boolean)
    fun onRepeatModeChanged(mode: Int)
    fun onPlaybackStateChanged(state: Int)
    fun onTimelineChanged(timeline: MediaTimeline, reason: Int)
    fun onPlaybackParametersChanged(parameters: PlaybackParams)
    fun onShuffleModeChanged(mode: Int)
    fun onMediaItemTransition(mediaEntry: MediaEntry?)
    fun onMediaMetadataChanged(metadata: MediaDetails)
    fun onVideoSizeChanged(videoSize: VideoDimensions)
    fun onLoadingChanged(loading: Boolean)
    fun onDeviceVolumeChanged(volume: Int, muted: Int)
    fun onDeviceInfoChanged(deviceInfo: DeviceDetails)
    fun onAudioSessionIdChanged(id: Int)
    fun onTrackSelectionParametersChanged(parameters: TrackSelectionSettings)
    fun onAvailableCommandsChanged(commands: PlayerCommands)
    fun onTracksChanged(tracks: TrackInfo)
    fun onSkipSilenceChanged(enabled: Boolean)
    fun onRenderedFirstFrame()
    fun onSeekBackIncrementChanged(changed: Boolean)
    fun onCues(cues: List<*>)
    fun onMetadata(metadata: MetadataBundle)
    fun onPlayerErrorChanged(error: PlaybackError?)
}

/** media3 PlaybackException: an error code and its name. */
class PlaybackError(@JvmField val errorCode: Int, cause: Throwable?) : Exception(codeName(errorCode), cause) {
    fun getErrorCodeName(): String = codeName(errorCode)

    companion object {
        const val BEHIND_LIVE_WINDOW = 1002
        const val TIMEOUT = 1003
        const val IO_NETWORK_CONNECTION_FAILED = 2001
        const val IO_BAD_HTTP_STATUS = 2004

        fun codeName(code: Int): String = when (code) {
            BEHIND_LIVE_WINDOW -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
            TIMEOUT -> "ERROR_CODE_TIMEOUT"
            IO_NETWORK_CONNECTION_FAILED -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
            IO_BAD_HTTP_STATUS -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
            else -> "ERROR_CODE_UNSPECIFIED"
        }
    }
}

/** media3 Player.PositionInfo: the item index and position of a discontinuity. */
class PlaybackPosition(@JvmField val mediaItemIndex: Int, @JvmField val positionMs: Long)

/** media3 Tracks.Group: one track of a type (1 audio, 2 video, 3 text), its label and language. */
class TrackGroup(@JvmField val type: Int, @JvmField val label: String?, @JvmField val language: String?, @JvmField val selected: Boolean)

/** media3 Tracks: the groups of the item being played. */
class TrackInfo(@JvmField val groups: List<TrackGroup>)

/** media3 TrackSelectionParameters as the listener receives them. */
class TrackSelectionSettings(@JvmField val disabledTypes: Set<Int>, @JvmField val preferredLanguage: String?) {
    /** TrackSelectionParameters built from its builder. */
    constructor(builder: TrackParametersBuilder) : this(builder.disabledTypes.toSet(), builder.preferredLanguage)
}

class MediaTimeline
class PlaybackParams
class MediaEntry
class MediaDetails
class VideoDimensions
class DeviceDetails
class PlayerCommands
class MetadataBundle
