/*
 * Immutable holder for twelve layout values of a money hero component: offsets, paddings and
 * heights, two long-encoded sizes, and several alphas and a rotation. It behaves like a Kotlin
 * data class. copy$default builds a modified copy from a bit mask, and equals, hashCode and
 * toString each walk the twelve fields in declaration order. Adding or removing a field means
 * updating all four methods and the constructor; otherwise equal objects could hash differently or
 * copies could lose values.
 */
package app.checkout.ui;

import hashing.FloatHashHelper;
import hashing.LongHashHelper;
import constraint.StringBuilders;
import util.DpUtils;
import util.LongUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoneyHeroComponentDimens {
    public final float titleOffsetX;
    public final float titleAlpha;
    /**
     * This is a long, not a float, so it is compared and printed through LongUtils instead of
     * DpUtils.
     */
    public final long balanceSize;
    public final float balanceShimmerHeight;
    public final float boxHeight;
    public final long availableBalanceLabelSize;
    public final float availableBalanceLabelPaddingTop;
    public final float arrowAlpha;
    public final float arrowRotateDegree;
    public final float balancePaddingTop;
    public final float apyAlpha;
    public final float expandedBlockAlpha;

    /**
     * Parameters map one-to-one onto fields in declaration order, and no value is checked.
     */
    public MoneyHeroComponentDimens(float f, float f2, long j, float f3, float f4, long j2, float f5, float f6, float f7, float f8, float f9, float f10) {
        this.titleOffsetX = f;
        this.titleAlpha = f2;
        this.balanceSize = j;
        this.balanceShimmerHeight = f3;
        this.boxHeight = f4;
        this.availableBalanceLabelSize = j2;
        this.availableBalanceLabelPaddingTop = f5;
        this.arrowAlpha = f6;
        this.arrowRotateDegree = f7;
        this.balancePaddingTop = f8;
        this.apyAlpha = f9;
        this.expandedBlockAlpha = f10;
    }

    /**
     * Each bit of i stands for one field, from 1 up to 2048 in field order. A set bit keeps copy's
     * value and ignores the matching argument; a clear bit takes the argument. For example, i = 5
     * (bits 1 and 4) keeps titleOffsetX and balanceSize from copy and takes the other ten values
     * from the arguments, while i = 4095 returns a copy equal to the original.
     */
    public static MoneyHeroComponentDimens copy$default(MoneyHeroComponentDimens copy, float f, float f2, long j, float f3, float f4, long j2, float f5, float f6, float f7, float f8, float f9, float f10, int i) {
        float f11 = (i & 1) != 0 ? copy.titleOffsetX : f;
        float f12 = (i & 2) != 0 ? copy.titleAlpha : f2;
        long j3 = (i & 4) != 0 ? copy.balanceSize : j;
        float f13 = (i & 8) != 0 ? copy.balanceShimmerHeight : f3;
        float f14 = (i & 16) != 0 ? copy.boxHeight : f4;
        long j4 = (i & 32) != 0 ? copy.availableBalanceLabelSize : j2;
        float f15 = (i & 64) != 0 ? copy.availableBalanceLabelPaddingTop : f5;
        float f16 = (i & 128) != 0 ? copy.arrowAlpha : f6;
        float f17 = (i & 256) != 0 ? copy.arrowRotateDegree : f7;
        float f18 = (i & 512) != 0 ? copy.balancePaddingTop : f8;
        float f19 = (i & 1024) != 0 ? copy.apyAlpha : f9;
        float f20 = (i & 2048) != 0 ? copy.expandedBlockAlpha : f10;
        return new MoneyHeroComponentDimens(f11, f12, j3, f13, f14, j4, f15, f16, f17, f18, f19, f20);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoneyHeroComponentDimens)) {
            return false;
        }
        MoneyHeroComponentDimens moneyHeroComponentDimens = (MoneyHeroComponentDimens) obj;
        // Dp-style fields go through DpUtils.isEqual and the long sizes through LongUtils.isEqual.
        // The alphas and the rotation use Float.compare, so for those fields NaN equals NaN while
        // 0.0f and -0.0f differ.
        if (!DpUtils.isEqual(this.titleOffsetX, moneyHeroComponentDimens.titleOffsetX) || Float.compare(this.titleAlpha, moneyHeroComponentDimens.titleAlpha) != 0 || !LongUtils.isEqual(this.balanceSize, moneyHeroComponentDimens.balanceSize) || !DpUtils.isEqual(this.balanceShimmerHeight, moneyHeroComponentDimens.balanceShimmerHeight) || !DpUtils.isEqual(this.boxHeight, moneyHeroComponentDimens.boxHeight) || !LongUtils.isEqual(this.availableBalanceLabelSize, moneyHeroComponentDimens.availableBalanceLabelSize) || !DpUtils.isEqual(this.availableBalanceLabelPaddingTop, moneyHeroComponentDimens.availableBalanceLabelPaddingTop) || Float.compare(this.arrowAlpha, moneyHeroComponentDimens.arrowAlpha) != 0 || Float.compare(this.arrowRotateDegree, moneyHeroComponentDimens.arrowRotateDegree) != 0 || !DpUtils.isEqual(this.balancePaddingTop, moneyHeroComponentDimens.balancePaddingTop) || Float.compare(this.apyAlpha, moneyHeroComponentDimens.apyAlpha) != 0) {
            return false;
        }
        return Float.compare(this.expandedBlockAlpha, moneyHeroComponentDimens.expandedBlockAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the classic multiply-by-31 chain, seeded from titleOffsetX; each helper call folds
        // in one more field, in the same order as equals.
        int result = Float.hashCode(this.titleOffsetX) * 31;
        result = FloatHashHelper.combine(this.titleAlpha, result, 31);
        result = LongHashHelper.combine(result, 31, this.balanceSize);
        result = FloatHashHelper.combine(this.balanceShimmerHeight, result, 31);
        result = LongHashHelper.combine(FloatHashHelper.combine(this.boxHeight, result, 31), 31, this.availableBalanceLabelSize);
        result = FloatHashHelper.combine(this.availableBalanceLabelPaddingTop, result, 31);
        result = FloatHashHelper.combine(this.arrowAlpha, result, 31);
        result = FloatHashHelper.combine(this.arrowRotateDegree, result, 31);
        result = FloatHashHelper.combine(this.balancePaddingTop, result, 31);
        result = FloatHashHelper.combine(this.apyAlpha, result, 31);
        // The last field is added without one more multiplication by 31.
        return Float.hashCode(this.expandedBlockAlpha) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // Dp and long fields are formatted through helpers first; the plain floats are appended
        // directly as numbers.
        String str = DpUtils.format(this.titleOffsetX);
        String str2 = LongUtils.format(this.balanceSize);
        String str3 = DpUtils.format(this.balanceShimmerHeight);
        String str4 = DpUtils.format(this.boxHeight);
        String str5 = LongUtils.format(this.availableBalanceLabelSize);
        String str6 = DpUtils.format(this.availableBalanceLabelPaddingTop);
        String str7 = DpUtils.format(this.balancePaddingTop);
        StringBuilder a = com.ixsafen.android.sdk.capture.internal.usecase.j_2.b("MoneyHeroComponentDimens(titleOffsetX=", str, ", titleAlpha=");
        a.append(this.titleAlpha);
        a.append(", balanceSize=");
        a.append(str2);
        a.append(", balanceShimmerHeight=");
        // Pieces are appended in declaration order, so the text lists the fields in the same order
        // the constructor takes them.
        StringBuilders.appendAll(a, str3, ", boxHeight=", str4, ", availableBalanceLabelSize=");
        StringBuilders.appendAll(a, str5, ", availableBalanceLabelPaddingTop=", str6, ", arrowAlpha=");
        return a.append(this.arrowAlpha).append(", arrowRotateDegree=").append(this.arrowRotateDegree).append(", balancePaddingTop=").append(str7)
                .append(", apyAlpha=").append(this.apyAlpha).append(", expandedBlockAlpha=").append(this.expandedBlockAlpha).append(")").toString();
    }
}
