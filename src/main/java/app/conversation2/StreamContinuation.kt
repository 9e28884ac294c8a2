/*
 * Holds suspension state for ConversationFetchTask.loadConversations, with only the last resumed
 * value and the label. invokeSuspend records the value, sets the label's sign bit and re-enters
 * loadConversations with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.conversation2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StreamContinuation(
    @JvmField val task: ConversationFetchTask,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    // Re-enters loadConversations with this continuation so it resumes where it stopped.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return (task::loadConversations as (Continuation<Any?>) -> Any?)(this)
    }
}
