/*
 * Returns true only for a content state whose promotionalContent is still Loading and whose page
 * holds a PromotionalContent module. Once a visibility is written into the state, it returns false
 * for that state. Error and loading states always return false.
 */
package app.loans

import app.lanes.ModuleVisibility
import com.eldarix.loans.implementation.hometab.HomeViewState
import com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState
import com.eldarix.loans.network.ManagePageModule
import io.reactivex.rxjava3.functions.Predicate

/**
 * Returns true if we are awaiting promotional content and the promotional content module exists.
 */
class PromotionalContentPredicate(private val presenter: HomeTabPresenter) : Predicate<HomeViewState> {
    override fun test(value: HomeViewState): Boolean {
        presenter.run {
            // For a tabbed page, a PromotionalContent module in any tab is enough.
            return if (value is LoadedState.LoadedContentState.LoadedWithTabsState) {
                // Example: Loading with a PromotionalContent module gives true. Any other
                // visibility gives false before the modules are scanned.
                val shouldObserveUpdate = value.promotionalContent == ModuleVisibility.Loading
                if (!shouldObserveUpdate) false
                else value.tabsPageData.tabs.any { tab ->
                    tab.modules.any { it is ManagePageModule.PromotionalContent }
                }
            } else if (value is LoadedState.LoadedContentState.LoadedPlainState) {
                // The same rule applies to a plain page, which scans its single module list.
                val shouldObserveUpdate = value.promotionalContent == ModuleVisibility.Loading
                if (!shouldObserveUpdate) false
                else value.pageData.modules.any { it is ManagePageModule.PromotionalContent }
            } else {
                false
            }
        }
    }
}
