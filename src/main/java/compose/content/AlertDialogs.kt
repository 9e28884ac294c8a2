package compose.content

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.ui.dialog.BaseDialog
import kotlinx.collections.immutable.ImmutableList

/**
 * Displays a modal dialog with an optional icon and title, a text and a list of buttons.
 *
 * @param onDismissRequest called when the dialog is dismissed
 * @param text Text to be displayed
 * @param modifier modifier applied to the dialog surface
 * @param icon drawable id of icon to be displayed
 * @param title optional title text
 * @param buttons list of button properties
 * @param isCompact uses the smaller corner radius for the dialog surface
 * @param spaceOnly uses the smaller spacing between the dialog's views
 */
@Composable
fun AlertDialog(
  onDismissRequest: () -> Unit,
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int? = null,
  title: AnnotatedString? = null,
  buttons: ImmutableList<AlertButtonProperty>,
  isCompact: Boolean = false,
  spaceOnly: Boolean = false
) {
  BaseDialog(onDismissRequest, null) {
    // The caller's modifier is applied to the surface only, not to BaseDialog.
    AlertDialogSurface(
      text = text,
      modifier = modifier,
      icon = icon,
      title = title,
      buttons = buttons,
      isCompact = isCompact,
      spaceOnly = spaceOnly
    )
  }
}

/**
 * Marked internal to avoid exposing this to client apps,
 * instead use utility function [AlertDialog] to display a standard dialog.
 * This defines a surface for the alert dialog.
 */
@Composable
internal fun AlertDialogSurface(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int? = null,
  title: AnnotatedString?,
  buttons: ImmutableList<AlertButtonProperty>,
  isCompact: Boolean,
  spaceOnly: Boolean
) {
  // Compact dialogs reuse size4 as their corner radius, the same value spaceOnly uses for its
  // tighter spacing.
  val cornerRadius = when (isCompact) {
    true -> LocalCustomDimensions.current.size4
    else -> LocalCustomDimensions.current.dialogCornerRadius
  }

  // Only the top corners are rounded; the bottom corners stay square.
  Surface(
    modifier = modifier,
    shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
    color = LocalColors.current.backgroundColors.colorBgSurfacePrimary
  ) {
    // Arguments are positional and follow AlertDialogContent's order: icon, spaceOnly, title,
    // message, buttons. The dialog's text becomes the content's message.
    AlertDialogContent(icon, spaceOnly, title, text, buttons)
  }
}
