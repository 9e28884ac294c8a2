/*
 * Holds the colours shared across screens as an immutable value object of public final longs set
 * once by the constructor. The fields cover general states (warning, success, highlight),
 * call-to-action buttons, URL text, cards, icons, regular buttons with focus and disabled states,
 * cancel buttons, inputs, navigation and the image viewer. The constructor, equals, hashCode and
 * toString all walk the fields in the constructor's parameter order, from warning first to
 * imageViewerBackground last. Instances share no state, and no method relies on another having
 * been called first.
 */
package app.branding;

import color.ColorValue;

import constraint.StringBuilders;

import hashing.LongHashHelper;

import helpers.ToStringHelper;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

/** Shared colours, each held as a packed colour value. */
public final class CommonBranding {
    /**
     * The fields are declared alphabetically, which differs from the constructor's parameter
     * order, so map them by name, never by position. Each is stored exactly as passed, with no
     * validation.
     */
    public final long buttonBackground;
    public final long buttonBorder;
    public final long buttonDisabledBackground;
    public final long buttonDisabledSelectedBackground;
    public final long buttonDisabledSelectedText;
    public final long buttonDisabledText;
    public final long buttonFocusBackground;
    public final long buttonFocusText;
    public final long buttonText;
    public final long cancelButtonActive;
    public final long cancelButtonBgActive;
    public final long cancelButtonBgPressed;
    public final long cancelButtonPressed;
    public final long cardBackground;
    public final long cardBorder;
    public final long cardHeadlineText;
    public final long cardSubheaderText;
    public final long ctaButtons;
    public final long ctaButtonsText;
    public final long highlight;
    public final long iconBackground;
    public final long iconBackgroundSecondary;
    public final long iconDisabled;
    public final long iconError;
    public final long iconForeground;
    public final long imageViewerBackground;
    public final long inputBackground;
    public final long inputBorder;
    public final long inputPlaceholder;
    public final long inputText;
    public final long navigationBackground;
    public final long navigationIcon;
    public final long navigationText;
    public final long success;
    public final long tertiary;
    public final long urlText;
    public final long warning;

    /**
     * Two instances are equal only when every colour long matches exactly. The checks stop at the
     * first differing field, so their order affects only speed. The final class plus the
     * instanceof test keep equality symmetric, and null fails that test and yields false.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonBranding)) {
            return false;
        }
        // The checks follow the constructor order: first the status and accent colours, then
        // cards, icons and buttons, then cancel buttons, inputs and navigation. A new field must
        // be added here, in hashCode and in toString at the same position, or the three will
        // disagree.
        if (this.warning != ((CommonBranding) obj).warning) {
            return false;
        }
        if (this.success != ((CommonBranding) obj).success) {
            return false;
        }
        if (this.tertiary != ((CommonBranding) obj).tertiary) {
            return false;
        }
        if (this.highlight != ((CommonBranding) obj).highlight) {
            return false;
        }
        if (this.ctaButtons != ((CommonBranding) obj).ctaButtons) {
            return false;
        }
        if (this.ctaButtonsText != ((CommonBranding) obj).ctaButtonsText) {
            return false;
        }
        if (this.urlText != ((CommonBranding) obj).urlText) {
            return false;
        }
        if (this.cardBackground != ((CommonBranding) obj).cardBackground) {
            return false;
        }
        if (this.cardBorder != ((CommonBranding) obj).cardBorder) {
            return false;
        }
        if (this.cardHeadlineText != ((CommonBranding) obj).cardHeadlineText) {
            return false;
        }
        if (this.cardSubheaderText != ((CommonBranding) obj).cardSubheaderText) {
            return false;
        }
        if (this.iconForeground != ((CommonBranding) obj).iconForeground) {
            return false;
        }
        if (this.iconBackground != ((CommonBranding) obj).iconBackground) {
            return false;
        }
        if (this.iconBackgroundSecondary != ((CommonBranding) obj).iconBackgroundSecondary) {
            return false;
        }
        if (this.iconDisabled != ((CommonBranding) obj).iconDisabled) {
            return false;
        }
        if (this.iconError != ((CommonBranding) obj).iconError) {
            return false;
        }
        // The button colours come in text and background pairs for the normal, focus, disabled and
        // disabled-selected states, plus a border. Each pair is compared text first.
        if (this.buttonText != ((CommonBranding) obj).buttonText) {
            return false;
        }
        if (this.buttonBackground != ((CommonBranding) obj).buttonBackground) {
            return false;
        }
        if (this.buttonBorder != ((CommonBranding) obj).buttonBorder) {
            return false;
        }
        if (this.buttonFocusText != ((CommonBranding) obj).buttonFocusText) {
            return false;
        }
        if (this.buttonFocusBackground != ((CommonBranding) obj).buttonFocusBackground) {
            return false;
        }
        if (this.buttonDisabledText != ((CommonBranding) obj).buttonDisabledText) {
            return false;
        }
        if (this.buttonDisabledBackground != ((CommonBranding) obj).buttonDisabledBackground) {
            return false;
        }
        if (this.buttonDisabledSelectedText != ((CommonBranding) obj).buttonDisabledSelectedText) {
            return false;
        }
        if (this.buttonDisabledSelectedBackground != ((CommonBranding) obj).buttonDisabledSelectedBackground) {
            return false;
        }
        // The cancel button colours are compared as active text, active background, pressed text,
        // pressed background. This matches the hashCode and toString order.
        if (this.cancelButtonActive != ((CommonBranding) obj).cancelButtonActive) {
            return false;
        }
        if (this.cancelButtonBgActive != ((CommonBranding) obj).cancelButtonBgActive) {
            return false;
        }
        if (this.cancelButtonPressed != ((CommonBranding) obj).cancelButtonPressed) {
            return false;
        }
        if (this.cancelButtonBgPressed != ((CommonBranding) obj).cancelButtonBgPressed) {
            return false;
        }
        if (this.inputBackground != ((CommonBranding) obj).inputBackground) {
            return false;
        }
        if (this.inputBorder != ((CommonBranding) obj).inputBorder) {
            return false;
        }
        if (this.inputText != ((CommonBranding) obj).inputText) {
            return false;
        }
        if (this.inputPlaceholder != ((CommonBranding) obj).inputPlaceholder) {
            return false;
        }
        if (this.navigationBackground != ((CommonBranding) obj).navigationBackground) {
            return false;
        }
        if (this.navigationText != ((CommonBranding) obj).navigationText) {
            return false;
        }
        if (this.navigationIcon != ((CommonBranding) obj).navigationIcon) {
            return false;
        }
        // The last field's comparison becomes the return value, so reaching this line means every
        // earlier field already matched.
        return (this.imageViewerBackground == ((CommonBranding) obj).imageViewerBackground);
    }

    /**
     * Folds the same fields as equals, in the same order, so instances that are equal always
     * produce the same hash. Dropping a field here while keeping it in equals would still satisfy
     * the contract but raise collisions; adding one here without equals would break the contract.
     */
    @Override
    public final int hashCode() {
        // The seed is Long.hashCode(warning) times 31. Long.hashCode XORs the upper and lower 32
        // bits, so a warning colour of 7L gives 7 and a seed of 217.
        int hash = Long.hashCode(this.warning) * 31;
        hash = LongHashHelper.combine(hash, 31, this.success);
        hash = LongHashHelper.combine(hash, 31, this.tertiary);
        hash = LongHashHelper.combine(hash, 31, this.highlight);
        hash = LongHashHelper.combine(hash, 31, this.ctaButtons);
        hash = LongHashHelper.combine(hash, 31, this.ctaButtonsText);
        hash = LongHashHelper.combine(hash, 31, this.urlText);
        hash = LongHashHelper.combine(hash, 31, this.cardBackground);
        hash = LongHashHelper.combine(hash, 31, this.cardBorder);
        hash = LongHashHelper.combine(hash, 31, this.cardHeadlineText);
        hash = LongHashHelper.combine(hash, 31, this.cardSubheaderText);
        hash = LongHashHelper.combine(hash, 31, this.iconForeground);
        hash = LongHashHelper.combine(hash, 31, this.iconBackground);
        hash = LongHashHelper.combine(hash, 31, this.iconBackgroundSecondary);
        hash = LongHashHelper.combine(hash, 31, this.iconDisabled);
        hash = LongHashHelper.combine(hash, 31, this.iconError);
        hash = LongHashHelper.combine(hash, 31, this.buttonText);
        hash = LongHashHelper.combine(hash, 31, this.buttonBackground);
        hash = LongHashHelper.combine(hash, 31, this.buttonBorder);
        hash = LongHashHelper.combine(hash, 31, this.buttonFocusText);
        hash = LongHashHelper.combine(hash, 31, this.buttonFocusBackground);
        hash = LongHashHelper.combine(hash, 31, this.buttonDisabledText);
        hash = LongHashHelper.combine(hash, 31, this.buttonDisabledBackground);
        hash = LongHashHelper.combine(hash, 31, this.buttonDisabledSelectedText);
        // Here buttonDisabledSelectedBackground is folded inline rather than through
        // LongHashHelper.combine. Its Long.hashCode is added to the running hash and the sum is
        // multiplied by 31 before cancelButtonActive is combined. With a running hash of 10 and a
        // field value of 2L, this gives (2 + 10) * 31 = 372. Int overflow simply wraps.
        hash = (Long.hashCode(this.buttonDisabledSelectedBackground) + hash) * 31;
        // The combining continues through the cancel button, input and navigation colours, in the
        // equals order.
        hash = LongHashHelper.combine(hash, 31, this.cancelButtonActive);
        hash = LongHashHelper.combine(hash, 31, this.cancelButtonBgActive);
        hash = LongHashHelper.combine(hash, 31, this.cancelButtonPressed);
        hash = LongHashHelper.combine(hash, 31, this.cancelButtonBgPressed);
        hash = LongHashHelper.combine(hash, 31, this.inputBackground);
        hash = LongHashHelper.combine(hash, 31, this.inputBorder);
        hash = LongHashHelper.combine(hash, 31, this.inputText);
        hash = LongHashHelper.combine(hash, 31, this.inputPlaceholder);
        hash = LongHashHelper.combine(hash, 31, this.navigationBackground);
        hash = LongHashHelper.combine(hash, 31, this.navigationText);
        hash = LongHashHelper.combine(hash, 31, this.navigationIcon);
        // The image viewer background is added with no trailing multiply, so it closes the chain,
        // matching its last place in equals and toString.
        return Long.hashCode(this.imageViewerBackground) + hash;
    }

    /**
     * Renders CommonBranding(warning=..., ..., imageViewerBackground=...), with each colour passed
     * through ColorValue.describe. The builder is grown across many appendAll calls instead of one
     * long call.
     */
    @Override
    @NotNull
    public final String toString() {
        // Each chunk ends with the label of the next field, and the next call opens with that
        // field's described value. The labels and values must move together whenever fields are
        // reordered or renamed.
        StringBuilder builder = StringBuilderFactory.start("CommonBranding(warning=", ColorValue.describe(this.warning), ", success=", ColorValue.describe(this.success), ", tertiary=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.tertiary), ", highlight=", ColorValue.describe(this.highlight), ", ctaButtons=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.ctaButtons), ", ctaButtonsText=", ColorValue.describe(this.ctaButtonsText), ", urlText=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.urlText), ", cardBackground=", ColorValue.describe(this.cardBackground), ", cardBorder=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.cardBorder), ", cardHeadlineText=", ColorValue.describe(this.cardHeadlineText), ", cardSubheaderText=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.cardSubheaderText), ", iconForeground=", ColorValue.describe(this.iconForeground), ", iconBackground=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.iconBackground), ", iconBackgroundSecondary=", ColorValue.describe(this.iconBackgroundSecondary), ", iconDisabled=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.iconDisabled), ", iconError=", ColorValue.describe(this.iconError), ", buttonText=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.buttonText), ", buttonBackground=", ColorValue.describe(this.buttonBackground), ", buttonBorder=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.buttonBorder), ", buttonFocusText=", ColorValue.describe(this.buttonFocusText), ", buttonFocusBackground=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.buttonFocusBackground), ", buttonDisabledText=", ColorValue.describe(this.buttonDisabledText), ", buttonDisabledBackground=");
        // The label for buttonDisabledSelectedBackground is written here, and its value opens the
        // next call. This is the same field that hashCode folds inline.
        StringBuilders.appendAll(builder, ColorValue.describe(this.buttonDisabledBackground), ", buttonDisabledSelectedText=", ColorValue.describe(this.buttonDisabledSelectedText), ", buttonDisabledSelectedBackground=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.buttonDisabledSelectedBackground), ", cancelButtonActive=", ColorValue.describe(this.cancelButtonActive), ", cancelButtonBgActive=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.cancelButtonBgActive), ", cancelButtonPressed=", ColorValue.describe(this.cancelButtonPressed), ", cancelButtonBgPressed=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.cancelButtonBgPressed), ", inputBackground=", ColorValue.describe(this.inputBackground), ", inputBorder=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.inputBorder), ", inputText=", ColorValue.describe(this.inputText), ", inputPlaceholder=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.inputPlaceholder), ", navigationBackground=", ColorValue.describe(this.navigationBackground), ", navigationText=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.navigationText), ", navigationIcon=", ColorValue.describe(this.navigationIcon), ", imageViewerBackground=");
        // ToStringHelper.concat adds the last value and the closing parenthesis, and its result is
        // returned as the string.
        return ToStringHelper.concat(builder, ColorValue.describe(this.imageViewerBackground), ")");
    }

    /**
     * There are many positional long parameters of the same type, so a swapped pair compiles
     * without error and silently mislabels colours. Keep calls in this exact order, which equals,
     * hashCode and toString all mirror.
     */
    public CommonBranding(long warning, long success, long tertiary, long highlight, long ctaButtons, long ctaButtonsText, long urlText, long cardBackground, long cardBorder, long cardHeadlineText, long cardSubheaderText, long iconForeground, long iconBackground, long iconBackgroundSecondary, long iconDisabled, long iconError, long buttonText, long buttonBackground, long buttonBorder, long buttonFocusText, long buttonFocusBackground, long buttonDisabledText, long buttonDisabledBackground, long buttonDisabledSelectedText, long buttonDisabledSelectedBackground, long cancelButtonActive, long cancelButtonBgActive, long cancelButtonPressed, long cancelButtonBgPressed, long inputBackground, long inputBorder, long inputText, long inputPlaceholder, long navigationBackground, long navigationText, long navigationIcon, long imageViewerBackground) {
        super();
        this.warning = warning;
        this.success = success;
        this.tertiary = tertiary;
        this.highlight = highlight;
        this.ctaButtons = ctaButtons;
        this.ctaButtonsText = ctaButtonsText;
        this.urlText = urlText;
        this.cardBackground = cardBackground;
        this.cardBorder = cardBorder;
        this.cardHeadlineText = cardHeadlineText;
        this.cardSubheaderText = cardSubheaderText;
        this.iconForeground = iconForeground;
        this.iconBackground = iconBackground;
        this.iconBackgroundSecondary = iconBackgroundSecondary;
        this.iconDisabled = iconDisabled;
        this.iconError = iconError;
        this.buttonText = buttonText;
        this.buttonBackground = buttonBackground;
        this.buttonBorder = buttonBorder;
        this.buttonFocusText = buttonFocusText;
        this.buttonFocusBackground = buttonFocusBackground;
        this.buttonDisabledText = buttonDisabledText;
        this.buttonDisabledBackground = buttonDisabledBackground;
        this.buttonDisabledSelectedText = buttonDisabledSelectedText;
        this.buttonDisabledSelectedBackground = buttonDisabledSelectedBackground;
        this.cancelButtonActive = cancelButtonActive;
        this.cancelButtonBgActive = cancelButtonBgActive;
        this.cancelButtonPressed = cancelButtonPressed;
        this.cancelButtonBgPressed = cancelButtonBgPressed;
        this.inputBackground = inputBackground;
        this.inputBorder = inputBorder;
        this.inputText = inputText;
        this.inputPlaceholder = inputPlaceholder;
        this.navigationBackground = navigationBackground;
        this.navigationText = navigationText;
        this.navigationIcon = navigationIcon;
        this.imageViewerBackground = imageViewerBackground;
    }
}
