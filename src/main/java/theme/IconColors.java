/*
 * Bundles twenty icon colors as packed long values. They cover default and supplementary tones
 * with Inverse partners, two Static variants, a link pair, brand and accent colors, and four
 * user-communication states, each with an Oncolor variant. The constructor copies its arguments
 * into final fields without checks, so an instance never changes after construction. equals and
 * hashCode cover every field in declaration order, so two instances with identical values can
 * stand in for each other as map keys.
 */
package theme;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Icon colors, each stored as a packed color value.
public final class IconColors {
    /**
     * Fields hold raw 64-bit color values, and equality and hashing look only at these bits.
     */
    public final long colorIconDefault;
    /**
     * Each Inverse field sits directly after its base color, and equals, hashCode and toString use
     * the same order.
     */
    public final long colorIconDefaultInverse;
    public final long colorIconSupplementary;
    public final long colorIconSupplementaryInverse;
    /**
     * Unlike the fields around them, the two Static fields have no Inverse partner.
     */
    public final long colorIconDefaultDarkStatic;
    public final long colorIconDefaultLightStatic;
    public final long colorIconLink;
    public final long colorIconLinkInverse;
    /**
     * Brand and accent colors come singly, with no Inverse or Oncolor variant.
     */
    public final long colorIconBrandIndigo;
    public final long colorIconBrandDandelion;
    public final long colorIconAccentGreen;
    public final long colorIconAccentRed;
    /**
     * Success, Error, Warning and Info each come as a base color followed by an Oncolor variant,
     * eight fields in all.
     */
    public final long colorIconUsercommSuccess;
    public final long colorIconUsercommSuccessOncolor;
    public final long colorIconUsercommError;
    public final long colorIconUsercommErrorOncolor;
    public final long colorIconUsercommWarning;
    public final long colorIconUsercommWarningOncolor;
    public final long colorIconUsercommInfo;
    public final long colorIconUsercommInfoOncolor;

    /**
     * Takes twenty positional longs with no validation. Because every parameter has the same type,
     * an out-of-order argument compiles and only shows up as a wrong color, so callers must follow
     * the field order.
     */
    public IconColors(
        long colorIconDefault,
        long colorIconDefaultInverse,
        long colorIconSupplementary,
        long colorIconSupplementaryInverse,
        long colorIconDefaultDarkStatic,
        long colorIconDefaultLightStatic,
        long colorIconLink,
        long colorIconLinkInverse,
        long colorIconBrandIndigo,
        long colorIconBrandDandelion,
        long colorIconAccentGreen,
        long colorIconAccentRed,
        long colorIconUsercommSuccess,
        long colorIconUsercommSuccessOncolor,
        long colorIconUsercommError,
        long colorIconUsercommErrorOncolor,
        long colorIconUsercommWarning,
        long colorIconUsercommWarningOncolor,
        long colorIconUsercommInfo,
        long colorIconUsercommInfoOncolor
    ) {
        // Plain assignments in declaration order; keeping them matched to the parameter names is
        // what stops one color from landing in another field.
        this.colorIconDefault = colorIconDefault;
        this.colorIconDefaultInverse = colorIconDefaultInverse;
        this.colorIconSupplementary = colorIconSupplementary;
        this.colorIconSupplementaryInverse = colorIconSupplementaryInverse;
        this.colorIconDefaultDarkStatic = colorIconDefaultDarkStatic;
        this.colorIconDefaultLightStatic = colorIconDefaultLightStatic;
        this.colorIconLink = colorIconLink;
        this.colorIconLinkInverse = colorIconLinkInverse;
        this.colorIconBrandIndigo = colorIconBrandIndigo;
        this.colorIconBrandDandelion = colorIconBrandDandelion;
        this.colorIconAccentGreen = colorIconAccentGreen;
        this.colorIconAccentRed = colorIconAccentRed;
        this.colorIconUsercommSuccess = colorIconUsercommSuccess;
        this.colorIconUsercommSuccessOncolor = colorIconUsercommSuccessOncolor;
        this.colorIconUsercommError = colorIconUsercommError;
        this.colorIconUsercommErrorOncolor = colorIconUsercommErrorOncolor;
        this.colorIconUsercommWarning = colorIconUsercommWarning;
        this.colorIconUsercommWarningOncolor = colorIconUsercommWarningOncolor;
        this.colorIconUsercommInfo = colorIconUsercommInfo;
        this.colorIconUsercommInfoOncolor = colorIconUsercommInfoOncolor;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The identity check returns true without touching the twenty fields.
        if (this == other) return true;
        // A null argument fails instanceof and returns false; because the class is final, this
        // also rules out subclasses.
        if (!(other instanceof IconColors)) return false;
        
        IconColors that = (IconColors) other;
        Color.Companion companion = Color.Companion;
        
        // Each pair is compared with ULong.equals_impl0, an exact 64-bit match, and the && chain
        // returns false at the first field that differs. The order changes only how soon a
        // mismatch is found, never the result.
        return ULong.equals_impl0(colorIconDefault, that.colorIconDefault) &&
               ULong.equals_impl0(colorIconDefaultInverse, that.colorIconDefaultInverse) &&
               ULong.equals_impl0(colorIconSupplementary, that.colorIconSupplementary) &&
               ULong.equals_impl0(colorIconSupplementaryInverse, that.colorIconSupplementaryInverse) &&
               ULong.equals_impl0(colorIconDefaultDarkStatic, that.colorIconDefaultDarkStatic) &&
               ULong.equals_impl0(colorIconDefaultLightStatic, that.colorIconDefaultLightStatic) &&
               ULong.equals_impl0(colorIconLink, that.colorIconLink) &&
               ULong.equals_impl0(colorIconLinkInverse, that.colorIconLinkInverse) &&
               ULong.equals_impl0(colorIconBrandIndigo, that.colorIconBrandIndigo) &&
               ULong.equals_impl0(colorIconBrandDandelion, that.colorIconBrandDandelion) &&
               ULong.equals_impl0(colorIconAccentGreen, that.colorIconAccentGreen) &&
               ULong.equals_impl0(colorIconAccentRed, that.colorIconAccentRed) &&
               ULong.equals_impl0(colorIconUsercommSuccess, that.colorIconUsercommSuccess) &&
               ULong.equals_impl0(colorIconUsercommSuccessOncolor, that.colorIconUsercommSuccessOncolor) &&
               ULong.equals_impl0(colorIconUsercommError, that.colorIconUsercommError) &&
               ULong.equals_impl0(colorIconUsercommErrorOncolor, that.colorIconUsercommErrorOncolor) &&
               ULong.equals_impl0(colorIconUsercommWarning, that.colorIconUsercommWarning) &&
               ULong.equals_impl0(colorIconUsercommWarningOncolor, that.colorIconUsercommWarningOncolor) &&
               ULong.equals_impl0(colorIconUsercommInfo, that.colorIconUsercommInfo) &&
               ULong.equals_impl0(colorIconUsercommInfoOncolor, that.colorIconUsercommInfoOncolor);
    }

    @Override
    public final int hashCode() {
        Color.Companion companion = Color.Companion;
        // Folds twenty field hashes with the 31 multiplier, so the first field's hash is
        // multiplied by 31 nineteen times and int overflow wraps silently. Since the fields are
        // final, the hash stays the same for the whole life of the instance.
        int result = ULong.hashCode_impl(colorIconDefault);
        result = 31 * result + ULong.hashCode_impl(colorIconDefaultInverse);
        result = 31 * result + ULong.hashCode_impl(colorIconSupplementary);
        result = 31 * result + ULong.hashCode_impl(colorIconSupplementaryInverse);
        result = 31 * result + ULong.hashCode_impl(colorIconDefaultDarkStatic);
        result = 31 * result + ULong.hashCode_impl(colorIconDefaultLightStatic);
        result = 31 * result + ULong.hashCode_impl(colorIconLink);
        result = 31 * result + ULong.hashCode_impl(colorIconLinkInverse);
        result = 31 * result + ULong.hashCode_impl(colorIconBrandIndigo);
        result = 31 * result + ULong.hashCode_impl(colorIconBrandDandelion);
        result = 31 * result + ULong.hashCode_impl(colorIconAccentGreen);
        result = 31 * result + ULong.hashCode_impl(colorIconAccentRed);
        result = 31 * result + ULong.hashCode_impl(colorIconUsercommSuccess);
        result = 31 * result + ULong.hashCode_impl(colorIconUsercommSuccessOncolor);
        result = 31 * result + ULong.hashCode_impl(colorIconUsercommError);
        result = 31 * result + ULong.hashCode_impl(colorIconUsercommErrorOncolor);
        result = 31 * result + ULong.hashCode_impl(colorIconUsercommWarning);
        result = 31 * result + ULong.hashCode_impl(colorIconUsercommWarningOncolor);
        result = 31 * result + ULong.hashCode_impl(colorIconUsercommInfo);
        result = 31 * result + ULong.hashCode_impl(colorIconUsercommInfoOncolor);
        // Equal instances match on every field, so they always get the same value here, as
        // hash-based collections require.
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        // The prefix is a fixed literal, not the class name. The output lists all twenty fields in
        // declaration order, each passed through Color.i, so a new field needs an entry here as
        // well.
        return "AffirmIconColors(" +
               "colorIconDefault=" + Color.i(colorIconDefault) +
               ", colorIconDefaultInverse=" + Color.i(colorIconDefaultInverse) +
               ", colorIconSupplementary=" + Color.i(colorIconSupplementary) +
               ", colorIconSupplementaryInverse=" + Color.i(colorIconSupplementaryInverse) +
               ", colorIconDefaultDarkStatic=" + Color.i(colorIconDefaultDarkStatic) +
               ", colorIconDefaultLightStatic=" + Color.i(colorIconDefaultLightStatic) +
               ", colorIconLink=" + Color.i(colorIconLink) +
               ", colorIconLinkInverse=" + Color.i(colorIconLinkInverse) +
               ", colorIconBrandIndigo=" + Color.i(colorIconBrandIndigo) +
               ", colorIconBrandDandelion=" + Color.i(colorIconBrandDandelion) +
               ", colorIconAccentGreen=" + Color.i(colorIconAccentGreen) +
               ", colorIconAccentRed=" + Color.i(colorIconAccentRed) +
               ", colorIconUsercommSuccess=" + Color.i(colorIconUsercommSuccess) +
               ", colorIconUsercommSuccessOncolor=" + Color.i(colorIconUsercommSuccessOncolor) +
               ", colorIconUsercommError=" + Color.i(colorIconUsercommError) +
               ", colorIconUsercommErrorOncolor=" + Color.i(colorIconUsercommErrorOncolor) +
               ", colorIconUsercommWarning=" + Color.i(colorIconUsercommWarning) +
               ", colorIconUsercommWarningOncolor=" + Color.i(colorIconUsercommWarningOncolor) +
               ", colorIconUsercommInfo=" + Color.i(colorIconUsercommInfo) +
               ", colorIconUsercommInfoOncolor=" + Color.i(colorIconUsercommInfoOncolor) +
               ")";
    }
}
