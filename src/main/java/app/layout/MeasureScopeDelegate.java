/*
 * Adapts a Density and a fixed LayoutDirection into a MeasureScope. Every density conversion, font
 * scale and lookahead query is forwarded unchanged to the wrapped density, while the layout
 * direction comes from the constructor. layout is the only method with its own logic: it clamps
 * the requested size and wraps it, with the alignment lines, in a MeasureResultImpl.
 */
package app.layout;

import java.util.Map;

import app.checks.SizeChecks;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class MeasureScopeDelegate implements MeasureScope, Density {

    @NotNull
    public final LayoutDirection layoutDirection;
    /**
     * Target of every forwarded Density call, including the isLookingAhead query.
     */
    public final Density densityScope;

    @Override
    public final float toSp(float f) {
        return densityScope.toSp(f);
    }

    public MeasureScopeDelegate(@NotNull Density densityScope, @NotNull LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        this.densityScope = densityScope;
    }

    @Override
    @NotNull
    public final MeasureResult layout(int i, int i2, @NotNull Map alignmentLines, @NotNull Function1 placementBlock) {
        // Negative sizes are raised to 0 before the range check, so layout(-5, 10) measures as 0
        // by 10 instead of failing.
        int coerceAtLeast = RangesKt.coerceAtLeast(i, 0);
        int coerceAtLeast2 = RangesKt.coerceAtLeast(i2, 0);
        // Each dimension has to fit in 24 bits
        if ((coerceAtLeast & (-16777216)) == 0 && ((-16777216) & coerceAtLeast2) == 0) {
            // Accepted sizes run from 0 to 16777215; 16777216 has bit 24 set, so the mask test
            // rejects it.
            return new MeasureResultImpl(coerceAtLeast, coerceAtLeast2, alignmentLines);
        }
        // If fail returns instead of throwing, throw null raises a NullPointerException, so an
        // oversized dimension never produces a result.
        SizeChecks.fail("Size(" + coerceAtLeast + " x " + coerceAtLeast2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        throw null;
    }

    @Override
    public final float toDp(long j) {
        return densityScope.toDp(j);
    }

    @Override
    public final float getFontScale() {
        return densityScope.getFontScale();
    }

    @Override
    public final float toPx(float f) {
        return densityScope.toPx(f);
    }

    @Override
    public final int roundSizeToPx(long j) {
        return densityScope.roundSizeToPx(j);
    }

    @Override
    public final float getDensity() {
        return densityScope.getDensity();
    }

    @Override
    @NotNull
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return densityScope.isLookingAhead();
    }

    @Override
    public final long toSizeDp(float f) {
        return densityScope.toSizeDp(f);
    }

    @Override
    public final long toPxSize(long j) {
        return densityScope.toPxSize(j);
    }

    @Override
    public final long toDpSize(float f) {
        return densityScope.toDpSize(f);
    }

    @Override
    public final int roundToPx(float f) {
        return densityScope.roundToPx(f);
    }

    @Override
    public final long toSpSize(long j) {
        return densityScope.toSpSize(j);
    }

    @Override
    public final float toDpFromPx(long j) {
        return densityScope.toDpFromPx(j);
    }

    @Override
    public final float toSpFromPx(int i) {
        return densityScope.toSpFromPx(i);
    }
}
