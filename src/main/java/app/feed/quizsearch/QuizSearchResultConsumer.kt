/*
 * Renders one quiz search result on the page. A success shows the response's query and results. A
 * server error or a network error shows the matching error view. The loading indicator, which the
 * loading consumer turned on, is then hidden.
 */
package app.feed.quizsearch

import com.eldarix.network.response.ErrorResponse
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPresenter
import com.eldarix.shopping.network.response.anywhere.QuizSearchResponse
import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer

internal class QuizSearchResultConsumer constructor(
  private val presenter: PersonalizationQuizSearchPresenter
) : Consumer<ApiResult<QuizSearchResponse, ErrorResponse>> {
  override fun accept(result: ApiResult<QuizSearchResponse, ErrorResponse>) {
    when (result) {
      is ApiResult.SuccessResponse -> {
        result.body!!.let {
          presenter.page.showSearchResults(
            searchQuery = it.query,
            searchResults = it.results
          )
        }
      }
      is ApiResult.ServerErrorResponse -> presenter.page.showError(result)
      is ApiResult.NetworkError -> presenter.page.showNoInternetError(result)
    }
    // Runs after whichever branch matched, so the indicator is hidden for a success and for both
    // error kinds alike.
    presenter.page.setLoadingVisible2(false)
  }
}
