package aisearch

import com.eldarix.search.implementation.aisearch.AiSearchViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery
import aisearch2.AiSearchViewModel as AiSearchState

/**
 * Puts the state into loading search result mode for [query] when the search is subscribed to.
 */
internal class LoadingStateConsumer(
  private val viewModel: AiSearchViewModel,
  private val query: String,
): Consumer<Disposable> {

  /**
   * Runs on subscribe, before any result arrives; the disposable is not used.
   */
  override fun accept(disposable: Disposable) {
    // The cast throws unless the current state is an AiSearchState.
    val state = viewModel.state.value as AiSearchState
    // Shopping tips are cleared each time a new query starts loading.
    viewModel.state.value =
      state.copy(
        query = SearchQuery(query),
        modeInfo = AiSearchState.ModeInfo.AiSearchSearchResultMode(
          shoppingTips = null
        ),
        isLoading = true
      )
  }
}
