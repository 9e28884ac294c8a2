/*
 * Holds twenty text colors, each kept as a primitive long, as an immutable value object. The
 * constructor stores every value positionally. equals compares the longs in field order with
 * ULong.equals_impl0, hashCode folds ULong.hashCode_impl over the same order, and toString renders
 * each through Color.i. All fields are public and final with a single getter for colorTextDefault,
 * so changing one color means building a new instance.
 */
package affirm.theme;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final, so the instanceof check in equals cannot admit a subclass carrying extra state.
 */
public final class ThemeTextColors {
    /**
     * The first twelve fields are general roles: default, supplementary, static, link, brand and
     * accent. The last eight are four pairs, each base color followed by its Oncolor partner, for
     * success, error, warning and info.
     */
    public final long colorTextDefault;
    public final long colorTextDefaultInverse;
    public final long colorTextSupplementary;
    public final long colorTextSupplementaryInverse;
    public final long colorTextDefaultStaticDark;
    public final long colorTextDefaultStaticLight;
    public final long colorTextLink;
    public final long colorTextLinkInverse;
    public final long colorTextBrandIndigo;
    public final long colorTextBrandDandelion;
    public final long colorTextAccentGreen;
    public final long colorTextAccentRed;
    public final long colorTextUsercommSuccess;
    public final long colorTextUsercommSuccessOncolor;
    public final long colorTextUsercommError;
    public final long colorTextUsercommErrorOncolor;
    public final long colorTextUsercommWarning;
    public final long colorTextUsercommWarningOncolor;
    public final long colorTextUsercommInfo;
    public final long colorTextUsercommInfoOncolor;

    /**
     * Twenty long parameters in a row, so swapping two colors still compiles and goes unnoticed;
     * callers must follow this order exactly. Any long is accepted with no range or format check,
     * and each is stored unchanged.
     */
    public ThemeTextColors(
            final long colorTextDefault,
            final long colorTextDefaultInverse,
            final long colorTextSupplementary,
            final long colorTextSupplementaryInverse,
            final long colorTextDefaultStaticDark,
            final long colorTextDefaultStaticLight,
            final long colorTextLink,
            final long colorTextLinkInverse,
            final long colorTextBrandIndigo,
            final long colorTextBrandDandelion,
            final long colorTextAccentGreen,
            final long colorTextAccentRed,
            final long colorTextUsercommSuccess,
            final long colorTextUsercommSuccessOncolor,
            final long colorTextUsercommError,
            final long colorTextUsercommErrorOncolor,
            final long colorTextUsercommWarning,
            final long colorTextUsercommWarningOncolor,
            final long colorTextUsercommInfo,
            final long colorTextUsercommInfoOncolor
    ) {
        // Primitive copies only, so the instance shares nothing with the caller and never changes
        // afterwards.
        this.colorTextDefault = colorTextDefault;
        this.colorTextDefaultInverse = colorTextDefaultInverse;
        this.colorTextSupplementary = colorTextSupplementary;
        this.colorTextSupplementaryInverse = colorTextSupplementaryInverse;
        this.colorTextDefaultStaticDark = colorTextDefaultStaticDark;
        this.colorTextDefaultStaticLight = colorTextDefaultStaticLight;
        this.colorTextLink = colorTextLink;
        this.colorTextLinkInverse = colorTextLinkInverse;
        this.colorTextBrandIndigo = colorTextBrandIndigo;
        this.colorTextBrandDandelion = colorTextBrandDandelion;
        this.colorTextAccentGreen = colorTextAccentGreen;
        this.colorTextAccentRed = colorTextAccentRed;
        this.colorTextUsercommSuccess = colorTextUsercommSuccess;
        this.colorTextUsercommSuccessOncolor = colorTextUsercommSuccessOncolor;
        this.colorTextUsercommError = colorTextUsercommError;
        this.colorTextUsercommErrorOncolor = colorTextUsercommErrorOncolor;
        this.colorTextUsercommWarning = colorTextUsercommWarning;
        this.colorTextUsercommWarningOncolor = colorTextUsercommWarningOncolor;
        this.colorTextUsercommInfo = colorTextUsercommInfo;
        this.colorTextUsercommInfoOncolor = colorTextUsercommInfoOncolor;
    }

    /**
     * The only accessor in the class. It returns exactly the public field, so code may read the
     * field or call this getter with the same result.
     */
    public final long getColorTextDefault() {
        return colorTextDefault;
    }

    /**
     * Returns `true` if this object is equal to the given [other] object.
     */
    @Override
    public final boolean equals(@Nullable final Object other) {
        // Identity returns true at once. instanceof is false for null, so equals(null) returns
        // false without reaching the field checks.
        if (this == other) return true;
        if (!(other instanceof ThemeTextColors)) return false;

        // The cast cannot fail after the instanceof check.
        final ThemeTextColors that = (ThemeTextColors) other;
        // ULong.equals_impl0 is an exact comparison of the two longs, so two colors match only
        // when all 64 bits of their values match.
        if (!ULong.equals_impl0(colorTextDefault, that.colorTextDefault)) return false;
        if (!ULong.equals_impl0(colorTextDefaultInverse, that.colorTextDefaultInverse))
            return false;
        if (!ULong.equals_impl0(colorTextSupplementary, that.colorTextSupplementary)) return false;
        if (!ULong.equals_impl0(colorTextSupplementaryInverse, that.colorTextSupplementaryInverse))
            return false;
        if (!ULong.equals_impl0(colorTextDefaultStaticDark, that.colorTextDefaultStaticDark))
            return false;
        if (!ULong.equals_impl0(colorTextDefaultStaticLight, that.colorTextDefaultStaticLight))
            return false;
        if (!ULong.equals_impl0(colorTextLink, that.colorTextLink)) return false;
        if (!ULong.equals_impl0(colorTextLinkInverse, that.colorTextLinkInverse)) return false;
        if (!ULong.equals_impl0(colorTextBrandIndigo, that.colorTextBrandIndigo)) return false;
        if (!ULong.equals_impl0(colorTextBrandDandelion, that.colorTextBrandDandelion))
            return false;
        if (!ULong.equals_impl0(colorTextAccentGreen, that.colorTextAccentGreen)) return false;
        if (!ULong.equals_impl0(colorTextAccentRed, that.colorTextAccentRed)) return false;
        // The remaining checks cover the four base and Oncolor pairs. Check order only decides how
        // soon a mismatch returns false.
        if (!ULong.equals_impl0(colorTextUsercommSuccess, that.colorTextUsercommSuccess))
            return false;
        if (!ULong.equals_impl0(colorTextUsercommSuccessOncolor, that.colorTextUsercommSuccessOncolor))
            return false;
        if (!ULong.equals_impl0(colorTextUsercommError, that.colorTextUsercommError)) return false;
        if (!ULong.equals_impl0(colorTextUsercommErrorOncolor, that.colorTextUsercommErrorOncolor))
            return false;
        if (!ULong.equals_impl0(colorTextUsercommWarning, that.colorTextUsercommWarning))
            return false;
        if (!ULong.equals_impl0(colorTextUsercommWarningOncolor, that.colorTextUsercommWarningOncolor))
            return false;
        if (!ULong.equals_impl0(colorTextUsercommInfo, that.colorTextUsercommInfo)) return false;
        if (!ULong.equals_impl0(colorTextUsercommInfoOncolor, that.colorTextUsercommInfoOncolor))
            return false;
        // Reached only after all twenty pairs matched. A field left out of this chain would let
        // instances differing only in that color compare equal.
        return true;
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public final int hashCode() {
        // ULong.hashCode_impl gives the same value as Long.hashCode, (int) (v ^ (v >>> 32)). So 0L
        // hashes to 0, and 1L << 32 hashes to 1 because the high half folds onto the low half.
        int result = ULong.hashCode_impl(colorTextDefault);
        // Each step multiplies the running value by 31 and adds the next field's hash. With hashes
        // 1 and 2 for the first two fields this gives 31 * 1 + 2 = 33. Overflow wraps silently.
        result = 31 * result + ULong.hashCode_impl(colorTextDefaultInverse);
        result = 31 * result + ULong.hashCode_impl(colorTextSupplementary);
        result = 31 * result + ULong.hashCode_impl(colorTextSupplementaryInverse);
        result = 31 * result + ULong.hashCode_impl(colorTextDefaultStaticDark);
        result = 31 * result + ULong.hashCode_impl(colorTextDefaultStaticLight);
        result = 31 * result + ULong.hashCode_impl(colorTextLink);
        result = 31 * result + ULong.hashCode_impl(colorTextLinkInverse);
        result = 31 * result + ULong.hashCode_impl(colorTextBrandIndigo);
        result = 31 * result + ULong.hashCode_impl(colorTextBrandDandelion);
        result = 31 * result + ULong.hashCode_impl(colorTextAccentGreen);
        result = 31 * result + ULong.hashCode_impl(colorTextAccentRed);
        result = 31 * result + ULong.hashCode_impl(colorTextUsercommSuccess);
        result = 31 * result + ULong.hashCode_impl(colorTextUsercommSuccessOncolor);
        result = 31 * result + ULong.hashCode_impl(colorTextUsercommError);
        result = 31 * result + ULong.hashCode_impl(colorTextUsercommErrorOncolor);
        result = 31 * result + ULong.hashCode_impl(colorTextUsercommWarning);
        result = 31 * result + ULong.hashCode_impl(colorTextUsercommWarningOncolor);
        result = 31 * result + ULong.hashCode_impl(colorTextUsercommInfo);
        result = 31 * result + ULong.hashCode_impl(colorTextUsercommInfoOncolor);
        // Equal longs always give equal hashes, so this stays consistent with equals as long as
        // both methods cover the same fields. The order here changes the value but not that
        // consistency.
        return result;
    }

    /**
     * Returns a string representation of the object.
     */
    @NotNull
    @Override
    public final String toString() {
        // Each color passes through Color.i before being joined. A field added to the class must be
        // added here by hand, because nothing checks that the list is complete.
        return "AffirmTextColors(colorTextDefault=" + Color.i(colorTextDefault) + ", colorTextDefaultInverse=" + Color.i(colorTextDefaultInverse) + ", colorTextSupplementary=" + Color.i(colorTextSupplementary) + ", colorTextSupplementaryInverse=" + Color.i(colorTextSupplementaryInverse) + ", colorTextDefaultStaticDark=" + Color.i(colorTextDefaultStaticDark) + ", colorTextDefaultStaticLight=" + Color.i(colorTextDefaultStaticLight) + ", colorTextLink=" + Color.i(colorTextLink) + ", colorTextLinkInverse=" + Color.i(colorTextLinkInverse) + ", colorTextBrandIndigo=" + Color.i(colorTextBrandIndigo) + ", colorTextBrandDandelion=" + Color.i(colorTextBrandDandelion) + ", colorTextAccentGreen=" + Color.i(colorTextAccentGreen) + ", colorTextAccentRed=" + Color.i(colorTextAccentRed) + ", colorTextUsercommSuccess=" + Color.i(colorTextUsercommSuccess) + ", colorTextUsercommSuccessOncolor=" + Color.i(colorTextUsercommSuccessOncolor) + ", colorTextUsercommError=" + Color.i(colorTextUsercommError) + ", colorTextUsercommErrorOncolor=" + Color.i(colorTextUsercommErrorOncolor) + ", colorTextUsercommWarning=" + Color.i(colorTextUsercommWarning) + ", colorTextUsercommWarningOncolor=" + Color.i(colorTextUsercommWarningOncolor) + ", colorTextUsercommInfo=" + Color.i(colorTextUsercommInfo) + ", colorTextUsercommInfoOncolor=" + Color.i(colorTextUsercommInfoOncolor) + ')';
    }
}
