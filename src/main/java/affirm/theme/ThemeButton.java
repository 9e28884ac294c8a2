/*
 * Immutable pair of vertical and horizontal padding floats, compared with Dimension.valueEquals,
 * hashed on a base of 31 and printed through Dimension.format.
 */
package affirm.theme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unit.Dimension;

import concat.StringConcat;

public final class ThemeButton {
    public final float tertiaryIconOnlyPaddingVertical;
    public final float tertiaryIconOnlyPaddingHorizontal;

    public ThemeButton(float tertiaryIconOnlyPaddingVertical, float tertiaryIconOnlyPaddingHorizontal) {
        this.tertiaryIconOnlyPaddingVertical = tertiaryIconOnlyPaddingVertical;
        this.tertiaryIconOnlyPaddingHorizontal = tertiaryIconOnlyPaddingHorizontal;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeButton)) {
            return false;
        }
        ThemeButton other = (ThemeButton) o;
        // Both paddings must pass Dimension.valueEquals; a mismatch in either one returns false.
        if (!Dimension.valueEquals(this.tertiaryIconOnlyPaddingVertical, other.tertiaryIconOnlyPaddingVertical) || !Dimension.valueEquals(this.tertiaryIconOnlyPaddingHorizontal, other.tertiaryIconOnlyPaddingHorizontal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The vertical hash times 31 plus the horizontal hash, both via Float.hashCode. For
        // example, vertical 1.0f and horizontal 0.0f give 1065353216 * 31 + 0, which wraps in int
        // arithmetic to -1333788672.
        return Float.hashCode(this.tertiaryIconOnlyPaddingHorizontal) + Float.hashCode(this.tertiaryIconOnlyPaddingVertical) * 31;
    }

    @Override
    @NotNull
    public String toString() {
        // The output begins with the literal AffirmButton( and shows each padding through
        // Dimension.format.
        return StringConcat.join("AffirmButton(tertiaryIconOnlyPaddingVertical=", Dimension.format(this.tertiaryIconOnlyPaddingVertical), ", tertiaryIconOnlyPaddingHorizontal=", Dimension.format(this.tertiaryIconOnlyPaddingHorizontal), ")");
    }
}
