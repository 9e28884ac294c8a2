/*
 * Copies a FormErrorEntity's error code, message and type into a new FormError, one field each,
 * with nothing changed or checked.
 */
package app.messaging.mapping

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import formerror.FormErrorEntity

internal object ErrorResultMapper : (FormErrorEntity) -> FormError {
  override fun invoke(error: FormErrorEntity) = FormError(errorCode = error.errorCode, errorMessage = error.errorMessage, errorType = error.errorType)
}
