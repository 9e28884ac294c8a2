/*
 * Holds the chat feed colours for TelleTix as an immutable value object: every field is a public
 * final long assigned once in the constructor. The fields cover the chat background and separator,
 * sent and received message bubbles, avatars, the timestamp, typing indicator, banner, list picker
 * title, placeholder, and a camera button with active, focused and pressed states. The
 * constructor, equals, hashCode and toString all share one field order, from chatBackground first
 * to placeholderBackground last. That order differs from the alphabetical declaration order.
 * Nothing is shared between instances.
 */
package app.branding;

import color.ColorValue;

import constraint.StringBuilders;

import hashing.LongHashHelper;

import helpers.ToStringHelper;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

/** Chat feed colours, each held as a packed colour value. */
public final class TelleTixBranding {
    /**
     * The fields are declared alphabetically, while the constructor takes them in chat order, so
     * match them by name. Any long is accepted and stored unchanged.
     */
    public final long avatarBackground;
    public final long avatarForeground;
    public final long bannerBackground;
    public final long bannerText;
    public final long cameraButtonActive;
    public final long cameraButtonBgActive;
    public final long cameraButtonBgFocused;
    public final long cameraButtonBgPressed;
    public final long cameraButtonFocused;
    public final long cameraButtonPressed;
    public final long chatBackground;
    public final long chatSeparator;
    public final long listPickerTitleBackground;
    public final long listPickerTitleText;
    public final long placeholderBackground;
    public final long receivedBubbleBackground;
    public final long receivedBubbleBorder;
    public final long receivedBubbleText;
    public final long sentBubbleBackground;
    public final long sentBubbleText;
    public final long timestamp;
    public final long typingIndicatorText;
    public final long unknownEntryErrorIconBackground;

    /**
     * Two instances are equal only when all twenty-three colour longs match exactly, and the first
     * mismatch returns false. Since the class is final, the instanceof test keeps equality
     * symmetric, and a null argument fails it and yields false.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelleTixBranding)) {
            return false;
        }
        if (this.chatBackground != ((TelleTixBranding) obj).chatBackground) {
            return false;
        }
        if (this.sentBubbleBackground != ((TelleTixBranding) obj).sentBubbleBackground) {
            return false;
        }
        if (this.sentBubbleText != ((TelleTixBranding) obj).sentBubbleText) {
            return false;
        }
        if (this.receivedBubbleBackground != ((TelleTixBranding) obj).receivedBubbleBackground) {
            return false;
        }
        if (this.receivedBubbleBorder != ((TelleTixBranding) obj).receivedBubbleBorder) {
            return false;
        }
        if (this.receivedBubbleText != ((TelleTixBranding) obj).receivedBubbleText) {
            return false;
        }
        if (this.avatarBackground != ((TelleTixBranding) obj).avatarBackground) {
            return false;
        }
        if (this.avatarForeground != ((TelleTixBranding) obj).avatarForeground) {
            return false;
        }
        // The timestamp field is handled exactly like the colour fields: it is compared as a long,
        // hashed with the rest and printed through ColorValue.describe.
        if (this.timestamp != ((TelleTixBranding) obj).timestamp) {
            return false;
        }
        if (this.chatSeparator != ((TelleTixBranding) obj).chatSeparator) {
            return false;
        }
        if (this.unknownEntryErrorIconBackground != ((TelleTixBranding) obj).unknownEntryErrorIconBackground) {
            return false;
        }
        if (this.typingIndicatorText != ((TelleTixBranding) obj).typingIndicatorText) {
            return false;
        }
        if (this.bannerText != ((TelleTixBranding) obj).bannerText) {
            return false;
        }
        if (this.bannerBackground != ((TelleTixBranding) obj).bannerBackground) {
            return false;
        }
        if (this.listPickerTitleText != ((TelleTixBranding) obj).listPickerTitleText) {
            return false;
        }
        if (this.listPickerTitleBackground != ((TelleTixBranding) obj).listPickerTitleBackground) {
            return false;
        }
        // The camera button colours come in text and background pairs for the active, focused and
        // pressed states. They are compared in that order, which hashCode and toString repeat.
        if (this.cameraButtonActive != ((TelleTixBranding) obj).cameraButtonActive) {
            return false;
        }
        if (this.cameraButtonBgActive != ((TelleTixBranding) obj).cameraButtonBgActive) {
            return false;
        }
        if (this.cameraButtonFocused != ((TelleTixBranding) obj).cameraButtonFocused) {
            return false;
        }
        if (this.cameraButtonBgFocused != ((TelleTixBranding) obj).cameraButtonBgFocused) {
            return false;
        }
        if (this.cameraButtonPressed != ((TelleTixBranding) obj).cameraButtonPressed) {
            return false;
        }
        if (this.cameraButtonBgPressed != ((TelleTixBranding) obj).cameraButtonBgPressed) {
            return false;
        }
        // Reaching this return means every other field already matched, so the placeholder
        // background alone decides the result.
        return (this.placeholderBackground == ((TelleTixBranding) obj).placeholderBackground);
    }

    /**
     * Folds the same fields as equals, in the same order, so equal instances always hash alike.
     * Any field added to equals must also be combined here.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode XORs the two 32-bit halves of the long. A chat background of 3L gives 3,
        // and 3 * 31 = 93 is the seed that sentBubbleBackground is combined into next.
        int hash = Long.hashCode(this.chatBackground) * 31;
        hash = LongHashHelper.combine(hash, 31, this.sentBubbleBackground);
        hash = LongHashHelper.combine(hash, 31, this.sentBubbleText);
        hash = LongHashHelper.combine(hash, 31, this.receivedBubbleBackground);
        hash = LongHashHelper.combine(hash, 31, this.receivedBubbleBorder);
        hash = LongHashHelper.combine(hash, 31, this.receivedBubbleText);
        hash = LongHashHelper.combine(hash, 31, this.avatarBackground);
        hash = LongHashHelper.combine(hash, 31, this.avatarForeground);
        hash = LongHashHelper.combine(hash, 31, this.timestamp);
        hash = LongHashHelper.combine(hash, 31, this.chatSeparator);
        // The unknown-entry error icon background sits between the separator and the typing
        // indicator in this chain, matching its constructor position rather than its alphabetical
        // one.
        hash = LongHashHelper.combine(hash, 31, this.unknownEntryErrorIconBackground);
        hash = LongHashHelper.combine(hash, 31, this.typingIndicatorText);
        hash = LongHashHelper.combine(hash, 31, this.bannerText);
        hash = LongHashHelper.combine(hash, 31, this.bannerBackground);
        hash = LongHashHelper.combine(hash, 31, this.listPickerTitleText);
        hash = LongHashHelper.combine(hash, 31, this.listPickerTitleBackground);
        hash = LongHashHelper.combine(hash, 31, this.cameraButtonActive);
        hash = LongHashHelper.combine(hash, 31, this.cameraButtonBgActive);
        hash = LongHashHelper.combine(hash, 31, this.cameraButtonFocused);
        hash = LongHashHelper.combine(hash, 31, this.cameraButtonBgFocused);
        hash = LongHashHelper.combine(hash, 31, this.cameraButtonPressed);
        hash = LongHashHelper.combine(hash, 31, this.cameraButtonBgPressed);
        // The placeholder background is added without another multiply by 31, so it ends the
        // chain. Int overflow along the way just wraps.
        return Long.hashCode(this.placeholderBackground) + hash;
    }

    /**
     * Renders TelleTixBranding(chatBackground=..., ..., placeholderBackground=...), with each
     * colour passed through ColorValue.describe, in equals order.
     */
    @Override
    @NotNull
    public final String toString() {
        // Every chunk ends on the label of the next field, and the next appendAll call starts with
        // that field's described value. A field that is moved or renamed needs both parts changed
        // together.
        StringBuilder builder = StringBuilderFactory.start("TelleTixBranding(chatBackground=", ColorValue.describe(this.chatBackground), ", sentBubbleBackground=", ColorValue.describe(this.sentBubbleBackground), ", sentBubbleText=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.sentBubbleText), ", receivedBubbleBackground=", ColorValue.describe(this.receivedBubbleBackground), ", receivedBubbleBorder=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.receivedBubbleBorder), ", receivedBubbleText=", ColorValue.describe(this.receivedBubbleText), ", avatarBackground=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.avatarBackground), ", avatarForeground=", ColorValue.describe(this.avatarForeground), ", timestamp=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.timestamp), ", chatSeparator=", ColorValue.describe(this.chatSeparator), ", unknownEntryErrorIconBackground=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.unknownEntryErrorIconBackground), ", typingIndicatorText=", ColorValue.describe(this.typingIndicatorText), ", bannerText=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.bannerText), ", bannerBackground=", ColorValue.describe(this.bannerBackground), ", listPickerTitleText=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.listPickerTitleText), ", listPickerTitleBackground=", ColorValue.describe(this.listPickerTitleBackground), ", cameraButtonActive=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.cameraButtonActive), ", cameraButtonBgActive=", ColorValue.describe(this.cameraButtonBgActive), ", cameraButtonFocused=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.cameraButtonFocused), ", cameraButtonBgFocused=", ColorValue.describe(this.cameraButtonBgFocused), ", cameraButtonPressed=");
        StringBuilders.appendAll(builder, ColorValue.describe(this.cameraButtonPressed), ", cameraButtonBgPressed=", ColorValue.describe(this.cameraButtonBgPressed), ", placeholderBackground=");
        // ToStringHelper.concat adds the placeholder value and the closing parenthesis, and its
        // result is the returned string.
        return ToStringHelper.concat(builder, ColorValue.describe(this.placeholderBackground), ")");
    }

    /**
     * Every argument is a plain long, so a swapped pair compiles silently and assigns the wrong
     * colour. Callers must follow this exact order, which the other methods also use.
     */
    public TelleTixBranding(long chatBackground, long sentBubbleBackground, long sentBubbleText, long receivedBubbleBackground, long receivedBubbleBorder, long receivedBubbleText, long avatarBackground, long avatarForeground, long timestamp, long chatSeparator, long unknownEntryErrorIconBackground, long typingIndicatorText, long bannerText, long bannerBackground, long listPickerTitleText, long listPickerTitleBackground, long cameraButtonActive, long cameraButtonBgActive, long cameraButtonFocused, long cameraButtonBgFocused, long cameraButtonPressed, long cameraButtonBgPressed, long placeholderBackground) {
        super();
        this.chatBackground = chatBackground;
        this.sentBubbleBackground = sentBubbleBackground;
        this.sentBubbleText = sentBubbleText;
        this.receivedBubbleBackground = receivedBubbleBackground;
        this.receivedBubbleBorder = receivedBubbleBorder;
        this.receivedBubbleText = receivedBubbleText;
        this.avatarBackground = avatarBackground;
        this.avatarForeground = avatarForeground;
        this.timestamp = timestamp;
        this.chatSeparator = chatSeparator;
        this.unknownEntryErrorIconBackground = unknownEntryErrorIconBackground;
        this.typingIndicatorText = typingIndicatorText;
        this.bannerText = bannerText;
        this.bannerBackground = bannerBackground;
        this.listPickerTitleText = listPickerTitleText;
        this.listPickerTitleBackground = listPickerTitleBackground;
        this.cameraButtonActive = cameraButtonActive;
        this.cameraButtonBgActive = cameraButtonBgActive;
        this.cameraButtonFocused = cameraButtonFocused;
        this.cameraButtonBgFocused = cameraButtonBgFocused;
        this.cameraButtonPressed = cameraButtonPressed;
        this.cameraButtonBgPressed = cameraButtonBgPressed;
        this.placeholderBackground = placeholderBackground;
    }
}
