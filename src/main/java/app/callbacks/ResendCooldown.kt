package app.callbacks

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

// Every 3 seconds bumps the counter and hides the copied label again.
suspend fun ResendCooldown(
    state: CopyCardNumberState,
    onCopied: (Boolean) -> Unit,
    tickCounter: MutableIntState,
) {
    while (true) {
        delay(3000L)
        tickCounter.intValue = tickCounter.intValue + 1
        state.copiedLabelVisible.value = false
        onCopied(false)
    }
}
