package app.branding;

import color.ColorValue;

import constraint.StringBuilders;

import hash.HashMixer;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringBuilderFactory;

import text.StringBuilderFinisher;

/** Carousel colours, each held as a packed colour value. */
public final class CarouselBranding {
    /**
     * Fields are declared alphabetically, but the constructor, equals, hashCode and toString all
     * use another order, starting at carouselTitleText and ending at carouselImageBackground.
     */
    public final long carouselBackground;
    public final long carouselButtonBackground;
    public final long carouselButtonText;
    public final long carouselButtonTextDisabled;
    public final long carouselImageBackground;
    public final long carouselProgressIndicatorActive;
    public final long carouselProgressIndicatorInActive;
    public final long carouselSelectedHighlight;
    public final long carouselSelectedIconBackground;
    public final long carouselSelectedIconForeground;
    public final long carouselSubTitleText;
    public final long carouselTitleText;

    /**
     * Compares every colour field. Equality holds only when all twelve packed values match bit for
     * bit.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null. Since the class is final, no subclass can make this check asymmetric.
        if (!(obj instanceof CarouselBranding)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselTitleText, ((CarouselBranding) obj).carouselTitleText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselSubTitleText, ((CarouselBranding) obj).carouselSubTitleText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselButtonText, ((CarouselBranding) obj).carouselButtonText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselButtonTextDisabled, ((CarouselBranding) obj).carouselButtonTextDisabled)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselButtonBackground, ((CarouselBranding) obj).carouselButtonBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselBackground, ((CarouselBranding) obj).carouselBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselProgressIndicatorActive, ((CarouselBranding) obj).carouselProgressIndicatorActive)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselProgressIndicatorInActive, ((CarouselBranding) obj).carouselProgressIndicatorInActive)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselSelectedHighlight, ((CarouselBranding) obj).carouselSelectedHighlight)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselSelectedIconForeground, ((CarouselBranding) obj).carouselSelectedIconForeground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.carouselSelectedIconBackground, ((CarouselBranding) obj).carouselSelectedIconBackground)) {
            return false;
        }
        return ULong.equals_impl0(this.carouselImageBackground, ((CarouselBranding) obj).carouselImageBackground);
    }

    /**
     * Must cover the same twelve fields as equals so that equal objects hash alike. The int
     * arithmetic wraps on overflow.
     */
    @Override
    public final int hashCode() {
        // Seeds the chain with the first field's hash times 31, so a hash of 2 starts the chain at
        // 62.
        int hash = ULong.hashCode_impl(this.carouselTitleText) * 31;
        hash = HashMixer.mix(hash, 31, this.carouselSubTitleText);
        hash = HashMixer.mix(hash, 31, this.carouselButtonText);
        hash = HashMixer.mix(hash, 31, this.carouselButtonTextDisabled);
        hash = HashMixer.mix(hash, 31, this.carouselButtonBackground);
        hash = HashMixer.mix(hash, 31, this.carouselBackground);
        hash = HashMixer.mix(hash, 31, this.carouselProgressIndicatorActive);
        hash = HashMixer.mix(hash, 31, this.carouselProgressIndicatorInActive);
        hash = HashMixer.mix(hash, 31, this.carouselSelectedHighlight);
        hash = HashMixer.mix(hash, 31, this.carouselSelectedIconForeground);
        hash = HashMixer.mix(hash, 31, this.carouselSelectedIconBackground);
        // The last field is added without a further multiply by 31.
        return ULong.hashCode_impl(this.carouselImageBackground) + hash;
    }

    /**
     * Lists the fields in constructor order, each formatted by ColorValue.describe.
     */
    @Override
    @NotNull
    public final String toString() {
        // Each call ends with the label of the value that the next call starts with, so moving a
        // field means editing two adjacent calls.
        StringBuilder builder = StringBuilderFactory.create("CarouselBranding(carouselTitleText=", ColorValue.describe(this.carouselTitleText), ", carouselSubTitleText=", ColorValue.describe(this.carouselSubTitleText), ", carouselButtonText=");
        StringBuilders.append(builder, ColorValue.describe(this.carouselButtonText), ", carouselButtonTextDisabled=", ColorValue.describe(this.carouselButtonTextDisabled), ", carouselButtonBackground=");
        StringBuilders.append(builder, ColorValue.describe(this.carouselButtonBackground), ", carouselBackground=", ColorValue.describe(this.carouselBackground), ", carouselProgressIndicatorActive=");
        StringBuilders.append(builder, ColorValue.describe(this.carouselProgressIndicatorActive), ", carouselProgressIndicatorInActive=", ColorValue.describe(this.carouselProgressIndicatorInActive), ", carouselSelectedHighlight=");
        StringBuilders.append(builder, ColorValue.describe(this.carouselSelectedHighlight), ", carouselSelectedIconForeground=", ColorValue.describe(this.carouselSelectedIconForeground), ", carouselSelectedIconBackground=");
        // Appends the last value and the closing parenthesis, then returns the text.
        return StringBuilderFinisher.finish(builder, ColorValue.describe(this.carouselSelectedIconBackground), ", carouselImageBackground=", ColorValue.describe(this.carouselImageBackground), ")");
    }

    /**
     * All twelve parameters are longs, so swapping two arguments still compiles. Pass them in this
     * order, which differs from the field declarations.
     */
    public CarouselBranding(long carouselTitleText, long carouselSubTitleText, long carouselButtonText, long carouselButtonTextDisabled, long carouselButtonBackground, long carouselBackground, long carouselProgressIndicatorActive, long carouselProgressIndicatorInActive, long carouselSelectedHighlight, long carouselSelectedIconForeground, long carouselSelectedIconBackground, long carouselImageBackground) {
        super();
        this.carouselTitleText = carouselTitleText;
        this.carouselSubTitleText = carouselSubTitleText;
        this.carouselButtonText = carouselButtonText;
        this.carouselButtonTextDisabled = carouselButtonTextDisabled;
        this.carouselButtonBackground = carouselButtonBackground;
        this.carouselBackground = carouselBackground;
        this.carouselProgressIndicatorActive = carouselProgressIndicatorActive;
        this.carouselProgressIndicatorInActive = carouselProgressIndicatorInActive;
        this.carouselSelectedHighlight = carouselSelectedHighlight;
        this.carouselSelectedIconForeground = carouselSelectedIconForeground;
        this.carouselSelectedIconBackground = carouselSelectedIconBackground;
        this.carouselImageBackground = carouselImageBackground;
    }
}
