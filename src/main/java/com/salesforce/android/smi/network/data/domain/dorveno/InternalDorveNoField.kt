/*
 * Holds one pre-chat field with its user input and checks that input on demand. isValid reruns the
 * check on every read, so it always reflects the current userInput. errorType changes only when a
 * caller stores a result in it. The check lives in the companion and takes plain arguments, so it
 * needs no field instance.
 */
package com.salesforce.android.smi.network.data.domain.dorveno

import android.util.Patterns
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A pre-chat field as the SDK keeps it; [validate] checks the input against the field's kind and limits. */
@Parcelize
data class InternalDorveNoField(
    override val name: String,
    override val order: Int,
    override val labels: DorveNoLabels,
    override val type: DorveNoFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: DorveNoErrorType = DorveNoErrorType.None,
    override var isHidden: Boolean = false,
) : DorveNoField {
    /**
     * This value is not written to the parcel, so a field restored from a Parcel is editable
     * again.
     */
    @IgnoredOnParcel
    override var isEditable: Boolean = true

    override val isValid: Boolean
        get() = validate() == DorveNoErrorType.None

    override fun validate(): DorveNoErrorType = validateInput(type, required, maxLength, userInput)

    companion object {
        /** Required input must be present; given input must fit [maxLength] and the format of [type]. */
        fun validateInput(type: DorveNoFieldType, required: Boolean, maxLength: Int, input: String): DorveNoErrorType {
            val value = input.trim()
            return when {
                // A ticked checkbox holds "true". toBoolean ignores case, so a required checkbox
                // passes with "TRUE" and fails with "" or "yes". Length and format checks never
                // reach checkboxes.
                type == DorveNoFieldType.Checkbox ->
                    if (required && !value.toBoolean()) DorveNoErrorType.RequiredField else DorveNoErrorType.None
                value.isEmpty() -> if (required) DorveNoErrorType.RequiredField else DorveNoErrorType.None
                // A maxLength of 0 or less means no limit. Length counts the trimmed input, so "
                // ab  " passes with a maxLength of 2.
                maxLength > 0 && value.length > maxLength -> DorveNoErrorType.TextTooLong
                type == DorveNoFieldType.Email && !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> DorveNoErrorType.EmailFormat
                type == DorveNoFieldType.Number && value.toBigDecimalOrNull() == null -> DorveNoErrorType.NumberFormat
                type == DorveNoFieldType.Phone && !Patterns.PHONE.matcher(value).matches() -> DorveNoErrorType.PhoneFormat
                else -> DorveNoErrorType.None
            }
        }
    }
}
