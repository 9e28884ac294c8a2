/*
 * Shows an optional notice, a row of payment tabs and a card with the selected tab's subtitle and
 * payments. A tap on a tab is turned from its position back into its tab object, which is handed
 * to onTabClick; the caller owns the selected index and passes it back. The payment callbacks and
 * selectedPaymentIndex pass straight through to the payment list.
 */
@file:JvmName("PaymentsTabsSection")

package app.loans.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import filters2.FilterRow
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * selectedIndex must be a valid position in tabs; an empty list or an index beyond its end throws
 * when the selected tab is read.
 */
@Composable
fun showPaymentsTabs(
    noticeText: String?,
    tabs: ImmutableList<ManagePageModule.PaymentsTabV2>,
    selectedIndex: Int,
    onImpression: (ImpressionTrackerEvent) -> Unit,
    onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit,
    onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
    onTabClick: (ManagePageModule.PaymentsTabV2) -> Unit,
    selectedPaymentIndex: Int,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The notice shows only when text is given and sits above the tab row.
        if (noticeText != null) {
            showLabel(label = noticeText, modifier = Modifier)
        }
        // Labels follow the order of tabs, so a label's index is also its tab's index.
        val labels = tabs.map { it.title }.toImmutableList()
        val tabRowModifier = Modifier.padding(vertical = LocalDimensions.current.verticalSpacing)
        // Keyed on both the callback and the list, so a new tab list never leaves an old lookup in
        // place; for tabs [A, B], a tap on index 1 sends B.
        val onTabSelected = remember(onTabClick, tabs) { { index: Int -> onTabClick(tabs[index]) } }
        FilterRow(modifier = tabRowModifier, filters = labels, uiEvent = onTabSelected, filterState = selectedIndex)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                .background(LocalColors.current.backgroundColors.colorBgSurfacePrimary),
        ) {
            // Only the selected tab's subtitle and payments are shown.
            val tab = tabs[selectedIndex]
            val subtitle = tab.subtitle
            if (subtitle != null) {
                val style = LocalTypography.current.subheadRegular
                val top = LocalDimensions.current.verticalSpacing
                // Less space below the subtitle when payments follow it
                val bottom = if (tab.payments.isNotEmpty()) {
                    LocalDimensions.current.sectionBottomPadding
                } else {
                    LocalDimensions.current.verticalSpacing
                }
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = LocalDimensions.current.horizontalPadding, top = top, bottom = bottom),
                    style = style,
                )
            }
            // The pay-button callback comes before the payment-click callback in this call's
            // order.
            showPaymentList(tab.payments, onImpression, onPayButtonClick, onPaymentClick, selectedPaymentIndex)
        }
    }
}
