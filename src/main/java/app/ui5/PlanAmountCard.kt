/*
 * Shows the plan amount in a row with card art before it and an edit icon after it. All spacing
 * comes from the local theme dimensions. hasPlans only changes which card art drawable is shown.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ui.copy.AffirmCopyText as CopyText
import app.browser.ui.BrowserDrawableIds
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import theme.LocalColors as LocalThemeColors
import theme.LocalDimensions as LocalThemeDimensions
import theme.LocalTypography as LocalThemeTypography
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@Composable
fun PlanAmountCard(
  planAmountText: String,
  hasPlans: Boolean,
) {
  Column(modifier = Modifier.padding(top = LocalThemeDimensions.current.sectionSpacing)) {
    Row(
      modifier = Modifier.padding(horizontal = LocalThemeDimensions.current.rowHorizontalPadding),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // hasPlans true picks the user card art drawable and false the generic one;
      // contentDescription is null, so the image has no spoken label.
      Image(
        painter = painterResource(if (hasPlans) BrowserDrawableIds.affirm_card_user_card_art else BrowserDrawableIds.affirm_card_art),
        contentDescription = null,
      )
      Row(verticalAlignment = Alignment.CenterVertically) {
        // The horizontal padding on both sides separates the amount from the art and the icon; the
        // secondary text colour is copied into the amount style.
        CopyText(
          copy = AffirmCopy.AffirmPlainText(planAmountText),
          modifier = Modifier.padding(
            start = LocalThemeDimensions.current.textHorizontalPadding,
            top = LocalThemeDimensions.current.verticalSpacing,
            end = LocalThemeDimensions.current.textHorizontalPadding,
            bottom = LocalThemeDimensions.current.sectionSpacing,
          ),
          style = LocalThemeTypography.current.amount.copy(color = LocalThemeColors.current.textColors.secondary),
        )
        // Sized by editIconSize and given no click handler in this composable, so here it is only
        // displayed.
        Icon(
          painter = painterResource(DrawableResources.icon_edit),
          contentDescription = null,
          modifier = Modifier.size(LocalThemeDimensions.current.editIconSize),
        )
      }
    }
  }
}
