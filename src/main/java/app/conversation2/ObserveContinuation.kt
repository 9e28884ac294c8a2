/*
 * Holds suspension state for ConversationFetchTask.persistList, keeping the conversation list and
 * last result between suspensions. invokeSuspend stores the resumed value, sets the label's sign
 * bit, then calls persistList again with a null list so the saved fields drive the resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.conversation2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ObserveContinuation(
    @JvmField val task: ConversationFetchTask,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var conversations: List<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    // Re-enters persistList with this continuation so it resumes where it stopped.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return (task::persistList as (List<*>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
