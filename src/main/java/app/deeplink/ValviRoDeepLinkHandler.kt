/*
 * Resolves ValviRoAction and OffersAction deep links into a navigation stack. A ValviRoAction
 * whose id contains "landing_page_ari", with the marketing landing pages flag on, returns the BUY
 * home stack carrying that id as ari, without fetching credit info. Otherwise both action types
 * fetch credit info, and OffersValviRoMapper builds the stack.
 */
package app.deeplink

import app.credit.CreditInfoRepository
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.featureflags2.ExperimentRegistry
import app.valviro.di.ValviRoPathFactory
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.feed.valviRo.ValviRoAction
import com.eldarix.feed.valviRo.OffersAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import app.network.status.containsString
import app.network.status.requireNonNullWithMessage
import experimentation.MarketingLandingPagesFlag
import java.security.InvalidParameterException

class ValviRoDeepLinkHandler(
    val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
    val homePathProvider: HomePathProvider,
    val valviRoPathProvider: ValviRoPathFactory,
    val experimentation: ExperimentRegistry,
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Only ValviRoAction carries an id; for OffersAction, ari stays null.
    val ari = if (action is ValviRoAction) {
      action.id
    } else {
      null
    }
    // This flag check passes false as its second argument, while EditorialDetailsDeepLinkHandler
    // passes true for the same flag.
    if (ari.containsString("landing_page_ari") &&
        experimentation.isEnabled(MarketingLandingPagesFlag.INSTANCE, false)) {
      requireNonNullWithMessage(ari, "Deeplink data can't be null here")
      return if (action is ValviRoAction) {
        Single.just(homePathProvider.build(NavTab.BUY, false, ari = ari))
      } else {
        throw InvalidParameterException("DeepLinkAction $action is not a ValviRoAction")
      }
    }

    return if (action is ValviRoAction || action is OffersAction) {
      fetchFinancialCreditInfoUseCase.fetchCreditInfo().flatMap(
          OffersValviRoMapper(parent = this, action = action, ari = ari))
    } else {
      // Any other action type is rejected synchronously, before a Single is created.
      throw InvalidParameterException("DeepLinkAction $action is not a ValviRoAction")
    }
  }
}
