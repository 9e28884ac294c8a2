/*
 * Waits, then animates three colors toward the targets held by message. It does this only when
 * animateColorForStatus is true; otherwise it returns at once and leaves the colors as they are.
 */
package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectStatus(
    animateColorForStatus: Boolean,
    replyStatusFlow: Animatable<Color, AnimationVector4D>,
    message: HomeBackAction,
    statusFlow: Animatable<Color, AnimationVector4D>,
    errorFlow: Animatable<Color, AnimationVector4D>
) {
    if (animateColorForStatus) {
        // The animations wait 2000 ms before they start.
        delay(2 * 1000L)
        // All three 3000 ms tweens run at the same time, and joinAll suspends until every one
        // finishes. With the delay, the call takes about 5 seconds in total.
        listOf(
            launch {
                replyStatusFlow.animateTo(
                    message.replyStatusColor,
                    animationSpec = tween(durationMillis = 3000)
                )
            },
            launch {
                statusFlow.animateTo(
                    message.statusColor,
                    animationSpec = tween(durationMillis = 3000)
                )
            },
            launch {
                errorFlow.animateTo(
                    message.errorColor,
                    animationSpec = tween(durationMillis = 3000)
                )
            }
        ).joinAll()
    }
}
