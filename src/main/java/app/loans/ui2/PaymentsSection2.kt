/*
 * Renders a payments section: an optional title and subtitle above a rounded, surface-coloured box
 * that holds the payment rows. showPaymentsSection lays out only the header and container. It
 * forwards its callbacks and position to showPaymentList, which emits one clickable PaymentRow per
 * payment. Row taps report the payment's interaction and action, while pay-button taps are handed
 * to PaymentRow. A row whose payment has an impression event reports it through onSeen.
 */
@file:JvmName("PaymentsSection2")

package app.loans.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.modifier.addIf
import app.capture.onSeen
import com.eldarix.loans.network.purchaseManagement.Action
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.LocalColors
import com.eldarix.loans.network.PaymentV2
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import kotlinx.collections.immutable.ImmutableList

/**
 * Header parts are skipped when null. The caller's modifier gets fillMaxWidth appended, and the
 * subtitle sits textTopSpacing below whatever precedes it.
 */
@Composable
fun showPaymentsSection(
  title: String?,
  subtitle: String?,
  payments: ImmutableList<PaymentV2>,
  onImpression: (ImpressionTrackerEvent) -> Unit,
  onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit,
  onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
  position: Int,
  modifier: Modifier
) {
  Column(modifier = modifier.fillMaxWidth()) {
    if (title != null) {
      showLabel(label = title, modifier = Modifier)
    }
    if (subtitle != null) {
      Text(
        text = subtitle,
        modifier = Modifier.padding(top = LocalCustomDimensions.current.textTopSpacing), color = LocalColors.current.textColors.primary,
        style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.subheadRegular
      )
    }
    Box(
      modifier = Modifier
        .padding(top = LocalCustomDimensions.current.sectionTopSpacing)
        .clip(RoundedCornerShape(LocalCustomDimensions.current.cornerRadius))
        .background(LocalColors.current.backgroundColors.colorBgSurfacePrimary)
    ) {
      showPaymentList(
        payments = payments,
        onImpression = onImpression,
        onPayButtonClick = onPayButtonClick,
        onPaymentClick = onPaymentClick,
        position = position
      )
    }
  }
}

@Composable
fun showPaymentList(
  payments: ImmutableList<PaymentV2>,
  onImpression: (ImpressionTrackerEvent) -> Unit,
  onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
  onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit,
  position: Int,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier) {
    payments.forEachIndexed { index, payment ->
      val showDivider = index < payments.size - 1
      // Each row remembers its own interaction source and shows a bounded ripple on tap.
      val rowModifier = Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() }, indication = ripple(bounded = true),
        onClick = remember(onPaymentClick, payment) {
          fun() {
            onPaymentClick(payment.interaction, payment.action)
          }
        }
      )
      // The !! relies on the condition having checked that payment.impression is non-null.
      val finalModifier = rowModifier.addIf(payment.impression != null) {
        onSeen { onImpression(payment.impression!!) }
      }
      // index receives the section's position, not the loop index, so every row in this list gets
      // the same value.
      PaymentRow(
        payment = payment,
        showDivider = showDivider,
        onPayButtonClick = onPayButtonClick,
        index = position,
        modifier = finalModifier
      )
    }
  }
}
