/*
 * Models the reply to a form: either the values the user entered (InputsFormResponseFormat) or the
 * service's outcome of submitting them (ResultFormResponseFormat). Each reports its kind through
 * formatType, and that kind's scopedName is the discriminator the message adapters register.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

sealed interface FormResponseFormat : MessageFormat {
    val formatType: FormResponseFormatType

    @JsonClass(generateAdapter = true)
    data class InputsFormResponseFormat(val formTitle: TitleItem, val inputValues: List<InputValue>) : FormResponseFormat {
        override val formatType get() = FormResponseFormatType.Inputs
    }

    @JsonClass(generateAdapter = true)
    data class ResultFormResponseFormat(val result: FormResult) : FormResponseFormat {
        override val formatType get() = FormResponseFormatType.Result
    }

    /**
     * Stored under [scopedName], since "Inputs" already names a [FormFormat] kind.
     */
    enum class FormResponseFormatType(val scopedName: String) : MessageFormat.FormatType {
        Inputs("FormResponseInputs"), Result("FormResponseResult");

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<FormResponseFormatType> {
            /**
             * Matches scopedName, never name: "FormResponseInputs" gives Inputs, while a plain
             * "Inputs" gives null, so that label is left to FormFormatType.
             */
            override fun enumValueOfOrNull(name: String): FormResponseFormatType? = values().firstOrNull { it.scopedName == name }
        }
    }
}
