package app.lazylist

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Draws the drawable [image] as a logo, at the size the [modifier] gives it.
 */
@Composable
fun drawLogo(
  modifier: Modifier = Modifier,
  image: Int,
  contentDescription: String? = null,
) {
  Image(
    painter = painterResource(image),
    contentDescription = contentDescription,
    modifier = modifier,
  )
}
