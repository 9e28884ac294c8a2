/*
 * Renders a card of question rows whose answers expand and collapse with animation. FaqContent
 * holds a remembered set of expanded ids, draws at most four models, and derives each row's open
 * flag by checking whether that model's id is in the set. FaqItem reports taps as the model id to
 * a toggle built over the same set, rotates its chevron, and passes the flag to AnimatedCopy,
 * which animates the answer text and forwards link taps to onLinkClicked. Expansion state lives
 * only in FaqContent, so the rows hold no state of their own beyond their animations.
 */
package app.compose.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import ui.copy.CopyText
import app.expandable.state.ExpandableListDataModel
import androidx.compose.ui.res.painterResource
import app.resources4.DrawableResources
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as LocalTextStyle
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Draws the FAQ card. onClose is used only to build each row's toggle, and onLinkClicked is passed
 * unchanged down to the answer text.
 */
@Composable
fun FaqContent(
    modifier: Modifier,
    onClose: (() -> Unit)?,
    onLinkClicked: (String) -> Unit,
    models: kotlinx.collections.immutable.PersistentList<ExpandableListDataModel>,
) {
    // This is remembered without keys, so expanded ids survive recomposition. It is not tied to
    // models, so an id stays expanded even if the list is swapped for one that reuses it.
    val selectedModelIds = remember {
        app.util.heap.HashSetState<Int>()
    }

    // The surface is clipped to the medium corner radius so the rows and dividers inside it share
    // the rounded outline.
    Surface(
        modifier = modifier.clip(
            RoundedCornerShape(LocalCustomDimensions.current.cornerRadiusMedium),
        ),
        color = LocalColors.current.backgroundColors.colorBgSurfacePrimary,
    ) {
        Column {
            // Only the first four models are shown: a list of six draws four rows, a list of two
            // draws two, and an empty list leaves an empty column.
            models.take(4).forEach { model ->
                Spacer(modifier = Modifier.padding(horizontal = LocalCustomDimensions.current.itemHorizontalPadding))
                // Whether the answer is open is read from the set on each composition, so the row
                // follows the set and never keeps a flag of its own.
                val isShowingAnswer = selectedModelIds.contains(model.id)
                // This is remembered at the row's position and keyed on onClose, so the toggle is
                // rebuilt only when a different onClose arrives.
                val toggle = remember(onClose) { SelectionToggle(selectedModelIds, onClose) }

                FaqItem(
                    dataModel = model,
                    isShowingAnswer = isShowingAnswer,
                    onClick = { toggle(it) },
                    onLinkClicked = onLinkClicked,
                )
                // Divider line below each item
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = LocalCustomDimensions.current.screenHorizontalMargin,
                            top = LocalCustomDimensions.current.screenVerticalSmallMargin,
                            end = LocalCustomDimensions.current.screenHorizontalMargin,
                        )
                        .background(color = LocalColors.current.backgroundColors.colorBgPagePrimary)
                        .size(LocalCustomDimensions.current.dividerThickness)
                )
            }
        }
    }
}

/**
 * Draws one question row and its answer. The row only reports clicks and has no expanded state of
 * its own.
 */
@Composable
fun FaqItem(
    dataModel: ExpandableListDataModel,
    isShowingAnswer: Boolean,
    onClick: (Int) -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    val transition = updateTransition(isShowingAnswer, label = "transition")
    // A spring moves the chevron between 0° and 90°, giving the right-pointing icon a quarter turn
    // when the answer opens and turning it back when it closes.
    val rotation by transition.animateFloat(
        transitionSpec = { spring() },
    ) { if (it) 90f else 0f }

    Column {
        // The whole row is the tap target. With indication set to null, taps show no ripple or
        // other press feedback.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // The row passes its model id rather than a new open flag, so the caller
                    // decides what toggling means.
                    onClick(dataModel.id)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the title take all the width the icon leaves, which keeps the
            // chevron at the end even when the title wraps.
            CopyText(
                modifier = Modifier
                    .padding(
                        start = LocalCustomDimensions.current.screenHorizontalMargin,
                        top = LocalCustomDimensions.current.screenVerticalSmallMargin,
                    )
                    .weight(1f),
                copy = dataModel.titleText,
                style = LocalTextStyle.current.appRefreshTypographies.bodyRegular,
                color = LocalColors.current.textColors.colorTextDefault,
            )
            Icon(
                modifier = Modifier
                    .padding(
                        top = LocalCustomDimensions.current.screenVerticalSmallMargin,
                        end = LocalCustomDimensions.current.screenHorizontalMargin,
                    )
                    .size(LocalCustomDimensions.current.iconSize)
                    .rotate(rotation),
                painter = painterResource(id = DrawableResources.icon_single_chevron_right),
                contentDescription = null,
                tint = LocalColors.current.iconColors.colorIconDefault,
            )
        }
        // This gap appears and disappears at once, while the answer below takes 300 ms to animate,
        // so the spacing changes before the text finishes moving.
        if (isShowingAnswer) {
            Spacer(modifier = Modifier.padding(top = LocalCustomDimensions.current.size4))
        }
        AnimatedCopy(
            isShowingAnswer = isShowingAnswer,
            fullText = dataModel.fullText,
            onLinkClicked = onLinkClicked,
        )
    }
}

@Composable
fun AnimatedCopy(
    isShowingAnswer: Boolean,
    fullText: AffirmCopy,
    onLinkClicked: (String) -> Unit,
) {
    // These are remembered without keys, so the enter and exit specs are built once per
    // AnimatedCopy. Opening expands over 300 ms while the text fades in from 30 % opacity; closing
    // shrinks and fades out over the same 300 ms.
    val enter = remember {
        expandVertically(animationSpec = tween(300)) +
            fadeIn(animationSpec = tween(300), initialAlpha = 0.3f)
    }
    val exit = remember { shrinkVertically(animationSpec = tween(300)) + fadeOut(animationSpec = tween(300)) }
    AnimatedVisibility(
        visible = isShowingAnswer,
        enter = enter,
        exit = exit,
    ) {
        // The link handler is remembered on onLinkClicked, so the text gets a new lambda only when
        // the caller passes a different callback.
        CopyText(
            modifier = Modifier.padding(start = LocalCustomDimensions.current.textStartPadding),
            copy = fullText,
            style = LocalTextStyle.current.appRefreshTypographies.bodyRegular,
            linkStyle = androidx.compose.ui.text.TextStyle(color = LocalColors.current.textColors.colorTextLink),
            onLinkClick = remember(onLinkClicked) { { link: String -> onLinkClicked(link) } },
        )
    }
}
