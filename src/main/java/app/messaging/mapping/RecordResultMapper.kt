package app.messaging.mapping

import app.messaging.record.RecordEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.RecordResult

internal object RecordResultMapper : (RecordEntry) -> RecordResult {
  override fun invoke(itemRecord: RecordEntry) =
    with(itemRecord) {
      // Copies id, type and values field for field, with no conversion or checks.
      RecordResult(id = id, type = type, values = values)
    }
}
