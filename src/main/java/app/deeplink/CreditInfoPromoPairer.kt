/*
 * Zip combiner that pairs a credit-info response with landing-page data, so
 * EditorialDetailsDeepLinkHandler can hand both Single.zip results to EditorialDetailsPairMapper
 * as one Pair.
 */
package app.deeplink

import app.lookup.api.LandingPageData
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.BiFunction

object CreditInfoPromoPairer : BiFunction<FinancialCreditInfoResponse, LandingPageData, Pair<FinancialCreditInfoResponse, LandingPageData>> {
  override fun apply(creditInfo: FinancialCreditInfoResponse, promo: LandingPageData): Pair<FinancialCreditInfoResponse, LandingPageData> {
    return creditInfo to promo
  }
}
