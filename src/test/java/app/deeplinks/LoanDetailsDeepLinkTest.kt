package app.deeplinks

import app.bnpl.BnplEligibility
import app.config.ConfigHolder
import app.config.ShortlinkDetails
import app.data.providers.DeepLinkHistoryResult
import app.data.providers.DeepLinkPage
import app.data.providers.DeepLinkRegistryFactory
import app.data.providers.DeepLinkResolver
import app.di2.LocaleResolverRegionProvider
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.deeplink.handler.network.ShortlinkApiService
import com.eldarix.deeplink.handler.network.ShortlinkGateway
import com.eldarix.loans.implementation.details.LoanDetailPath
import com.eldarix.network.response.ShortlinkResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import paths.PageOptions

/** A loan details link opens the payments tab's home, then that loan's detail page. */
class LoanDetailsDeepLinkTest {

  @Test
  fun loanDetailsLinkOpensThePaymentsTabThenTheLoan() {
    var tab: NavTab? = null
    val homePaths = object : HomePathProvider {
      override fun createTabs(
        navTab: NavTab?, bnplEligibility: BnplEligibility?, selmeMexType: String?, declineIdentifier: String?,
        purchasingRef: String?, defaultToBuy: Boolean, showAddMoneyPrompt: Boolean, launchPayNowCheckout: Boolean,
        launchWildcardCheckout: Boolean, launchStartCheckout: Boolean,
      ): List<PageOptions> {
        tab = navTab
        return emptyList()
      }
    }
    val config = object : ShortlinkDetails {
      override fun getActionTypes(): List<ShortlinkResponse.ActionType> = emptyList()
      override fun getActions(): List<DeepLinkPage> = listOf(DeepLinkPage.LOAN_DETAILS)
    }
    val shortlinks = ShortlinkGateway(object : ShortlinkApiService {
      override fun shortLinkDetails(instId: String) = error("no shortlink is asked for")
    })
    val resolver = DeepLinkResolver(
      DeepLinkRegistryFactory.create(shortlinks, ConfigHolder(LocaleResolverRegionProvider { config }), homePaths),
      Schedulers.trampoline(),
    )

    val result = resolver.resolve("https://shop.example/u/loan_details/LOAN1").blockingGet()

    assertEquals(NavTab.PAYMENTS, tab)
    assertEquals(
      listOf(LoanDetailPath(loanAri = "LOAN1")),
      (result as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess).path,
    )
  }
}
