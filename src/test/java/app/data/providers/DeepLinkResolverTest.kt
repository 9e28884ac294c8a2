package app.data.providers

import alerts.HomePathsProvider
import app.config.ConfigHolder
import app.config.ShortlinkDetails
import app.di2.LocaleResolverRegionProvider
import app.rx.subjects.ValueRelay
import app.telretix.TabsPathFactory
import com.eldarix.deeplink.handler.network.ShortlinkApiService
import com.eldarix.deeplink.handler.network.ShortlinkGateway
import com.eldarix.network.response.ShortlinkResponse
import com.eldarix.loans.implementation.details.LoanDetailPath
import com.eldarix.pelvofen.implementation.deeplink.limitsdetails.SpendLimitsAction
import com.eldarix.pelvofen.implementation.limits.ui.nav.LimitsDetailsPath
import com.eldarix.tabs.implementation.IATabbedHomePath
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** A url goes through the assembled registry's handlers, then to its history builder or out. */
class DeepLinkResolverTest {

  private val config = object : ShortlinkDetails {
    override fun getActionTypes(): List<ShortlinkResponse.ActionType> = emptyList()
    override fun getActions(): List<DeepLinkPage> = listOf(DeepLinkPage.SPEND_LIMITS, DeepLinkPage.LOAN_DETAILS)
  }
  private val shortlinks = ShortlinkGateway(object : ShortlinkApiService {
    override fun shortLinkDetails(instId: String) = error("no shortlink is asked for")
  })
  private val resolver = DeepLinkResolver(
    DeepLinkRegistryFactory.create(shortlinks, ConfigHolder(LocaleResolverRegionProvider { config }), TabsPathFactory(),
      unused(), unused(), unused(), unused(), unused(), unused(), { error("no envelope is built for these urls") },
      unused(), unused(), unused(), HomePathsProvider(TabsPathFactory(), ValueRelay(), ValueRelay()), unused(),
      Schedulers.trampoline(), unused(), unused()),
    Schedulers.trampoline(),
  )

  /** A dependency of builders that these urls don't reach. */
  private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java))
    { _, method, _ -> error("${method.name} is not called for these urls") } as T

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

  @Test
  fun spendLimitsUrlOpensTheLimitsOverTheDebitPlusTab() {
    val result = resolver.resolve("https://shop.example/u/card/spend_limits/").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(SpendLimitsAction, result.result.action)
    assertEquals(listOf(IATabbedHomePath::class.java, LimitsDetailsPath::class.java), result.path.map { it.javaClass })
    assertEquals(app.tabs.NavTab.DEBIT_PLUS, (result.path[0] as IATabbedHomePath).initialTab)
  }

  @Test
  fun loanDetailsUrlOpensThePaymentsTabThenThatLoan() {
    val result = resolver.resolve("https://shop.example/u/loan_details/LOAN1").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(listOf(IATabbedHomePath::class.java, LoanDetailPath::class.java), result.path.map { it.javaClass })
    assertEquals(app.tabs.NavTab.PAYMENTS, (result.path[0] as IATabbedHomePath).initialTab)
    assertEquals(LoanDetailPath(loanAri = "LOAN1"), result.path[1])
  }
}
