package app.loan.ui

import app.compose.CopyCardNumberState
import coroutines.CoroutineDelay
import runtime.MutableStateHolder

// Every 3 seconds bumps the counter and resets the copied label and its callback.
suspend fun DelayedResetLambda(
    stateHolder: CopyCardNumberState,
    callback: (Boolean) -> Unit,
    counter: MutableStateHolder,
) {
    // The first reset comes 3 seconds after start. The loop never exits, so only cancelling the
    // coroutine ends it.
    CoroutineDelay.delay(3000)
    while (true) {
        counter.value = counter.value + 1
        stateHolder.copiedLabelState.value = false
        callback(false)
        CoroutineDelay.delay(3000)
    }
}
