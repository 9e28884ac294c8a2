package formresult

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * Stored form response of an entry (table DatabaseFormResponse): its result kind and the form's
 * title.
 */
data class FormResultRecord(
    @JvmField val parentEntryId: String,
    @JvmField val resultType: FormResult.FormResultType,
    @JvmField val formTitle: String?
)
