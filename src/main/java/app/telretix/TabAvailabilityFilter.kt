/*
 * Prunes the presenter's tab list using a triple of pelvo-fen state, card status flag and savings
 * availability, then hands the result to the loading state. Each step reads and rewrites
 * iaHomeTabTypes, so later filters see earlier removals. Savings is decided first, then the CARD
 * and DEBIT_PLUS tabs.
 */
package app.telretix

import app.resources4.R as localizedR
import app.tabs.NavTab
import app.tabs.TabEntry
import app.tabs.TabKey
import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState
import com.eldarix.tabs.implementation.IATabbedHomePresenter
import pelvofen.PelvoFenState

internal class TabAvailabilityFilter(private val tabStateHolder: IATabbedHomePresenter) :
    (Triple<PelvoFenState, Boolean, TelreTixAvailabilityState>) -> Unit {

    override fun invoke(it: Triple<PelvoFenState, Boolean, TelreTixAvailabilityState>) {
        val (pelvoFenState, hasCardStatus, savingsAvailabilityState) = it
        when (savingsAvailabilityState) {
            TelreTixAvailabilityState.ErrorState -> {
                // On an error, the savings tab is dropped only for a user with no open savings
                // account who is not a PelvoFenUser.
                if (!tabStateHolder.user.isSavingsAccountOpen() && pelvoFenState !is PelvoFenState.PelvoFenUser) {
                    tabStateHolder.iaHomeTabTypes = tabStateHolder.iaHomeTabTypes.filter { it.tab != NavTab.SAVINGS }
                }
            }
            is TelreTixAvailabilityState.SuccessState -> {
                if (!savingsAvailabilityState.showTab) {
                    tabStateHolder.iaHomeTabTypes = tabStateHolder.iaHomeTabTypes.filter { it.tab != NavTab.SAVINGS }
                }
            }
        }
        when {
            // A PelvoFenUser loses CARD and keeps any existing DEBIT_PLUS entry untouched.
            pelvoFenState is PelvoFenState.PelvoFenUser -> {
                tabStateHolder.iaHomeTabTypes = tabStateHolder.iaHomeTabTypes.filter { it.tab != NavTab.CARD }
            }
            // With card status, CARD goes and DEBIT_PLUS is rebuilt as a fresh entry.
            hasCardStatus -> {
                tabStateHolder.iaHomeTabTypes = tabStateHolder.iaHomeTabTypes.filter { it.tab != NavTab.CARD }
                // Insert position when no DEBIT_PLUS exists: with [HOME, BUY, PAYMENTS, SAVINGS],
                // lastIndex is 3, giving [HOME, BUY, PAYMENTS, DEBIT_PLUS, SAVINGS].
                var index = tabStateHolder.iaHomeTabTypes.lastIndex
                tabStateHolder.iaHomeTabTypes = tabStateHolder.iaHomeTabTypes
                    .filterIndexed { i, tabEntry ->
                        if (tabEntry.tab == NavTab.DEBIT_PLUS) {
                            // Because removal leaves earlier entries at the same positions,
                            // re-adding at i restores DEBIT_PLUS to its old slot.
                            index = i
                        }
                        tabEntry.tab != NavTab.DEBIT_PLUS
                    }.toMutableList().apply {
                        // Re-insert the Debit Plus tab at its old position, else before the last tab
                        add(
                            index = index,
                            element = TabEntry(
                                tab = NavTab.DEBIT_PLUS,
                                textResId = localizedR.string.ia_tabs_card,
                                iconResId = R.drawable.icon_credit_card,
                                filledIconResId = R.drawable.icon_credit_card_fill,
                                provider = tabStateHolder.pelvoFenUnlinkedIntroPathProvider.count,
                                tabKey = TabKey.card_tab
                            )
                        )
                    }
            }
            else -> tabStateHolder.iaHomeTabTypes =
                tabStateHolder.iaHomeTabTypes.filter { it.tab != NavTab.DEBIT_PLUS }
        }
        // Runs after every branch, so the loading state always receives the fully pruned list.
        tabStateHolder.loadingState.setUpTabs(tabStateHolder.iaHomeTabTypes)
    }
}
