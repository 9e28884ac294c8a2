package app.branding;

import color.ColorValue;

import constraint.StringBuilders;

import hash.HashMixer;

import helpers.ToStringHelper;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringBuilderFactory;

/** Chat feed colours, each held as a packed colour value. */
public final class TelleTixBranding {
    /**
     * Fields are declared alphabetically. The constructor, equals, hashCode and toString follow
     * another order, from chatBackground to placeholderBackground, and a new field must be added
     * to all four.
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
     * True only when all twenty-three packed colour values are identical. The first differing
     * field ends the comparison.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null, and because the class is final a
        // subclass instance can never match.
        if (!(obj instanceof TelleTixBranding)) {
            return false;
        }
        // ULong.equals_impl0 compares the raw 64-bit values, so the sign bit of a packed colour
        // does not affect equality.
        if (!ULong.equals_impl0(this.chatBackground, ((TelleTixBranding) obj).chatBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.sentBubbleBackground, ((TelleTixBranding) obj).sentBubbleBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.sentBubbleText, ((TelleTixBranding) obj).sentBubbleText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.receivedBubbleBackground, ((TelleTixBranding) obj).receivedBubbleBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.receivedBubbleBorder, ((TelleTixBranding) obj).receivedBubbleBorder)) {
            return false;
        }
        if (!ULong.equals_impl0(this.receivedBubbleText, ((TelleTixBranding) obj).receivedBubbleText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.avatarBackground, ((TelleTixBranding) obj).avatarBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.avatarForeground, ((TelleTixBranding) obj).avatarForeground)) {
            return false;
        }
        // timestamp holds a packed colour like every other field here and is compared and
        // described the same way.
        if (!ULong.equals_impl0(this.timestamp, ((TelleTixBranding) obj).timestamp)) {
            return false;
        }
        if (!ULong.equals_impl0(this.chatSeparator, ((TelleTixBranding) obj).chatSeparator)) {
            return false;
        }
        if (!ULong.equals_impl0(this.unknownEntryErrorIconBackground, ((TelleTixBranding) obj).unknownEntryErrorIconBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.typingIndicatorText, ((TelleTixBranding) obj).typingIndicatorText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.bannerText, ((TelleTixBranding) obj).bannerText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.bannerBackground, ((TelleTixBranding) obj).bannerBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.listPickerTitleText, ((TelleTixBranding) obj).listPickerTitleText)) {
            return false;
        }
        if (!ULong.equals_impl0(this.listPickerTitleBackground, ((TelleTixBranding) obj).listPickerTitleBackground)) {
            return false;
        }
        if (!ULong.equals_impl0(this.cameraButtonActive, ((TelleTixBranding) obj).cameraButtonActive)) {
            return false;
        }
        if (!ULong.equals_impl0(this.cameraButtonBgActive, ((TelleTixBranding) obj).cameraButtonBgActive)) {
            return false;
        }
        if (!ULong.equals_impl0(this.cameraButtonFocused, ((TelleTixBranding) obj).cameraButtonFocused)) {
            return false;
        }
        if (!ULong.equals_impl0(this.cameraButtonBgFocused, ((TelleTixBranding) obj).cameraButtonBgFocused)) {
            return false;
        }
        if (!ULong.equals_impl0(this.cameraButtonPressed, ((TelleTixBranding) obj).cameraButtonPressed)) {
            return false;
        }
        if (!ULong.equals_impl0(this.cameraButtonBgPressed, ((TelleTixBranding) obj).cameraButtonBgPressed)) {
            return false;
        }
        return ULong.equals_impl0(this.placeholderBackground, ((TelleTixBranding) obj).placeholderBackground);
    }

    /**
     * Hashes the same fields in the same order as equals, so equal objects always produce the same
     * hash. The int arithmetic wraps silently on overflow.
     */
    @Override
    public final int hashCode() {
        // The chain starts from chatBackground's hash times 31, so a hash of 5 gives 155.
        int hash = ULong.hashCode_impl(this.chatBackground) * 31;
        // Each step folds one more field into the running value with the multiplier 31. Reordering
        // these lines can change the resulting hashes without touching equals.
        hash = HashMixer.mix(hash, 31, this.sentBubbleBackground);
        hash = HashMixer.mix(hash, 31, this.sentBubbleText);
        hash = HashMixer.mix(hash, 31, this.receivedBubbleBackground);
        hash = HashMixer.mix(hash, 31, this.receivedBubbleBorder);
        hash = HashMixer.mix(hash, 31, this.receivedBubbleText);
        hash = HashMixer.mix(hash, 31, this.avatarBackground);
        hash = HashMixer.mix(hash, 31, this.avatarForeground);
        hash = HashMixer.mix(hash, 31, this.timestamp);
        hash = HashMixer.mix(hash, 31, this.chatSeparator);
        hash = HashMixer.mix(hash, 31, this.unknownEntryErrorIconBackground);
        hash = HashMixer.mix(hash, 31, this.typingIndicatorText);
        hash = HashMixer.mix(hash, 31, this.bannerText);
        hash = HashMixer.mix(hash, 31, this.bannerBackground);
        hash = HashMixer.mix(hash, 31, this.listPickerTitleText);
        hash = HashMixer.mix(hash, 31, this.listPickerTitleBackground);
        hash = HashMixer.mix(hash, 31, this.cameraButtonActive);
        hash = HashMixer.mix(hash, 31, this.cameraButtonBgActive);
        hash = HashMixer.mix(hash, 31, this.cameraButtonFocused);
        hash = HashMixer.mix(hash, 31, this.cameraButtonBgFocused);
        hash = HashMixer.mix(hash, 31, this.cameraButtonPressed);
        hash = HashMixer.mix(hash, 31, this.cameraButtonBgPressed);
        // placeholderBackground is added last with no trailing multiply, which ends the chain.
        return ULong.hashCode_impl(this.placeholderBackground) + hash;
    }

    /**
     * Builds the text in constructor order, rendering each packed value through
     * ColorValue.describe rather than as a raw number.
     */
    @Override
    @NotNull
    public final String toString() {
        // Every call closes with the label for the next value, so a label and its value sit in
        // different calls.
        StringBuilder builder = StringBuilderFactory.create("TelleTixBranding(chatBackground=", ColorValue.describe(this.chatBackground), ", sentBubbleBackground=", ColorValue.describe(this.sentBubbleBackground), ", sentBubbleText=");
        StringBuilders.append(builder, ColorValue.describe(this.sentBubbleText), ", receivedBubbleBackground=", ColorValue.describe(this.receivedBubbleBackground), ", receivedBubbleBorder=");
        StringBuilders.append(builder, ColorValue.describe(this.receivedBubbleBorder), ", receivedBubbleText=", ColorValue.describe(this.receivedBubbleText), ", avatarBackground=");
        StringBuilders.append(builder, ColorValue.describe(this.avatarBackground), ", avatarForeground=", ColorValue.describe(this.avatarForeground), ", timestamp=");
        StringBuilders.append(builder, ColorValue.describe(this.timestamp), ", chatSeparator=", ColorValue.describe(this.chatSeparator), ", unknownEntryErrorIconBackground=");
        StringBuilders.append(builder, ColorValue.describe(this.unknownEntryErrorIconBackground), ", typingIndicatorText=", ColorValue.describe(this.typingIndicatorText), ", bannerText=");
        StringBuilders.append(builder, ColorValue.describe(this.bannerText), ", bannerBackground=", ColorValue.describe(this.bannerBackground), ", listPickerTitleText=");
        StringBuilders.append(builder, ColorValue.describe(this.listPickerTitleText), ", listPickerTitleBackground=", ColorValue.describe(this.listPickerTitleBackground), ", cameraButtonActive=");
        StringBuilders.append(builder, ColorValue.describe(this.cameraButtonActive), ", cameraButtonBgActive=", ColorValue.describe(this.cameraButtonBgActive), ", cameraButtonFocused=");
        StringBuilders.append(builder, ColorValue.describe(this.cameraButtonFocused), ", cameraButtonBgFocused=", ColorValue.describe(this.cameraButtonBgFocused), ", cameraButtonPressed=");
        StringBuilders.append(builder, ColorValue.describe(this.cameraButtonPressed), ", cameraButtonBgPressed=", ColorValue.describe(this.cameraButtonBgPressed), ", placeholderBackground=");
        // Appends placeholderBackground and the closing parenthesis and returns the finished
        // string.
        return ToStringHelper.finish(builder, ColorValue.describe(this.placeholderBackground), ")");
    }

    /**
     * There are twenty-three long parameters of the same type, so the compiler cannot catch two
     * swapped colours. Callers must follow this exact order.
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
