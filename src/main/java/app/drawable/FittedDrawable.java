/*
 * Wraps another drawable and draws it translated and uniformly scaled according to a Scale mode.
 * onBoundsChange computes a factor from the wrapped drawable's intrinsic size and the new bounds,
 * sets the wrapped bounds and stores the translation and scale. draw replays those on the canvas.
 * Nearly every other Drawable call is forwarded to the wrapped drawable. It registers itself as
 * the wrapped drawable's callback, so invalidation and scheduling from the child reach this
 * drawable's own callback. The Animatable methods act only when the child is Animatable.
 */
package app.drawable;

import app.scaling.ScaleCalculator;

import app.size.Scale;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.JvmOverloads;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FittedDrawable extends Drawable implements Drawable.Callback, Animatable {
    @NotNull
    public final Drawable wrappedDrawable;
    /**
     * Uniform scale that draw applies; written only by onBoundsChange and 1.0 until the first
     * bounds change.
     */
    public float scale;
    @NotNull
    public final Scale scaleMode;
    /**
     * Canvas offsets that draw applies before scaling: the bounds' top-left corner, or 0 when the
     * wrapped size is unknown.
     */
    public float translateX;
    public float translateY;

    @JvmOverloads
    public FittedDrawable(@NotNull Drawable wrapped, @NotNull Scale scale) {
        this.wrappedDrawable = wrapped;
        this.scaleMode = scale;
        this.scale = 1.0f;
        // Without this, invalidations and scheduled frames from the wrapped drawable would never
        // reach whoever hosts this drawable.
        wrapped.setCallback(this);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(@NotNull Canvas canvas) {
        // Translate and scale are undone by restoreToCount in finally, so the caller's canvas
        // state comes back even if the wrapped draw throws.
        int saveCount = canvas.save();
        try {
            canvas.translate(this.translateX, this.translateY);
            float currentScale = this.scale;
            canvas.scale(currentScale, currentScale);
            this.wrappedDrawable.draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // Reports the wrapped drawable's unscaled size, not the fitted size.
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    @kotlin.Deprecated(message = "Deprecated in Java")
    public final int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(@NotNull Drawable drawable) {
        // Forwards any child's invalidation as this drawable's own, whichever drawable asked.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(@NotNull Rect bounds) {
        // A non-positive intrinsic size means the wrapped drawable has none, for example a plain
        // color. In that case it simply fills the bounds with no transform.
        int intrinsicWidth = this.wrappedDrawable.getIntrinsicWidth();
        int intrinsicHeight = this.wrappedDrawable.getIntrinsicHeight();
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            this.wrappedDrawable.setBounds(bounds);
            this.translateX = 0.0f;
            this.translateY = 0.0f;
            this.scale = 1.0f;
            return;
        }
        // Center the wrapped drawable inside the bounds and scale it to fit.
        int width = bounds.width();
        int height = bounds.height();
        // The factor comes from the intrinsic size, the bounds size and scaleMode. Only multiplier
        // is used below, and it is both the canvas scale and the factor in the offset arithmetic.
        double multiplier = ScaleCalculator.computeScaleFactor(intrinsicWidth, intrinsicHeight, width, height, this.scaleMode);
        // Computed in double before rounding. For example, with intrinsic 100 x 50, bounds 200 x
        // 200 and a factor of 2.0, left = round((200 - 200) / 2) = 0 and top = round((200 - 100) /
        // 2) = 50. The wrapped bounds then become (0, 50, 100, 100) at its intrinsic size, and
        // draw scales them by 2.
        int left = MathKt.roundToInt((width - (intrinsicWidth * multiplier)) / 2);
        int top = MathKt.roundToInt((height - (intrinsicHeight * multiplier)) / 2);
        this.wrappedDrawable.setBounds(left, top, intrinsicWidth + left, intrinsicHeight + top);
        // The bounds' offset is applied at draw time through the canvas, since the wrapped bounds
        // above are relative to the top-left of this drawable's bounds.
        this.translateX = bounds.left;
        this.translateY = bounds.top;
        this.scale = (float) multiplier;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int level) {
        // Returns the child's answer, which Drawable.setLevel passes on as whether the appearance
        // changed.
        return this.wrappedDrawable.setLevel(level);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(@NotNull int[] stateSet) {
        return this.wrappedDrawable.setState(stateSet);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(@NotNull Drawable drawable, @NotNull Runnable what, long when) {
        // Scheduling and unscheduling from the child go through this drawable's own callback, with
        // the same runnable and time.
        scheduleSelf(what, when);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.wrappedDrawable.getAlpha();
    }

    @Override // android.graphics.drawable.Drawable
    @Nullable
    public final ColorFilter getColorFilter() {
        return this.wrappedDrawable.getColorFilter();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTint(int tintColor) {
        this.wrappedDrawable.setTint(tintColor);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(@Nullable ColorStateList tint) {
        this.wrappedDrawable.setTintList(tint);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintMode(@Nullable PorterDuff.Mode tintMode) {
        this.wrappedDrawable.setTintMode(tintMode);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintBlendMode(@Nullable BlendMode blendMode) {
        this.wrappedDrawable.setTintBlendMode(blendMode);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(@NotNull Drawable drawable, @NotNull Runnable what) {
        unscheduleSelf(what);
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        Drawable drawable = this.wrappedDrawable;
        // A wrapped drawable that is not Animatable reports not running, and start and stop below
        // do nothing.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            return animatable.isRunning();
        }
        return false;
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        Drawable drawable = this.wrappedDrawable;
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        Drawable drawable = this.wrappedDrawable;
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            animatable.stop();
        }
    }
}
