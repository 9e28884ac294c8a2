package app.database.form

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * Stored date-picker input of a form section (table DatabaseDatePickerInput); dates are kept as
 * the text the form sent.
 */
data class DatePickerInput(
    @JvmField val parentSectionId: Long,
    @JvmField val inputId: String,
    @JvmField val label: String,
    @JvmField val hintText: String?,
    @JvmField val required: Boolean?,
    @JvmField val dateFormat: String?,
    @JvmField val startDate: String?,
    @JvmField val minimumDate: String?,
    @JvmField val maximumDate: String?,
    @JvmField val inputType: Input.InputType
)
