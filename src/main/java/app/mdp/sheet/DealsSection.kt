/*
 * Draws the deals part of the merchant sheet. DealsList lays out a padded column with an optional
 * count heading and one DealItem per deal. Each DealItem shows an optional upper-cased expiry
 * notice, a tappable message row with a disclosure arrow, and a divider under every deal but the
 * last. Taps go up through onDealClick with the deal's action and tracking data, and nothing here
 * keeps state.
 */
@file:JvmName("DealsSection")

package app.mdp.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.LocalTypography
import theme.ThemeColors
import affirm.theme.LocalCustomDimensions
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.browser.ui.StringResources
import icons.iconPainter
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import java.util.Locale

@Composable
fun DealsList(
  shopPayButtonText: String?,
  dealsModule: BrowserMdpBottomSheetViewModel.DealsModule,
  onDealClick: (Action, TrackingData?) -> Unit
) {
  val dealsItems = dealsModule.dealsItems

  // Returning before the Column emits nothing at all, so an empty list leaves no padding or
  // heading behind.
  if (dealsItems.isEmpty()) {
    // do not show
    return
  }
  val screenHorizontalMargin = LocalCustomDimensions.current.screenHorizontalMargin
  val screenVerticalMargin = LocalCustomDimensions.current.screenVerticalMargin

  Column(
    modifier = Modifier.fillMaxWidth().padding(
      start = screenHorizontalMargin,
      top = screenVerticalMargin,
      end = screenHorizontalMargin
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // shopPayButtonText only decides whether the heading appears. Its text comes from the
    // deals_title resource formatted with the deal count, so with three deals the count 3 is
    // filled in.
    if (shopPayButtonText != null) {
      Text(
        text = stringResource(id = StringResources.deals_title, dealsItems.size),
        color = ThemeColors.LocalColors.current.gray90,
        style = LocalTypography.current.title3SemiBold
      )
    }

    dealsItems.forEachIndexed { index, dealsItem ->
      val showDivider = index != dealsItems.size - 1
      DealItem(showDivider, dealsItem, onDealClick)
    }
  }
}

@Composable
fun DealItem(
  showDivider: Boolean,
  dealsItem: BrowserMdpBottomSheetViewModel.DealsItem,
  onDealClick: (Action, TrackingData?) -> Unit
) {
  Column(
    modifier = Modifier.padding(top = getDimensions().screenVerticalSmallMargin),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start
  ) {
    val expireNotice = dealsItem.expireNotice
    // The notice is optional. When present it is upper-cased with the device's default locale, so
    // "ends soon" shows as "ENDS SOON" in red caption style.
    if (expireNotice != null) {
      Text(
        text = expireNotice.uppercase(Locale.getDefault()),
        color = getColors().red50,
        style = getDeprecatedTypography().caption
      )
    }
    Row(
      modifier = Modifier.clickable { onDealClick(dealsItem.action, dealsItem.trackingData) },
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = dealsItem.message,
        modifier = Modifier.weight(1f),
        color = getColors().gray90,
        style = getDeprecatedTypography().subheadRegular
      )
      Icon(
        painter = iconPainter(DrawableResources.icon_disclosure_right),
        contentDescription = null,
        modifier = Modifier.size(getDimensions().iconNormal),
        tint = getColors().gray60
      )
    }

    if (showDivider) {
      Divider(
        modifier = Modifier.padding(top = getDimensions().screenVerticalSmallMargin),
        color = getColors().gray30,
        thickness = getDimensions().dividerThickness
      )
    }
  }
}
