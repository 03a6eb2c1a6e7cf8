/*
 * Placement callback that places each measured placeable through BoxLayout.place, pairing
 * parent[i] with children[i] by index. It passes the scope's layout direction, the shared minimum
 * width and height, and the policy's alignment. The IntRef values are read when placement runs, so
 * values set during measuring are the ones used.
 */
package app.ui

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref.IntRef
import app.ui.MeasureScope

class PlaceableLayout(
    private val parent: Array<Placeable?>,
    private val children: List<LayoutChild>,
    private val ref: MeasureScope,
    private val minChildWidth: IntRef,
    private val minChildHeight: IntRef,
    private val childConstraints: AlignedLayoutPolicy
) : LambdaBase(1), Callback {

    override fun invoke(o: Any?) {
        val placement = o as PlacementContext
        val measurables = parent
        val outerContent = ref

        var i = 0
        val size = measurables.size
        val minWidthRef = minChildWidth
        val minHeightRef = minChildHeight
        // Children must have at least as many entries as parent, and a null placeable fails the
        // cast at the index where it appears.
        while (i < size) {
            val measurable = measurables[i] as Placeable
            val childContent = children[i]
            val layoutDirection = outerContent.layoutDirection
            BoxLayout.place(
                placement,
                measurable,
                childContent,
                layoutDirection,
                minWidthRef.element,
                minHeightRef.element,
                childConstraints.alignment
            )
            i++
        }
    }
}
