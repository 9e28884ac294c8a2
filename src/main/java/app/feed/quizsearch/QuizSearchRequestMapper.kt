/*
 * Maps each search query to the quiz search request from the presenter's gateway, so it can serve
 * as an Rx mapping step from queries to API results.
 */
package app.feed.quizsearch

import com.eldarix.network.response.ErrorResponse
import app.network.result.ApiResult
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPresenter
import com.eldarix.shopping.network.response.anywhere.QuizSearchResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class QuizSearchRequestMapper constructor(
  private val presenter: PersonalizationQuizSearchPresenter
) : Function<String, Single<ApiResult<QuizSearchResponse, ErrorResponse>>> {
  override fun apply(query: String): Single<ApiResult<QuizSearchResponse, ErrorResponse>> {
    // subscribeOn moves the request's subscription onto the presenter's I/O scheduler, keeping the
    // network call off the calling thread.
    return presenter.feedInternalGateway.getPersonalizationQuizSearch(query).subscribeOn(presenter.ioScheduler)
  }
}
