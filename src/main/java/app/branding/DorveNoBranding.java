package app.branding;

import color.ColorValue;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import hashing.HashMixer;

import constraint.StringBuilders;

import builders.StringBuilderFinisher;

/**
 * Immutable set of ten pre-chat colors stored as raw longs. The constructor, equals, hashCode and
 * toString share one field order and must change together.
 */
public final class DorveNoBranding {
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
     * The arguments are positional longs, so the compiler cannot catch two swapped colors.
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
        // A null argument also gives false here. The class is final, so equality stays symmetric.
        if (!(obj instanceof DorveNoBranding)) {
            return false;
        }
        DorveNoBranding other = (DorveNoBranding) obj;
        long first = this.dorvenoBackground;
        long otherFirst = other.dorvenoBackground;
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // Each color is compared bit for bit, and the first mismatch stops the chain.
        if (!ULong.equals_impl0(first, otherFirst) || !ULong.equals_impl0(this.dorvenoBorder, other.dorvenoBorder) || !ULong.equals_impl0(this.dorvenoText, other.dorvenoText) || !ULong.equals_impl0(this.dorvenoTextActive, other.dorvenoTextActive) || !ULong.equals_impl0(this.dorvenoButton, other.dorvenoButton) || !ULong.equals_impl0(this.dorvenoButtonActive, other.dorvenoButtonActive) || !ULong.equals_impl0(this.dorvenoButtonText, other.dorvenoButtonText) || !ULong.equals_impl0(this.dorvenoInputBackground, other.dorvenoInputBackground) || !ULong.equals_impl0(this.dorvenoError, other.dorvenoError) || !ULong.equals_impl0(this.dorvenoDisabled, other.dorvenoDisabled)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // The seed is dorvenoBackground's hash times 31. Eight mix calls then fold in
        // dorvenoBorder through dorvenoError, and dorvenoDisabled's hash is added last without a
        // multiply.
        return ULong.hashCode_impl(this.dorvenoDisabled) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                ULong.hashCode_impl(this.dorvenoBackground) * 31, 31, this.dorvenoBorder), 31, this.dorvenoText), 31, this.dorvenoTextActive), 31, this.dorvenoButton), 31, this.dorvenoButtonActive), 31, this.dorvenoButtonText), 31, this.dorvenoInputBackground), 31, this.dorvenoError);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String dorvenoBackgroundString = ColorValue.format(this.dorvenoBackground);
        String dorvenoBorderString = ColorValue.format(this.dorvenoBorder);
        String dorvenoTextString = ColorValue.format(this.dorvenoText);
        String dorvenoTextActiveString = ColorValue.format(this.dorvenoTextActive);
        String dorvenoButtonString = ColorValue.format(this.dorvenoButton);
        String dorvenoButtonActiveString = ColorValue.format(this.dorvenoButtonActive);
        String dorvenoButtonTextString = ColorValue.format(this.dorvenoButtonText);
        String dorvenoInputBackgroundString = ColorValue.format(this.dorvenoInputBackground);
        String dorvenoErrorString = ColorValue.format(this.dorvenoError);
        String dorvenoDisabledString = ColorValue.format(this.dorvenoDisabled);
        // Each call ends with the next field's label, so the next call must begin with that
        // field's value.
        StringBuilder builder = StringBuilderFactory.start("DorveNoBranding(dorvenoBackground=", dorvenoBackgroundString, ", dorvenoBorder=", dorvenoBorderString, ", dorvenoText=");
        StringBuilders.append(builder, dorvenoTextString, ", dorvenoTextActive=", dorvenoTextActiveString, ", dorvenoButton=");
        StringBuilders.append(builder, dorvenoButtonString, ", dorvenoButtonActive=", dorvenoButtonActiveString, ", dorvenoButtonText=");
        StringBuilders.append(builder, dorvenoButtonTextString, ", dorvenoInputBackground=", dorvenoInputBackgroundString, ", dorvenoError=");
        // This closes with dorvenoError, dorvenoDisabled and ")".
        return StringBuilderFinisher.finish(builder, dorvenoErrorString, ", dorvenoDisabled=", dorvenoDisabledString, ")");
    }
}
