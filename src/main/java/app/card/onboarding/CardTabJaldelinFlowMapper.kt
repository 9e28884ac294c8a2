/*
 * Chooses where to navigate after a Jaldelin flow exits from the card tab, using the query,
 * merchant and price bounds given at construction. A declined card appends a result page for a
 * wildcard merchant. An auth failure resets history to the card tab home. A loan-amount exit
 * appends a result page with that amount. Close and other error exits replace the current page
 * with a search path built from the query, and any other navigation exit throws.
 */
package app.card.onboarding

import app.onboarding.state.PfResult.PfEffect
import app.cybefen.JaldelinExit
import app.tabs.NavTab
import com.eldarix.coreprequal.api.InvalidCoreJaldelinPfExitException
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import paths.PageOptions

internal class CardTabJaldelinFlowMapper(
  private val dependencies: CardTabFenviRixController,
  private val query: String,
  private val productArea: ProductArea,
  private val merchant: InStoreMerchant,
  private val merchantId: String,
  private val merchantDetails: MerchantDetailsV2Response,
  private val pageSize: Int?,
  private val showAll: Boolean,
  private val minPrice: Int?,
  private val maxPrice: Int?
) : (JaldelinExit) -> Single<PfEffect.NavigateEffect> {

  override fun invoke(exit: JaldelinExit): Single<PfEffect.NavigateEffect> {
    // Built on every call because both the close exit and the fallback error branch use it.
    val successNavigateToSearch = PfEffect.NavigateEffect(
      path = dependencies.fenviRixProvider.createSearchPath(
        jaldelinAmount = query,
        productArea = productArea
      ),
      navigationMode = NavigationMode.REPLACE_CURRENT
    )

    return when (exit) {
      is JaldelinExit.ErrorExit -> when (exit) {
        is JaldelinExit.ErrorExit.CardTabDeclinedExit -> {
          // Here the merchant's ari is replaced by the wildcard one, the min and max price become
          // the loan bounds, and no payment amount is passed.
          val pageOptions = dependencies.createJaldelinResult(
            merchant = CardTabFenviRixController.toMerchant(merchant, merchantId).copy(
              ari = dependencies.wildcardMerchantAri,
              isWildcard = true,
              minLoanAmount = minPrice,
              maxLoanAmount = maxPrice,
            ),
            searchTerm = query,
            paymentAmount = null,
            tab = productArea,
            responses = merchantDetails,
            requestedLoanAmount = pageSize,
            showDebitCardCta = showAll
          )
          Single.just(PfEffect.NavigateEffect(path = pageOptions, navigationMode = NavigationMode.APPEND))
        }
        // Clear navigation and navigate to card tab home
        is JaldelinExit.ErrorExit.AuthFailExit -> {
          val pageOptions = dependencies.homePathProvider.build(NavTab.CARD).first() as PageOptions
          // Only the first path the provider builds for the card tab is used, and the cast throws
          // if it is not PageOptions. REPLACE_HISTORY clears history instead of appending to it as
          // the result pages do.
          Single.just(PfEffect.NavigateEffect(path = pageOptions, navigationMode = NavigationMode.REPLACE_HISTORY))
        }
        else -> Single.just(successNavigateToSearch)
      }
      is JaldelinExit.NavigationExit -> when (exit) {
        is JaldelinExit.NavigationExit.ShowLoanAmountExit -> {
          val pageOptions = dependencies.createJaldelinResult(
            merchant = CardTabFenviRixController.toMerchant(merchant, merchantId),
            searchTerm = query,
            paymentAmount = exit.amount,
            tab = productArea,
            responses = merchantDetails,
            requestedLoanAmount = pageSize,
            showDebitCardCta = showAll
          )
          Single.just(PfEffect.NavigateEffect(path = pageOptions, navigationMode = NavigationMode.APPEND))
        }
        // Navigate back to searching on close exit
        is JaldelinExit.NavigationExit.CloseExit -> Single.just(successNavigateToSearch)
        else -> throw InvalidCoreJaldelinPfExitException("Invalid exit for card tab jaldelin flow. Exit: $exit")
      }
    }
  }
}
