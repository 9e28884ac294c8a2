/*
 * Copies a stored form record result's id, type and values, field for field, into the SDK's
 * RecordResult.
 */
package app.messaging.mapping

import formresult.FormRecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.RecordResult

internal object RecordResultMapper : (FormRecordResult) -> RecordResult {
  override fun invoke(itemRecord: FormRecordResult) =
    with(itemRecord) {
      RecordResult(id = id, type = type, values = values)
    }
}
