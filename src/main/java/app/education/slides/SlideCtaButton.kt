/*
 * Shows a slide's call-to-action as a large accent text button. The caller's modifier positions
 * the surrounding box, and separate inner padding insets the button. A click forwards
 * buttonTextColor to handleEvent.
 */
@file:JvmName("SlideCtaButton")

package app.education.slides

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import affirm.theme.localCustomDimensions
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.ui.components.button.TextButton

@Composable
internal fun showSlideCta(
  slideCta: String,
  buttonTextColor: String?,
  modifier: Modifier,
  handleEvent: (String?) -> Unit,
) {
    Box(
      modifier = modifier,
      contentAlignment = Alignment.TopStart
    ) {
      val screenMargins = localCustomDimensions.current
      // This local modifier shadows the parameter. The caller's modifier applies only to the Box,
      // and this one only to the button.
      val modifier =
        Modifier
            .padding(
                horizontal = screenMargins.screenHorizontalLargeMargin
            )
            .padding(
                bottom = screenMargins.screenVerticalMargin
            )
            .fillMaxWidth(fraction = 1.0f)
      // buttonTextColor is only passed through to the handler and does not style the button here.
      val onClick = { handleEvent(buttonTextColor) }
      TextButton(
          text = slideCta,
          onClick = onClick,
          modifier = modifier,
          size = ButtonSize.LARGE,
          tone = ButtonTone.ACCENT
      )
    }
}
