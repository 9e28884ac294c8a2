package app.chat

import app.session.SmiCoreClient
import com.salesforce.android.smi.common.api.data
import kotlinx.coroutines.flow.FlowCollector

/** Emits whether [timeMillis] is within business hours; true when no business hours are known. */
class BusinessHoursWithinFlow(
    private val repository: SmiCoreClient,
    private val timeMillis: Long,
) {
    /**
     * Emits once; when initialize yields no business hours, the time counts as within hours.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>) = collector.emit(
        repository.initialize().data.let { businessHours ->
            businessHours?.isWithinBusinessHours(timeMillis) ?: true
        }
    )
}
