/*
 * Shows a set of choice cards as a horizontal pager, with a row of dot indicators below it.
 * carouselContent reads the already chosen option id from the message's response content. It opens
 * the pager on the card holding that id and passes each page's item to carouselItem, which
 * outlines that card and dims its image under a check icon. carouselItemTexts shows the title, the
 * optional subtitle and a button for the first interaction, and that button reports its optionId
 * through onSelection. The indicators share the pager's PagerState, so the dots follow swipes and
 * a tapped dot scrolls the pager.
 */
package app.carousel2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat

import coil.compose.AsyncImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.drawable2.R
import theme.ChatTheme
import theme.Dimens
import theme.carouselPlaceholder
import theme.carouselSelected
import util.iconTint

/**
 * The pager's page count comes from a lambda over the item list, so it follows the size of
 * carousel.items. The column has a fixed carousel width, and the pager takes all of it inside the
 * row.
 */
@Composable
fun carouselContent(
    carousel: ChoicesFormat.CarouselFormat,
    message: Message?,
    onSelection: (String) -> Unit,
) {
    val activeColor = ChatTheme.colors.carousel.indicatorActive
    val inactiveColor = ChatTheme.colors.carousel.indicatorInactive
    val indicatorsSize = 11.dp

    val picklistsItems = carousel.items

    // Only the first selected option counts. The id is null when message is null or its content is
    // not a selections response.
    val currentId = (message?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)?.selectedOptions?.firstOrNull()?.optionId
    val coroutineScope = rememberCoroutineScope()

    // Starts on the page holding the already selected option (the first page when none of the pages holds it)
    val initialIndex = currentId?.let {
        // indexOfFirst returns -1 when no page matches, and coerceAtLeast turns that into 0. If
        // the id is found on the third item, the index is 2.
        picklistsItems.indexOfFirst { choice -> choice.interactionItems.any { it.optionId == currentId } }.coerceAtLeast(0)
    } ?: 0
    // rememberPagerState uses initialPage only when the state is first created, so a later change
    // of the selection does not move the pager by itself.
    val pagerState = rememberPagerState(initialPage = initialIndex) { picklistsItems.size }
    Column(Modifier.width(Dimens.Size.carouselWidth)) {
        Row(Modifier.fillMaxWidth()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .semantics { isTraversalGroup = true }
            ) { page ->
                val choices = picklistsItems[page]
                carouselItem(
                    image = choices.titleItem.image,
                    interactions = choices,
                    onSelection,
                    message
                )
            }
        }
        // The scope from rememberCoroutineScope is tied to this composition, and the indicators
        // need it to launch their suspend scroll calls.
        carouselIndicators(
            picklistsItems,
            pagerState,
            activeColor,
            inactiveColor,
            indicatorsSize,
            coroutineScope
        )
    }
}

/**
 * Draws one dot per choice and colours only the dot whose index equals pagerState.currentPage as
 * active. With four choices on page 2, the third dot is active and the other three are inactive.
 */
@Composable
fun carouselIndicators(
    choices: List<TitleItem.TitleItemWithInteractions>,
    pagerState: PagerState,
    activeColor: Color,
    inactiveColor: Color,
    indicatorsSize: Dp,
    coroutineScope: CoroutineScope
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        choices.indices.forEach { i ->
            val isSelected = (pagerState.currentPage == i)
            val c = if (isSelected) {
                activeColor
            } else {
                inactiveColor
            }
            // The padding comes before clip and size, so the square background is clipped to an 11
            // dp circle. The clickable comes after clip, so taps are taken on the dot itself and
            // not on its padding.
            Box(
                modifier = Modifier
                    .padding(Dimens.Padding.small)
                    .clip(CircleShape)
                    .size(indicatorsSize)
                    .background(
                        color = c,
                        shape = RectangleShape
                    )
                    .clickable {
                        // animateScrollToPage suspends, so it must run in a coroutine and cannot
                        // be called directly from the click lambda.
                        coroutineScope.launch { pagerState.animateScrollToPage(i) }
                    }
            )
        }
    }
}

/**
 * Fills the card's width and 60% of its height, centring whatever it shows. A highlighted image is
 * drawn at 0.2 alpha so that the selected icon stands out over it.
 */
@Composable
fun carouselImageContent(image: FileAsset.ImageAsset.CarouselImage?, highlighted: Boolean) {
    Box(
        Modifier
            .background(ChatTheme.colors.carousel.imageBackground, RectangleShape)
            .fillMaxHeight(0.6f)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        val file = image?.file
        if (file != null) {
            AsyncImage(
                model = file,
                contentDescription = stringResource(R.string.smi_carousel_image_accessibility),
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
                alpha = if (highlighted) 0.2f else 1f
            )
        } else {
            // The placeholder icon is used when there is no image or the image has no file.
            Icon(
                imageVector = ChatTheme.icons.carouselPlaceholder,
                contentDescription = stringResource(R.string.smi_carousel_image_placeholder_accessibility),
                modifier = Modifier.size(Dimens.IconSize.placeholder),
                tint = iconTint(ChatTheme.colors.carousel.placeholderIcon, ChatTheme.icons.carouselPlaceholder)
            )
        }
        // Box draws later children on top, so this icon sits centred over the image or the
        // placeholder.
        if (highlighted) {
            Icon(
                imageVector = ChatTheme.icons.carouselSelected,
                contentDescription = stringResource(R.string.smi_carousel_selected_icon_accessibility),
                modifier = Modifier
                    .size(Dimens.IconSize.selected)
                    .background(ChatTheme.colors.carousel.selectedIconBackground, CircleShape)
                    .padding(Dimens.Padding.icon),
                tint = iconTint(ChatTheme.colors.carousel.selectedIcon, ChatTheme.icons.carouselSelected)
            )
        }
    }
}

/**
 * Works out the selected id again, in the same way carouselContent does, and highlights this card
 * when any of its interaction items has that id. When message is null, select is null, so no card
 * is highlighted.
 */
@Composable
fun carouselItem(
    image: FileAsset.ImageAsset.CarouselImage?,
    interactions: TitleItem.TitleItemWithInteractions,
    onSelection: (String) -> Unit,
    message: Message?,
) {
    val cornerRadius = Dimens.Corner.card
    val select = message?.content?.let{ content ->
        (content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)?.selectedOptions?.firstOrNull()?.optionId
    }
    val highlighted = interactions.interactionItems.any { it.optionId == select}
    val modifier = Modifier
        .width(Dimens.Size.carouselItemWidth)
        .height(Dimens.Size.carouselItemHeight)
        .padding(Dimens.Padding.medium)
    // When the card is not highlighted, the border has zero width and a transparent colour, so the
    // modifier chain stays the same in both cases.
    val borderWidth = if (highlighted) Dimens.Border.selected else Dimens.zero
    val borderColor = if (highlighted) ChatTheme.colors.carousel.selectedBorder else Color.Transparent
    // The border and the card use the same rounded shape, so the outline follows the card's
    // corners.
    Card(
        modifier = modifier.border(borderWidth, borderColor, RoundedCornerShape(cornerRadius)),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = ChatTheme.colors.carousel.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.Elevation.card)
    ) {
        carouselImageContent(image, highlighted)
        carouselItemTexts(interactions, onSelection, message)
    }
}

/**
 * Lays out the texts above a bottom-aligned button inside the card, below the image.
 */
@Composable
fun carouselItemTexts(
    interactions: TitleItem.TitleItemWithInteractions,
    onSelection: (String) -> Unit,
    message: Message?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.Padding.medium, top = Dimens.Padding.medium, end = Dimens.Padding.medium),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted inner column takes all the height left over, which keeps the button pinned
        // to the bottom, whatever the length of the title and subtitle.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is kept to one ellipsized line, while the subtitle below may take up to
            // three lines.
            Text(
                text = interactions.titleItem.title,
                modifier = Modifier.padding(bottom = Dimens.Padding.small),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
            val subTitle = interactions.titleItem.subTitle
            if (subTitle != null) {
                Text(
                    text = subTitle,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // A button is shown only for the first interaction item, and it is labelled with that
        // item's optionId. With no interaction items, no button is shown.
        val interaction = interactions.interactionItems.firstOrNull()
        if (interaction != null) {
            Button(
                onClick = {
                    onSelection(interaction.optionId)
                },
                modifier = Modifier,
                enabled = message == null
            ) {
                Text(interaction.optionId)
            }
        }
    }
}
