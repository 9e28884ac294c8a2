/*
 * Holds ten color values, each stored as a long, in an immutable value object with value
 * semantics. The constructor copies its arguments into final fields in declaration order. equals
 * compares every field exactly, hashCode folds the same fields through LongHashHelper.combine in
 * that order, and toString renders each field with ColorValue.describe before joining the labelled
 * values. Nothing changes after construction, so the methods may be called in any order.
 */
package app.branding;

import color.ColorValue;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import hashing.LongHashHelper;

import constraint.StringBuilders;

import builders.StringBuilderFinisher;

public final class DorveNoBranding {
    /**
     * Fields are public and final, so callers read them directly and nothing can reassign them.
     * Their order here is the order the constructor, equals, hashCode and toString all follow, so
     * adding a field means updating all four.
     */
    public final long dorvenoBackground;
    public final long dorvenoBorder;
    public final long dorvenoText;
    public final long dorvenoTextActive;
    public final long dorvenoButton;
    public final long dorvenoButtonActive;
    public final long dorvenoButtonText;
    public final long dorvenoInputBackground;
    public final long dorvenoError;
    public final long dorvenoDisabled;

    /**
     * Arguments are positional and all of type long, so two colors passed in swapped order compile
     * and run without complaint. No value is checked or normalised; any long, including zero or a
     * negative number, is stored as given.
     */
    public DorveNoBranding(long dorvenoBackground, long dorvenoBorder, long dorvenoText, long dorvenoTextActive, long dorvenoButton, long dorvenoButtonActive, long dorvenoButtonText, long dorvenoInputBackground, long dorvenoError, long dorvenoDisabled) {
        this.dorvenoBackground = dorvenoBackground;
        this.dorvenoBorder = dorvenoBorder;
        this.dorvenoText = dorvenoText;
        this.dorvenoTextActive = dorvenoTextActive;
        this.dorvenoButton = dorvenoButton;
        this.dorvenoButtonActive = dorvenoButtonActive;
        this.dorvenoButtonText = dorvenoButtonText;
        this.dorvenoInputBackground = dorvenoInputBackground;
        this.dorvenoError = dorvenoError;
        this.dorvenoDisabled = dorvenoDisabled;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails the instanceof test and returns false here. Because the class is
        // final, passing the test means obj is exactly a DorveNoBranding.
        if (!(obj instanceof DorveNoBranding)) {
            return false;
        }
        DorveNoBranding other = (DorveNoBranding) obj;
        long first = this.dorvenoBackground;
        long otherFirst = other.dorvenoBackground;
        // Fields are compared as raw longs with !=, so two colors count as equal only when every
        // bit matches. The chain stops at the first field that differs.
        if (first != otherFirst || this.dorvenoBorder != other.dorvenoBorder || this.dorvenoText != other.dorvenoText || this.dorvenoTextActive != other.dorvenoTextActive || this.dorvenoButton != other.dorvenoButton || this.dorvenoButtonActive != other.dorvenoButtonActive || this.dorvenoButtonText != other.dorvenoButtonText || this.dorvenoInputBackground != other.dorvenoInputBackground || this.dorvenoError != other.dorvenoError || this.dorvenoDisabled != other.dorvenoDisabled) {
            return false;
        }
        return true;
    }

    /**
     * hashCode reads exactly the fields that equals compares, which keeps equal objects on equal
     * hashes. Long.hashCode XORs the high 32 bits into the low 32, so -1L hashes to 0 and the seed
     * becomes 0 * 31 = 0. Int overflow from the multiplies wraps silently instead of failing.
     */
    @Override // java.lang.Object
    public int hashCode() {
        // The seed is dorvenoBackground's hash times 31. Eight mix calls then fold in
        // dorvenoBorder through dorvenoError, and dorvenoDisabled's hash is added last without a
        // multiply.
        return Long.hashCode(this.dorvenoDisabled) + LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                Long.hashCode(this.dorvenoBackground) * 31, 31, this.dorvenoBorder), 31, this.dorvenoText), 31, this.dorvenoTextActive), 31, this.dorvenoButton), 31, this.dorvenoButtonActive), 31, this.dorvenoButtonText), 31, this.dorvenoInputBackground), 31, this.dorvenoError);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String dorvenoBackgroundString = ColorValue.describe(this.dorvenoBackground);
        String dorvenoBorderString = ColorValue.describe(this.dorvenoBorder);
        String dorvenoTextString = ColorValue.describe(this.dorvenoText);
        String dorvenoTextActiveString = ColorValue.describe(this.dorvenoTextActive);
        String dorvenoButtonString = ColorValue.describe(this.dorvenoButton);
        String dorvenoButtonActiveString = ColorValue.describe(this.dorvenoButtonActive);
        String dorvenoButtonTextString = ColorValue.describe(this.dorvenoButtonText);
        String dorvenoInputBackgroundString = ColorValue.describe(this.dorvenoInputBackground);
        String dorvenoErrorString = ColorValue.describe(this.dorvenoError);
        String dorvenoDisabledString = ColorValue.describe(this.dorvenoDisabled);
        // Each piece ends on the label of the next field, so the following call must begin with
        // that field's value. Inserting a field means shifting these labels along the chain.
        StringBuilder builder = StringBuilderFactory.start("DorveNoBranding(dorvenoBackground=", dorvenoBackgroundString, ", dorvenoBorder=", dorvenoBorderString, ", dorvenoText=");
        StringBuilders.appendAll(builder, dorvenoTextString, ", dorvenoTextActive=", dorvenoTextActiveString, ", dorvenoButton=");
        StringBuilders.appendAll(builder, dorvenoButtonString, ", dorvenoButtonActive=", dorvenoButtonActiveString, ", dorvenoButtonText=");
        StringBuilders.appendAll(builder, dorvenoButtonTextString, ", dorvenoInputBackground=", dorvenoInputBackgroundString, ", dorvenoError=");
        // This closes with dorvenoError, dorvenoDisabled and ")".
        return StringBuilderFinisher.finish(builder, dorvenoErrorString, ", dorvenoDisabled=", dorvenoDisabledString, ")");
    }
}
