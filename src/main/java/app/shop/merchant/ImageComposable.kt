package app.shop.merchant

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** An image given by its drawable resource id, as the quiz section's category icons are. */
typealias ImageAttrs = Int

/** Draws the drawable [attrs]. */
@Composable
fun ImageComposable(@DrawableRes attrs: ImageAttrs, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(painter = painterResource(attrs), contentDescription = contentDescription, modifier = modifier)
}
