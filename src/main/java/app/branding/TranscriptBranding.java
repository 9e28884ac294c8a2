/*
 * Holds ten color values as longs in an immutable value object with value semantics. equals
 * compares every field exactly, hashCode folds the same fields through LongHashHelper.combine in
 * declaration order, and toString describes each with ColorValue.describe and joins the labelled
 * values. No state changes after construction, so the methods need no call order.
 */
package app.branding;

import color.ColorValue;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import hashing.LongHashHelper;

import constraint.StringBuilders;

import builders.StringBuilderFinisher;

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
     * The ten long parameters bind by position, so swapping, say, buttonLeave and buttonCancel
     * compiles silently. No value is validated; zero and negative longs are stored unchanged.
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
        // A null obj fails instanceof and returns false. Since the class is final, any obj that
        // passes is exactly a TranscriptBranding.
        if (!(obj instanceof TranscriptBranding)) {
            return false;
        }
        TranscriptBranding other = (TranscriptBranding) obj;
        long first = this.background;
        long otherFirst = other.background;
        // Fields are compared as raw longs, so every bit must match. The chain stops at the first
        // differing field.
        if (first != otherFirst || this.text != other.text || this.buttonLeave != other.buttonLeave || this.buttonLeaveText != other.buttonLeaveText || this.buttonLeaveBorder != other.buttonLeaveBorder || this.buttonCancel != other.buttonCancel || this.buttonCancelText != other.buttonCancelText || this.buttonCancelBorder != other.buttonCancelBorder || this.progressIndicator != other.progressIndicator || this.progressIndicatorBackground != other.progressIndicatorBackground) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The seed is background's hash times 31. Eight combine calls, each given 31 and one
        // field, fold in text through progressIndicator, innermost first.
        // progressIndicatorBackground's hash is then added without a multiply, so all ten fields
        // equals compares are included. Long.hashCode(-1L) is 0, so a background of -1L gives a
        // seed of 0 * 31 = 0.
        return Long.hashCode(this.progressIndicatorBackground) + LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                Long.hashCode(this.background) * 31, 31, this.text), 31, this.buttonLeave), 31, this.buttonLeaveText), 31, this.buttonLeaveBorder), 31, this.buttonCancel), 31, this.buttonCancelText), 31, this.buttonCancelBorder), 31, this.progressIndicator);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String backgroundString = ColorValue.describe(this.background);
        String textString = ColorValue.describe(this.text);
        String buttonLeaveString = ColorValue.describe(this.buttonLeave);
        String buttonLeaveTextString = ColorValue.describe(this.buttonLeaveText);
        String buttonLeaveBorderString = ColorValue.describe(this.buttonLeaveBorder);
        String buttonCancelString = ColorValue.describe(this.buttonCancel);
        String buttonCancelTextString = ColorValue.describe(this.buttonCancelText);
        String buttonCancelBorderString = ColorValue.describe(this.buttonCancelBorder);
        String progressIndicatorString = ColorValue.describe(this.progressIndicator);
        String progressIndicatorBackgroundString = ColorValue.describe(this.progressIndicatorBackground);
        // Every call ends on the label of the next field, and the following call opens with that
        // field's value. Adding a field means moving these labels along.
        StringBuilder builder = StringBuilderFactory.start("TranscriptBranding(background=", backgroundString, ", text=", textString, ", buttonLeave=");
        StringBuilders.appendAll(builder, buttonLeaveString, ", buttonLeaveText=", buttonLeaveTextString, ", buttonLeaveBorder=");
        StringBuilders.appendAll(builder, buttonLeaveBorderString, ", buttonCancel=", buttonCancelString, ", buttonCancelText=");
        StringBuilders.appendAll(builder, buttonCancelTextString, ", buttonCancelBorder=", buttonCancelBorderString, ", progressIndicator=");
        // The previous call stopped at the ", progressIndicator=" label. This finish call supplies
        // that value, the last label and value, and ")".
        return StringBuilderFinisher.finish(builder, progressIndicatorString, ", progressIndicatorBackground=", progressIndicatorBackgroundString, ")");
    }
}
