package app.data.providers

import app.config.ConfigHolder
import app.config.ShortlinkDetails
import app.di2.LocaleResolverRegionProvider
import app.tabs.HomePathProvider
import com.eldarix.deeplink.handler.network.ShortlinkApiService
import com.eldarix.deeplink.handler.network.ShortlinkGateway
import com.eldarix.network.response.ShortlinkResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

/** A url goes through the assembled registry's handlers, then to its history builder or out. */
class DeepLinkResolverTest {

  private val config = object : ShortlinkDetails {
    override fun getActionTypes(): List<ShortlinkResponse.ActionType> = emptyList()
    override fun getActions(): List<DeepLinkPage> = emptyList()
  }
  private val homePaths = object : HomePathProvider {
    override fun createTabs(
      navTab: app.tabs.NavTab?, bnplEligibility: app.bnpl.BnplEligibility?, selmeMexType: String?,
      declineIdentifier: String?, purchasingRef: String?, defaultToBuy: Boolean, showAddMoneyPrompt: Boolean,
      launchPayNowCheckout: Boolean, launchWildcardCheckout: Boolean, launchStartCheckout: Boolean,
    ) = error("no history is built for these urls")
  }
  private val shortlinks = ShortlinkGateway(object : ShortlinkApiService {
    override fun shortLinkDetails(instId: String) = error("no shortlink is asked for")
  })
  private val resolver = DeepLinkResolver(
    DeepLinkRegistryFactory.create(shortlinks, ConfigHolder(LocaleResolverRegionProvider { config }), homePaths),
    Schedulers.trampoline(),
  )

  @Test
  fun unknownInAppPathGoesToTheBrowserAndForeignUrlIsSkipped() {
    assertEquals(
      DeepLinkHistoryResult.DeepLinkHistoryResultSendToBrowser,
      resolver.resolve("https://shop.example/u/no-such-page").blockingGet(),
    )
    assertEquals(
      DeepLinkHistoryResult.DeepLinkHistoryResultSkip,
      resolver.resolve("https://elsewhere.example/page").blockingGet(),
    )
  }
}
