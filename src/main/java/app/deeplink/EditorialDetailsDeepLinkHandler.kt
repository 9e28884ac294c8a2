/*
 * Resolves an editorial details deep link into a navigation stack. When the action id contains
 * "landing_page_ari" and the marketing landing pages flag is on, it fetches credit info and
 * landing-page data together, and EditorialDetailsPairMapper combines them. Otherwise it fetches
 * only credit info, and EditorialDetailsCreditMapper builds the stack. Actions of other types are
 * rejected.
 */
package app.deeplink

import app.credit.CreditInfoRepository
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.editorial.EditorialDetailsPathFactory
import app.featureflags2.ExperimentRegistry
import app.lookup.api.LookupApi
import app.tabs.HomePathProvider
import com.eldarix.feed.editorialDetails.EditorialDetailsAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import app.network.status.containsString
import app.network.status.requireNonNullWithMessage
import experimentation.MarketingLandingPagesFlag

class EditorialDetailsDeepLinkHandler(
  val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  val homePathProvider: HomePathProvider,
  val editorialDetailsPathProvider: EditorialDetailsPathFactory,
  val landingPagePromotionDataUseCase: LookupApi,
  val experimentation: ExperimentRegistry,
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Only an EditorialDetailsAction supplies an id; any other action leaves deeplinkData null.
    val deeplinkData = if (action is EditorialDetailsAction) {
      action.id
    } else {
      null
    }

    return if (deeplinkData.containsString("landing_page_ari") &&
      experimentation.isEnabled(MarketingLandingPagesFlag.INSTANCE, true)) {
      val nonNullTokenData = deeplinkData.requireNonNullWithMessage("Deeplink data can't be null here")
      if (action is EditorialDetailsAction) {
        // Both requests are subscribed together; the zipped Single emits only after both succeed
        // and fails if either one fails.
        Single.zip(
          fetchFinancialCreditInfoUseCase.fetchCreditInfo(),
          landingPagePromotionDataUseCase.lookup(nonNullTokenData),
          CreditInfoPromoPairer
        ).map(EditorialDetailsPairMapper(parent = this, deeplinkData = nonNullTokenData))
      } else {
        // Thrown while fetchItems runs, not delivered as a Single error, so callers must catch it
        // directly.
        throw IllegalArgumentException("DeepLinkAction $action not handled")
      }
    } else {
      if (action is EditorialDetailsAction) {
        fetchFinancialCreditInfoUseCase.fetchCreditInfo().flatMap(
          EditorialDetailsCreditMapper(parent = this, action = action))
      } else {
        throw IllegalArgumentException("DeepLinkAction $action not handled")
      }
    }
  }
}
