/*
 * One shared instance of thin wrappers that forward straight to Canvas methods. These cover
 * Z-ordering, blend-mode and ColorLong fills, double rounded rectangles, render nodes and text
 * runs from MeasuredText, so callers can keep each platform call in one place.
 */
package app.text4;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.text.MeasuredText;

import org.jetbrains.annotations.NotNull;

public final class CanvasOps {
    @NotNull
    public static final CanvasOps INSTANCE = new CanvasOps();

    /**
     * Must be paired with a preceding enableZ on the same canvas.
     */
    public final void disableZ(@NotNull Canvas canvas) {
        canvas.disableZ();
    }

    public final void drawColorWithBlendMode(@NotNull Canvas canvas, int color, @NotNull BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }

    /**
     * The long is a packed color with its color space, not the int ARGB form.
     */
    public final void drawColorLong(@NotNull Canvas canvas, long color) {
        canvas.drawColor(color);
    }

    public final void drawColorLongWithBlendMode(@NotNull Canvas canvas, long color, @NotNull BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }

    /**
     * Fills the area between the outer and inner rounded rectangles. The inner rectangle should
     * lie within the outer one.
     */
    public final void drawDoubleRoundRectPaint(@NotNull Canvas canvas, @NotNull RectF outer, float outerRadiusX, float outerRadiusY, @NotNull RectF inner, float innerRadiusX, float innerRadiusY, @NotNull Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRadiusX, outerRadiusY, inner, innerRadiusX, innerRadiusY, paint);
    }

    /**
     * Each radii array holds eight values: an x and y radius for each of the four corners.
     */
    public final void drawDoubleRoundRectArrays(@NotNull Canvas canvas, @NotNull RectF outer, @NotNull float[] outerRadii, @NotNull RectF inner, @NotNull float[] innerRadii, @NotNull Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
    }

    /**
     * Records the node into this canvas, which must support render nodes, such as a
     * hardware-accelerated or recording canvas.
     */
    public final void drawRenderNodeOn(@NotNull Canvas canvas, @NotNull RenderNode renderNode) {
        canvas.drawRenderNode(renderNode);
    }

    /**
     * start to end must lie within contextStart to contextEnd. The wider context only shapes the
     * glyphs, and isRtl sets the run direction.
     */
    public final void drawMeasuredTextRun(@NotNull Canvas canvas, @NotNull MeasuredText measuredText, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, @NotNull Paint paint) {
        canvas.drawTextRun(measuredText, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    /**
     * Enables Z-based reordering of render nodes drawn after this call until disableZ.
     */
    public final void enableZ(@NotNull Canvas canvas) {
        canvas.enableZ();
    }
}
