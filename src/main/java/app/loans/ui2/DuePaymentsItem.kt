/*
 * Builds the lazy-list item for a due-payments module by casting it to DuePayments and passing its
 * title and payments to paymentsContent, along with screen-margin padding and the caller's
 * callbacks. Any other module subtype makes the cast throw ClassCastException. When an impression
 * is supplied, the padding modifier is extended through addIf with an onSeen block that reports
 * it.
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

fun duePaymentsItem(
    flags: Int,
    module: ManagePageModule,
    impression: ImpressionTrackerEvent?,
    onImpression: (ImpressionTrackerEvent) -> Unit,
    onAction: (InteractionTrackerEvent?, Action?) -> Unit,
    onTextInteraction: (InteractionTrackerEvent?, String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val duePayments = module as ManagePageModule.DuePayments
    paymentsContent(
        duePayments.title,
        duePayments.payments,
        onImpression,
        onAction,
        onTextInteraction,
        Modifier.padding(
            top = LocalDimensions.current.screenVerticalLargeMargin,
            start = LocalDimensions.current.screenHorizontalMargin,
            end = LocalDimensions.current.screenHorizontalMargin
        ).addIf(impression != null) {
            // The !! relies on the addIf condition impression != null. Impression is a captured
            // parameter, so it cannot change between the check and this call.
            onSeen { onImpression(impression!!) }
        },
        flags
    )
}
