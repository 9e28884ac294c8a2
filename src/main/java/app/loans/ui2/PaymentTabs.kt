/*
 * Shows a tabbed list of payments: an optional title, a FilterRow of tab titles, and a rounded
 * surface holding the selected tab's subtitle and payment list. The caller owns which tab is
 * selected. The FilterRow reports a tapped index, this code maps it back to its tab for
 * onTabClick, and the caller recomposes with a new selectedTab. Impression, payment-click and
 * pay-button callbacks go straight through to paymentList.
 */
package app.loans.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.Payment
import filters2.FilterRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import theme.LocalColors
import theme.LocalDimensions
import theme.TextStyleLocal

@Composable
fun PaymentTabs(
  title: String?,
  tabs: ImmutableList<ManagePageModule.PaymentsTab>,
  selectedTab: Int,
  onImpression: (ImpressionTrackerEvent) -> Unit,
  onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit,
  onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
  onTabClick: (ManagePageModule.PaymentsTab) -> Unit,
  modifier: Modifier,
  pageIndex: Int,
) {
  val dimensions = LocalDimensions.current

  Column(
    modifier = modifier
      .fillMaxWidth(),
  ) {
    // The title row is drawn only when a title is given.
    title?.let {
      showLabel(label = title, modifier = Modifier)
    }
    // Filter labels come from the tab titles in list order, so a reported index maps directly back
    // to tabs[index].
    FilterRow(
      modifier = Modifier
        .padding(vertical = dimensions.screenVerticalSmallMargin),
      filters = tabs.map { it.title }.toImmutableList(),
      uiEvent = { index -> onTabClick(tabs[index]) },
      filterState = selectedTab,
    )
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(dimensions.cornerRadiusMedium))
        .background(LocalColors.current.backgroundColors.colorBgSurfacePrimary),
    ) {
      // selectedTab must be a valid index into tabs; an empty list or an out-of-range index throws
      // here.
      val selectedPaymentTab = tabs[selectedTab]
      selectedPaymentTab.subtitle?.let {
        Text(
          text = it,
          modifier = Modifier
            .padding(
              start = dimensions.screenHorizontalMargin,
              end = 0.dp,
              top = dimensions.screenVerticalSmallMargin,
              bottom = if (selectedPaymentTab.payments.isEmpty()) {
                dimensions.screenVerticalSmallMargin
              } else {
                dimensions.screenVerticalXXSmallMargin
              },
            ),
          style = TextStyleLocal.current.appRefreshTypographies.footnoteRegular,
        )
      }
      // The callbacks passed to PaymentTabs are forwarded unchanged.
      paymentList(
        rowType = pageIndex,
        payments = selectedPaymentTab.payments,
        onImpression = onImpression,
        onPaymentClick = onPaymentClick,
        onPayButtonClick = onPayButtonClick,
      )
    }
  }
}
