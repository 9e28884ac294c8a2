package app.feed.quizsearch

import app.network.result.ApiResult
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPresenter
import com.eldarix.shopping.network.response.anywhere.QuizSearchResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class QuizSearchRequestMapper<T : Any, R : Any> constructor(
  private val presenter: PersonalizationQuizSearchPresenter
) : Function<String, Single<ApiResult<QuizSearchResponse, *>>> {
  override fun apply(query: String): Single<ApiResult<QuizSearchResponse, *>> {
    // Subscribes on the presenter's IO scheduler, so the search request for each query runs off
    // the thread that emitted it.
    return presenter.feedGateway.getPersonalizationQuizSearch(query).subscribeOn(presenter.ioScheduler)
  }
}
