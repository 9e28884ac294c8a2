/*
 * Turns the three NSF-decline deep-link actions into a home path on the DEBIT_PLUS tab. The
 * action's type picks a BnplEligibility value, and homePathProvider builds the page list from it.
 */
package app.deeplink.amansfdecline

import app.bnpl.BnplEligibility
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplEligibleAction
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplIneligibleBpAction
import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplIneligibleNoBpAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class NsfDeclineDeepLinkResolver(val homePathProvider: HomePathProvider) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Any other action type throws here, synchronously, instead of returning an error Single.
    val bnplEligibility = when (action) {
      is AmaNsfDeclineBnplEligibleAction -> BnplEligibility.BNPL_ELIGIBLE
      is AmaNsfDeclineBnplIneligibleNoBpAction -> BnplEligibility.BNPL_INELIGIBLE_NO_BACKUP_PROTECTION
      is AmaNsfDeclineBnplIneligibleBpAction -> BnplEligibility.BNPL_INELIGIBLE_WITH_BACKUP_PROTECTION
      else -> throw IllegalArgumentException("DeepLinkAction " + action + " not handled");
    }
    // The path is built immediately and copied into a mutable list, so nothing runs on
    // subscription.
    return Single.just(
        homePathProvider.buildHomePath(
            NavTab.DEBIT_PLUS,
            bnplEligibility = bnplEligibility
        ).toMutableList()
    );
  }
}
