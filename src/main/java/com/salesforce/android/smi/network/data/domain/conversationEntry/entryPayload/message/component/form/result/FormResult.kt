package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** What the service answered to a submitted form: the records it wrote or the errors. */
sealed interface FormResult {
    val resultType: FormResultType

    data class FormErrorResult(val errors: List<FormError>) : FormResult {
        override val resultType get() = FormResultType.FormErrorResult
    }

    data class FormRecordsResult(val records: List<RecordResult>) : FormResult {
        override val resultType get() = FormResultType.FormRecordsResult
    }

    enum class FormResultType { FormRecordsResult, FormInputsResponse, FormErrorResult }
}
