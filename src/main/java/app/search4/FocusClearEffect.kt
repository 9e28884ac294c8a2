/*
 * Runs as the body of a coroutine effect that moves focus to a FocusRequester when its flag is
 * set. invoke builds a new copy through create, carrying the same flag and requester, and runs it
 * at once. The body never suspends and finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.search4

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class FocusClearEffect(
    @JvmField val shouldClear: Boolean,
    @JvmField val focusRequester: FocusRequester,
    continuation: Continuation<in FocusClearEffect>?
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val effect = FocusClearEffect(shouldClear, this@FocusClearEffect.focusRequester, continuation as Continuation<FocusClearEffect>)
        return effect as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val scope = p1
        val continuation = p2
        val result = this.create(scope, continuation) as FocusClearEffect
        return result.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // Rethrows if the coroutine was resumed with a failure, before any focus change happens.
        value.getOrThrow()
        if (this.shouldClear) {
            this.focusRequester.requestFocus()
        }
        return Unit
    }

}
