/*
 * Draws a full-width Compose row whose text column takes all the width left over by the icons and
 * trailing slots. Both icons are tinted with the title colour.
 */
package com.eldarix.ui.components.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icons.AffirmIcon
import theme.LocalColors
import theme.LocalTypography

/**
 * A row of the design system: an optional leading icon, the title, the subtitle and any
 * [content] below them, and an optional trailing icon. With [onClick] the whole row is clickable.
 */
@Composable
fun AffirmRow(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  title: AnnotatedString? = null,
  titleStyle: TextStyle = LocalTypography.current.body,
  titleColor: Color = LocalColors.current.textPrimary,
  subtitle: AnnotatedString? = null,
  subtitleColor: Color = LocalColors.current.textSecondary,
  leadingIcon: AffirmIcon? = null,
  leadingIconSpacing: Dp = 0.dp,
  trailingIcon: AffirmIcon? = null,
  content: (@Composable () -> Unit)? = null,
  // Drawn after the text column, before the end icon.
  trailingContent: (@Composable () -> Unit)? = null,
  endIcon: (@Composable RowScope.() -> Unit)? = null,
) {
  // clickable comes before padding, so the 12dp vertical padding lies inside the touch area.
  // Without onClick, the plain Modifier adds nothing.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
      .padding(vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (leadingIcon != null) {
      RowIcon(leadingIcon, titleColor)
      // The spacer is drawn only when there is a leading icon, so leadingIconSpacing has no effect
      // otherwise. The default 0dp puts the text right against the icon.
      Spacer(Modifier.width(leadingIconSpacing))
    }
    // weight(1f) gives the column whatever width is left, which pushes the trailing items to the
    // end.
    Column(Modifier.weight(1f)) {
      if (title != null) Text(title, style = titleStyle, color = titleColor)
      // An empty subtitle is skipped like a null one, so it leaves no blank line. An empty title
      // is still drawn.
      if (subtitle != null && subtitle.isNotEmpty()) Text(subtitle, color = subtitleColor)
      content?.invoke()
    }
    trailingContent?.invoke()
    if (trailingIcon != null) RowIcon(trailingIcon, titleColor)
    // endIcon runs in this RowScope, so it can use weight or align.
    endIcon?.invoke(this)
  }
}

@Composable
private fun RowIcon(icon: AffirmIcon, tint: Color) {
  // Painter icons are drawn with a null content description, which marks them as decorative to
  // accessibility services.
  when (icon) {
    is AffirmIcon.PainterIcon -> Icon(icon.painter, contentDescription = null, tint = tint)
  }
}
