/*
 * Hands the OpenURLAction and the received InstallmentInfo to the installment action listener,
 * with append navigation and ai_search_results as the source.
 */
package aisearch

import com.eldarix.actions.network.models.OpenURLAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.aisearch.AiSearchViewModel
import navigation3.NavigationMode

class OpenUrlActionHandler(val searchViewModel: AiSearchViewModel, val action: OpenURLAction) : (Any?) -> Unit {
   override operator fun invoke(p1: Any?) {
      searchViewModel.installmentActionListener.onInstallmentAction(action, p1 as InstallmentInfo, NavigationMode.APPEND, "ai_search_results")
   }
}
