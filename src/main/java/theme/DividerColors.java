/*
 * Holds ten divider colors as packed 64-bit values and gives the group value semantics: two
 * instances are equal exactly when every field matches. hashCode and toString walk the same fields
 * in declaration order. The constructor copies its arguments into final fields with no checks, so
 * an instance never changes once built and its hash stays stable as a map key. The fields come in
 * pairs, each color followed by its Inverse partner, grouped as on-page and then on-surface.
 */
package theme;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Divider colors, each stored as a packed color value.
public final class DividerColors {
    /**
     * Each color is a raw long rather than a Color object, and equals and hashCode look only at
     * its 64 bits, so any long value is accepted and kept as given.
     */
    public final long colorDividerOnpagePrimary;
    public final long colorDividerOnpagePrimaryInverse;
    public final long colorDividerOnpageSecondary;
    public final long colorDividerOnpageSecondaryInverse;
    public final long colorDividerOnsurfacePrimary;
    public final long colorDividerOnsurfacePrimaryInverse;
    public final long colorDividerOnsurfaceSecondary;
    public final long colorDividerOnsurfaceSecondaryInverse;
    public final long colorDividerOnsurfaceTertiary;
    public final long colorDividerOnsurfaceTertiaryInverse;

    /**
     * All ten parameters are positional longs, so swapping two arguments still compiles and only
     * shows up as a wrong color. The order must match the field list, which equals, hashCode and
     * toString also follow.
     */
    public DividerColors(
        long colorDividerOnpagePrimary,
        long colorDividerOnpagePrimaryInverse,
        long colorDividerOnpageSecondary,
        long colorDividerOnpageSecondaryInverse,
        long colorDividerOnsurfacePrimary,
        long colorDividerOnsurfacePrimaryInverse,
        long colorDividerOnsurfaceSecondary,
        long colorDividerOnsurfaceSecondaryInverse,
        long colorDividerOnsurfaceTertiary,
        long colorDividerOnsurfaceTertiaryInverse
    ) {
        this.colorDividerOnpagePrimary = colorDividerOnpagePrimary;
        this.colorDividerOnpagePrimaryInverse = colorDividerOnpagePrimaryInverse;
        this.colorDividerOnpageSecondary = colorDividerOnpageSecondary;
        this.colorDividerOnpageSecondaryInverse = colorDividerOnpageSecondaryInverse;
        this.colorDividerOnsurfacePrimary = colorDividerOnsurfacePrimary;
        this.colorDividerOnsurfacePrimaryInverse = colorDividerOnsurfacePrimaryInverse;
        this.colorDividerOnsurfaceSecondary = colorDividerOnsurfaceSecondary;
        this.colorDividerOnsurfaceSecondaryInverse = colorDividerOnsurfaceSecondaryInverse;
        this.colorDividerOnsurfaceTertiary = colorDividerOnsurfaceTertiary;
        this.colorDividerOnsurfaceTertiaryInverse = colorDividerOnsurfaceTertiaryInverse;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Identity shortcut: an instance equals itself without any field being compared.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here; since the class is
        // final, no subclass can make the comparison asymmetric.
        if (!(other instanceof DividerColors)) return false;
        
        DividerColors that = (DividerColors) other;
        Color.Companion companion = Color.Companion;
        
        // ULong.equals_impl0 compares the two longs as unsigned values, which for equality is a
        // bit-for-bit match; the && chain stops at the first field that differs.
        return ULong.equals_impl0(colorDividerOnpagePrimary, that.colorDividerOnpagePrimary) &&
               ULong.equals_impl0(colorDividerOnpagePrimaryInverse, that.colorDividerOnpagePrimaryInverse) &&
               ULong.equals_impl0(colorDividerOnpageSecondary, that.colorDividerOnpageSecondary) &&
               ULong.equals_impl0(colorDividerOnpageSecondaryInverse, that.colorDividerOnpageSecondaryInverse) &&
               ULong.equals_impl0(colorDividerOnsurfacePrimary, that.colorDividerOnsurfacePrimary) &&
               ULong.equals_impl0(colorDividerOnsurfacePrimaryInverse, that.colorDividerOnsurfacePrimaryInverse) &&
               ULong.equals_impl0(colorDividerOnsurfaceSecondary, that.colorDividerOnsurfaceSecondary) &&
               ULong.equals_impl0(colorDividerOnsurfaceSecondaryInverse, that.colorDividerOnsurfaceSecondaryInverse) &&
               ULong.equals_impl0(colorDividerOnsurfaceTertiary, that.colorDividerOnsurfaceTertiary) &&
               ULong.equals_impl0(colorDividerOnsurfaceTertiaryInverse, that.colorDividerOnsurfaceTertiaryInverse);
    }

    @Override
    public final int hashCode() {
        Color.Companion companion = Color.Companion;
        // Starts from the first field's hash and folds in each later one as 31 * result + hash, so
        // the first field is multiplied by 31 nine times and int overflow wraps silently. Order
        // matters: if two fields hash to 1 and 2, the result is 31*1+2 = 33, and swapped it is
        // 31*2+1 = 63.
        int result = ULong.hashCode_impl(colorDividerOnpagePrimary);
        result = 31 * result + ULong.hashCode_impl(colorDividerOnpagePrimaryInverse);
        result = 31 * result + ULong.hashCode_impl(colorDividerOnpageSecondary);
        result = 31 * result + ULong.hashCode_impl(colorDividerOnpageSecondaryInverse);
        result = 31 * result + ULong.hashCode_impl(colorDividerOnsurfacePrimary);
        result = 31 * result + ULong.hashCode_impl(colorDividerOnsurfacePrimaryInverse);
        result = 31 * result + ULong.hashCode_impl(colorDividerOnsurfaceSecondary);
        result = 31 * result + ULong.hashCode_impl(colorDividerOnsurfaceSecondaryInverse);
        result = 31 * result + ULong.hashCode_impl(colorDividerOnsurfaceTertiary);
        result = 31 * result + ULong.hashCode_impl(colorDividerOnsurfaceTertiaryInverse);
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        // The prefix is a fixed literal that differs from the class name, and each value is
        // rendered through Color.i; a new field needs an entry here as well as in equals and
        // hashCode.
        return "AffirmDividerColors(" +
               "colorDividerOnpagePrimary=" + Color.i(colorDividerOnpagePrimary) +
               ", colorDividerOnpagePrimaryInverse=" + Color.i(colorDividerOnpagePrimaryInverse) +
               ", colorDividerOnpageSecondary=" + Color.i(colorDividerOnpageSecondary) +
               ", colorDividerOnpageSecondaryInverse=" + Color.i(colorDividerOnpageSecondaryInverse) +
               ", colorDividerOnsurfacePrimary=" + Color.i(colorDividerOnsurfacePrimary) +
               ", colorDividerOnsurfacePrimaryInverse=" + Color.i(colorDividerOnsurfacePrimaryInverse) +
               ", colorDividerOnsurfaceSecondary=" + Color.i(colorDividerOnsurfaceSecondary) +
               ", colorDividerOnsurfaceSecondaryInverse=" + Color.i(colorDividerOnsurfaceSecondaryInverse) +
               ", colorDividerOnsurfaceTertiary=" + Color.i(colorDividerOnsurfaceTertiary) +
               ", colorDividerOnsurfaceTertiaryInverse=" + Color.i(colorDividerOnsurfaceTertiaryInverse) +
               ")";
    }
}
