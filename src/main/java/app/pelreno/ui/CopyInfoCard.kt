/*
 * Draws a full-width, rounded card row holding an info icon followed by copy text, and the whole
 * card runs the given click action.
 */
package app.pelreno.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText as CopyText
import icons.iconPainter
import theme.LocalColors as localColors
import affirm.theme.localCustomDimensions
import affirm.theme.DeprecatedTypography.Companion.localTypography
import design.R as DesignR
import strings.R as StringsR

object CopyInfoCard {
  @Composable
  fun Render(copy: AffirmCopy, onClick: () -> Unit) {
    val horizontalPadding = localCustomDimensions.current.size4
    val verticalPadding = localCustomDimensions.current.size3
    // Modifier order matters in this chain. clickable comes first, so the tap area covers the
    // padded card. The background comes before the padding, so the rounded fill reaches under the
    // padding too.
    Row(
      modifier =
        Modifier.clickable { onClick() }
          .fillMaxWidth(1.0f)
          .background(
            localColors.current.background,
            RoundedCornerShape(localCustomDimensions.current.cardCornerRadius),
          )
          .padding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
    ) {
      // The end padding of size2 separates the icon from the text, and the icon itself is size4
      // square.
      val iconModifier =
        Modifier.padding(end = localCustomDimensions.current.size2)
          .size(localCustomDimensions.current.size4)
      val iconTint = localColors.current.contentAccent
      Icon(
        painter = iconPainter(DesignR.drawable.icon_circle_info),
        contentDescription = stringResource(StringsR.string.icon_circle),
        modifier = iconModifier,
        tint = iconTint,
      )
      // The text takes the space left in the row after the icon.
      CopyText(copy, style = localTypography.current.title3Regular)
    }
  }
}
