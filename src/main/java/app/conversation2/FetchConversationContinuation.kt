/*
 * Holds suspension state for repository.fetchConversation: the uuid, mutex, saved state and last
 * result are kept across suspensions. invokeSuspend re-enters fetchConversation with itself and a
 * null uuid, so the saved fields drive the resumed call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.conversation2

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchConversationContinuation(
    @JvmField val repository: ConversationRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null

    @JvmField
    var uuid: UUID? = null

    @JvmField
    var mutex: kotlinx.coroutines.sync.Mutex? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    // Re-enters fetchConversation with this continuation so it resumes where it stopped.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this call as a resumption with this object rather than a
        // fresh call.
        label = label or Int.MIN_VALUE
        return (repository::fetchConversation as (UUID?, Continuation<Any?>) -> Any?)(null, this)
    }
}
