/*
 * Draws a merchant header: a full-width band 120 dp tall with rounded corners, showing either the
 * banner image or, when no banner URL is given, a vertical gradient. A circular icon sits centred
 * on top of it. The only state is a flag set by the image loader's error callback, which adds
 * extra padding around the fallback shop drawable.
 */
package app.merchant.ui2

import theme.LocalColors
import theme.getColors as themeColors
import theme.getDimensions as themeDimensions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.images.dataWithSize
import icons.iconPainter
import app.images.placeholderPainter
import app.modifier.addIf
import app.resources.R
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Fills all the space its parent allows with a top-to-bottom gradient between two theme background
 * colors; the header uses it when no banner is available.
 */
@Composable
internal fun drawGradientBackground() {
  val gradient = listOf(
    LocalColors.current.backgroundColors.interactiveDefaultPressed,
    LocalColors.current.backgroundColors.colorBgSurfaceTertiaryInverse
  )
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(Brush.verticalGradient(gradient))
  )
}

@Composable
internal fun merchantIconLabel(
  modifier: Modifier = Modifier,
  iconUrl: String,
  bannerUrl: String?
) {
  // Starts false and is set to true only in onError. Nothing resets it, so after one failure the
  // extra padding stays for as long as this composable remains in the composition.
  var showLabel by remember { mutableStateOf(false) }

  Column(modifier = modifier
    .fillMaxWidth()
    .clip(RoundedCornerShape(themeDimensions().cornerRadius))) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(120.dp),
      contentAlignment = Alignment.Center
    ) {
      // Null and empty strings both take the gradient path, so an empty URL never reaches the
      // image loader.
      if (bannerUrl.isNullOrEmpty()) {
        drawGradientBackground()
      } else {
        AsyncImage(
          model = ImageRequest.Builder(LocalContext.current)
            .apply { dataWithSize(bannerUrl) }
            .build(),
          contentDescription = null,
          modifier = Modifier.fillMaxSize(),
          placeholder = placeholderPainter(),
          contentScale = ContentScale.FillWidth
        )
      }
      // Circle sized by size0 and drawn over the banner; the outer Box's contentAlignment centres
      // it.
      Box(
        modifier = Modifier
          .size(themeDimensions().size0)
          .clip(CircleShape)
          .background(themeColors().backgroundSecondary),
        contentAlignment = Alignment.Center
      ) {
        val iconRequest = ImageRequest.Builder(LocalContext.current)
          .apply { dataWithSize(iconUrl, themeDimensions().iconImageSize) }
          .build()
        // The remember key is the padding's raw value, so a new PaddingModifierFunction is built
        // only when size3 changes, not on every recomposition.
        val fallbackPadding = themeDimensions().size3
        // Once the icon failed to load, the fallback drawable gets extra padding
        AsyncImage(
          model = iconRequest,
          contentDescription = null,
          modifier = Modifier
            .fillMaxSize()
            .padding(themeDimensions().size2)
            .addIf(showLabel, remember(fallbackPadding.value) { PaddingModifierFunction(fallbackPadding.value) }),
          placeholder = placeholderPainter(),
          error = iconPainter(R.drawable.icon_shop),
          onError = { showLabel = true },
          contentScale = ContentScale.Fit
        )
      }
    }
  }
}
