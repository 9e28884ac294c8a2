package formerror

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError

/**
 * One error of a form's error result, stored under the response's entry.
 */
data class FormErrorEntity(
    @JvmField val parentEntryId: String,
    @JvmField val errorCode: String?,
    @JvmField val errorMessage: String?,
    @JvmField val errorType: FormError.ErrorType
)
