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
 * Immutable set of ten transcript colors stored as raw longs. The constructor, equals, hashCode
 * and toString share one field order and must change together.
 */
public final class TranscriptBranding {
    public final long background;
    public final long text;
    public final long buttonLeave;
    public final long buttonLeaveText;
    public final long buttonLeaveBorder;
    public final long buttonCancel;
    public final long buttonCancelText;
    public final long buttonCancelBorder;
    public final long progressIndicator;
    public final long progressIndicatorBackground;

    /**
     * The arguments are positional longs, so the compiler cannot catch two swapped colors.
     */
    public TranscriptBranding(long background, long text, long buttonLeave, long buttonLeaveText, long buttonLeaveBorder, long buttonCancel, long buttonCancelText, long buttonCancelBorder, long progressIndicator, long progressIndicatorBackground) {
        this.background = background;
        this.text = text;
        this.buttonLeave = buttonLeave;
        this.buttonLeaveText = buttonLeaveText;
        this.buttonLeaveBorder = buttonLeaveBorder;
        this.buttonCancel = buttonCancel;
        this.buttonCancelText = buttonCancelText;
        this.buttonCancelBorder = buttonCancelBorder;
        this.progressIndicator = progressIndicator;
        this.progressIndicatorBackground = progressIndicatorBackground;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument also gives false here. The class is final, so equality stays symmetric.
        if (!(obj instanceof TranscriptBranding)) {
            return false;
        }
        TranscriptBranding other = (TranscriptBranding) obj;
        long first = this.background;
        long otherFirst = other.background;
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // Each color is compared bit for bit, and the first mismatch stops the chain.
        if (!ULong.equals_impl0(first, otherFirst) || !ULong.equals_impl0(this.text, other.text) || !ULong.equals_impl0(this.buttonLeave, other.buttonLeave) || !ULong.equals_impl0(this.buttonLeaveText, other.buttonLeaveText) || !ULong.equals_impl0(this.buttonLeaveBorder, other.buttonLeaveBorder) || !ULong.equals_impl0(this.buttonCancel, other.buttonCancel) || !ULong.equals_impl0(this.buttonCancelText, other.buttonCancelText) || !ULong.equals_impl0(this.buttonCancelBorder, other.buttonCancelBorder) || !ULong.equals_impl0(this.progressIndicator, other.progressIndicator) || !ULong.equals_impl0(this.progressIndicatorBackground, other.progressIndicatorBackground)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // The seed is background's hash times 31. Eight mix calls then fold in text through
        // progressIndicator, and progressIndicatorBackground's hash is added last without a
        // multiply.
        return ULong.hashCode_impl(this.progressIndicatorBackground) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                ULong.hashCode_impl(this.background) * 31, 31, this.text), 31, this.buttonLeave), 31, this.buttonLeaveText), 31, this.buttonLeaveBorder), 31, this.buttonCancel), 31, this.buttonCancelText), 31, this.buttonCancelBorder), 31, this.progressIndicator);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String backgroundString = ColorValue.format(this.background);
        String textString = ColorValue.format(this.text);
        String buttonLeaveString = ColorValue.format(this.buttonLeave);
        String buttonLeaveTextString = ColorValue.format(this.buttonLeaveText);
        String buttonLeaveBorderString = ColorValue.format(this.buttonLeaveBorder);
        String buttonCancelString = ColorValue.format(this.buttonCancel);
        String buttonCancelTextString = ColorValue.format(this.buttonCancelText);
        String buttonCancelBorderString = ColorValue.format(this.buttonCancelBorder);
        String progressIndicatorString = ColorValue.format(this.progressIndicator);
        String progressIndicatorBackgroundString = ColorValue.format(this.progressIndicatorBackground);
        // Each call ends with the next field's label, so the next call must begin with that
        // field's value.
        StringBuilder builder = StringBuilderFactory.start("TranscriptBranding(background=", backgroundString, ", text=", textString, ", buttonLeave=");
        StringBuilders.append(builder, buttonLeaveString, ", buttonLeaveText=", buttonLeaveTextString, ", buttonLeaveBorder=");
        StringBuilders.append(builder, buttonLeaveBorderString, ", buttonCancel=", buttonCancelString, ", buttonCancelText=");
        StringBuilders.append(builder, buttonCancelTextString, ", buttonCancelBorder=", buttonCancelBorderString, ", progressIndicator=");
        // This closes with progressIndicator, progressIndicatorBackground and ")".
        return StringBuilderFinisher.finish(builder, progressIndicatorString, ", progressIndicatorBackground=", progressIndicatorBackgroundString, ")");
    }
}
