/*
 * Lays out a full-width row with a title and an optional one-line subtitle stacked on the left and
 * optional trailing content on the right. The row is clickable with the Button role only when
 * onClick is non-null. The caller's modifier is chained after the fill-width and click modifiers.
 * For accessibility, the title is marked as a heading and the subtitle is given the Button role.
 */
@file:JvmName("FeatureSectionComposables")

package app.shop.merchant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import app.modifier.conditional

@Composable
fun FeatureSection(
  sectionName: String,
  modifier: Modifier,
  maxLines: Int = 2,
  subtitle: String? = null,
  onClick: (() -> Unit)?,
  content: (@Composable () -> Unit)? = null,
) {
  Row(
    modifier =
      Modifier.fillMaxWidth()
        .conditional(condition = onClick != null) {
          composed { clickable(role = Role.Button, onClick = { onClick!!() }) }
        }
        .then(modifier),
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    // Weight with fill = false lets the text column shrink so trailing content keeps its space,
    // and SpaceBetween pushes that content to the far end.
    Column(
      modifier = Modifier.weight(1f, fill = false),
    ) {
      Text(
        text = sectionName,
        style = LocalTypography.current.title3SemiBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        modifier = Modifier.semantics { SemanticsDescriptionAction() },
      )

      // A null or empty subtitle skips both the spacer and the text, so no extra gap is left under
      // the title.
      if (subtitle?.isNotEmpty() == true) {
        Spacer(modifier = Modifier.height(LocalCustomDimensions.current.screenVerticalXXSmallMargin))

        Text(
          text = subtitle,
          style = LocalTypography.current.bodyRegular,
          color = LocalColors.current.gray90,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          modifier = Modifier.semantics { SemanticsRoleAction() },
        )
      }
    }
    content?.invoke()
  }
}
