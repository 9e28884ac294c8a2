package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** An error the service reported for a form. */
data class FormError(val errorCode: String?, val errorMessage: String?, val errorType: ErrorType) {
    enum class ErrorType { InvalidFormResponse, FormRequestExpired, ApiResultErrorCode, InternalServerError }
}
