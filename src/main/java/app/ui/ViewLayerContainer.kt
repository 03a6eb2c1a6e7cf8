/*
 * A zero-sized ViewGroup that hides its children from child-count queries except while drawing
 * them. It never measures beyond 0×0, never lays out and ignores layout requests. Children are
 * drawn either all together through dispatchDraw, and only when some LayerView needs a redraw, or
 * one at a time through drawLayerChild.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup

import app.vivaplay.mobile.R

@SuppressLint("ViewConstructor")
open class ViewLayerContainer(context: Context?) : ViewGroup(context) {

    /**
     * True only for the duration of super.dispatchDraw, which is when getChildCount reports the
     * real count.
     */
    var drawingChildren: Boolean = false

    @SuppressLint("MissingSuperCall")
    override fun dispatchDraw(canvas: Canvas) {
        // Children are only drawn once any of the layers asks for a redraw.
        val count = super.getChildCount()
        var anyDetached = false
        // Every child is cast to LayerView, so any other child type fails here.
        for (i in 0 until count) {
            val container = getChildAt(i) as LayerView
            if (container.needsRedraw) {
                anyDetached = true
                break
            }
        }
        if (anyDetached) {
            drawingChildren = true
            try {
                super.dispatchDraw(canvas)
            } finally {
                drawingChildren = false
            }
        }
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    /**
     * Outside drawing, ViewGroup code that iterates by count sees no children.
     */
    override fun getChildCount(): Int {
        return if (drawingChildren) {
            super.getChildCount()
        } else {
            0
        }
    }

    @SuppressLint("MissingSuperCall")
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always 0×0, whatever the specs.
        setMeasuredDimension(0, 0)
    }

    @SuppressLint("MissingSuperCall")
    final override fun requestLayout() {}

    fun drawLayerChild(canvas: LayerCanvas, child: LayerView, drawingTime: Long) {
        // Draws one child directly, regardless of the drawingChildren flag.
        super.drawChild(nativeCanvasOf(canvas), child, drawingTime)
    }

    init {
        // Children may draw outside this container's zero-sized bounds.
        clipChildren = false
        setTag(R.id.hide_in_inspector_tag, true)
    }
}
