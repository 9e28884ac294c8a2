/*
 * Draws a skeleton chat entry from placeholder shapes for the loading screen. loadingRows gives
 * EntryLayout a circular avatar-sized block from spacer as the top row, two bars from divider as
 * the bottom row, and a messageContainer given minWidth and maxWidth. isIncoming decides whether
 * name and time show and which side the bars sit on.
 */
package loading.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.random.Random
import app.dortavel.EntryLayout
import app.chat.ui.messageContainer
import app.ui.modifier.placeholderBackground
import app.ui.theme.Dimens
import app.ui.theme.appTheme

/**
 * When isIncoming is not passed, it is picked at random on each call, so a caller that omits it
 * can get an incoming or outgoing layout that changes from one recomposition to the next.
 */
@Composable
fun loadingRows(
    isIncoming: Boolean = Random.nextBoolean(),
    minWidth: Dp = Dimens.Skeleton.minBarWidth,
    maxWidth: Dp = Dimens.Skeleton.barWidth,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.Spacing.itemGap),
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom row's start padding equals the avatar size plus the content gap, which lines
        // the bars up past the avatar column; incoming entries push the bars to the end and
        // outgoing ones to the start.
        EntryLayout(
            showNameAndTime = isIncoming,
            topRow = { spacer() },
            bottomRow = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(
                            start = (Dimens.Avatar.size + Dimens.Spacing.contentGap),
                            top = Dimens.Spacing.itemGap,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = Dimens.Spacing.itemGap,
                        alignment = if (isIncoming) Alignment.End else Alignment.Start
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both bars use the fixed barWidth, unlike the message container, which takes
                    // the caller's widths.
                    divider()
                    divider()
                }
            },
            messageContent = {
                messageContainer(isIncoming, minWidth, maxWidth)
            }
        )
    }
}

/**
 * A circular placeholder at avatar size, tinted with the theme's avatarPlaceholder colour.
 */
@Composable
fun spacer() {
    Spacer(
        modifier = Modifier
            .size(Dimens.Avatar.size)
            .placeholderBackground(
                color = appTheme().colors.avatarPlaceholder,
                shape = CircleShape
            )
    )
}

@Composable
fun divider() {
    Spacer(
        modifier = Modifier
            .size(
                width = Dimens.Skeleton.barWidth,
                height = Dimens.Skeleton.barHeight
            )
            .placeholderBackground(
                color = appTheme().colors.placeholder,
                shape = RoundedCornerShape(Dimens.CornerRadius.bar)
            )
    )
}
