/*
 * Bundles eight fill colors as packed long values with value-based equality. equals and hashCode
 * cover every field in declaration order, and toString lists them all under a fixed prefix. Fields
 * are final and set only by the constructor, so an instance is fixed once built.
 */
package theme;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Fill colors, each stored as a packed color value.
public final class FillColors {
    /**
     * The first four fields pair neutral colors with Inverse variants; the last four are single
     * brand and accent colors with no inverse.
     */
    public final long colorFillNeutral;
    public final long colorFillNeutralInverse;
    public final long colorFillNeutralDecorative;
    public final long colorFillNeutralDecorativeInverse;
    public final long colorFillBrandIndigo;
    public final long colorFillBrandDandelion;
    public final long colorFillAccentGreen;
    public final long colorFillAccentRed;

    /**
     * Takes eight positional longs with no validation; a swapped pair still compiles, so callers
     * must follow the field order.
     */
    public FillColors(
        long colorFillNeutral,
        long colorFillNeutralInverse,
        long colorFillNeutralDecorative,
        long colorFillNeutralDecorativeInverse,
        long colorFillBrandIndigo,
        long colorFillBrandDandelion,
        long colorFillAccentGreen,
        long colorFillAccentRed
    ) {
        this.colorFillNeutral = colorFillNeutral;
        this.colorFillNeutralInverse = colorFillNeutralInverse;
        this.colorFillNeutralDecorative = colorFillNeutralDecorative;
        this.colorFillNeutralDecorativeInverse = colorFillNeutralDecorativeInverse;
        this.colorFillBrandIndigo = colorFillBrandIndigo;
        this.colorFillBrandDandelion = colorFillBrandDandelion;
        this.colorFillAccentGreen = colorFillAccentGreen;
        this.colorFillAccentRed = colorFillAccentRed;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Null fails this instanceof test, so equals(null) returns false instead of throwing.
        if (!(other instanceof FillColors)) return false;
        
        FillColors that = (FillColors) other;
        Color.Companion companion = Color.Companion;
        
        // Each pair is compared with ULong.equals_impl0, an exact match on the 64-bit value, and
        // the method returns false at the first mismatch.
        return ULong.equals_impl0(colorFillNeutral, that.colorFillNeutral) &&
               ULong.equals_impl0(colorFillNeutralInverse, that.colorFillNeutralInverse) &&
               ULong.equals_impl0(colorFillNeutralDecorative, that.colorFillNeutralDecorative) &&
               ULong.equals_impl0(colorFillNeutralDecorativeInverse, that.colorFillNeutralDecorativeInverse) &&
               ULong.equals_impl0(colorFillBrandIndigo, that.colorFillBrandIndigo) &&
               ULong.equals_impl0(colorFillBrandDandelion, that.colorFillBrandDandelion) &&
               ULong.equals_impl0(colorFillAccentGreen, that.colorFillAccentGreen) &&
               ULong.equals_impl0(colorFillAccentRed, that.colorFillAccentRed);
    }

    @Override
    public final int hashCode() {
        Color.Companion companion = Color.Companion;
        // Eight field hashes are folded with the 31 multiplier, so the first field's hash is
        // multiplied by 31 seven times and int overflow simply wraps. Because equal instances
        // match on every field, they always produce the same hash here.
        int result = ULong.hashCode_impl(colorFillNeutral);
        result = 31 * result + ULong.hashCode_impl(colorFillNeutralInverse);
        result = 31 * result + ULong.hashCode_impl(colorFillNeutralDecorative);
        result = 31 * result + ULong.hashCode_impl(colorFillNeutralDecorativeInverse);
        result = 31 * result + ULong.hashCode_impl(colorFillBrandIndigo);
        result = 31 * result + ULong.hashCode_impl(colorFillBrandDandelion);
        result = 31 * result + ULong.hashCode_impl(colorFillAccentGreen);
        result = 31 * result + ULong.hashCode_impl(colorFillAccentRed);
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        // Output order follows the fields. The prefix literal is not taken from the class name, so
        // renaming the class leaves it unchanged.
        return "AffirmFillColors(" +
               "colorFillNeutral=" + Color.i(colorFillNeutral) +
               ", colorFillNeutralInverse=" + Color.i(colorFillNeutralInverse) +
               ", colorFillNeutralDecorative=" + Color.i(colorFillNeutralDecorative) +
               ", colorFillNeutralDecorativeInverse=" + Color.i(colorFillNeutralDecorativeInverse) +
               ", colorFillBrandIndigo=" + Color.i(colorFillBrandIndigo) +
               ", colorFillBrandDandelion=" + Color.i(colorFillBrandDandelion) +
               ", colorFillAccentGreen=" + Color.i(colorFillAccentGreen) +
               ", colorFillAccentRed=" + Color.i(colorFillAccentRed) +
               ")";
    }
}
