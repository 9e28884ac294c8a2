/*
 * Shows a promotion as a clipped image card whose height follows the item's image ratio, with an
 * optional close button pinned to its top-end corner. Taps on the image go to onClick, and taps on
 * the close button pass the item back through onDismiss. The image helper builds a Coil request
 * and loader for the URL and picks a decoder for animated images by Android version.
 */
package app.carousel3

import theme.AppDimensions as AffirmDimensions
import affirm.theme.LocalCustomDimensions
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import app.capture.optimizedUrl
import app.images.placeholderPainter as imagePlaceholder
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

@Composable
fun CarouselCard(
    carouselCardItem: CarouselPromotionItemData,
    onClick: () -> Unit,
    onDismiss: (CarouselPromotionItemData) -> Unit,
    modifier: Modifier = Modifier,
    isNeedToShowClose: Boolean = true
) {
    val dimensions = LocalCustomDimensions.current as AffirmDimensions
    val shape = RoundedCornerShape(dimensions.cornerRadiusMedium)
    // aspectRatio sets height to width divided by imageRatio. For example, a ratio of 2 on a
    // 360dp-wide card gives a height of 180dp.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(carouselCardItem.imageRatio)
            .clip(shape)
            .then(modifier)
    ) {
        val close = createRef()
        AsyncImage(url = carouselCardItem.imageUrl, onItemClicked = onClick)
        // Items that are not dismissible get no close button. When the button is shown, a tap
        // calls onDismiss only while isNeedToShowClose is true.
        if (carouselCardItem.dismissible) {
            CloseButton(
                modifier = Modifier.constrainAs(close) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }, onClick = {
                    if (isNeedToShowClose) onDismiss(carouselCardItem)
                }
            )
        }
    }
}

@Composable
fun AsyncImage(url: String, onItemClicked: () -> Unit) {
    val requestBuilder = ImageRequest.Builder(context = LocalContext.current)
    requestBuilder.optimizedUrl(fromUrl = url)
    // Resolves to Coil's AsyncImage rather than this function because of the model and imageLoader
    // arguments. FillBounds stretches the image to the card, so an imageRatio that does not match
    // the picture distorts it.
    AsyncImage(
        model = requestBuilder.build(),
        imageLoader = ImageLoader.Builder(LocalContext.current).components {
            // ImageDecoder handles animated images from API 28 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                // Below API 28, only GIF animation is decoded, through Coil's GIF decoder.
                add(GifDecoder.Factory())
            }
        }.build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize().clickable(onClick = onItemClicked),
        placeholder = imagePlaceholder(),
        contentScale = ContentScale.FillBounds,
    )
}
