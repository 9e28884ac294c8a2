/*
 * Immutable holder for 20 border colors stored as raw longs in public final fields, with
 * value-style equals, hashCode and toString. Every field has an Inverse partner declared right
 * after it, giving ten pairs in four groups: on-page, on-surface, on-page match and on-surface
 * match. equals compares all fields by exact long equality, hashCode folds all of them in
 * declaration order, and toString labels each with its ColorValue.describe text. All three, plus
 * the constructor, must change together when a field is added.
 */
package affirm.theme;

import color.ColorValue;

import hashing.LongHashHelper;

import constraint.StringBuilders;

import builders.StringBuilderFinisher;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

public final class ThemeBorderColors {
    /**
     * On-page pairs, primary and secondary. Like every field here, the value is stored unchecked,
     * and any long, including 0, is accepted.
     */
    public final long colorBorderOnpagePrimary;
    public final long colorBorderOnpagePrimaryInverse;
    public final long colorBorderOnpageSecondary;
    public final long colorBorderOnpageSecondaryInverse;
    /**
     * On-surface pairs run three levels deep, primary through tertiary, one more level than the
     * on-page group.
     */
    public final long colorBorderOnsurfacePrimary;
    public final long colorBorderOnsurfacePrimaryInverse;
    public final long colorBorderOnsurfaceSecondary;
    public final long colorBorderOnsurfaceSecondaryInverse;
    public final long colorBorderOnsurfaceTertiary;
    public final long colorBorderOnsurfaceTertiaryInverse;
    /**
     * The Match groups repeat the on-page and on-surface layout field for field, so the two halves
     * of the class line up pair by pair.
     */
    public final long colorBorderOnpageMatchPrimary;
    public final long colorBorderOnpageMatchPrimaryInverse;
    public final long colorBorderOnpageMatchSecondary;
    public final long colorBorderOnpageMatchSecondaryInverse;
    public final long colorBorderOnsurfaceMatchPrimary;
    public final long colorBorderOnsurfaceMatchPrimaryInverse;
    public final long colorBorderOnsurfaceMatchSecondary;
    public final long colorBorderOnsurfaceMatchSecondaryInverse;
    public final long colorBorderOnsurfaceMatchTertiary;
    public final long colorBorderOnsurfaceMatchTertiaryInverse;

    /**
     * Assigns 20 positional long arguments to the fields of the same name. With identical
     * parameter types, a swapped pair of arguments still compiles, so argument order at call sites
     * has to follow this declaration exactly.
     */
    public ThemeBorderColors(long colorBorderOnpagePrimary, long colorBorderOnpagePrimaryInverse, long colorBorderOnpageSecondary, long colorBorderOnpageSecondaryInverse, long colorBorderOnsurfacePrimary, long colorBorderOnsurfacePrimaryInverse, long colorBorderOnsurfaceSecondary, long colorBorderOnsurfaceSecondaryInverse, long colorBorderOnsurfaceTertiary, long colorBorderOnsurfaceTertiaryInverse, long colorBorderOnpageMatchPrimary, long colorBorderOnpageMatchPrimaryInverse, long colorBorderOnpageMatchSecondary, long colorBorderOnpageMatchSecondaryInverse, long colorBorderOnsurfaceMatchPrimary, long colorBorderOnsurfaceMatchPrimaryInverse, long colorBorderOnsurfaceMatchSecondary, long colorBorderOnsurfaceMatchSecondaryInverse, long colorBorderOnsurfaceMatchTertiary, long colorBorderOnsurfaceMatchTertiaryInverse) {
        this.colorBorderOnpagePrimary = colorBorderOnpagePrimary;
        this.colorBorderOnpagePrimaryInverse = colorBorderOnpagePrimaryInverse;
        this.colorBorderOnpageSecondary = colorBorderOnpageSecondary;
        this.colorBorderOnpageSecondaryInverse = colorBorderOnpageSecondaryInverse;
        this.colorBorderOnsurfacePrimary = colorBorderOnsurfacePrimary;
        this.colorBorderOnsurfacePrimaryInverse = colorBorderOnsurfacePrimaryInverse;
        this.colorBorderOnsurfaceSecondary = colorBorderOnsurfaceSecondary;
        this.colorBorderOnsurfaceSecondaryInverse = colorBorderOnsurfaceSecondaryInverse;
        this.colorBorderOnsurfaceTertiary = colorBorderOnsurfaceTertiary;
        this.colorBorderOnsurfaceTertiaryInverse = colorBorderOnsurfaceTertiaryInverse;
        this.colorBorderOnpageMatchPrimary = colorBorderOnpageMatchPrimary;
        this.colorBorderOnpageMatchPrimaryInverse = colorBorderOnpageMatchPrimaryInverse;
        this.colorBorderOnpageMatchSecondary = colorBorderOnpageMatchSecondary;
        this.colorBorderOnpageMatchSecondaryInverse = colorBorderOnpageMatchSecondaryInverse;
        this.colorBorderOnsurfaceMatchPrimary = colorBorderOnsurfaceMatchPrimary;
        this.colorBorderOnsurfaceMatchPrimaryInverse = colorBorderOnsurfaceMatchPrimaryInverse;
        this.colorBorderOnsurfaceMatchSecondary = colorBorderOnsurfaceMatchSecondary;
        this.colorBorderOnsurfaceMatchSecondaryInverse = colorBorderOnsurfaceMatchSecondaryInverse;
        this.colorBorderOnsurfaceMatchTertiary = colorBorderOnsurfaceMatchTertiary;
        this.colorBorderOnsurfaceMatchTertiaryInverse = colorBorderOnsurfaceMatchTertiaryInverse;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Returning early for the same reference skips all 20 comparisons.
        if (this == o) {
            return true;
        }
        // This check also rejects null, and because the class is final, equality stays symmetric.
        if (!(o instanceof ThemeBorderColors)) {
            return false;
        }
        ThemeBorderColors other = (ThemeBorderColors) o;
        // The first field goes through locals and the other 19 are compared inline. The || chain
        // returns false at the first mismatched long, so equality requires all 20 values to be
        // identical.
        long primary = this.colorBorderOnpagePrimary;
        long otherPrimary = other.colorBorderOnpagePrimary;
        if (primary != otherPrimary || this.colorBorderOnpagePrimaryInverse != other.colorBorderOnpagePrimaryInverse || this.colorBorderOnpageSecondary != other.colorBorderOnpageSecondary || this.colorBorderOnpageSecondaryInverse != other.colorBorderOnpageSecondaryInverse || this.colorBorderOnsurfacePrimary != other.colorBorderOnsurfacePrimary || this.colorBorderOnsurfacePrimaryInverse != other.colorBorderOnsurfacePrimaryInverse || this.colorBorderOnsurfaceSecondary != other.colorBorderOnsurfaceSecondary || this.colorBorderOnsurfaceSecondaryInverse != other.colorBorderOnsurfaceSecondaryInverse || this.colorBorderOnsurfaceTertiary != other.colorBorderOnsurfaceTertiary || this.colorBorderOnsurfaceTertiaryInverse != other.colorBorderOnsurfaceTertiaryInverse || this.colorBorderOnpageMatchPrimary != other.colorBorderOnpageMatchPrimary || this.colorBorderOnpageMatchPrimaryInverse != other.colorBorderOnpageMatchPrimaryInverse || this.colorBorderOnpageMatchSecondary != other.colorBorderOnpageMatchSecondary || this.colorBorderOnpageMatchSecondaryInverse != other.colorBorderOnpageMatchSecondaryInverse || this.colorBorderOnsurfaceMatchPrimary != other.colorBorderOnsurfaceMatchPrimary || this.colorBorderOnsurfaceMatchPrimaryInverse != other.colorBorderOnsurfaceMatchPrimaryInverse || this.colorBorderOnsurfaceMatchSecondary != other.colorBorderOnsurfaceMatchSecondary || this.colorBorderOnsurfaceMatchSecondaryInverse != other.colorBorderOnsurfaceMatchSecondaryInverse || this.colorBorderOnsurfaceMatchTertiary != other.colorBorderOnsurfaceMatchTertiary || this.colorBorderOnsurfaceMatchTertiaryInverse != other.colorBorderOnsurfaceMatchTertiaryInverse) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the accumulator with Long.hashCode(colorBorderOnpagePrimary) * 31, then wraps it
        // in 18 LongHashHelper.combine calls. Each call gets multiplier 31 and the next field in
        // declaration order, up to colorBorderOnsurfaceMatchTertiary. Example: if the first field
        // is 2L, Long.hashCode gives 2 (the two 32-bit halves are XORed and the high half is 0),
        // so the seed is 62. int overflow wraps silently and is harmless for hashing.
        int partial = LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(Long.hashCode(this.colorBorderOnpagePrimary) * 31, 31, this.colorBorderOnpagePrimaryInverse), 31, this.colorBorderOnpageSecondary), 31, this.colorBorderOnpageSecondaryInverse), 31, this.colorBorderOnsurfacePrimary), 31, this.colorBorderOnsurfacePrimaryInverse), 31, this.colorBorderOnsurfaceSecondary), 31, this.colorBorderOnsurfaceSecondaryInverse), 31, this.colorBorderOnsurfaceTertiary), 31, this.colorBorderOnsurfaceTertiaryInverse), 31, this.colorBorderOnpageMatchPrimary), 31, this.colorBorderOnpageMatchPrimaryInverse), 31, this.colorBorderOnpageMatchSecondary), 31, this.colorBorderOnpageMatchSecondaryInverse), 31, this.colorBorderOnsurfaceMatchPrimary), 31, this.colorBorderOnsurfaceMatchPrimaryInverse), 31, this.colorBorderOnsurfaceMatchSecondary), 31, this.colorBorderOnsurfaceMatchSecondaryInverse), 31, this.colorBorderOnsurfaceMatchTertiary);
        // The last field's hash is added without a further multiplication, so all 20 fields
        // contribute. These match the fields equals compares, which keeps equal instances at equal
        // hashes.
        return Long.hashCode(this.colorBorderOnsurfaceMatchTertiaryInverse) + partial;
    }

    @Override
    @NotNull
    public String toString() {
        // All 20 fields are described before building starts. The locals shadow the field names,
        // so this. is what reaches the long values here.
        String colorBorderOnpagePrimary = ColorValue.describe(this.colorBorderOnpagePrimary);
        String colorBorderOnpagePrimaryInverse = ColorValue.describe(this.colorBorderOnpagePrimaryInverse);
        String colorBorderOnpageSecondary = ColorValue.describe(this.colorBorderOnpageSecondary);
        String colorBorderOnpageSecondaryInverse = ColorValue.describe(this.colorBorderOnpageSecondaryInverse);
        String colorBorderOnsurfacePrimary = ColorValue.describe(this.colorBorderOnsurfacePrimary);
        String colorBorderOnsurfacePrimaryInverse = ColorValue.describe(this.colorBorderOnsurfacePrimaryInverse);
        String colorBorderOnsurfaceSecondary = ColorValue.describe(this.colorBorderOnsurfaceSecondary);
        String colorBorderOnsurfaceSecondaryInverse = ColorValue.describe(this.colorBorderOnsurfaceSecondaryInverse);
        String colorBorderOnsurfaceTertiary = ColorValue.describe(this.colorBorderOnsurfaceTertiary);
        String colorBorderOnsurfaceTertiaryInverse = ColorValue.describe(this.colorBorderOnsurfaceTertiaryInverse);
        String colorBorderOnpageMatchPrimary = ColorValue.describe(this.colorBorderOnpageMatchPrimary);
        String colorBorderOnpageMatchPrimaryInverse = ColorValue.describe(this.colorBorderOnpageMatchPrimaryInverse);
        String colorBorderOnpageMatchSecondary = ColorValue.describe(this.colorBorderOnpageMatchSecondary);
        String colorBorderOnpageMatchSecondaryInverse = ColorValue.describe(this.colorBorderOnpageMatchSecondaryInverse);
        String colorBorderOnsurfaceMatchPrimary = ColorValue.describe(this.colorBorderOnsurfaceMatchPrimary);
        String colorBorderOnsurfaceMatchPrimaryInverse = ColorValue.describe(this.colorBorderOnsurfaceMatchPrimaryInverse);
        String colorBorderOnsurfaceMatchSecondary = ColorValue.describe(this.colorBorderOnsurfaceMatchSecondary);
        String colorBorderOnsurfaceMatchSecondaryInverse = ColorValue.describe(this.colorBorderOnsurfaceMatchSecondaryInverse);
        String colorBorderOnsurfaceMatchTertiary = ColorValue.describe(this.colorBorderOnsurfaceMatchTertiary);
        String colorBorderOnsurfaceMatchTertiaryInverse = ColorValue.describe(this.colorBorderOnsurfaceMatchTertiaryInverse);
        // The builder starts with the AffirmBorderColors label (not the class name) and the first
        // two values. Each appendAll call then adds a value, a label, a value and the label that
        // opens the next call, which keeps names and values in step.
        StringBuilder builder = StringBuilderFactory.start("AffirmBorderColors(colorBorderOnpagePrimary=", colorBorderOnpagePrimary, ", colorBorderOnpagePrimaryInverse=", colorBorderOnpagePrimaryInverse, ", colorBorderOnpageSecondary=");
        StringBuilders.appendAll(builder, colorBorderOnpageSecondary, ", colorBorderOnpageSecondaryInverse=", colorBorderOnpageSecondaryInverse, ", colorBorderOnsurfacePrimary=");
        StringBuilders.appendAll(builder, colorBorderOnsurfacePrimary, ", colorBorderOnsurfacePrimaryInverse=", colorBorderOnsurfacePrimaryInverse, ", colorBorderOnsurfaceSecondary=");
        StringBuilders.appendAll(builder, colorBorderOnsurfaceSecondary, ", colorBorderOnsurfaceSecondaryInverse=", colorBorderOnsurfaceSecondaryInverse, ", colorBorderOnsurfaceTertiary=");
        StringBuilders.appendAll(builder, colorBorderOnsurfaceTertiary, ", colorBorderOnsurfaceTertiaryInverse=", colorBorderOnsurfaceTertiaryInverse, ", colorBorderOnpageMatchPrimary=");
        StringBuilders.appendAll(builder, colorBorderOnpageMatchPrimary, ", colorBorderOnpageMatchPrimaryInverse=", colorBorderOnpageMatchPrimaryInverse, ", colorBorderOnpageMatchSecondary=");
        StringBuilders.appendAll(builder, colorBorderOnpageMatchSecondary, ", colorBorderOnpageMatchSecondaryInverse=", colorBorderOnpageMatchSecondaryInverse, ", colorBorderOnsurfaceMatchPrimary=");
        StringBuilders.appendAll(builder, colorBorderOnsurfaceMatchPrimary, ", colorBorderOnsurfaceMatchPrimaryInverse=", colorBorderOnsurfaceMatchPrimaryInverse, ", colorBorderOnsurfaceMatchSecondary=");
        StringBuilders.appendAll(builder, colorBorderOnsurfaceMatchSecondary, ", colorBorderOnsurfaceMatchSecondaryInverse=", colorBorderOnsurfaceMatchSecondaryInverse, ", colorBorderOnsurfaceMatchTertiary=");
        // finish takes the last two values and the closing parenthesis, and its result is
        // returned, so the output ends in ", colorBorderOnsurfaceMatchTertiaryInverse=" followed
        // by that field's description and ")".
        return StringBuilderFinisher.finish(builder, colorBorderOnsurfaceMatchTertiary, ", colorBorderOnsurfaceMatchTertiaryInverse=", colorBorderOnsurfaceMatchTertiaryInverse, ")");
    }
}
