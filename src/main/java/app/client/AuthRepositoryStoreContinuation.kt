package app.client

import java.util.UUID

/** The owner of a conversation's event stream: events of other conversations are dropped. */
interface AuthRepositoryStoreContinuation {
    val conversationId: UUID
}
