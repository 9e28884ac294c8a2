package app.loans.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/** The merchant avatar of a loan or payment row. */
object AvatarView {
  /** The merchant's logo from [imageUrl] in a circle, or its [partnerInitials] when it has no logo. */
  @Composable
  fun Avatar(imageUrl: String?, partnerInitials: String) {
    val colors = LocalColors.current
    Box(
      modifier = Modifier.size(LocalDimensions.current.sizeMedium).clip(CircleShape).background(colors.divider),
      contentAlignment = Alignment.Center,
    ) {
      if (imageUrl != null) {
        AsyncImage(model = imageUrl, contentDescription = partnerInitials, contentScale = ContentScale.Crop)
      } else {
        Text(partnerInitials, color = colors.textPrimary, style = LocalTypography.current.subheadMedium)
      }
    }
  }
}
