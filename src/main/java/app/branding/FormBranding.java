/*
 * Holds thirty-three color values, each a long, in an immutable value object and gives it value
 * semantics. The constructor stores the arguments in final fields. equals checks all of them for
 * exact equality. hashCode folds them, in declaration order, through LongHashHelper.combine in two
 * passes named head and tail. toString describes every color with ColorValue.describe and chains
 * the labelled results through several builder helpers. Nothing is mutated after construction, so
 * no call order is required between methods.
 */
package app.branding;

import color.ColorValue;

import helpers.ToStringHelper;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import hashing.LongHashHelper;

import constraint.StringBuilders;

public final class FormBranding {
    /**
     * All fields are public and final and are set once by the constructor. Their declaration order
     * is the order used by the constructor, equals, both hash passes and toString. A new field has
     * to be threaded through each of those in the matching position, or equal objects could hash
     * differently or print out of order.
     */
    public final long formSubmitButton;
    public final long formSubmitButtonText;
    public final long formNextButton;
    public final long formNextButtonText;
    public final long formBackButton;
    public final long formBackButtonText;
    public final long formBackground;
    public final long formTitleText;
    public final long formSubTitleText;
    public final long formOptionTitle;
    public final long formOptionButtonBackground;
    public final long formOptionButtonText;
    public final long formOptionButtonBorder;
    public final long formOptionButtonBorderSelected;
    public final long formOptionButtonBorderRequired;
    public final long formOptionTextError;
    public final long formInputFooterLabel;
    public final long formInputBorder;
    public final long formInputBorderActive;
    public final long formInputBorderError;
    public final long formInputTitleText;
    public final long formInputText;
    public final long formInputBackground;
    public final long formConfirmationButtonLeave;
    public final long formConfirmationButtonLeaveText;
    public final long formConfirmationButtonCancel;
    public final long formConfirmationButtonCancelText;
    public final long formConfirmationButtonCancelBorder;
    public final long formProgressBarForeground;
    public final long formCellIconBackgroundDisabled;
    public final long formCellIconDisabled;
    public final long formOptionButtonIcon;
    public final long formDatePickerIcon;

    /**
     * All thirty-three parameters share the type long and are bound purely by position. A call
     * that swaps, for example, formNextButton and formNextButtonText still compiles and silently
     * stores the wrong colors. No argument is validated, so zero and negative longs are stored
     * unchanged.
     */
    public FormBranding(long formSubmitButton, long formSubmitButtonText, long formNextButton, long formNextButtonText, long formBackButton, long formBackButtonText, long formBackground, long formTitleText, long formSubTitleText, long formOptionTitle, long formOptionButtonBackground, long formOptionButtonText, long formOptionButtonBorder, long formOptionButtonBorderSelected, long formOptionButtonBorderRequired, long formOptionTextError, long formInputFooterLabel, long formInputBorder, long formInputBorderActive, long formInputBorderError, long formInputTitleText, long formInputText, long formInputBackground, long formConfirmationButtonLeave, long formConfirmationButtonLeaveText, long formConfirmationButtonCancel, long formConfirmationButtonCancelText, long formConfirmationButtonCancelBorder, long formProgressBarForeground, long formCellIconBackgroundDisabled, long formCellIconDisabled, long formOptionButtonIcon, long formDatePickerIcon) {
        this.formSubmitButton = formSubmitButton;
        this.formSubmitButtonText = formSubmitButtonText;
        this.formNextButton = formNextButton;
        this.formNextButtonText = formNextButtonText;
        this.formBackButton = formBackButton;
        this.formBackButtonText = formBackButtonText;
        this.formBackground = formBackground;
        this.formTitleText = formTitleText;
        this.formSubTitleText = formSubTitleText;
        this.formOptionTitle = formOptionTitle;
        this.formOptionButtonBackground = formOptionButtonBackground;
        this.formOptionButtonText = formOptionButtonText;
        this.formOptionButtonBorder = formOptionButtonBorder;
        this.formOptionButtonBorderSelected = formOptionButtonBorderSelected;
        this.formOptionButtonBorderRequired = formOptionButtonBorderRequired;
        this.formOptionTextError = formOptionTextError;
        this.formInputFooterLabel = formInputFooterLabel;
        this.formInputBorder = formInputBorder;
        this.formInputBorderActive = formInputBorderActive;
        this.formInputBorderError = formInputBorderError;
        this.formInputTitleText = formInputTitleText;
        this.formInputText = formInputText;
        this.formInputBackground = formInputBackground;
        this.formConfirmationButtonLeave = formConfirmationButtonLeave;
        this.formConfirmationButtonLeaveText = formConfirmationButtonLeaveText;
        this.formConfirmationButtonCancel = formConfirmationButtonCancel;
        this.formConfirmationButtonCancelText = formConfirmationButtonCancelText;
        this.formConfirmationButtonCancelBorder = formConfirmationButtonCancelBorder;
        this.formProgressBarForeground = formProgressBarForeground;
        this.formCellIconBackgroundDisabled = formCellIconBackgroundDisabled;
        this.formCellIconDisabled = formCellIconDisabled;
        this.formOptionButtonIcon = formOptionButtonIcon;
        this.formDatePickerIcon = formDatePickerIcon;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        // The identity check returns true before any field is read, which also covers comparing an
        // object with itself.
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof and yields false. Since the class is final, any obj that
        // passes is exactly a FormBranding.
        if (!(obj instanceof FormBranding)) {
            return false;
        }
        FormBranding other = (FormBranding) obj;
        long first = this.formSubmitButton;
        long otherFirst = other.formSubmitButton;
        // Each field is compared as a raw long, so equality means identical bits in all
        // thirty-three fields. Evaluation stops at the first mismatch, so fields that differ early
        // skip the later comparisons.
        if (first != otherFirst || this.formSubmitButtonText != other.formSubmitButtonText || this.formNextButton != other.formNextButton || this.formNextButtonText != other.formNextButtonText || this.formBackButton != other.formBackButton || this.formBackButtonText != other.formBackButtonText || this.formBackground != other.formBackground || this.formTitleText != other.formTitleText || this.formSubTitleText != other.formSubTitleText || this.formOptionTitle != other.formOptionTitle || this.formOptionButtonBackground != other.formOptionButtonBackground || this.formOptionButtonText != other.formOptionButtonText || this.formOptionButtonBorder != other.formOptionButtonBorder || this.formOptionButtonBorderSelected != other.formOptionButtonBorderSelected || this.formOptionButtonBorderRequired != other.formOptionButtonBorderRequired || this.formOptionTextError != other.formOptionTextError || this.formInputFooterLabel != other.formInputFooterLabel || this.formInputBorder != other.formInputBorder || this.formInputBorderActive != other.formInputBorderActive || this.formInputBorderError != other.formInputBorderError || this.formInputTitleText != other.formInputTitleText || this.formInputText != other.formInputText || this.formInputBackground != other.formInputBackground || this.formConfirmationButtonLeave != other.formConfirmationButtonLeave || this.formConfirmationButtonLeaveText != other.formConfirmationButtonLeaveText || this.formConfirmationButtonCancel != other.formConfirmationButtonCancel || this.formConfirmationButtonCancelText != other.formConfirmationButtonCancelText || this.formConfirmationButtonCancelBorder != other.formConfirmationButtonCancelBorder || this.formProgressBarForeground != other.formProgressBarForeground || this.formCellIconBackgroundDisabled != other.formCellIconBackgroundDisabled || this.formCellIconDisabled != other.formCellIconDisabled || this.formOptionButtonIcon != other.formOptionButtonIcon || this.formDatePickerIcon != other.formDatePickerIcon) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The head pass seeds with formSubmitButton's hash times 31. It then applies twenty-three
        // nested combine calls, each given the constant 31 and the next field, covering
        // formSubmitButtonText through formConfirmationButtonLeave. The innermost call runs first,
        // so fields enter in declaration order. Int overflow in these steps wraps silently rather
        // than throwing.
        int head = LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                Long.hashCode(this.formSubmitButton) * 31, 31, this.formSubmitButtonText), 31, this.formNextButton), 31, this.formNextButtonText), 31, this.formBackButton), 31, this.formBackButtonText), 31, this.formBackground), 31, this.formTitleText), 31, this.formSubTitleText), 31, this.formOptionTitle), 31, this.formOptionButtonBackground), 31, this.formOptionButtonText), 31, this.formOptionButtonBorder), 31, this.formOptionButtonBorderSelected), 31, this.formOptionButtonBorderRequired), 31, this.formOptionTextError), 31, this.formInputFooterLabel), 31, this.formInputBorder), 31, this.formInputBorderActive), 31, this.formInputBorderError), 31, this.formInputTitleText), 31, this.formInputText), 31, this.formInputBackground), 31, this.formConfirmationButtonLeave);
        // The tail pass continues the running value from head. First
        // formConfirmationButtonLeaveText's hash is added to head and the sum multiplied by 31,
        // then seven more combine calls take formConfirmationButtonCancel through
        // formOptionButtonIcon. With head = 2 and a leave-text value of 3L, for example,
        // Long.hashCode(3L) = 3 and the new seed is (3 + 2) * 31 = 155.
        int tail = LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                LongHashHelper.combine(LongHashHelper.combine(
                (Long.hashCode(this.formConfirmationButtonLeaveText) + head) * 31, 31, this.formConfirmationButtonCancel), 31, this.formConfirmationButtonCancelText), 31, this.formConfirmationButtonCancelBorder), 31, this.formProgressBarForeground), 31, this.formCellIconBackgroundDisabled), 31, this.formCellIconDisabled), 31, this.formOptionButtonIcon);
        // formDatePickerIcon's hash is added last without a multiply. Head's twenty-four fields,
        // the leave-text seed, tail's seven fields and this final term together cover all
        // thirty-three fields that equals compares, which keeps equal objects on equal hashes.
        // Long.hashCode(-1L) is 0, so an all-ones value here adds nothing.
        return Long.hashCode(this.formDatePickerIcon) + tail;
    }

    /**
     * Produces "FormBranding(formSubmitButton=…, formSubmitButtonText=…, …,
     * formDatePickerIcon=…)", with each color rendered by ColorValue.describe.
     */
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // Every color is described before the builder is created, in field order. No describe call
        // depends on another, so the order only fixes the sequence of calls made to ColorValue.
        String formSubmitButtonString = ColorValue.describe(this.formSubmitButton);
        String formSubmitButtonTextString = ColorValue.describe(this.formSubmitButtonText);
        String formNextButtonString = ColorValue.describe(this.formNextButton);
        String formNextButtonTextString = ColorValue.describe(this.formNextButtonText);
        String formBackButtonString = ColorValue.describe(this.formBackButton);
        String formBackButtonTextString = ColorValue.describe(this.formBackButtonText);
        String formBackgroundString = ColorValue.describe(this.formBackground);
        String formTitleTextString = ColorValue.describe(this.formTitleText);
        String formSubTitleTextString = ColorValue.describe(this.formSubTitleText);
        String formOptionTitleString = ColorValue.describe(this.formOptionTitle);
        String formOptionButtonBackgroundString = ColorValue.describe(this.formOptionButtonBackground);
        String formOptionButtonTextString = ColorValue.describe(this.formOptionButtonText);
        String formOptionButtonBorderString = ColorValue.describe(this.formOptionButtonBorder);
        String formOptionButtonBorderSelectedString = ColorValue.describe(this.formOptionButtonBorderSelected);
        String formOptionButtonBorderRequiredString = ColorValue.describe(this.formOptionButtonBorderRequired);
        String formOptionTextErrorString = ColorValue.describe(this.formOptionTextError);
        String formInputFooterLabelString = ColorValue.describe(this.formInputFooterLabel);
        String formInputBorderString = ColorValue.describe(this.formInputBorder);
        String formInputBorderActiveString = ColorValue.describe(this.formInputBorderActive);
        String formInputBorderErrorString = ColorValue.describe(this.formInputBorderError);
        String formInputTitleTextString = ColorValue.describe(this.formInputTitleText);
        String formInputTextString = ColorValue.describe(this.formInputText);
        String formInputBackgroundString = ColorValue.describe(this.formInputBackground);
        String formConfirmationButtonLeaveString = ColorValue.describe(this.formConfirmationButtonLeave);
        String formConfirmationButtonLeaveTextString = ColorValue.describe(this.formConfirmationButtonLeaveText);
        String formConfirmationButtonCancelString = ColorValue.describe(this.formConfirmationButtonCancel);
        String formConfirmationButtonCancelTextString = ColorValue.describe(this.formConfirmationButtonCancelText);
        String formConfirmationButtonCancelBorderString = ColorValue.describe(this.formConfirmationButtonCancelBorder);
        String formProgressBarForegroundString = ColorValue.describe(this.formProgressBarForeground);
        String formCellIconBackgroundDisabledString = ColorValue.describe(this.formCellIconBackgroundDisabled);
        String formCellIconDisabledString = ColorValue.describe(this.formCellIconDisabled);
        String formOptionButtonIconString = ColorValue.describe(this.formOptionButtonIcon);
        String formDatePickerIconString = ColorValue.describe(this.formDatePickerIcon);
        // The start call takes the opening label, two values and their labels, and ends on the
        // label of the next field. Each appendAll call that follows keeps that rhythm: value,
        // label, value, then the next field's label. A field inserted in the middle therefore
        // shifts the labels of every later call.
        StringBuilder builder = StringBuilderFactory.start("FormBranding(formSubmitButton=", formSubmitButtonString, ", formSubmitButtonText=", formSubmitButtonTextString, ", formNextButton=");
        StringBuilders.appendAll(builder, formNextButtonString, ", formNextButtonText=", formNextButtonTextString, ", formBackButton=");
        StringBuilders.appendAll(builder, formBackButtonString, ", formBackButtonText=", formBackButtonTextString, ", formBackground=");
        StringBuilders.appendAll(builder, formBackgroundString, ", formTitleText=", formTitleTextString, ", formSubTitleText=");
        StringBuilders.appendAll(builder, formSubTitleTextString, ", formOptionTitle=", formOptionTitleString, ", formOptionButtonBackground=");
        StringBuilders.appendAll(builder, formOptionButtonBackgroundString, ", formOptionButtonText=", formOptionButtonTextString, ", formOptionButtonBorder=");
        StringBuilders.appendAll(builder, formOptionButtonBorderString, ", formOptionButtonBorderSelected=", formOptionButtonBorderSelectedString, ", formOptionButtonBorderRequired=");
        StringBuilders.appendAll(builder, formOptionButtonBorderRequiredString, ", formOptionTextError=", formOptionTextErrorString, ", formInputFooterLabel=");
        StringBuilders.appendAll(builder, formInputFooterLabelString, ", formInputBorder=", formInputBorderString, ", formInputBorderActive=");
        StringBuilders.appendAll(builder, formInputBorderActiveString, ", formInputBorderError=", formInputBorderErrorString, ", formInputTitleText=");
        StringBuilders.appendAll(builder, formInputTitleTextString, ", formInputText=", formInputTextString, ", formInputBackground=");
        // This call crosses from formInputBackground into the confirmation-button colors. Its
        // trailing label is what lets the next call open directly with
        // formConfirmationButtonLeaveText's value.
        StringBuilders.appendAll(builder, formInputBackgroundString, ", formConfirmationButtonLeave=", formConfirmationButtonLeaveString, ", formConfirmationButtonLeaveText=");
        StringBuilders.appendAll(builder, formConfirmationButtonLeaveTextString, ", formConfirmationButtonCancel=", formConfirmationButtonCancelString, ", formConfirmationButtonCancelText=");
        StringBuilders.appendAll(builder, formConfirmationButtonCancelTextString, ", formConfirmationButtonCancelBorder=", formConfirmationButtonCancelBorderString, ", formProgressBarForeground=");
        StringBuilders.appendAll(builder, formProgressBarForegroundString, ", formCellIconBackgroundDisabled=", formCellIconBackgroundDisabledString, ", formCellIconDisabled=");
        StringBuilders.appendAll(builder, formCellIconDisabledString, ", formOptionButtonIcon=", formOptionButtonIconString, ", formDatePickerIcon=");
        // ToStringHelper.concat gets the builder and just two pieces, the last value and the
        // closing parenthesis. The previous appendAll already wrote the label for
        // formDatePickerIcon.
        return ToStringHelper.concat(builder, formDatePickerIconString, ")");
    }
}
