/*
 * Models the fields of a form message as a sealed class with four subclasses: text, select, option
 * picker and date picker input. Each subclass keeps the answer in its own mutable value and
 * reports through hasValue whether one is there. The base class's validate combines that with
 * isRequired, so a required field without an answer yields Required. The classes are not data
 * classes and compare by identity.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** One field of a form message; [value] holds what the user entered or picked. */
sealed class Input(
    val inputId: String,
    val label: TitleItem,
    val hintText: String?,
    val isRequired: Boolean,
) {
    /**
     * Another name for inputId.
     */
    val id: String get() = inputId
    abstract val inputType: InputType

    /** Whether the field holds an answer. */
    abstract fun hasValue(): Boolean

    /** Null when the field may be sent as it is. */
    fun validate(): ValidationError? = if (isRequired && !hasValue()) ValidationError.Required else null

    enum class ValidationError { Required }

    /**
     * There is one constant per subclass, and each subclass's inputType getter returns its own.
     */
    enum class InputType { TextInput, SelectInput, OptionPickerInput, DatePickerInput }

    class TextInput(
        inputId: String,
        label: TitleItem,
        hintText: String? = null,
        isRequired: Boolean = false,
        val textInputType: TextInputType = TextInputType.Singleline,
        val placeholder: String? = null,
        val defaultValue: String? = null,
        val maxLength: Int? = null,
        val contentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = null,
        val prefixText: String? = null,
    ) : Input(inputId, label, hintText, isRequired) {
        override val inputType get() = InputType.TextInput
        /**
         * Starts at defaultValue. maxLength, contentType and keyboardType are only carried here
         * and do not limit what may be stored.
         */
        var value: String? = defaultValue
        /**
         * A blank answer counts as empty: "  " gives false, so a required field holding only
         * spaces fails validate().
         */
        override fun hasValue() = !value.isNullOrBlank()

        enum class TextInputType { Singleline, Multiline }

        enum class TextContentType {
            Name, NamePrefix, GivenName, MiddleName, FamilyName, NameSuffix, Nickname, JobTitle, OrganizationName,
            Location, FullStreetAddress, StreetAddressLine1, StreetAddressLine2, AddressCity, AddressState, AddressCityAndState,
            Sublocality, CountryName, PostalCode, TelephoneNumber, EmailAddress, URL, CreditCardNumber,
            Username, Password, NewPassword, OneTimeCode
        }

        enum class TextKeyboardType {
            Default, AsciiCapable, NumbersAndPunctuation, URL, NumberPad, PhonePad, NamePhonePad, EmailAddress,
            DecimalPad, Twitter, WebSearch
        }
    }

    class SelectInput(
        inputId: String,
        label: TitleItem,
        hintText: String? = null,
        isRequired: Boolean = false,
        val options: List<OptionItem.TypedOptionItem.TitleOptionItem>,
        val isMultipleSelection: Boolean = false,
    ) : Input(inputId, label, hintText, isRequired) {
        override val inputType get() = InputType.SelectInput
        val optionItems get() = options
        /**
         * Empty until something is picked; isMultipleSelection does not limit how many items it
         * may hold.
         */
        var value: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList()
        override fun hasValue() = value.isNotEmpty()
    }

    class OptionPickerInput(
        inputId: String,
        label: TitleItem,
        hintText: String? = null,
        isRequired: Boolean = false,
        val options: List<OptionItem.TypedOptionItem.TitleOptionItem>,
        val selectedOptionIndex: Int? = null,
    ) : Input(inputId, label, hintText, isRequired) {
        override val inputType get() = InputType.OptionPickerInput
        val optionItems get() = options
        /**
         * Preselects by position: index 1 on three options picks the second, while an index of 5
         * or -1 finds nothing and leaves value null.
         */
        var value: OptionItem.TypedOptionItem.TitleOptionItem? = selectedOptionIndex?.let { options.getOrNull(it) }
        override fun hasValue() = value != null
    }

    /**
     * With the default "yyyy-MM-dd", isDateTimeValue is false because capital M is not among the
     * letters checked; "yyyy-MM-dd HH:mm" makes it true.
     */
    class DatePickerInput(
        inputId: String,
        label: TitleItem,
        hintText: String? = null,
        isRequired: Boolean = false,
        val minDate: String? = null,
        val maxDate: String? = null,
        val defaultValue: String? = null,
        val placeholder: String? = null,
        val dateOrTimeFormat: String = "yyyy-MM-dd",
    ) : Input(inputId, label, hintText, isRequired) {
        override val inputType get() = InputType.DatePickerInput
        /** Whether the format carries a time of day, so a time picker shows under the date. */
        val isDateTimeValue: Boolean get() = dateOrTimeFormat.any { it == 'H' || it == 'h' || it == 'm' }
        /** The date the picker opens on. */
        val startDate: String? get() = defaultValue
        /**
         * Starts at defaultValue, the same value startDate reports, and is not checked against
         * minDate or maxDate here.
         */
        var value: String? = defaultValue
        override fun hasValue() = !value.isNullOrBlank()
    }
}
