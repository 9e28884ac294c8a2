/*
 * Resolves a personalization quiz deep link by reading one result from PersonalizationQuizSource
 * and returning the BUY home stack. A quiz page goes on top only when the quiz is incomplete and
 * has questions. Network and server failures reported inside ApiResult fall back to the home
 * stack.
 */
package app.deeplink

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.feed.di.PersonalizationQuizSource
import app.network.result.ApiResult
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.feed.personalizationQuiz.PersonalizationQuizAction
import com.eldarix.shopping.network.response.anywhere.PersonalizationQuizResponse
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import personalization.PersonalizationQuizPathFactory
import kotlin.collections.plus

class PersonalizationQuizDeepLinkHandler(
    val quizCollection: PersonalizationQuizSource,
    val homePathProvider: HomePathProvider,
    val quizPathProvider: PersonalizationQuizPathFactory
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    return when (action) {
      is PersonalizationQuizAction -> {
        // singleOrError makes the Single fail if the source completes without an item or emits
        // more than one.
        quizCollection.getRx()
            .singleOrError()
            .flatMap { apiResult ->
              val navStackItems = homePathProvider.build(NavTab.BUY, false)
              when (apiResult) {
                is ApiResult.SuccessResponse -> {
                  // A null body throws NullPointerException inside flatMap, which surfaces as an
                  // error of the returned Single.
                  when (apiResult.body!!.status) {
                    PersonalizationQuizResponse.STATUS.INCOMPLETE -> {
                      // Null questions mean there is no quiz page, so the stack stays at home.
                      val quizPage = apiResult.body!!.questions?.let {
                        quizPathProvider.build(it, false)
                      }
                      if (quizPage == null) {
                        Single.just(navStackItems)
                      } else {
                        Single.just(navStackItems + listOf(quizPage))
                      }
                    }
                    PersonalizationQuizResponse.STATUS.COMPLETE,
                    PersonalizationQuizResponse.STATUS.UNKNOWN -> Single.just(navStackItems)
                  }
                }
                is ApiResult.NetworkError,
                is ApiResult.ServerErrorResponse -> {
                  Single.just(navStackItems)
                }
              }
            }
            .doOnError { }
      }
      else -> {
        // Thrown synchronously rather than as a Single error.
        throw IllegalArgumentException("DeepLinkAction $action not handled")
      }
    }
  }
}
