/*
 * Starts wildcard virtual card creation from AI search. The query text from the current UI state
 * becomes a CreateWildcardVirtualCardAction, which goes to the installment action listener with
 * the received InstallmentInfo, append navigation and ai_search_results as the source.
 */
package aisearch

import aisearch2.AiSearchViewModel as AiSearchUiState
import com.eldarix.actions.network.models.CreateWildcardVirtualCardAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.aisearch.AiSearchViewModel
import navigation3.NavigationMode

class WildcardVirtualCardHandler(val searchViewModel: AiSearchViewModel) : (Any?) -> Unit {
   override operator fun invoke(p1: Any?) {
      p1 as InstallmentInfo
      // The state value must be the aliased aisearch2 UI state, or the cast throws.
      val uiState = searchViewModel.state.value as AiSearchUiState
      searchViewModel.installmentActionListener.onInstallmentAction(
          CreateWildcardVirtualCardAction(uiState.query.text, null, null),
          p1,
          NavigationMode.APPEND,
          "ai_search_results",
          null,
      )
   }
}
