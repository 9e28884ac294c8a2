package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as an icon, with no content description. */
@Composable
fun ResourceIcon(modifier: Modifier, @DrawableRes icon: Int, colorFilter: ColorFilter? = null) {
  Image(painter = painterResource(icon), contentDescription = null, modifier = modifier, colorFilter = colorFilter)
}
