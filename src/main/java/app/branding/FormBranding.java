package app.branding;

import color.ColorValue;

import strings.ToStringHelper;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import hashing.HashMixer;

import constraint.StringBuilders;

/**
 * Immutable set of 33 form colors, each stored as a raw long. The constructor, equals, hashCode
 * and toString all walk the fields in declaration order. A new field must be added to all four
 * together, or equal objects may hash differently or print incompletely.
 */
public final class FormBranding {
    /**
     * The fields are public but final, so an instance cannot change after construction and its
     * hash code stays stable while it sits in a hash-based collection.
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
     * All 33 arguments are positional and of type long, so the compiler cannot catch two swapped
     * colors. Callers must follow the declaration order exactly.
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

    /**
     * Two instances are equal only when every one of the 33 colors matches.
     */
    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        // This identity check skips all 33 comparisons when an object is compared with itself.
        if (this == obj) {
            return true;
        }
        // This check also covers null, because instanceof is false for null. The class is final,
        // so no subclass can make equality asymmetric.
        if (!(obj instanceof FormBranding)) {
            return false;
        }
        FormBranding other = (FormBranding) obj;
        long first = this.formSubmitButton;
        long otherFirst = other.formSubmitButton;
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // Each color is compared as an unsigned 64-bit value, which for equality is the same as
        // comparing bits. The chain stops at the first mismatch.
        if (!ULong.equals_impl0(first, otherFirst) || !ULong.equals_impl0(this.formSubmitButtonText, other.formSubmitButtonText) || !ULong.equals_impl0(this.formNextButton, other.formNextButton) || !ULong.equals_impl0(this.formNextButtonText, other.formNextButtonText) || !ULong.equals_impl0(this.formBackButton, other.formBackButton) || !ULong.equals_impl0(this.formBackButtonText, other.formBackButtonText) || !ULong.equals_impl0(this.formBackground, other.formBackground) || !ULong.equals_impl0(this.formTitleText, other.formTitleText) || !ULong.equals_impl0(this.formSubTitleText, other.formSubTitleText) || !ULong.equals_impl0(this.formOptionTitle, other.formOptionTitle) || !ULong.equals_impl0(this.formOptionButtonBackground, other.formOptionButtonBackground) || !ULong.equals_impl0(this.formOptionButtonText, other.formOptionButtonText) || !ULong.equals_impl0(this.formOptionButtonBorder, other.formOptionButtonBorder) || !ULong.equals_impl0(this.formOptionButtonBorderSelected, other.formOptionButtonBorderSelected) || !ULong.equals_impl0(this.formOptionButtonBorderRequired, other.formOptionButtonBorderRequired) || !ULong.equals_impl0(this.formOptionTextError, other.formOptionTextError) || !ULong.equals_impl0(this.formInputFooterLabel, other.formInputFooterLabel) || !ULong.equals_impl0(this.formInputBorder, other.formInputBorder) || !ULong.equals_impl0(this.formInputBorderActive, other.formInputBorderActive) || !ULong.equals_impl0(this.formInputBorderError, other.formInputBorderError) || !ULong.equals_impl0(this.formInputTitleText, other.formInputTitleText) || !ULong.equals_impl0(this.formInputText, other.formInputText) || !ULong.equals_impl0(this.formInputBackground, other.formInputBackground) || !ULong.equals_impl0(this.formConfirmationButtonLeave, other.formConfirmationButtonLeave) || !ULong.equals_impl0(this.formConfirmationButtonLeaveText, other.formConfirmationButtonLeaveText) || !ULong.equals_impl0(this.formConfirmationButtonCancel, other.formConfirmationButtonCancel) || !ULong.equals_impl0(this.formConfirmationButtonCancelText, other.formConfirmationButtonCancelText) || !ULong.equals_impl0(this.formConfirmationButtonCancelBorder, other.formConfirmationButtonCancelBorder) || !ULong.equals_impl0(this.formProgressBarForeground, other.formProgressBarForeground) || !ULong.equals_impl0(this.formCellIconBackgroundDisabled, other.formCellIconBackgroundDisabled) || !ULong.equals_impl0(this.formCellIconDisabled, other.formCellIconDisabled) || !ULong.equals_impl0(this.formOptionButtonIcon, other.formOptionButtonIcon) || !ULong.equals_impl0(this.formDatePickerIcon, other.formDatePickerIcon)) {
            return false;
        }
        return true;
    }

    /**
     * This must stay consistent with equals: every field compared there is folded in here, in
     * declaration order. Reordering fields changes the resulting hash values.
     */
    @Override // java.lang.Object
    public int hashCode() {
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // The chain is split into head and tail. Head starts from the first field's hash times 31
        // and carries the running value through formConfirmationButtonLeave. Each mix call
        // receives the running value, the multiplier 31 and the next field.
        int head = HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(
                ULong.hashCode_impl(this.formSubmitButton) * 31, 31, this.formSubmitButtonText), 31, this.formNextButton), 31, this.formNextButtonText), 31, this.formBackButton), 31, this.formBackButtonText), 31, this.formBackground), 31, this.formTitleText), 31, this.formSubTitleText), 31, this.formOptionTitle), 31, this.formOptionButtonBackground), 31, this.formOptionButtonText), 31, this.formOptionButtonBorder), 31, this.formOptionButtonBorderSelected), 31, this.formOptionButtonBorderRequired), 31, this.formOptionTextError), 31, this.formInputFooterLabel), 31, this.formInputBorder), 31, this.formInputBorderActive), 31, this.formInputBorderError), 31, this.formInputTitleText), 31, this.formInputText), 31, this.formInputBackground), 31, this.formConfirmationButtonLeave);
        // This resumes the same chain. The next field's hash is added to head and the sum is
        // multiplied by 31, as if the nesting had continued unbroken, before mixing the remaining
        // fields up to formOptionButtonIcon.
        int tail = HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(
                (ULong.hashCode_impl(this.formConfirmationButtonLeaveText) + head) * 31, 31, this.formConfirmationButtonCancel), 31, this.formConfirmationButtonCancelText), 31, this.formConfirmationButtonCancelBorder), 31, this.formProgressBarForeground), 31, this.formCellIconBackgroundDisabled), 31, this.formCellIconDisabled), 31, this.formOptionButtonIcon);
        // The last field is added without a further multiply, which closes the chain.
        return ULong.hashCode_impl(this.formDatePickerIcon) + tail;
    }

    /**
     * Produces "FormBranding(formSubmitButton=…, formSubmitButtonText=…, …,
     * formDatePickerIcon=…)", with each color rendered by ColorValue.format.
     */
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // Every value is formatted up front, in declaration order, before any appending starts.
        String formSubmitButtonString = ColorValue.format(this.formSubmitButton);
        String formSubmitButtonTextString = ColorValue.format(this.formSubmitButtonText);
        String formNextButtonString = ColorValue.format(this.formNextButton);
        String formNextButtonTextString = ColorValue.format(this.formNextButtonText);
        String formBackButtonString = ColorValue.format(this.formBackButton);
        String formBackButtonTextString = ColorValue.format(this.formBackButtonText);
        String formBackgroundString = ColorValue.format(this.formBackground);
        String formTitleTextString = ColorValue.format(this.formTitleText);
        String formSubTitleTextString = ColorValue.format(this.formSubTitleText);
        String formOptionTitleString = ColorValue.format(this.formOptionTitle);
        String formOptionButtonBackgroundString = ColorValue.format(this.formOptionButtonBackground);
        String formOptionButtonTextString = ColorValue.format(this.formOptionButtonText);
        String formOptionButtonBorderString = ColorValue.format(this.formOptionButtonBorder);
        String formOptionButtonBorderSelectedString = ColorValue.format(this.formOptionButtonBorderSelected);
        String formOptionButtonBorderRequiredString = ColorValue.format(this.formOptionButtonBorderRequired);
        String formOptionTextErrorString = ColorValue.format(this.formOptionTextError);
        String formInputFooterLabelString = ColorValue.format(this.formInputFooterLabel);
        String formInputBorderString = ColorValue.format(this.formInputBorder);
        String formInputBorderActiveString = ColorValue.format(this.formInputBorderActive);
        String formInputBorderErrorString = ColorValue.format(this.formInputBorderError);
        String formInputTitleTextString = ColorValue.format(this.formInputTitleText);
        String formInputTextString = ColorValue.format(this.formInputText);
        String formInputBackgroundString = ColorValue.format(this.formInputBackground);
        String formConfirmationButtonLeaveString = ColorValue.format(this.formConfirmationButtonLeave);
        String formConfirmationButtonLeaveTextString = ColorValue.format(this.formConfirmationButtonLeaveText);
        String formConfirmationButtonCancelString = ColorValue.format(this.formConfirmationButtonCancel);
        String formConfirmationButtonCancelTextString = ColorValue.format(this.formConfirmationButtonCancelText);
        String formConfirmationButtonCancelBorderString = ColorValue.format(this.formConfirmationButtonCancelBorder);
        String formProgressBarForegroundString = ColorValue.format(this.formProgressBarForeground);
        String formCellIconBackgroundDisabledString = ColorValue.format(this.formCellIconBackgroundDisabled);
        String formCellIconDisabledString = ColorValue.format(this.formCellIconDisabled);
        String formOptionButtonIconString = ColorValue.format(this.formOptionButtonIcon);
        String formDatePickerIconString = ColorValue.format(this.formDatePickerIcon);
        // Each builder call appends a value, its label, the next value and then the label of the
        // field after that. The following call must therefore begin with that field's value.
        // Moving one argument shifts every later label onto the wrong value.
        StringBuilder builder = StringBuilderFactory.start("FormBranding(formSubmitButton=", formSubmitButtonString, ", formSubmitButtonText=", formSubmitButtonTextString, ", formNextButton=");
        StringBuilders.append(builder, formNextButtonString, ", formNextButtonText=", formNextButtonTextString, ", formBackButton=");
        StringBuilders.append(builder, formBackButtonString, ", formBackButtonText=", formBackButtonTextString, ", formBackground=");
        StringBuilders.append(builder, formBackgroundString, ", formTitleText=", formTitleTextString, ", formSubTitleText=");
        StringBuilders.append(builder, formSubTitleTextString, ", formOptionTitle=", formOptionTitleString, ", formOptionButtonBackground=");
        StringBuilders.append(builder, formOptionButtonBackgroundString, ", formOptionButtonText=", formOptionButtonTextString, ", formOptionButtonBorder=");
        StringBuilders.append(builder, formOptionButtonBorderString, ", formOptionButtonBorderSelected=", formOptionButtonBorderSelectedString, ", formOptionButtonBorderRequired=");
        StringBuilders.append(builder, formOptionButtonBorderRequiredString, ", formOptionTextError=", formOptionTextErrorString, ", formInputFooterLabel=");
        StringBuilders.append(builder, formInputFooterLabelString, ", formInputBorder=", formInputBorderString, ", formInputBorderActive=");
        StringBuilders.append(builder, formInputBorderActiveString, ", formInputBorderError=", formInputBorderErrorString, ", formInputTitleText=");
        StringBuilders.append(builder, formInputTitleTextString, ", formInputText=", formInputTextString, ", formInputBackground=");
        StringBuilders.append(builder, formInputBackgroundString, ", formConfirmationButtonLeave=", formConfirmationButtonLeaveString, ", formConfirmationButtonLeaveText=");
        StringBuilders.append(builder, formConfirmationButtonLeaveTextString, ", formConfirmationButtonCancel=", formConfirmationButtonCancelString, ", formConfirmationButtonCancelText=");
        StringBuilders.append(builder, formConfirmationButtonCancelTextString, ", formConfirmationButtonCancelBorder=", formConfirmationButtonCancelBorderString, ", formProgressBarForeground=");
        StringBuilders.append(builder, formProgressBarForegroundString, ", formCellIconBackgroundDisabled=", formCellIconBackgroundDisabledString, ", formCellIconDisabled=");
        StringBuilders.append(builder, formCellIconDisabledString, ", formOptionButtonIcon=", formOptionButtonIconString, ", formDatePickerIcon=");
        // This appends the final value and the closing parenthesis, then returns the finished
        // string.
        return ToStringHelper.finish(builder, formDatePickerIconString, ")");
    }
}
