/*
 * Maps a flat parameter list onto DetailedRow. The row is clipped to rounded corners, icons given
 * as Either are unwrapped, and a raw resource id becomes a Lottie animation passed as leading
 * content.
 */
package com.eldarix.ui.components.row

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.lottie.rememberRawComposition
import app.network.status.Either
import com.airbnb.lottie.compose.LottieAnimation
import com.eldarix.ui.components.row.AffirmRowStyles.RowSpacing
import icons.IconSource

/**
 * A [DetailedRow] with a leading icon (or, when [iconResource] is set, that raw animation in its
 * place), a label and a trailing icon; a loading row takes no clicks.
 */
@Composable
fun RowComponent(
  modifier: Modifier,
  leadingIcon: Either<Any?, Painter>?,
  iconSize: Dp,
  iconResource: Int?,
  iconModifier: Modifier,
  label: AnnotatedString?,
  labelTextStyle: TextStyle,
  labelColor: Color,
  rowSpacing: RowSpacing,
  trailingIcon: Either<Any?, Painter>?,
  cornerRadius: Dp,
  isLoading: Boolean,
  onClick: () -> Unit,
) {
  // Only an Either.Right becomes an icon; a Left or a null leaves that slot null. iconSize applies
  // only to the image icon, and iconModifier applies only to the animation. While isLoading is
  // true, takeUnless turns onClick into null, so DetailedRow gets no handler. The clip is appended
  // after the caller's modifier, so modifiers earlier in that chain draw outside it.
  DetailedRow(
    modifier = modifier.clip(RoundedCornerShape(cornerRadius)),
    onClick = onClick.takeUnless { isLoading },
    leadingIcon = (leadingIcon as? Either.Right)?.let { IconSource.Image(it.value) },
    leadingIconSize = iconSize,
    leadingContent = iconResource?.let { { LottieAnimation(rememberRawComposition(it), modifier = iconModifier) } },
    primaryText = label,
    primaryStyle = labelTextStyle,
    primaryColor = labelColor,
    trailingIcon = (trailingIcon as? Either.Right)?.let { IconSource.Image(it.value) },
    rowSpacing = rowSpacing,
  )
}
