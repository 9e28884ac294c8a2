package melbevan

import app.data.providers.DeepLinkHistoryResult
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.tabs.deeplinks.HomeAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import onboarding2.OnboardingFlowResponse
import paths.PageOptions

/**
 * If the deep link has a non-home action, then it handles navigation to the page specified by the deep link,
 * else handles navigation if deep link history response is a failure, or the action is a "Home" action
 */
internal class DeepLinkHistoryMapper(
  val repository: OnboardingDataRepository,
  private val startPageState: PageOptions,
  private val onboardingFlowResponse: ApiResult<OnboardingFlowResponse, ErrorResponse>?
) :
    Function<DeepLinkHistoryResult, Single<List<PageOptions>>> {

  /**
   * Only a successful history lookup whose action is not Home uses the deep link's path.
   */
  override fun apply(deepLinkHistoryResult: DeepLinkHistoryResult): Single<List<PageOptions>> {
    // A failed lookup or a Home action falls back to the flow result, whose error lambda returns
    // the start page as a one-item list.
    return if (deepLinkHistoryResult is DeepLinkHistoryResult.DeepLinkHistoryResultSuccess && deepLinkHistoryResult.result.action != HomeAction) {
      Single.just(deepLinkHistoryResult.path)
    } else {
      // Otherwise fall back to the start page, depending on the onboarding flow response
      repository.handleFlowResult(startPageState, onboardingFlowResponse) { returnedStartPage ->
        Single.just(listOf(returnedStartPage))
      }
    }
  }
}
