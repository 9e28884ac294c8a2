/*
 * Draws a fixed-height, full-width white card with rounded corners and plays a Lottie animation
 * from a raw resource, centered inside it.
 */
package actions2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import events.UiEventHandler
import app.savings.DimenResources
import app.savings.MiscResources
import theme.ThemeUtils

@Composable
fun SavingsMagicMomentSheet(uiEventHandler: UiEventHandler<*>) {
  // The height is applied before the padding, so the padding eats into that fixed height. The
  // background comes last, so the white shape fills only the area inside the padding.
  Row(
    modifier = Modifier
      .height(dimensionResource(id = DimenResources.savings_magic_moment_sheet_height))
      .padding(
        start = ThemeUtils.current.pointless_space_dp,
        top = ThemeUtils.current.pointless_space_dp,
        end = ThemeUtils.current.pointless_space_dp,
        bottom = ThemeUtils.current.x8_space_dp
      )
      .fillMaxWidth(1f)
      .background(color = ThemeUtils.colors.white, shape = RoundedCornerShape(size = ThemeUtils.current.corner_radius_dp)),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The composition is remembered across recompositions and loaded asynchronously. Its value
    // stays null until loading finishes, so nothing is drawn before then.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(MiscResources.savings_magic_moment))
    LottieAnimation(composition = composition.value)
  }
}
