/*
 * Renders a loan reminder box that reacts to vertical drags and ripple-free clicks, with an
 * Android animation view at the bottom and sliding incentive content at the top. The animation
 * view's update callback is an AnimationStateUpdater that receives the incoming animationState, an
 * internal state that starts at Hidden, and the visibility flag. That flag alone decides whether
 * the incentive content slides in or out. All the local state is remembered, so it survives
 * recomposition.
 */
package app.incentives.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import activation.AnimationState

@Composable
fun LoanReminder(
    modifier: Modifier?,
    animationState: AnimationState.Visible,
    onClick: () -> Unit,
    onDismissDetected: () -> Unit,
    onCloseAnimationFinished: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Starts false, so the incentive content stays hidden on first composition until something
    // writes true; the updater holds this state as endState.
    val isReminderVisible: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Starts at Hidden whatever animationState is passed in; the updater receives both as
    // currentState and targetState.
    val internalAnimationState: MutableState<AnimationState> =
        remember { mutableStateOf(AnimationState.Hidden) }
    // Remembered per onDismissDetected and captured by the drag gesture
    val dismissAction = remember(onDismissDetected) { { onDismissDetected() } }

    // modifier!! throws NullPointerException on null. Keying the gesture on dismissAction restarts
    // its coroutine only when onDismissDetected changes, so drags use the current dismissAction.
    // Clicks show no ripple.
    Box(
        modifier!!
            .testTag("loan_reminder_animation")
            .pointerInput(dismissAction) { DragGestureCoroutine(dismissAction) }
            .offset(y = 10.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
    ) {
        // Banner Animated View For Showing Incentive
        AndroidView(
            factory = ReminderAnimationFactory(),
            modifier = Modifier.align(Alignment.BottomCenter),
            update = remember(onCloseAnimationFinished, animationState) {
                // The updater is rebuilt only when onCloseAnimationFinished or animationState
                // changes, so the AndroidView keeps the same update callback across other
                // recompositions.
                AnimationStateUpdater(
                    targetState = animationState,
                    currentState = internalAnimationState,
                    endState = isReminderVisible,
                    onDone = onCloseAnimationFinished
                )
            }
        )

        val density = LocalDensity.current
        // Enter takes 500 ms and exit takes 550 ms, and both use an offset of 30 dp above the
        // resting place, converted with the current density; at density 2.0 that offset is -60 px.
        AnimatedVisibility(
            visible = isReminderVisible.value,
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 30.dp),
            enter = slideInVertically(
                animationSpec = tween(500),
                initialOffsetY = { with(density) { -30.dp.roundToPx() } }
            ),
            exit = slideOutVertically(
                animationSpec = tween(550),
                targetOffsetY = { with(density) { -30.dp.roundToPx() } }
            )
        ) {
            // This call resolves through the enclosing Box's BoxScope receiver, which
            // AnimatedReminderContent needs because it is a BoxScope extension.
            AnimatedReminderContent(animationState)
        }
    }
}
