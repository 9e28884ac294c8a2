/*
 * Shows an active-loans module as a list section. The module's title, subtitle and loans go to
 * LoanListSection.showLoanList along with the click callback and index. The section sits under a
 * top-margin modifier, and addIf adds ImpressionTrackingModifier to it only when the impression
 * event is non-null.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.modifier.addIf
import theme.LocalDimensions
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

@Composable
fun LazyItemScope.ActiveLoansItem(
    module: ManagePageModule,
    impressionEvent: ImpressionTrackerEvent?,
    onImpression: Function1<ImpressionTrackerEvent, Unit>,
    onInteraction: (InteractionTrackerEvent?, Action?) -> Unit,
    index: Int,
) {
    // Precondition: module must be ActiveLoans, because any other subtype throws
    // ClassCastException here.
    val activeLoans = module as ManagePageModule.ActiveLoans
    val title = activeLoans.title
    val subtitle = activeLoans.subtitle
    val rows = activeLoans.loans
    val modifier = Modifier.padding(top = LocalDimensions.current.verticalLargeMargin)
    val trackImpression = impressionEvent != null
    // The tracking modifier is rebuilt only when the callback or the event changes.
    val onSeen = remember(onImpression, impressionEvent) {
        ImpressionTrackingModifier(onImpression, impressionEvent)
    }
    val prefix = modifier.addIf(trackImpression, onSeen)
    LoanListSection.showLoanList(title, subtitle, prefix, rows, onInteraction, index)
}
