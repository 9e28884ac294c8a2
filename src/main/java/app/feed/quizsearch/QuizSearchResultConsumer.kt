package app.feed.quizsearch

import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPresenter
import com.eldarix.shopping.network.response.anywhere.QuizSearchResponse
import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer

internal class QuizSearchResultConsumer<T : Any> constructor(
  private val presenter: PersonalizationQuizSearchPresenter
) : Consumer<ApiResult<QuizSearchResponse, *>> {
  override fun accept(result: ApiResult<QuizSearchResponse, *>) {
    when (result) {
      is ApiResult.Success -> {
        result.body!!.let {
          presenter.page.showSearchResults(
            query = it.query,
            results = it.results
          )
        }
      }
      is ApiResult.ServerErrorResponse -> presenter.page.showError(result)
      is ApiResult.NetworkError -> presenter.page.showNoInternetError(result)
    }
    // Runs after whichever of the three outcomes arrived, hiding the indicator that
    // QuizSearchLoadingConsumer turned on.
    presenter.page.isLoadingVisible = false
  }
}
