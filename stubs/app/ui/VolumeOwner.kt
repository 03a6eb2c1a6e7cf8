/* Stand-in for the owner a library copy's VolumeFadeJob fades: it holds an animated float. */
package app.ui

interface VolumeOwner {
    val animatedValue: ValueAnimatable<Float>
}
