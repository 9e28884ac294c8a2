/*
 * Shows a compact merchant-logo badge whose layout depends on how many logo URLs arrive. One URL
 * gives a single large bordered image. Two or more fill a fixed 2x2 grid of small images, with
 * translucent placeholders in empty cells. A null or empty list falls back to the brand circle
 * logo. MerchantLogoRow makes the choice and delegates to LogoImage, LogoPlaceholder and
 * AffirmLogo, which read shared sizes from localCustomDimensions, while LogoImage loads each URL
 * through Coil with a request sized to the logo.
 */
@file:JvmName("MerchantLogos")

package app.incentives.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import brand.R as BrandR
import coil.compose.AsyncImage
import coil.request.ImageRequest
import commonui.R as CommonUiR
import app.capture.optimizedUrl as optimizedData
import app.lazylist.drawLogo
import kotlinx.collections.immutable.ImmutableList
import affirm.theme.localCustomDimensions

@Composable
fun MerchantLogoRow(
    modifier: Modifier,
    logoUrls: ImmutableList<String>?
) {
    Box(modifier = modifier) {
        val collectionSizeLargeDimen = dimensionResource(CommonUiR.dimen.icon_large_dimen)
        val gridLogoSize = 16.dp
        // Null and empty lists both skip the first two branches and reach the fallback logo at the
        // end.
        if (logoUrls != null && logoUrls.size == 1) {
            LogoImage(
                logoSize = collectionSizeLargeDimen,
                logoUrl = logoUrls[0],
                cornerRadius = localCustomDimensions.current.cornerRadius,
                borderWidth = localCustomDimensions.current.logoBorderWidth
            )
        } else if (logoUrls != null && logoUrls.size > 1) {
            // Maps grid cell index (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right) to a
            // URL; any cell with no entry is drawn as a placeholder.
            val urls = HashMap<Int, String>()
            if (logoUrls.size == 2) {
                // Two logos go on the diagonal of the 2x2 grid
                urls[0] = logoUrls[0]
                urls[3] = logoUrls[1]
            } else {
                // With three logos, cells 0 to 2 are filled and cell 3 is a placeholder. With five
                // or more, entries past index 3 are stored but never drawn, since the grid below
                // asks for only four cells.
                for (i in 0..logoUrls.lastIndex) {
                    urls[i] = logoUrls[i]
                }
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.height(36.dp).width(36.dp),
                contentPadding = PaddingValues(2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Always four cells regardless of list size, so the badge keeps the same 2x2
                // shape.
                items(4) { x ->
                    val url = urls[x]
                    if (url == null) {
                        LogoPlaceholder(
                            spacing = gridLogoSize,
                        )
                    } else {
                        LogoImage(
                            logoSize = gridLogoSize,
                            logoUrl = url,
                            cornerRadius = localCustomDimensions.current.roundedCorner,
                            borderWidth = 0.5.dp
                        )
                    }
                }
            }
        } else {
            AffirmLogo(
                spacing = collectionSizeLargeDimen,
                modifier = Modifier,
            )
        }
    }
}

@Composable
@JvmName("LogoPlaceholder")
fun LogoPlaceholder(
    spacing: Dp,
) {
    // Clip comes before background so the translucent fill is drawn with rounded corners.
    Box(
        modifier = Modifier
            .size(spacing)
            .clip(RoundedCornerShape(localCustomDimensions.current.roundedCorner))
            .background(Color.Black.copy(alpha = 0.3f), RectangleShape))
}

@Composable
@JvmName("LogoImage")
fun LogoImage(
    logoSize: Dp,
    logoUrl: String,
    cornerRadius: Dp,
    borderWidth: Dp
) {
    Card(
        modifier = Modifier.width(logoSize),
        shape = RoundedCornerShape(cornerRadius),
        border = BorderStroke(borderWidth, Color.Black),
    ) {
        // optimizedData receives the target size along with the URL, and crossfade fades the image
        // in once Coil finishes loading.
        val requestBuilder = ImageRequest.Builder(LocalContext.current)
        requestBuilder.optimizedData(logoUrl, logoSize)
        requestBuilder.crossfade(true)
        // Crop scales the image uniformly until it covers the square and trims the overflow, so
        // logos of any aspect ratio fill the card.
        AsyncImage(
            model = requestBuilder.build(),
            contentDescription = null,
            modifier = Modifier.size(logoSize),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
@JvmName("AffirmLogo")
fun AffirmLogo(
    spacing: Dp,
    modifier: Modifier,
) {
    // Order matters: clipping before the black background rounds it, and padding by
    // logoBorderWidth after the background insets the drawable so a black ring of that width shows
    // around it.
    drawLogo(
        modifier = modifier
            .size(spacing)
            .clip(RoundedCornerShape(localCustomDimensions.current.cornerRadius))
            .background(Color.Black, RectangleShape)
            .padding(localCustomDimensions.current.logoBorderWidth),
        image = BrandR.drawable.affirm_circle_logo,
        contentDescription = null,
    )
}
