package app.promo.carousel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import coil.compose.AsyncImage
import com.eldarix.shopping.network.response.PromoCarouselItem
import theme.LocalColors
import theme.LocalDimensions

/** One promo page of the carousel: the item's image at the [width] aspect ratio, tapped as [onClick]. */
@Composable
fun PromoBanner(item: PromoCarouselItem, width: Float, onClick: () -> Unit, modifier: Modifier = Modifier) {
    carouselCard(
        item = item,
        peek = width,
        onClick = null,
        onCardClick = onClick,
        cornerRadius = LocalDimensions.current.cardCornerRadius,
        border = null,
        backgroundColor = LocalColors.current.cardBackground,
        colorFilter = null,
        modifier = modifier,
    )
}

/**
 * A page of the carousel that the app holds itself (no image of its own): a box at [aspectRatio]
 * that reports [onSeen] once shown and [onClick] when tapped.
 */
@Composable
fun HardCodedPromoBanner(
    hardCodedPromoCarousel: HardCodedPromoCarousel,
    rowModifier: Modifier?,
    aspectRatio: Float,
    onSeen: () -> Unit,
    onClick: () -> Unit,
    cornerRadius: Float,
    indication: Indication?,
) {
    Box(
        modifier = (rowModifier ?: Modifier)
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(LocalColors.current.backgroundNeutralSubtle)
            .onSeen { onSeen() }
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = indication, onClick = onClick)
    )
}

/**
 * A promo card: the item's image filling a rounded box at the [peek] aspect ratio on
 * [backgroundColor], tinted by [colorFilter], with an optional [border]; a tap calls [onClick]
 * (when set) and [onCardClick].
 */
@Composable
fun carouselCard(
    item: PromoCarouselItem,
    peek: Float,
    onClick: (() -> Unit)?,
    onCardClick: () -> Unit,
    cornerRadius: Dp,
    border: Color?,
    backgroundColor: Color,
    colorFilter: ColorFilter?,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(cornerRadius)
    var cardModifier = modifier
        .fillMaxWidth()
        .aspectRatio(peek)
        .clip(shape)
        .background(backgroundColor)
    if (border != null) cardModifier = cardModifier.border(BorderStroke(1.dp, border), shape)
    AsyncImage(
        model = item.imageUrl,
        contentDescription = null,
        modifier = cardModifier
            .semantics { contentDescription = item.description }
            .clickable {
                onClick?.invoke()
                onCardClick()
            },
        contentScale = ContentScale.Crop,
        colorFilter = colorFilter,
    )
}
