/*
 * Stand-in for media3's MediaCodecInfo (no registry serves media3): the decoder description an
 * init failure may carry; the app's code only names the type.
 */
package app.ui;

public final class CodecInfo {
}
