/*
 * Immutable value holder for 34 background and interactive colors. Each color is stored as a raw
 * long in a public final field and set once by the positional constructor. equals compares every
 * field by exact long equality. hashCode folds every field in declaration order through
 * LongHashHelper.combine, and toString renders each value with ColorValue.describe into a
 * name=value listing. The constructor, equals, hashCode and toString all follow the same
 * declaration order, so a field that is added or removed must be handled in all four places to
 * keep equal instances hashing alike.
 */
package affirm.theme;

import color.ColorValue;

import hashing.LongHashHelper;

import constraint.StringBuilders;

import builders.StringBuilderFinisher;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

public final class ThemeBackgroundColors {
    /**
     * None of these longs is checked or interpreted in this class: any value, including 0, is
     * stored as given and is only read by equals, hashCode and by ColorValue.describe in toString.
     * In the page and surface groups, each base field is followed directly by its Inverse partner,
     * and that pairing order is the order the constructor expects.
     */
    public final long colorBgPagePrimary;
    public final long colorBgPagePrimaryInverse;
    public final long colorBgPageSecondary;
    public final long colorBgPageSecondaryInverse;
    /**
     * Surface colors run three levels deep, primary through tertiary, which is one level more than
     * the page group above.
     */
    public final long colorBgSurfacePrimary;
    public final long colorBgSurfacePrimaryInverse;
    public final long colorBgSurfaceSecondary;
    public final long colorBgSurfaceSecondaryInverse;
    public final long colorBgSurfaceTertiary;
    public final long colorBgSurfaceTertiaryInverse;
    /**
     * From here the partner of each base field is a Secondary field rather than an Inverse one.
     * The brand, accent and, further down, usercomm colors each come as a base plus a Secondary
     * value.
     */
    public final long colorBgSurfaceBrandIndigo;
    public final long colorBgSurfaceBrandIndigoSecondary;
    public final long colorBgSurfaceBrandDandelion;
    public final long colorBgSurfaceBrandDandelionSecondary;
    public final long colorBgSurfaceAccentGreen;
    public final long colorBgSurfaceAccentGreenSecondary;
    public final long colorBgSurfaceAccentRed;
    public final long colorBgSurfaceAccentRedSecondary;
    /**
     * There are four usercomm categories (success, error, warning, info), each a base and
     * Secondary pair. The hashCode fold is split into two statements between warning and info.
     */
    public final long colorBgSurfaceUsercommSuccess;
    public final long colorBgSurfaceUsercommSuccessSecondary;
    public final long colorBgSurfaceUsercommError;
    public final long colorBgSurfaceUsercommErrorSecondary;
    public final long colorBgSurfaceUsercommWarning;
    public final long colorBgSurfaceUsercommWarningSecondary;
    public final long colorBgSurfaceUsercommInfo;
    public final long colorBgSurfaceUsercommInfoSecondary;
    /**
     * The default and destructive interactive families each carry the same four states (base,
     * hover, pressed, disabled) in the same order, and the hashCode and toString chains follow
     * that order too.
     */
    public final long interactiveDefault;
    public final long interactiveDefaultHover;
    public final long interactiveDefaultPressed;
    public final long interactiveDefaultDisabled;
    public final long interactiveDestructive;
    public final long interactiveDestructiveHover;
    public final long interactiveDestructivePressed;
    public final long interactiveDestructiveDisabled;

    /**
     * Copies the 34 arguments into the fields of the same name without validation. Every parameter
     * is a long and they are taken by position, so swapping two arguments at a call site still
     * compiles and only shows up as wrong colors. Check callers against this declaration order.
     * Because all fields are primitive and final, an instance never changes after construction.
     */
    public ThemeBackgroundColors(long colorBgPagePrimary, long colorBgPagePrimaryInverse, long colorBgPageSecondary, long colorBgPageSecondaryInverse, long colorBgSurfacePrimary, long colorBgSurfacePrimaryInverse, long colorBgSurfaceSecondary, long colorBgSurfaceSecondaryInverse, long colorBgSurfaceTertiary, long colorBgSurfaceTertiaryInverse, long colorBgSurfaceBrandIndigo, long colorBgSurfaceBrandIndigoSecondary, long colorBgSurfaceBrandDandelion, long colorBgSurfaceBrandDandelionSecondary, long colorBgSurfaceAccentGreen, long colorBgSurfaceAccentGreenSecondary, long colorBgSurfaceAccentRed, long colorBgSurfaceAccentRedSecondary, long colorBgSurfaceUsercommSuccess, long colorBgSurfaceUsercommSuccessSecondary, long colorBgSurfaceUsercommError, long colorBgSurfaceUsercommErrorSecondary, long colorBgSurfaceUsercommWarning, long colorBgSurfaceUsercommWarningSecondary, long colorBgSurfaceUsercommInfo, long colorBgSurfaceUsercommInfoSecondary, long interactiveDefault, long interactiveDefaultHover, long interactiveDefaultPressed, long interactiveDefaultDisabled, long interactiveDestructive, long interactiveDestructiveHover, long interactiveDestructivePressed, long interactiveDestructiveDisabled) {
        this.colorBgPagePrimary = colorBgPagePrimary;
        this.colorBgPagePrimaryInverse = colorBgPagePrimaryInverse;
        this.colorBgPageSecondary = colorBgPageSecondary;
        this.colorBgPageSecondaryInverse = colorBgPageSecondaryInverse;
        this.colorBgSurfacePrimary = colorBgSurfacePrimary;
        this.colorBgSurfacePrimaryInverse = colorBgSurfacePrimaryInverse;
        this.colorBgSurfaceSecondary = colorBgSurfaceSecondary;
        this.colorBgSurfaceSecondaryInverse = colorBgSurfaceSecondaryInverse;
        this.colorBgSurfaceTertiary = colorBgSurfaceTertiary;
        this.colorBgSurfaceTertiaryInverse = colorBgSurfaceTertiaryInverse;
        this.colorBgSurfaceBrandIndigo = colorBgSurfaceBrandIndigo;
        this.colorBgSurfaceBrandIndigoSecondary = colorBgSurfaceBrandIndigoSecondary;
        this.colorBgSurfaceBrandDandelion = colorBgSurfaceBrandDandelion;
        this.colorBgSurfaceBrandDandelionSecondary = colorBgSurfaceBrandDandelionSecondary;
        this.colorBgSurfaceAccentGreen = colorBgSurfaceAccentGreen;
        this.colorBgSurfaceAccentGreenSecondary = colorBgSurfaceAccentGreenSecondary;
        this.colorBgSurfaceAccentRed = colorBgSurfaceAccentRed;
        this.colorBgSurfaceAccentRedSecondary = colorBgSurfaceAccentRedSecondary;
        this.colorBgSurfaceUsercommSuccess = colorBgSurfaceUsercommSuccess;
        this.colorBgSurfaceUsercommSuccessSecondary = colorBgSurfaceUsercommSuccessSecondary;
        this.colorBgSurfaceUsercommError = colorBgSurfaceUsercommError;
        this.colorBgSurfaceUsercommErrorSecondary = colorBgSurfaceUsercommErrorSecondary;
        this.colorBgSurfaceUsercommWarning = colorBgSurfaceUsercommWarning;
        this.colorBgSurfaceUsercommWarningSecondary = colorBgSurfaceUsercommWarningSecondary;
        this.colorBgSurfaceUsercommInfo = colorBgSurfaceUsercommInfo;
        this.colorBgSurfaceUsercommInfoSecondary = colorBgSurfaceUsercommInfoSecondary;
        this.interactiveDefault = interactiveDefault;
        this.interactiveDefaultHover = interactiveDefaultHover;
        this.interactiveDefaultPressed = interactiveDefaultPressed;
        this.interactiveDefaultDisabled = interactiveDefaultDisabled;
        this.interactiveDestructive = interactiveDestructive;
        this.interactiveDestructiveHover = interactiveDestructiveHover;
        this.interactiveDestructivePressed = interactiveDestructivePressed;
        this.interactiveDestructiveDisabled = interactiveDestructiveDisabled;
    }

    /**
     * This is the only accessor; every other field is read directly through its public final
     * declaration.
     */
    public final long getColorBgSurfacePrimary() {
        return this.colorBgSurfacePrimary;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The identity shortcut skips all 34 comparisons when an instance is compared with itself.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. The class is final, so
        // no subclass can make this check asymmetric.
        if (!(o instanceof ThemeBackgroundColors)) {
            return false;
        }
        ThemeBackgroundColors other = (ThemeBackgroundColors) o;
        // The first field is read into locals and the other 33 are compared inline. The || chain
        // stops at the first field that differs. Comparison is on raw long values, so two
        // instances are equal only when all 34 longs match exactly; a difference of 1L in any one
        // field makes them unequal.
        long primary = this.colorBgPagePrimary;
        long otherPrimary = other.colorBgPagePrimary;
        if (primary != otherPrimary || this.colorBgPagePrimaryInverse != other.colorBgPagePrimaryInverse || this.colorBgPageSecondary != other.colorBgPageSecondary || this.colorBgPageSecondaryInverse != other.colorBgPageSecondaryInverse || this.colorBgSurfacePrimary != other.colorBgSurfacePrimary || this.colorBgSurfacePrimaryInverse != other.colorBgSurfacePrimaryInverse || this.colorBgSurfaceSecondary != other.colorBgSurfaceSecondary || this.colorBgSurfaceSecondaryInverse != other.colorBgSurfaceSecondaryInverse || this.colorBgSurfaceTertiary != other.colorBgSurfaceTertiary || this.colorBgSurfaceTertiaryInverse != other.colorBgSurfaceTertiaryInverse || this.colorBgSurfaceBrandIndigo != other.colorBgSurfaceBrandIndigo || this.colorBgSurfaceBrandIndigoSecondary != other.colorBgSurfaceBrandIndigoSecondary || this.colorBgSurfaceBrandDandelion != other.colorBgSurfaceBrandDandelion || this.colorBgSurfaceBrandDandelionSecondary != other.colorBgSurfaceBrandDandelionSecondary || this.colorBgSurfaceAccentGreen != other.colorBgSurfaceAccentGreen || this.colorBgSurfaceAccentGreenSecondary != other.colorBgSurfaceAccentGreenSecondary || this.colorBgSurfaceAccentRed != other.colorBgSurfaceAccentRed || this.colorBgSurfaceAccentRedSecondary != other.colorBgSurfaceAccentRedSecondary || this.colorBgSurfaceUsercommSuccess != other.colorBgSurfaceUsercommSuccess || this.colorBgSurfaceUsercommSuccessSecondary != other.colorBgSurfaceUsercommSuccessSecondary || this.colorBgSurfaceUsercommError != other.colorBgSurfaceUsercommError || this.colorBgSurfaceUsercommErrorSecondary != other.colorBgSurfaceUsercommErrorSecondary || this.colorBgSurfaceUsercommWarning != other.colorBgSurfaceUsercommWarning || this.colorBgSurfaceUsercommWarningSecondary != other.colorBgSurfaceUsercommWarningSecondary || this.colorBgSurfaceUsercommInfo != other.colorBgSurfaceUsercommInfo || this.colorBgSurfaceUsercommInfoSecondary != other.colorBgSurfaceUsercommInfoSecondary || this.interactiveDefault != other.interactiveDefault || this.interactiveDefaultHover != other.interactiveDefaultHover || this.interactiveDefaultPressed != other.interactiveDefaultPressed || this.interactiveDefaultDisabled != other.interactiveDefaultDisabled || this.interactiveDestructive != other.interactiveDestructive || this.interactiveDestructiveHover != other.interactiveDestructiveHover || this.interactiveDestructivePressed != other.interactiveDestructivePressed || this.interactiveDestructiveDisabled != other.interactiveDestructiveDisabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode(colorBgPagePrimary) * 31 and wraps that seed in 23 nested
        // LongHashHelper.combine calls. Each call gets multiplier 31 and the next field in
        // declaration order, from colorBgPagePrimaryInverse in the innermost call through
        // colorBgSurfaceUsercommWarningSecondary. Example: with colorBgPagePrimary = 5L,
        // Long.hashCode returns 5 (it XORs the two 32-bit halves and the high half is 0), so the
        // seed is 155. Reordering fields here changes hash values but not correctness, as long as
        // every field stays in the chain.
        int partial = LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(Long.hashCode(this.colorBgPagePrimary) * 31, 31, this.colorBgPagePrimaryInverse), 31, this.colorBgPageSecondary), 31, this.colorBgPageSecondaryInverse), 31, this.colorBgSurfacePrimary), 31, this.colorBgSurfacePrimaryInverse), 31, this.colorBgSurfaceSecondary), 31, this.colorBgSurfaceSecondaryInverse), 31, this.colorBgSurfaceTertiary), 31, this.colorBgSurfaceTertiaryInverse), 31, this.colorBgSurfaceBrandIndigo), 31, this.colorBgSurfaceBrandIndigoSecondary), 31, this.colorBgSurfaceBrandDandelion), 31, this.colorBgSurfaceBrandDandelionSecondary), 31, this.colorBgSurfaceAccentGreen), 31, this.colorBgSurfaceAccentGreenSecondary), 31, this.colorBgSurfaceAccentRed), 31, this.colorBgSurfaceAccentRedSecondary), 31, this.colorBgSurfaceUsercommSuccess), 31, this.colorBgSurfaceUsercommSuccessSecondary), 31, this.colorBgSurfaceUsercommError), 31, this.colorBgSurfaceUsercommErrorSecondary), 31, this.colorBgSurfaceUsercommWarning), 31, this.colorBgSurfaceUsercommWarningSecondary);
        // The fold continues in a second statement. Long.hashCode(colorBgSurfaceUsercommInfo) is
        // added to partial, and that sum times 31 seeds eight more combine calls for
        // colorBgSurfaceUsercommInfoSecondary through interactiveDestructivePressed. int overflow
        // in these products wraps silently, which is acceptable for a hash.
        int rest = LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine((Long.hashCode(this.colorBgSurfaceUsercommInfo) + partial) * 31, 31, this.colorBgSurfaceUsercommInfoSecondary), 31, this.interactiveDefault), 31, this.interactiveDefaultHover), 31, this.interactiveDefaultPressed), 31, this.interactiveDefaultDisabled), 31, this.interactiveDestructive), 31, this.interactiveDestructiveHover), 31, this.interactiveDestructivePressed);
        // Adding the last field's hash without a further multiplication completes the fold over
        // all 34 fields. That is the same set equals compares, so equal instances always get equal
        // hash codes.
        return Long.hashCode(this.interactiveDestructiveDisabled) + rest;
    }

    @Override
    @NotNull
    public String toString() {
        // Every field is described up front, in declaration order, before any text is built. These
        // locals shadow the field names, so inside this method the bare names are strings and
        // this. is what reaches the longs.
        String colorBgPagePrimary = ColorValue.describe(this.colorBgPagePrimary);
        String colorBgPagePrimaryInverse = ColorValue.describe(this.colorBgPagePrimaryInverse);
        String colorBgPageSecondary = ColorValue.describe(this.colorBgPageSecondary);
        String colorBgPageSecondaryInverse = ColorValue.describe(this.colorBgPageSecondaryInverse);
        String colorBgSurfacePrimary = ColorValue.describe(this.colorBgSurfacePrimary);
        String colorBgSurfacePrimaryInverse = ColorValue.describe(this.colorBgSurfacePrimaryInverse);
        String colorBgSurfaceSecondary = ColorValue.describe(this.colorBgSurfaceSecondary);
        String colorBgSurfaceSecondaryInverse = ColorValue.describe(this.colorBgSurfaceSecondaryInverse);
        String colorBgSurfaceTertiary = ColorValue.describe(this.colorBgSurfaceTertiary);
        String colorBgSurfaceTertiaryInverse = ColorValue.describe(this.colorBgSurfaceTertiaryInverse);
        String colorBgSurfaceBrandIndigo = ColorValue.describe(this.colorBgSurfaceBrandIndigo);
        String colorBgSurfaceBrandIndigoSecondary = ColorValue.describe(this.colorBgSurfaceBrandIndigoSecondary);
        String colorBgSurfaceBrandDandelion = ColorValue.describe(this.colorBgSurfaceBrandDandelion);
        String colorBgSurfaceBrandDandelionSecondary = ColorValue.describe(this.colorBgSurfaceBrandDandelionSecondary);
        String colorBgSurfaceAccentGreen = ColorValue.describe(this.colorBgSurfaceAccentGreen);
        String colorBgSurfaceAccentGreenSecondary = ColorValue.describe(this.colorBgSurfaceAccentGreenSecondary);
        String colorBgSurfaceAccentRed = ColorValue.describe(this.colorBgSurfaceAccentRed);
        String colorBgSurfaceAccentRedSecondary = ColorValue.describe(this.colorBgSurfaceAccentRedSecondary);
        String colorBgSurfaceUsercommSuccess = ColorValue.describe(this.colorBgSurfaceUsercommSuccess);
        String colorBgSurfaceUsercommSuccessSecondary = ColorValue.describe(this.colorBgSurfaceUsercommSuccessSecondary);
        String colorBgSurfaceUsercommError = ColorValue.describe(this.colorBgSurfaceUsercommError);
        String colorBgSurfaceUsercommErrorSecondary = ColorValue.describe(this.colorBgSurfaceUsercommErrorSecondary);
        String colorBgSurfaceUsercommWarning = ColorValue.describe(this.colorBgSurfaceUsercommWarning);
        String colorBgSurfaceUsercommWarningSecondary = ColorValue.describe(this.colorBgSurfaceUsercommWarningSecondary);
        String colorBgSurfaceUsercommInfo = ColorValue.describe(this.colorBgSurfaceUsercommInfo);
        String colorBgSurfaceUsercommInfoSecondary = ColorValue.describe(this.colorBgSurfaceUsercommInfoSecondary);
        String interactiveDefault = ColorValue.describe(this.interactiveDefault);
        String interactiveDefaultHover = ColorValue.describe(this.interactiveDefaultHover);
        String interactiveDefaultPressed = ColorValue.describe(this.interactiveDefaultPressed);
        String interactiveDefaultDisabled = ColorValue.describe(this.interactiveDefaultDisabled);
        String interactiveDestructive = ColorValue.describe(this.interactiveDestructive);
        String interactiveDestructiveHover = ColorValue.describe(this.interactiveDestructiveHover);
        String interactiveDestructivePressed = ColorValue.describe(this.interactiveDestructivePressed);
        String interactiveDestructiveDisabled = ColorValue.describe(this.interactiveDestructiveDisabled);
        // The builder is seeded with the opening label and the first two values. Each later call
        // passes four pieces: a value, the label of the following field, that field's value, and
        // the label that opens the next call. Read in sequence, the pieces form name=value pairs
        // joined by ", ". The opening label is AffirmBackgroundColors, not the class name, which
        // matters when searching logs for this output.
        StringBuilder builder = StringBuilderFactory.start("AffirmBackgroundColors(colorBgPagePrimary=", colorBgPagePrimary, ", colorBgPagePrimaryInverse=", colorBgPagePrimaryInverse, ", colorBgPageSecondary=");
        StringBuilders.appendAll(builder, colorBgPageSecondary, ", colorBgPageSecondaryInverse=", colorBgPageSecondaryInverse, ", colorBgSurfacePrimary=");
        StringBuilders.appendAll(builder, colorBgSurfacePrimary, ", colorBgSurfacePrimaryInverse=", colorBgSurfacePrimaryInverse, ", colorBgSurfaceSecondary=");
        StringBuilders.appendAll(builder, colorBgSurfaceSecondary, ", colorBgSurfaceSecondaryInverse=", colorBgSurfaceSecondaryInverse, ", colorBgSurfaceTertiary=");
        StringBuilders.appendAll(builder, colorBgSurfaceTertiary, ", colorBgSurfaceTertiaryInverse=", colorBgSurfaceTertiaryInverse, ", colorBgSurfaceBrandIndigo=");
        StringBuilders.appendAll(builder, colorBgSurfaceBrandIndigo, ", colorBgSurfaceBrandIndigoSecondary=", colorBgSurfaceBrandIndigoSecondary, ", colorBgSurfaceBrandDandelion=");
        StringBuilders.appendAll(builder, colorBgSurfaceBrandDandelion, ", colorBgSurfaceBrandDandelionSecondary=", colorBgSurfaceBrandDandelionSecondary, ", colorBgSurfaceAccentGreen=");
        StringBuilders.appendAll(builder, colorBgSurfaceAccentGreen, ", colorBgSurfaceAccentGreenSecondary=", colorBgSurfaceAccentGreenSecondary, ", colorBgSurfaceAccentRed=");
        StringBuilders.appendAll(builder, colorBgSurfaceAccentRed, ", colorBgSurfaceAccentRedSecondary=", colorBgSurfaceAccentRedSecondary, ", colorBgSurfaceUsercommSuccess=");
        StringBuilders.appendAll(builder, colorBgSurfaceUsercommSuccess, ", colorBgSurfaceUsercommSuccessSecondary=", colorBgSurfaceUsercommSuccessSecondary, ", colorBgSurfaceUsercommError=");
        StringBuilders.appendAll(builder, colorBgSurfaceUsercommError, ", colorBgSurfaceUsercommErrorSecondary=", colorBgSurfaceUsercommErrorSecondary, ", colorBgSurfaceUsercommWarning=");
        StringBuilders.appendAll(builder, colorBgSurfaceUsercommWarning, ", colorBgSurfaceUsercommWarningSecondary=", colorBgSurfaceUsercommWarningSecondary, ", colorBgSurfaceUsercommInfo=");
        // The listing crosses from surface colors to the interactive fields here. The trailing
        // label of each call must name the field whose value starts the next call, or names and
        // values drift out of step.
        StringBuilders.appendAll(builder, colorBgSurfaceUsercommInfo, ", colorBgSurfaceUsercommInfoSecondary=", colorBgSurfaceUsercommInfoSecondary, ", interactiveDefault=");
        StringBuilders.appendAll(builder, interactiveDefault, ", interactiveDefaultHover=", interactiveDefaultHover, ", interactiveDefaultPressed=");
        StringBuilders.appendAll(builder, interactiveDefaultPressed, ", interactiveDefaultDisabled=", interactiveDefaultDisabled, ", interactiveDestructive=");
        StringBuilders.appendAll(builder, interactiveDestructive, ", interactiveDestructiveHover=", interactiveDestructiveHover, ", interactiveDestructivePressed=");
        // finish receives the last value, the final name=value pair and the closing parenthesis,
        // and its result is returned, so the text ends in ", interactiveDestructiveDisabled="
        // followed by that field's description and ")".
        return StringBuilderFinisher.finish(builder, interactiveDestructivePressed, ", interactiveDestructiveDisabled=", interactiveDestructiveDisabled, ")");
    }
}
