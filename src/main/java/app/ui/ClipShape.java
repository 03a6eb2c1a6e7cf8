/*
 * Turns an Outline2 shape into a platform Outline and matching clip geometry. update stores the
 * shape, alpha, size and visibility, and sets the dirty flag when the shape or visibility changes.
 * rebuild recomputes topLeft, size, radius, pathHolder and the Outline only while dirty is set.
 * drawTo and getOutline both call rebuild first, so they see the latest shape. drawTo then clips
 * the canvas to a path, a rounded rect or a plain rect, and getOutline returns the outline or
 * null.
 */
package app.ui;

import android.graphics.Outline;
import android.os.Build;

public final class ClipShape {
    /**
     * Set when the platform Outline cannot clip to the current path, either because the path was
     * refused before API 29 or because canClip returned false.
     */
    public boolean convexFlag;
    /**
     * Set by update when the shape or visibility changes and cleared by rebuild.
     */
    public boolean dirty;
    /**
     * True when a shape exists and either clipping is enabled or the shadow elevation is above
     * zero.
     */
    public boolean visible;
    /**
     * Non-zero only after rebuild handles a RectOutline that isSimple accepts; drawTo then clips
     * to a rounded rect of this radius.
     */
    public float radius = 0.0f;
    public Path path = null;
    /**
     * Packed offset and packed size of the shape bounds, rewritten by rebuild for rectangular
     * shapes.
     */
    public long topLeft = 0;
    public long size = 0;
    public Outline2 shape = null;
    /**
     * Cleared when a non-convex path is refused before API 29, which makes getOutline return null.
     */
    public boolean enabled = true;
    public final Outline outline;
    /**
     * Path that drawTo clips to; set only by setPath and reset to null on each rebuild.
     */
    public GraphicsPath pathHolder = null;
    /**
     * Rounded-rect path and the rect it was built from, kept between drawTo calls so the path
     * object can be reused.
     */
    public GraphicsPath roundPath = null;
    public RectF roundRect = null;

    public ClipShape() {
        Outline newOutline = new Outline();
        newOutline.setAlpha(1.0f);
        this.outline = newOutline;
        this.topLeft = 0L;
        this.size = 0L;
    }

    public final void drawTo(DrawCanvas canvas) {
        // Brings topLeft, size, radius and pathHolder up to date before any of them is read.
        rebuild();
        GraphicsPath holder = this.pathHolder;
        if (holder != null) {
            canvas.clipPath(holder);
            return;
        }
        float f = this.radius;
        // Radius is above zero only for simple rounded rects; other non-path shapes fall through
        // to the plain rectangle clip.
        if (f > 0.0f) {
            GraphicsPath cachedPath = this.roundPath;
            RectF cachedRect = this.roundRect;
            if (cachedPath != null) {
                long offset = this.topLeft;
                long currentSize = this.size;
                // Reuse the cached rounded path while it still matches the bounds and radius
                if (cachedRect != null && StateFlowFactory.isSimple(cachedRect)
                        && cachedRect.left == Offsets.getX(offset)
                        && cachedRect.top == Offsets.getY(offset)
                        && cachedRect.right == Sizes.getWidth(currentSize) + Offsets.getX(offset)
                        && cachedRect.bottom == Sizes.getHeight(currentSize) + Offsets.getY(offset)
                        && CornerRadii.getX(cachedRect.topLeftRadius) == f) {
                    // The cached bounds and radius match, so the path is used again without
                    // rebuilding it.
                    canvas.clipPath(cachedPath);
                    return;
                }
            }
            // Derives the bounds from offset plus size; for example, topLeft (10, 20) and size
            // 100x50 give the rect 10, 20, 110, 70.
            float left = Offsets.getX(this.topLeft);
            float top = Offsets.getY(this.topLeft);
            float right = Sizes.getWidth(this.size) + Offsets.getX(this.topLeft);
            float bottom = Sizes.getHeight(this.size) + Offsets.getY(this.topLeft);
            float r = this.radius;
            // Packs the radius as equal x and y and uses it for all four corners.
            long g = SerializerBuilder.cornerRadius(r, r);
            long corner = SerializerBuilder.cornerRadius(CornerRadii.getX(g), CornerRadii.getY(g));
            RectF rect = new RectF(left, top, right, bottom, corner, corner, corner, corner);
            // The existing path object is reset and refilled rather than replaced, so one path
            // serves every redraw.
            if (cachedPath == null) {
                cachedPath = PathFactory.newPath();
            } else {
                ((Path) cachedPath).reset();
            }
            ComposerRestarter.addRoundRect(cachedPath, rect);
            // Stores the rect and path so the next drawTo with unchanged bounds takes the cached
            // branch.
            this.roundRect = rect;
            this.roundPath = cachedPath;
            canvas.clipPath(cachedPath);
            return;
        }
        // With no path and no radius, the clip falls back to the axis-aligned bounds rectangle.
        canvas.clipRect(Offsets.getX(this.topLeft), Offsets.getY(this.topLeft), Offsets.getX(this.topLeft) + Sizes.getWidth(this.size), Offsets.getY(this.topLeft) + Sizes.getHeight(this.size), 1);
    }

    public final Outline getOutline() {
        rebuild();
        // Returns null when there is no visible shape or when a refused path disabled the outline.
        if (this.visible && this.enabled) {
            return this.outline;
        }
        return null;
    }

    public final void setPath(GraphicsPath newPath) {
        int i = Build.VERSION.SDK_INT;
        Outline outline = this.outline;
        // Before API 29 only convex paths can be set on an Outline
        if (i <= 28 && !((Path) newPath).androidPath.isConvex()) {
            // The outline is emptied and disabled, but drawTo still clips to the path stored
            // below.
            this.enabled = false;
            outline.setEmpty();
            this.convexFlag = true;
        } else {
            // On API 29 and above, any path that is not an android-backed Path is rejected here.
            if (!(newPath instanceof Path)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            outline.setConvexPath(((Path) newPath).androidPath);
            // A path the Outline accepts but cannot clip to is marked, so callers can tell
            // clipping must come from drawTo.
            this.convexFlag = !outline.canClip();
        }
        // Stored in both branches, so drawTo clips to the path even when the Outline refused it.
        this.pathHolder = newPath;
    }

    public final boolean update(Outline2 outline, float alpha, boolean clippingEnabled, float shadowElevation, long size) {
        this.outline.setAlpha(alpha);
        // Only a change of shape, as judged by equalsNullable, marks the state dirty and is
        // reported back.
        boolean equalsNullable = SettingsScreens.equalsNullable(this.shape, outline);
        boolean n = !equalsNullable;
        if (!equalsNullable) {
            this.shape = outline;
            this.dirty = true;
        }
        this.size = size;
        // Example: with a shape present, clipping off and elevation 0, visible becomes false and
        // rebuild will empty the outline.
        boolean z = outline != null && (clippingEnabled || shadowElevation > 0.0f);
        if (this.visible != z) {
            this.visible = z;
            this.dirty = true;
        }
        // True only when the shape changed; a visibility change alone returns false, although it
        // still sets dirty.
        return n;
    }

    public final void rebuild() {
        if (this.dirty) {
            // Clears all derived values first, so state left over from a previous shape cannot
            // leak into this one.
            this.topLeft = 0L;
            this.radius = 0.0f;
            this.pathHolder = null;
            this.dirty = false;
            this.convexFlag = false;
            Outline2 outline = this.shape;
            Outline outline2 = this.outline;
            // A missing or invisible shape, or a zero or negative width or height, leaves an empty
            // outline.
            if (outline == null || !this.visible || Sizes.getWidth(this.size) <= 0.0f || Sizes.getHeight(this.size) <= 0.0f) {
                outline2.setEmpty();
                return;
            }
            // Re-enabled here, because setPath may have disabled it for an earlier shape.
            this.enabled = true;
            if (outline instanceof RectangleOutline) {
                Rect2 rect2 = ((RectangleOutline) outline).rect;
                float left = rect2.left;
                float top = rect2.top;
                this.topLeft = OffsetFactory.offset(left, top);
                // The size is replaced by the rect's own size, so drawTo clips to the shape's
                // bounds rather than the size given to update.
                this.size = RecomposeUtils.packSize(rect2.getWidth(), rect2.getHeight());
                // The platform Outline takes integer pixels, so each edge is rounded; for example,
                // left 10.4 becomes 10 and right 110.6 becomes 111.
                outline2.setRect(Math.round(left), Math.round(top), Math.round(rect2.right), Math.round(rect2.bottom));
                return;
            }
            if (outline instanceof RectOutline) {
                RectF rectF = ((RectOutline) outline).rect;
                float cornerRadius = CornerRadii.getX(rectF.topLeftRadius);
                float left = rectF.left;
                float top = rectF.top;
                this.topLeft = OffsetFactory.offset(left, top);
                this.size = RecomposeUtils.packSize(rectF.getWidth(), rectF.getHeight());
                // When isSimple accepts the rect, the Outline takes the top-left x radius for
                // every corner; otherwise the rect is drawn as a path.
                if (StateFlowFactory.isSimple(rectF)) {
                    outline2.setRoundRect(Math.round(left), Math.round(top), Math.round(rectF.right), Math.round(rectF.bottom), cornerRadius);
                    this.radius = cornerRadius;
                    return;
                }
                // The path object is created once and then reset and reused on later rebuilds.
                Path roundedPath = this.path;
                if (roundedPath == null) {
                    roundedPath = PathFactory.newPath();
                    this.path = roundedPath;
                }
                roundedPath.reset();
                ComposerRestarter.addRoundRect(roundedPath, rectF);
                setPath(roundedPath);
                return;
            }
            if (outline instanceof PathOutline) {
                // A path shape is passed to setPath unchanged, which decides whether the Outline
                // can use it.
                setPath(((PathOutline) outline).path);
            }
        }
    }
}
