/*
 * Builds the lazy-list item for a DuePaymentsV2 module, passing its title, subtitle and payments
 * to showPaymentsSection. That function takes flags before the modifier rather than after it. The
 * modifier adds screen-margin padding and, only when an impression exists, an onSeen block that
 * reports it.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.capture.onSeen
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import app.modifier.addIf
import theme.LocalDimensions

/**
 * Precondition: module must be a ManagePageModule.DuePaymentsV2. Any other subtype makes the cast
 * in the returned lambda throw ClassCastException when the item is composed.
 */
fun duePaymentsV2Item(
    flags: Int,
    module: ManagePageModule,
    impression: ImpressionTrackerEvent?,
    onImpression: (ImpressionTrackerEvent) -> Unit,
    onAction: (InteractionTrackerEvent?, Action?) -> Unit,
    onTextInteraction: (InteractionTrackerEvent?, String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val duePayments = module as ManagePageModule.DuePaymentsV2
    showPaymentsSection(
        duePayments.title,
        duePayments.subtitle,
        duePayments.payments,
        onImpression,
        onAction,
        onTextInteraction,
        flags,
        Modifier.padding(
            top = LocalDimensions.current.screenVerticalLargeMargin,
            start = LocalDimensions.current.screenHorizontalMargin,
            end = LocalDimensions.current.screenHorizontalMargin
        ).addIf(impression != null) {
            onSeen { onImpression(impression!!) }
        }
    )
}
