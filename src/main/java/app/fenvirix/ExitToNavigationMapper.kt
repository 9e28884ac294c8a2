/*
 * Maps each exit of a jaldelin flow, started from the card tab merchant search, to a Single that
 * holds the next navigation effect. Navigation exits and error exits are handled in separate
 * branches. A loan amount exit or a declined exit appends a loan amount page. An auth failure
 * replaces history with the first home path. A close, or any other error, replaces the current
 * route with a search path rebuilt from the same query and product area. Any other navigation exit
 * throws.
 */
package app.fenvirix

import app.onboarding.state.PfResult
import com.eldarix.card.implementation.search.CardTabFenviRixPresenter
import com.eldarix.coreprequal.api.InvalidCoreJaldelinPfExitException
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import app.cybefen.JaldelinExit

/**
 * A function that maps jaldelin flow exits to the next navigation result of the card tab merchant search.
 */
internal class ExitToNavigationMapper(
  private val searchComponent: CardTabFenviRixPresenter,
  private val query: String,
  private val productArea: ProductArea,
  private val inStoreMerchant: InStoreMerchant,
  private val merchantId: String,
  private val merchantDetails: MerchantDetailsV2Response,
  private val minAmount: Int?,
  private val maxAmount: Int?,
) : (@JvmSuppressWildcards JaldelinExit) -> Single<PfResult> {

  /**
   * Each Single is built eagerly with Single.just, so an unsupported navigation exit throws from
   * invoke itself rather than being emitted as an error by the returned Single.
   */
  override fun invoke(jaldelinExit: JaldelinExit): Single<PfResult> {
    // Built on every call, even for exits that do not use it. REPLACE_CURRENT swaps the search
    // route for a fresh search path with the same query and product area.
    val replaceSearchRouteWith = PfResult.PfEffect.NavigateEffect(
      searchComponent.fenviRixProvider.createSearchPath(
        jaldelinAmount = query,
        productArea = productArea,
      ),
      NavigationMode.REPLACE_CURRENT,
    )

    // This when has no else branch, so it relies on NavigationExit and ErrorExit covering every
    // JaldelinExit.
    return when (jaldelinExit) {
      is JaldelinExit.NavigationExit -> {
        when (jaldelinExit) {
          is JaldelinExit.NavigationExit.ShowLoanAmountExit -> {
            // The query is passed as the minimum loan amount and the exit's amount as the maximum.
            // APPEND keeps the search route beneath the new page.
            Single.just(
              PfResult.PfEffect.NavigateEffect(
                searchComponent.createLoanAmountPath(
                  merchant = with(CardTabFenviRixPresenter) { inStoreMerchant.toMerchant(merchantId) },
                  minLoanAmount = query,
                  maxLoanAmount = jaldelinExit.amount,
                  productArea = productArea,
                  skuCatalogResponse = merchantDetails,
                ),
                NavigationMode.APPEND,
              ),
            )
          }

          is JaldelinExit.NavigationExit.CloseExit -> Single.just(replaceSearchRouteWith)
          else -> {
            // Only the loan amount exit and the close exit are valid navigation exits for this
            // flow.
            throw InvalidCoreJaldelinPfExitException(
              "Invalid exit for card tab jaldelin flow. Exit: $jaldelinExit",
            )
          }
        }
      }

      is JaldelinExit.ErrorExit -> {
        // Only the declined and auth fail error exits get their own routes. Every other error goes
        // back to search, the same as a close.
        when (jaldelinExit) {
          is JaldelinExit.ErrorExit.CardTabDeclinedExit -> {
            // A declined user still gets a loan amount page. The merchant is widened with the
            // constructor's min and max, and the wildcard ari. The amount stays
            // null, so nothing is prefilled.
            val merchant = with(CardTabFenviRixPresenter) { inStoreMerchant.toMerchant(merchantId) }
            Single.just(
              PfResult.PfEffect.NavigateEffect(
                searchComponent.createLoanAmountPath(
                  merchant = merchant.copy(
                    minLoanAmount = minAmount,
                    maxLoanAmount = maxAmount,
                    ari = searchComponent.wildcardMerchantAri,
                  ),
                  minLoanAmount = query,
                  maxLoanAmount = null,
                  productArea = productArea,
                  skuCatalogResponse = merchantDetails,
                ),
                NavigationMode.APPEND,
              ),
            )
          }

          is JaldelinExit.ErrorExit.AuthFailExit -> {
            // Only the first path from buildHomePath is used. REPLACE_HISTORY is used instead of
            // appending, so the home path does not sit on top of the flow.
            Single.just(
              PfResult.PfEffect.NavigateEffect(
                searchComponent.homePathProvider.buildHomePath()
                  .first(),
                NavigationMode.REPLACE_HISTORY,
              ),
            )
          }

          else -> Single.just(replaceSearchRouteWith)
        }
      }
    }
  }
}
