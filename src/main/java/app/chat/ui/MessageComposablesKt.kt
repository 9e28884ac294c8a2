/*
 * Draws chat message bubbles, which are placed to one side of the row depending on whether the
 * message is the user's own. messageBubble picks colors from messageColors or an outgoing set
 * built inline, and fades a highlighted bubble back to its normal colors once. messagePlaceholder
 * draws a plain box with the same corner layout, and both wrap their content in MessageContainer
 * for alignment.
 */
package app.chat.ui

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import designsystem.Dimens
import designsystem.appColors
import kotlinx.coroutines.launch

@Composable
internal fun messageBubble(
    modifier: Modifier = Modifier,
    isMine: Boolean,
    colors: MessageColors = if (isMine) {
        // Outgoing bubbles reuse these two values for most color slots, so only the highlight
        // colors differ from them.
        val container = appColors.bubble.outgoingContainer
        val onContainer = appColors.bubble.outgoingContent
        MessageColors(
            container,
            onContainer,
            container,
            onContainer,
            container,
            onContainer,
            container,
            appColors.highlight.outgoingBorder,
            appColors.highlight.outgoingContent,
            appColors.highlight.outgoingContainer
        )
    } else {
        messageColors()
    },
    accessory: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(Dimens.Padding.Bubble),
    spacing: Dp = Dimens.None,
    highlighted: Boolean = false,
    clipContent: Boolean = true,
    // The corner on the sender's side stays flat
    shape: Shape = RoundedCornerShape(
        Dimens.Corner.Bubble,
        Dimens.Corner.Bubble,
        if (isMine) Dimens.None else Dimens.Corner.Bubble,
        if (isMine) Dimens.Corner.Bubble else Dimens.None
    ),
    content: @Composable () -> Unit
) {
    // A highlighted bubble starts in its highlight colors
    val borderColor = remember { Animatable(if (highlighted) colors.highlightedBorderColor else colors.borderColor) }
    // These Animatables are remembered without keys, so they keep the colors chosen on the first
    // composition.
    val containerColor = remember { Animatable(if (highlighted) colors.highlightedContainerColor else colors.containerColor) }
    val contentColor = remember { Animatable(if (highlighted) colors.highlightedContentColor else colors.contentColor) }
    // The border width follows the border color. While the color still equals
    // highlightedBorderColor, the width is Border.Highlighted. Once the fade moves the color off
    // that value, the width animates to Border.Default.
    val borderWidth = animateDpAsState(
        if (borderColor.value == colors.highlightedBorderColor) Dimens.Border.Highlighted else Dimens.Border.Default,
        label = "highlightAnimation"
    )
    // The Unit key makes this run only when the bubble enters composition. A later change to
    // highlighted or colors does not restart the fade.
    LaunchedEffect(Unit) {
        if (highlighted) {
            // The two launched fades run alongside the content fade below. The effect's coroutine
            // ends only after all three finish.
            launch { borderColor.animateTo(colors.borderColor) }
            launch { containerColor.animateTo(colors.containerColor) }
            contentColor.animateTo(colors.contentColor)
        }
    }
    // MessageContainer only decides the row alignment and inset; the bubble's look is set entirely
    // by the Column modifiers.
    MessageContainer(isMine) {
        Column(
            modifier = modifier
                .then(if (clipContent) Modifier.clip(shape) else Modifier)
                .background(containerColor.value, shape)
                .border(borderWidth.value, borderColor.value, shape)
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // Content and accessory both read the animated content color through
            // LocalContentColor, so text fades together with the container.
            CompositionLocalProvider(LocalContentColor provides contentColor.value) {
                content()
                accessory?.invoke()
            }
        }
    }
}

/**
 * The placeholder uses the same flat sender-side corner as the default bubble shape, with a fixed
 * size and no animation.
 */
@Composable
fun messagePlaceholder(isMine: Boolean, width: Dp, height: Dp) {
    val color = if (isMine) appColors.placeholder.outgoing else appColors.placeholder.incoming
    MessageContainer(isMine) {
        val corner = Dimens.Corner.Bubble
        Box(
            Modifier
                .size(width, height)
                .background(
                    color,
                    RoundedCornerShape(
                        corner,
                        corner,
                        if (isMine) Dimens.None else corner,
                        if (isMine) corner else Dimens.None
                    )
                )
        )
    }
}

/**
 * The inset on the opposite side keeps a bubble from spanning the full width. The row is
 * bottom-aligned, so children of different heights line up at their bottom edge.
 */
@Composable
fun MessageContainer(isMine: Boolean, content: @Composable RowScope.() -> Unit) {
    // Own messages are pushed to the end, others to the start
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = if (isMine) Dimens.Padding.Inset else Dimens.None,
                end = if (isMine) Dimens.None else Dimens.Padding.Inset
            ),
        horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        content()
    }
}

/**
 * The given contentColor fills two slots, so one argument recolors both. The border color also
 * fills two slots, and the accent pair sits in the slots that outgoing bubbles fill with their
 * container colors.
 */
@Composable
fun messageColors(contentColor: Color = appColors.bubble.incomingContent): MessageColors {
    val container = appColors.bubble.incomingContainer
    val border = appColors.bubble.incomingBorder
    return MessageColors(
        container,
        contentColor,
        appColors.palette.accent,
        appColors.palette.onAccent,
        border,
        contentColor,
        border,
        appColors.highlight.incomingBorder,
        appColors.highlight.incomingContent,
        appColors.highlight.incomingContainer
    )
}
