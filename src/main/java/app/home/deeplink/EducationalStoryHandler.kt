/*
 * Resolves an educational-story deep link by first fetching credit info. Only on a success
 * response does it load the story for the action's category and map it with EducationStoryMapper.
 * A credit-info error returns the plain home path without calling the education gateway. The two
 * path providers are public so the mapper can reach them through this handler.
 */
package app.home.deeplink

import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.superapp.implementation.deeplink.EducationalStoryAction
import com.eldarix.user.education.network.EducationModuleGateway
import app.credit.CreditInfoRepository
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import stories.EducationStoryPathFactory
import app.tabs.HomePathProvider

class EducationalStoryHandler(
  val homePathProvider: HomePathProvider,
  val educationPathProvider: EducationStoryPathFactory,
  private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  private val educationModuleGateway: EducationModuleGateway,
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // check throws synchronously, before any Single is built, so a wrong action fails the caller
    // rather than the returned stream.
    check(action is EducationalStoryAction) {
      "can't handle $action"
    }
    return fetchFinancialCreditInfoUseCase.fetchCreditInfo()
      .flatMap { response ->
        when (response) {
          is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {
            Single.just(homePathProvider.build())
          }
          is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
            educationModuleGateway.getEducationStoryDetails(action.category)
              .map(EducationStoryMapper(this, response))
          }
        }
      }
  }
}
