/*
 * Supplies a value chosen by kind. Kind 0 returns a Compose mutable state holding either the saved
 * AI search UI state or a new default. Any other kind starts a savings home metadata load and
 * returns Unit.
 */
package aisearch

import aisearch2.AiSearchViewModel as AiSearchUiState
import com.eldarix.search.implementation.aisearch.AiSearchViewModel
import datetime.plusMinutes
import savings.home.SavingsHomePresenter
import java.util.Date
import androidx.compose.runtime.mutableStateOf

class ResultSupplier(val target: Any, val kind: Int) : () -> Any {
   override operator fun invoke(): Any {
      if (kind == 0) {
         val viewModel = target as AiSearchViewModel
         val state = viewModel.path.pageState
         // Reuse the saved state only while it is still recent
         if (state != null && Date().plusMinutes(-5).before(state.viewModelSavedTime)) {
            return mutableStateOf(state.viewModel)
         }
         return mutableStateOf(AiSearchUiState())
      } else {
         (target as SavingsHomePresenter).loadMetadata(false)
         return Unit
      }
   }
}
