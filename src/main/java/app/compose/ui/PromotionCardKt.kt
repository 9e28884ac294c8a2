/*
 * Renders one promotion as a card. PromotionCard sizes a frame from the item's image ratio, then
 * borders, clips and fills that frame. Inside a ConstraintLayout it places PromotionImage over the
 * whole frame and, only when visible is true, a CloseButton in the top-end corner. PromotionImage
 * loads the URL through a Coil AsyncImage whose loader can decode animated images, and it sends
 * taps to onClick. The close button reports the item's ari, which may be null, to onDismiss.
 */
@file:JvmName("PromotionCardKt")

package app.compose.ui

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.images.dataWithSize
import icons.iconPainter
import app.images.placeholderPainter
import app.promotion.strings.PromotionStrings
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import promotions.PromotionsResponse.PromotionImageDataModel

/**
 * Promotion card: the promotion image inside a rounded, bordered frame with an optional close button.
 */
@Composable
internal fun PromotionCard(
    promotionCardItem: PromotionImageDataModel,
    onClick: () -> Unit,
    onDismiss: (String?) -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true
) {
    val dims = LocalCustomDimensions.current
    val closeButtonMargin = dims.size2
    // The ratio is width divided by height, so an imageRatio of 2.0 on a 300dp-wide card gives a
    // 150dp-tall frame.
    val aspectRatioModifier = modifier.fillMaxWidth()
        .aspectRatio(ratio = promotionCardItem.imageRatio.toFloat())
    // The border is added before the clip, and the clip uses the same size1 corner radius. The
    // background and all child content are therefore cut to the rounded shape that the border
    // outlines.
    val clipModifier = aspectRatioModifier
        .border(width = 1.dp, color = LocalColors.current.borderDefault, shape = RoundedCornerShape(dims.size1))
        .clip(RoundedCornerShape(dims.size1))
        .background(color = LocalColors.current.background)
    ConstraintLayout(modifier = clipModifier) {
        // Only the close button gets a constraint reference, so the image sits at the default
        // top-start position and relies on fillMaxSize to cover the frame.
        val closeButton = createRef()
        PromotionImage(
            imageUrl = promotionCardItem.backgroundImageUrl,
            onClick = onClick
        )
        // When visible is false, the button is left out of composition entirely, not just hidden,
        // so it takes no taps.
        if (visible) {
            CloseButton(
                modifier = Modifier.constrainAs(closeButton) {
                    // Both the top and end edges use size2 as their margin, which keeps the button
                    // equally inset from the corner.
                    top.linkTo(parent.top, margin = closeButtonMargin)
                    end.linkTo(parent.end, margin = closeButtonMargin)
                },
                onClick = { onDismiss(promotionCardItem.ari) }
            )
        }
    }
}

@Composable
internal fun PromotionImage(
    imageUrl: String,
    onClick: () -> Unit
) {
    // The request data is set by the dataWithSize extension on the builder. The placeholder
    // painter is shown until loading finishes.
    AsyncImage(
        model =
            ImageRequest
                .Builder(LocalContext.current)
                .apply {
                    // Only the URL is passed here, so any sizing depends on the dataWithSize
                    // defaults.
                    dataWithSize(
                        url = imageUrl
                    )
                }.build(),
        contentDescription = stringResource(id = PromotionStrings.promotion_card_image_content_description),
        imageLoader = ImageLoader
            .Builder(LocalContext.current).components(
                ComponentRegistry
                    .Builder()
                    .apply {
                        // Animated images: platform decoder from API 28, GIF decoder below it
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }.build()
            ).build(),
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
        placeholder = placeholderPainter(),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Draws a tappable close control: a size7 circle in the translucent white50 color with the close
 * icon centered on top of it.
 */
@Composable
internal fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    val dims = LocalCustomDimensions.current
    // The caller's modifier carries the constraints and receives the click handler, so the whole
    // outer box is the tap target.
    Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Declared before the icon so the Box draws it underneath. Both children are centered by
        // the parent's contentAlignment.
        Box(
            modifier = Modifier
                .size(dims.size7)
                .clip(CircleShape)
                .background(color = LocalColors.current.white50)
        )
        Image(
            painter = iconPainter(id = DrawableResources.icon_close),
            contentDescription = stringResource(id = PromotionStrings.promotion_card_close_icon_content_description)
        )
    }
}
