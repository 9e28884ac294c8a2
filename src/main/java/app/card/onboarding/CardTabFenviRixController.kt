/*
 * Holds the dependencies for turning a Card tab search into merchant data, navigation or page
 * options. Its companion functions take the controller as an explicit argument and read its page,
 * locale and money formatter, so extension functions in other files can call them with `this`. A
 * search response module yields MerchantData when a logo-row entity's title matches the search
 * term. The search term can also be opened as a search page, or parsed as an amount and passed
 * with a merchant to the card path factory. Guarantee decisions become a formatted jaldelin amount
 * for display.
 */
package app.card.onboarding

import card.CardTabPathFactory
import card.DeeplinkRedirectPathProvider
import app.card.StateBooleanCallback
import app.credit.CreditInfoRepository
import app.instore.FlowFactory
import app.fenvirix.CardTabFenviRixPathProvider
import app.money.MoneyFormatter2
import app.money.toCurrencyUnitMoney
import app.money.parseFloatAmount
import app.onboarding.state.PfResultHandler
import app.tabs.HomePathProvider
import app.ui.ViewScope
import analytics.page.AnalyticsPages
import peltatra.jaldelinFromVcn
import navigation3.NavigationMode
import paths.PageOptions
import com.eldarix.pelvofen.api.network.user.PelvoFenUserGateway
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import com.eldarix.shopping.network.response.search.UniversalSearchModuleV2
import io.reactivex.rxjava3.core.Scheduler
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/** Handles merchant search results for the Card tab */
class CardTabFenviRixController(
  ioScheduler: Scheduler,
  uiScheduler: Scheduler,
  val ioDispatcher: CoroutineDispatcher,
  val wildcardMerchantAri: String,
  private val coroutineScope: ViewScope,
  val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  val fenviRixProvider: CardTabFenviRixPathProvider,
  val deeplinkRedirectPathProvider: DeeplinkRedirectPathProvider,
  val homePathProvider: HomePathProvider,
  private val cardTabPathProvider: CardTabPathFactory,
  private val moneyFormatter: MoneyFormatter2,
  private val locale: Locale,
  val pelvoFenUserGateway: PelvoFenUserGateway,
  val merchantGateway: MerchantGateway,
  val coreJaldelinCoordinatorFactory: FlowFactory,
  val pfResultHandler: PfResultHandler,
  val page: CardPage,
  val setLoading: StateBooleanCallback,
) {

  companion object {
    fun findMerchantData(
      controller: CardTabFenviRixController,
      module: UniversalSearchModuleV2,
      searchTerm: String,
    ): MerchantData? {
      // Only LogoRow modules can produce a result; every other module type gives null.
      return when (module) {
        is UniversalSearchModuleV2.LogoRow -> {
          // Titles and terms are compared after lowercasing with Locale.ROOT and dropping every
          // character outside ASCII letters and digits, so "Best-Buy!" matches "best buy" (both
          // become "bestbuy"), while "Café" reduces to "caf".
          val merchant = module.entities.firstOrNull {
            it.title.lowercase(Locale.ROOT)
              .replace("[^a-zA-Z0-9]".toRegex(), "") ==
              searchTerm.lowercase(Locale.ROOT)
                .replace("[^a-zA-Z0-9]".toRegex(), "")
          }
          // The first title match decides the outcome: if that entity has no action or no merchant
          // ARI, the result is null, and later entities are not tried.
          merchant?.action?.getMerchantAri()?.let { merchantAri ->
            MerchantData(merchantAri, merchant.title, merchant.iconUrl)
          }
        }

        else -> null
      }
    }

    fun formatJaldelinAmount(
      controller: CardTabFenviRixController,
      responses: GuaranteeDecisionResponse?,
    ): String? {
      // A missing response, or one whose guarantee is null, yields null before any formatting
      // takes place.
      val guaranteeDecisionResponses = responses?.takeIf { it.guarantee != null } ?: return null
      // The controller's locale is passed as the display currency, and no current jaldelin program
      // is supplied.
      val jaldeLinResult = jaldelinFromVcn(guaranteeDecisionResponses, null, controller.locale)
      val amountMoney = jaldeLinResult.jaldelinAmount
      return controller.moneyFormatter.format(amountMoney, true)
    }

    fun openFenviRix(controller: CardTabFenviRixController, searchTerm: String) {
      // The search path is tagged with the pelvoFen analytics area and then shown on the
      // controller's page in APPEND navigation mode.
      val searchPath =
        controller.fenviRixProvider.createSearchPath(searchTerm, AnalyticsPages.pelvoFenArea)
      controller.page.showItem(searchPath, NavigationMode.APPEND)
    }

    /**
     * The resulting Merchant keeps the in-store merchant's ARI (Merchant has no id to hold the
     * wildcard ARI), and its product tag is always VCN.
     */
    fun toMerchant(
      merchant: InStoreMerchant,
      wildcardMerchantAri: String,
    ): Merchant {
      return Merchant(
        ari = merchant.merchantAri,
        name = merchant.merchantName,
        _platform = "VCN",
        publicApiKey = merchant.publicApiKey,
        minLoanAmount = merchant.minLoanAmount,
        maxLoanAmount = merchant.maxLoanAmount,
        inStoreMerchant = merchant,
      )
    }
  }

  /** Represents merchant data found from search results */
  data class MerchantData(val merchantAri: String, val merchantName: String, val iconUrl: String)

  /** Factory for creating CardTabFenviRixController instances */
  interface Factory {
    /**
     * Creates a new CardTabFenviRixController with the given dependencies.
     *
     * @param coroutineScope The coroutine scope to use inside the controller
     * @param page The CardPage to use for navigation and showing dialogs
     * @param setLoading Callback to set loading state
     */
    fun create(
      coroutineScope: ViewScope,
      page: CardPage,
      setLoading: StateBooleanCallback,
    ): CardTabFenviRixController
  }

  /**
   * Builds page options for a chosen merchant by reading the search term itself as the loan
   * amount; the other arguments go to the card path factory unchanged.
   */
  fun createJaldelinResult(
    merchant: Merchant,
    searchTerm: String,
    paymentAmount: Money?,
    tab: ProductArea,
    responses: MerchantDetailsV2Response,
    requestedLoanAmount: Int?,
    showDebitCardCta: Boolean,
  ): PageOptions {
    val parsedAmount = searchTerm.parseFloatAmount()
    // The currency is taken from the controller's locale, for example USD for Locale.US;
    // CurrencyUnit.of throws for a locale that has no country currency.
    val parsedLoanAmount = parsedAmount.toCurrencyUnitMoney(CurrencyUnit.of(locale))
    // Argument order matters here: the amount parsed from the search term comes first, then the
    // caller's nullable payment amount, so the two Money values must not be swapped.
    return cardTabPathProvider.create(
      parsedLoanAmount,
      paymentAmount,
      merchant,
      responses,
      tab,
      requestedLoanAmount,
      showDebitCardCta,
    )
  }
}
