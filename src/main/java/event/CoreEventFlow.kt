package event

import chat.events.ChatEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The core client's event bus: what the service's event stream brings (entries, typing, session
 * changes, errors) is emitted to [actionState], and each conversation session reads its own part.
 */
class CoreEventFlow {
    val actionState = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 64)
}
