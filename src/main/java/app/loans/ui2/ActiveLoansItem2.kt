/*
 * Wraps one manage-page module as a lazy-list item. Its content renders the module's title,
 * subtitle and loans through SimpleLoanListSection.showSimpleLoanList, and forwards each loan
 * interaction unchanged to onInteraction. The impression-tracking modifier is chained after the
 * top margin only when an impression tracker was supplied.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.modifier.conditional
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import affirm.theme.LocalCustomDimensions

class ActiveLoansItem2(
    private val module: ManagePageModule,
    private val impressionTracker: ImpressionTrackerEvent?,
    private val onImpression: (ImpressionTrackerEvent) -> Unit,
    private val onInteraction: (InteractionTrackerEvent?, Action?) -> Unit,
) {
    /**
     * The module is cast with a plain `as`, so this item must only be built for ActiveLoansV2
     * modules; any other subtype throws ClassCastException when composed.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        val moduleCast = module as ManagePageModule.ActiveLoansV2
        val title = moduleCast.title
        val subtitle = moduleCast.subtitle
        val loans = moduleCast.loans
        val baseModifier = Modifier
            .padding(
                top = LocalCustomDimensions.current.screenVerticalLargeMargin,
            )
        val hasImpressionId = impressionTracker != null
        val onImpressionE = onImpression
        val impressionModifier = remember(onImpressionE, impressionTracker) {
            // Keyed on the callback and the tracker, so the same modifier instance survives
            // recompositions until either one changes.
            ImpressionTrackingModifier2(onImpressionE, impressionTracker)
        }

        SimpleLoanListSection.showSimpleLoanList(
            title,
            subtitle,
            baseModifier.conditional(hasImpressionId, impressionModifier),
            loans,
            onInteraction
        )
    }

}
