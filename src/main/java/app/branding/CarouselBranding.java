/*
 * Holds the carousel colours as an immutable value object: every field is a public final long set
 * once by the constructor. The constructor, equals, hashCode and toString all walk the fields in
 * one fixed order, from title text first to image background last. That order is not the
 * alphabetical order of the declarations. Instances share no state, and none of the methods
 * depends on call order.
 */
package app.branding;

import color.ColorValue;

import constraint.StringBuilders;

import hashing.LongHashHelper;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import builders.StringBuilderFinisher;

/** Carousel colours, each held as a packed colour value. */
public final class CarouselBranding {
    /**
     * The fields are declared alphabetically, but the constructor takes them in a different order,
     * so read them by name rather than by position. Any long is stored as given, with no range
     * check.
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
     * Two instances are equal only when all twelve colour longs match exactly. The checks return
     * on the first mismatch, so reordering them changes only speed, not the result. Because the
     * class is final, the instanceof test keeps equality symmetric, and a null argument fails that
     * test and yields false.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselBranding)) {
            return false;
        }
        if (this.carouselTitleText != ((CarouselBranding) obj).carouselTitleText) {
            return false;
        }
        if (this.carouselSubTitleText != ((CarouselBranding) obj).carouselSubTitleText) {
            return false;
        }
        if (this.carouselButtonText != ((CarouselBranding) obj).carouselButtonText) {
            return false;
        }
        if (this.carouselButtonTextDisabled != ((CarouselBranding) obj).carouselButtonTextDisabled) {
            return false;
        }
        if (this.carouselButtonBackground != ((CarouselBranding) obj).carouselButtonBackground) {
            return false;
        }
        if (this.carouselBackground != ((CarouselBranding) obj).carouselBackground) {
            return false;
        }
        if (this.carouselProgressIndicatorActive != ((CarouselBranding) obj).carouselProgressIndicatorActive) {
            return false;
        }
        if (this.carouselProgressIndicatorInActive != ((CarouselBranding) obj).carouselProgressIndicatorInActive) {
            return false;
        }
        if (this.carouselSelectedHighlight != ((CarouselBranding) obj).carouselSelectedHighlight) {
            return false;
        }
        if (this.carouselSelectedIconForeground != ((CarouselBranding) obj).carouselSelectedIconForeground) {
            return false;
        }
        if (this.carouselSelectedIconBackground != ((CarouselBranding) obj).carouselSelectedIconBackground) {
            return false;
        }
        return (this.carouselImageBackground == ((CarouselBranding) obj).carouselImageBackground);
    }

    /**
     * Folds the same twelve fields as equals, in the same order, so equal instances always hash
     * alike. A field added to one method but not the other would break that contract for
     * hash-based collections.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of the long. For a title colour of 5L that
        // gives 5, and 5 * 31 = 155 seeds the running hash before the subtitle is combined.
        int hash = Long.hashCode(this.carouselTitleText) * 31;
        hash = LongHashHelper.combine(hash, 31, this.carouselSubTitleText);
        hash = LongHashHelper.combine(hash, 31, this.carouselButtonText);
        hash = LongHashHelper.combine(hash, 31, this.carouselButtonTextDisabled);
        hash = LongHashHelper.combine(hash, 31, this.carouselButtonBackground);
        hash = LongHashHelper.combine(hash, 31, this.carouselBackground);
        hash = LongHashHelper.combine(hash, 31, this.carouselProgressIndicatorActive);
        hash = LongHashHelper.combine(hash, 31, this.carouselProgressIndicatorInActive);
        hash = LongHashHelper.combine(hash, 31, this.carouselSelectedHighlight);
        hash = LongHashHelper.combine(hash, 31, this.carouselSelectedIconForeground);
        hash = LongHashHelper.combine(hash, 31, this.carouselSelectedIconBackground);
        // The image background is added without a further multiply by 31, so it ends the chain.
        // Int arithmetic wraps on overflow, which does not matter for a hash.
        return Long.hashCode(this.carouselImageBackground) + hash;
    }

    /**
     * Renders CarouselBranding(field=value, ...), with each colour passed through
     * ColorValue.describe and the fields in equals order.
     */
    @Override
    @NotNull
    public final String toString() {
        // Each chunk ends with the next field's label, so the following appendAll call must begin
        // with that field's described value. Moving a field means moving its label and its value
        // together.
        StringBuilder builder = StringBuilderFactory.start("CarouselBranding(carouselTitleText=", ColorValue.describe(this.carouselTitleText), ", carouselSubTitleText=", ColorValue.describe(this.carouselSubTitleText), ", carouselButtonText=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.carouselButtonText), ", carouselButtonTextDisabled=", ColorValue.describe(this.carouselButtonTextDisabled), ", carouselButtonBackground=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.carouselButtonBackground), ", carouselBackground=", ColorValue.describe(this.carouselBackground), ", carouselProgressIndicatorActive=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.carouselProgressIndicatorActive), ", carouselProgressIndicatorInActive=", ColorValue.describe(this.carouselProgressIndicatorInActive), ", carouselSelectedHighlight=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.carouselSelectedHighlight), ", carouselSelectedIconForeground=", ColorValue.describe(this.carouselSelectedIconForeground), ", carouselSelectedIconBackground=");
        // The last two fields and the closing parenthesis go through StringBuilderFinisher.finish,
        // whose result is returned as the string.
        return StringBuilderFinisher.finish(builder, ColorValue.describe(this.carouselSelectedIconBackground), ", carouselImageBackground=", ColorValue.describe(this.carouselImageBackground), ")");
    }

    /**
     * Every parameter is a plain long, so swapping two arguments still compiles and silently
     * stores the wrong colour. Pass them in this order, which is also the order that equals,
     * hashCode and toString use.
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
