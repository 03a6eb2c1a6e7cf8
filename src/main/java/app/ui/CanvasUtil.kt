/*
 * Unwraps a graphics canvas to its Android Canvas and keeps one shared Canvas.
 */
package app.ui

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

object CanvasUtil {
    val sharedCanvas = Canvas()

    fun toAndroidCanvas(canvas: GraphicsCanvas): Canvas {
        return (canvas as AndroidCanvas).a
    }
}
