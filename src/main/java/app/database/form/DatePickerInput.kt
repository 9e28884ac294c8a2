package app.database.form

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * Stored date-picker input of a form section (table DatabaseDatePickerInput); dates are kept as
 * the text the form sent.
 */
data class DatePickerInput(
    val parentSectionId: Long,
    val inputId: String,
    val label: String,
    val hintText: String?,
    val required: Boolean?,
    val dateFormat: String?,
    val startDate: String?,
    val minimumDate: String?,
    val maximumDate: String?,
    val inputType: Input.InputType
)
