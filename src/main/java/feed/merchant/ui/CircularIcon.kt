/*
 * Draws a circular remote icon above a centred title. Coil loads the image with a crossfade and a
 * circle crop, over a circular background in the given colour. The title below it is cut off at
 * maxLines with an ellipsis.
 */
package feed.merchant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.modifier.addIf
import theme.LocalDimensions
import theme.LocalTypography
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

@Composable
@JvmName("CircularIconWithTitle")
fun CircularIconWithTitle(
    size: Dp,
    backgroundColor: Color,
    iconUrl: String,
    title: String,
    modifier: Modifier,
    maxLines: Int = 2,
) {
    Column(modifier = modifier.testTag("circular icon")) {
        // The image is a square of the given size, and the circular background shows around and
        // behind the cropped picture until it loads.
        val imageModifier = Modifier
            .size(size)
            .background(color = backgroundColor, shape = CircleShape)
            .padding(0.dp)
            .testTag("circular image")
        // The request is built from the current Android context on every composition, since
        // nothing here remembers it.
        val request = ImageRequest.Builder(LocalContext.current)
        request.data(iconUrl)
        request.crossfade(true)
        request.transformations(CircleCropTransformation())
        AsyncImage(
            model = request.build(),
            contentDescription = null,
            modifier = imageModifier
        )

        // The title is as wide as the icon so it centres under it; the remembered lambda adds
        // 16.dp start, end and bottom padding through addIf with a constant true condition, then
        // the theme margin sets the gap above.
        Text(
            text = title,
            modifier = Modifier
                .width(size)
                .align(Alignment.CenterHorizontally)
                .addIf(true, remember { MerchantHeroModifierLambda() })
                .padding(top = LocalDimensions.current.activityHorizontalMargin),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = LocalTypography.current.subheadMedium
        )
    }
}
