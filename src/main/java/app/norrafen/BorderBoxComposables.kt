/*
 * Draws a fixed-size, clickable, circular image tile. BorderBox takes its size from ItemSize, adds
 * a circular accent border when isMerch is set, and loads imageUrl with the image loader's
 * AsyncImage. A remembered isError flag, flipped by the load callbacks, switches the same image
 * between the loaded picture and a tinted, padded shop-icon fallback. accentBackground is a
 * separate public modifier that fills a rectangle with the accent color.
 */
package app.norrafen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.LocalColors
import theme.LocalDimensions
import icons.iconPainter
import app.images.dataWithSize
import app.modifier.addIf
import app.resources4.R
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun BorderBox(
  label: String?,
  imageUrl: String?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: ItemSize,
  isMerch: Boolean = false,
) {
  // onError sets this true and onSuccess sets it false, so reading it below makes the padding,
  // scale and tint follow the last load result on each recomposition.
  val isError = remember { mutableStateOf(false) }

  // The caller's modifier starts the chain, so everything added below is applied inside it.
  val semanticsModifier = modifier.semantics { role = Role.Button }

  // Each ItemSize maps to the theme dimension of the same name; for example, MEDIUM uses
  // sizeMedium.
  val boxSize = when (size) {
    ItemSize.SMALL -> LocalDimensions.current.sizeSmall
    ItemSize.MEDIUM -> LocalDimensions.current.sizeMedium
    ItemSize.LARGE -> LocalDimensions.current.sizeLarge
  }

  val borderModifier = semanticsModifier
    .size(boxSize)
    .addIf(isMerch) { selectedBorder() }
    .clickable { onClick() }
    .testTag("border_box")

  Box(
    modifier = borderModifier,
    contentAlignment = Alignment.Center,
  ) {
    // This is the same mapping as boxSize, so the circular image fills the whole box and any
    // border is drawn around it.
    val iconSize = when (size) {
      ItemSize.SMALL -> LocalDimensions.current.sizeSmall
      ItemSize.MEDIUM -> LocalDimensions.current.sizeMedium
      ItemSize.LARGE -> LocalDimensions.current.sizeLarge
    }

    // Clipping first makes both the accent background and the image circular. In the error state,
    // the padding comes after size, so it insets the fallback icon within the same circle instead
    // of enlarging it.
    val imageModifier = Modifier
      .clip(CircleShape)
      .background(LocalColors.current.backgroundColors.accent)
      .size(iconSize)
      .addIf(isError.value) { padding(8.dp) }

    val context = LocalContext.current
    val requestBuilder = ImageRequest.Builder(context)
    requestBuilder.dataWithSize(imageUrl, iconSize)
    requestBuilder.crossfade(true)
    val request = requestBuilder.build()

    // A failed load shows the shop icon, tinted and scaled to fit inside the circle.
    val contentScale = if (isError.value) ContentScale.Inside else ContentScale.Fit
    // AsyncImage takes the fallback painter as a parameter, so it is resolved on every
    // composition, before the load outcome is known.
    val errorPainter = iconPainter(R.drawable.icon_shop)
    // Only the fallback icon is tinted; a null filter leaves downloaded images in their own
    // colors.
    val colorFilter = if (isError.value) {
      ColorFilter.tint(LocalColors.current.iconColors.primary)
    } else {
      null
    }

    // After onError, the next composition applies padding, Inside scaling and the tint to the
    // error painter. A later onSuccess clears all three.
    AsyncImage(
      model = request,
      contentDescription = label,
      modifier = imageModifier,
      error = errorPainter,
      onSuccess = { isError.value = false },
      onError = { isError.value = true },
      contentScale = contentScale,
      colorFilter = colorFilter,
    )
  }
}

/**
 * composed delays reading the theme locals until the modifier is applied within a composition,
 * because a plain Modifier extension cannot read CompositionLocals.
 */
private fun Modifier.selectedBorder(): Modifier = composed {
  border(
    width = LocalDimensions.current.borderWidth,
    color = LocalColors.current.borderColors.accent,
    shape = CircleShape,
  )
}

/**
 * Uses the same composed pattern as selectedBorder, but it is public and fills a rectangle instead
 * of drawing a circular outline.
 */
fun Modifier.accentBackground(): Modifier = composed {
  background(LocalColors.current.backgroundColors.accent, RectangleShape)
}
