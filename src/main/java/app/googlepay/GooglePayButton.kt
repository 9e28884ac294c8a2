/*
 * Draws a full-width Google Pay button with a fixed theme height, a rounded border and a
 * background, and centres one of two drawables chosen by payWithGooglePay. Taps reach
 * onWidgetClick through a DeferredAction with index 0, so that wrapper's function branch is the
 * one used. Sizes and colours come from the theme's composition locals, and each composition reads
 * them again.
 */
package app.googlepay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import app.resources.R

@Composable
public fun GooglePayButton(
  payWithGooglePay: Boolean,
  onWidgetClick: () -> Unit,
  modifier: Modifier = Modifier,
  cornerRadius: Dp = LocalAffirmDimensions.current.cornerRadius
) {
  // Keyed on onWidgetClick, so the same wrapper is reused across recompositions until a different
  // callback arrives.
  val onClick = remember(onWidgetClick) { DeferredAction(onWidgetClick, 0) }

  // Border is drawn with the rounded shape from cornerRadius; background follows clip, so its
  // RectangleShape is cut to the same rounded corners.
  Column(
      modifier = modifier
          .clickable(onClick = onClick)
          .fillMaxWidth()
          .height(LocalAffirmDimensions.current.buttonHeight)
          .clip(RoundedCornerShape(cornerRadius))
          .border(
              LocalAffirmDimensions.current.borderWidth,
              colorResource(R.color.google_pay_stroke_color),
              RoundedCornerShape(cornerRadius))
          .background(LocalAffirmColors.current.background, RectangleShape)
          .padding(LocalAffirmDimensions.current.buttonPadding),
      verticalArrangement = Arrangement.Center
  ) {
    // When payWithGooglePay is true the pay-with image is shown, and when it is false the add-to
    // image is shown; the theme icon height fixes the image height, and it is centred
    // horizontally.
    Image(
        painter = painterResource(
            id = if (payWithGooglePay) R.drawable.pay_with_googlepay_button_content
            else R.drawable.add_to_googlepay_button_content),
        contentDescription = "",
        modifier = Modifier
            .height(LocalAffirmDimensions.current.iconHeight)
            .align(Alignment.CenterHorizontally)
    )
  }
}
