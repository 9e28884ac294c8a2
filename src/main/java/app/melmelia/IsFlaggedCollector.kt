/*
 * Maps each chat status to true only when it is non-null with a non-empty entries list, and to
 * false otherwise.
 */
package app.melmelia

import app.drawable2.ChatEvents
import kotlinx.coroutines.flow.FlowCollector

class IsFlaggedCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ChatEvents.ChatStatus?> {

    override suspend fun emit(value: ChatEvents.ChatStatus?) {
        collector.emit(value?.entries?.isNotEmpty() == true)
    }
}
