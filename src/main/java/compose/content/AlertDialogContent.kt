package compose.content

import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.resources4.Dimens
import app.images.drawablePainter
import com.eldarix.ui.components.button.Button
import kotlinx.collections.immutable.ImmutableList

/**
 * Marked internal to avoid exposing this to client apps,
 * instead use utility function [AlertDialog] to display a standard dialog.
 * Displays alert content controlled by client apps.
 * @param icon Resource of icon displayed atop the dialog.
 * @param spaceOnly uses the smaller spacing between icon, title, message and buttons
 * @param title Optional title for the dialog.
 * @param message Text message to be shown in the alert dialog.
 * @param buttons Buttons to be displayed at the bottom of the dialog.
 */
@Composable
internal fun AlertDialogContent(
  @DrawableRes
  icon: Int?,
  spaceOnly: Boolean,
  title: AnnotatedString?,
  message: AnnotatedString,
  buttons: ImmutableList<AlertButtonProperty>
) {
  // Positional padding is horizontal first, then vertical.
  Column(
    modifier =
      Modifier
        .padding(
          dimensionResource(Dimens.dialog_padding),
          LocalCustomDimensions.current.screenVerticalMargin
        ),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    val iconSpacing: Dp = if (spaceOnly) LocalCustomDimensions.current.size4
    else {
      LocalCustomDimensions.current.screenVerticalMargin
    }
    // With no icon, neither the image nor its bottom gap is drawn, so the title or message starts
    // at the top.
    icon?.let {
      // A null content description marks the icon as decorative for accessibility services.
      Image(
        painter = drawablePainter(it),
        contentDescription = null,
        modifier = Modifier
          .padding(bottom = iconSpacing)
          .size(LocalCustomDimensions.current.iconSize)
      )
    }
    // Without a title its bottom gap is dropped too, so the message follows the icon directly.
    if (title != null) {
      val titleSpacing: Dp = if (spaceOnly) LocalCustomDimensions.current.size4
      else dimensionResource(Dimens.margin_between_dialog_views)

      Text(
        text = title,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(bottom = titleSpacing),
        style = LocalTypography.current.heading
      )
    }
    Text(
      text = message,
      textAlign = TextAlign.Center,
      style = LocalTypography.current.body
    )
    val buttonTopPadding: Dp = if (spaceOnly) LocalCustomDimensions.current.screenVerticalMargin
    else LocalCustomDimensions.current.firstButtonTopMargin
    buttons.forEachIndexed { index, button ->
      val topPadding =
        when (index) {
          // Only the first button takes the larger gap that separates the button group from the
          // message; later buttons use the tighter buttonSpacing. An empty list leaves the message
          // as the last child.
          0 -> buttonTopPadding
          else -> LocalCustomDimensions.current.buttonSpacing
        }
      Button(
        text = button.label,
        onClick = button.onClick,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = topPadding),
        size = button.size,
        emphasis = button.emphasis
      )
    }
  }
}
