/*
 * Resolves urls through a DeepLinkResolver whose registry DeepLinkRegistryFactory.create assembles
 * from two things: a region config listing eleven DeepLinkPage actions, and fakes for the services
 * those pages' builders call. Most dependencies are java.lang.reflect.Proxy objects that throw
 * with the called method's name, so a url that reaches an unexpected service fails the test
 * instead of resolving. The schedulers passed in are all trampoline, so resolve(...).blockingGet()
 * runs the whole chain on the test thread. Each test resolves one url and checks the result kind,
 * the classes of the resulting paths, the first path's initial tab and any side effect recorded in
 * the fields.
 */
package app.data.providers

import alerts.HomePathsProvider
import android.app.Application
import app.config.ConfigHolder
import app.config.ShortlinkDetails
import app.di2.LocaleResolverRegionProvider
import app.featureflags2.ExperimentRegistry
import app.featureflags2.FeatureState
import app.network.result.ApiResult
import app.pelvofen.PelvoFenApi
import app.rx.subjects.ValueRelay
import app.tabs.NavTab
import app.tabs.TabEntry
import app.tabs.TabUseCase
import app.telretix.TabsPathFactory
import app.user2.User2
import com.eldarix.deeplink.handler.network.ShortlinkApiService
import com.eldarix.deeplink.handler.network.ShortlinkGateway
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.BaseEnvelopeConfig
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.logging.Release
import com.eldarix.locationsearch.deeplinks.LocationSearchAction
import com.eldarix.locationsearch.implementation.LocationSearchPath
import com.eldarix.network.response.ShortlinkResponse
import com.eldarix.loans.implementation.details.LoanDetailPath
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.pelvofen.implementation.deeplink.limitsdetails.SpendLimitsAction
import com.eldarix.pelvofen.implementation.limits.ui.nav.LimitsDetailsPath
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.pelvofen.network.superapp.SuperappApiService
import com.eldarix.tabs.implementation.IATabbedHomePath
import com.eldarix.user.education.network.EducationModuleGateway
import app.feed.di.PersonalizationQuizSource
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.feed.api.network.service.ShopApiService
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPath
import com.eldarix.shopping.network.api.anywhere.QuizQuestion
import com.eldarix.shopping.network.response.anywhere.PersonalizationQuizResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A url goes through the assembled registry's handlers, then to its history builder or out. */
class DeepLinkResolverTest {

  /**
   * Read by the registry through ConfigHolder and LocaleResolverRegionProvider. It declares no
   * action types, and its action list holds the eleven pages whose urls the tests resolve.
   */
  private val config = object : ShortlinkDetails {
    override fun getActionTypes(): List<ShortlinkResponse.ActionType> = emptyList()
    override fun getActions(): List<DeepLinkPage> = listOf(DeepLinkPage.SPEND_LIMITS, DeepLinkPage.LOAN_DETAILS, DeepLinkPage.PAY_OVER_TIME_EDU,
      DeepLinkPage.CARD_START_CHECKOUT, DeepLinkPage.DEBIT_PLUS_ACTIVITY_TRANSFER, DeepLinkPage.LOCATION_SEARCH,
      DeepLinkPage.PERSONALIZATION_QUIZ, DeepLinkPage.DEBIT_PLUS_ALL_ACTIVITY, DeepLinkPage.GUARANTEE_JALDELIN,
      DeepLinkPage.CARD_INCENTIVE, DeepLinkPage.GIFT_CARD)
  }
  /**
   * Every shortlink lookup throws, so a test fails if resolving any of these urls asks the
   * shortlink service.
   */
  private val shortlinks = ShortlinkGateway(object : ShortlinkApiService {
    override fun shortLinkDetails(instId: String) = error("no shortlink is asked for")
  })
  /** The card tab service answers the pay-over-time request with an empty success. */
  private val superapp = Proxy.newProxyInstance(SuperappApiService::class.java.classLoader, arrayOf(SuperappApiService::class.java))
    { _, method, _ ->
      check(method.name == "getUserMibeRaInformation") { "${method.name} is not called for these urls" }
      Single.just(ApiResult.SuccessResponse(MibeRaResponse(null, null, null, null, null, null), 200))
    } as SuperappApiService
  /** Every experiment is on and each flag reads its default; the home has a Debit+ tab. */
  private val experiments = Proxy.newProxyInstance(ExperimentRegistry::class.java.classLoader, arrayOf(ExperimentRegistry::class.java))
    { _, method, args -> if (method.name == "isEnabled") args[1] else FeatureState.feature_on } as ExperimentRegistry
  private val tabs = object : TabUseCase {
    override fun tabs() = listOf(TabEntry(NavTab.DEBIT_PLUS, 0, 0, 0, 0, 0))
  }
  /** The user keeps only the guarantee prompt flag and the card-incentive activation, which the links set. */
  private var guaranteePromptAsked = false
  /**
   * Null until a link calls setCallaBexActivated, so the incentive test can tell a call with true
   * from no call at all.
   */
  private var callaBexActivated: Boolean? = null
  private val user = Proxy.newProxyInstance(User2::class.java.classLoader, arrayOf(User2::class.java))
    { _, method, args ->
      check(method.name in setOf("setShouldShowJaldelinPrompt", "setCallaBexActivated")) { "${method.name} is not called for these urls" }
      // Each setter's argument is stored in its field, so the guarantee and incentive tests can
      // read what the links set.
      if (method.name == "setCallaBexActivated") callaBexActivated = args[0] as Boolean else guaranteePromptAsked = args[0] as Boolean
      null
    } as User2
  /** The x-off service activates every offer; the takeover hold the card-incentive link sets. */
  private val xOff = app.incentives.MerchantDetailsApi { Single.just(activation.ActivationState.Activated) }
  /**
   * Holds no value until the card-incentive link writes one, so the true read in that test can
   * only come from resolving.
   */
  private val takeoverSuppressed = ValueRelay<Boolean>()
  /** The shop service answers the quiz request with an unfinished quiz of one question. */
  private val question = QuizQuestion("Where do you shop?", "", 2, "Q1", emptyList())
  private val shop = Proxy.newProxyInstance(ShopApiService::class.java.classLoader, arrayOf(ShopApiService::class.java))
    { _, method, _ ->
      check(method.name == "getPersonalizationQuiz") { "${method.name} is not called for these urls" }
      // Status "incomplete" with one question; the quiz test expects this list, unchanged, in the
      // question path.
      Single.just(ApiResult.SuccessResponse(PersonalizationQuizResponse("incomplete", "Quiz", listOf(question)), 200))
    } as ShopApiService
  /**
   * The real quiz source reads through MerchantGateway over the shop fake and shares the flag
   * fake; its remaining dependencies throw if used.
   */
  private val quiz = PersonalizationQuizSource({ unused() }, MerchantGateway(shop), unused(), experiments)
  private val envelope = Envelope(Release, Application(), BaseEnvelopeConfig(), emptyList(), unused(), null, null, null)
  /** The repayment summary lists no loans, so a gift-card link finds no MCI loan to show. */
  private val mciLoans = app.deeplinks.MciDeepLinkResolver(
    object : app.core.SchedulerProvider {
      // Trampoline runs work on the calling thread, so the MCI lookup finishes inside the
      // resolver's blockingGet.
      override fun getIo() = Schedulers.trampoline()
      override fun getMain() = Schedulers.trampoline()
    },
    { Single.just(ApiResult.SuccessResponse(IARepaymentResponse(emptyList(), "December", java.util.Date(), null), 200)) },
    com.eldarix.loans.implementation.network.LoansInternalGateway(unused(), app.network.result.ResponseTransformer(), unused()),
    app.loans.ui3.LoanPathFactoryImpl(), TabsPathFactory(),
  )
  /**
   * The lambdas { envelope }, { quiz } and { mciLoans } hand the objects above to the registry.
   * The trailing Schedulers.trampoline() is the resolver's own, so results come back on the test
   * thread.
   */
  private val resolver = DeepLinkResolver(
    DeepLinkRegistryFactory.create(shortlinks, ConfigHolder(LocaleResolverRegionProvider { config }), TabsPathFactory(),
      unused(), experiments, unused(), unused(), unused(), unused(), { envelope },
      unused(), user, unused(), HomePathsProvider(TabsPathFactory(), ValueRelay(), ValueRelay()), unused(),
      Schedulers.trampoline(), unused(), unused(), { error("no credit is fetched for these urls") }, { unused() },
      EducationModuleGateway(unused()), PelvoFenApi(superapp, unused()), tabs, { unused() }, unused(), unused(),
      { unused() }, ValueRelay(), { quiz }, { unused() }, xOff, takeoverSuppressed, { mciLoans }),
    Schedulers.trampoline(),
  )

  /** A dependency of builders that these urls don't reach. */
  private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java))
    { _, method, _ -> error("${method.name} is not called for these urls") } as T

  @Test
  fun unknownInAppPathGoesToTheBrowserAndForeignUrlIsSkipped() {
    // A shop.example path that no handler takes is handed to the browser, while a url on another
    // host is skipped; only the host separates the two results.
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
    // History order: the tabbed home first, with the limits page on top of it.
    assertEquals(listOf(IATabbedHomePath::class.java, LimitsDetailsPath::class.java), result.path.map { it.javaClass })
    assertEquals(app.tabs.NavTab.DEBIT_PLUS, (result.path[0] as IATabbedHomePath).initialTab)
  }

  @Test
  fun giftCardUrlWithoutAnMciLoanOpensTheBuyTab() {
    val result = resolver.resolve("https://shop.example/u/mci/LOAN1").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    // The gift-card route looks up LOAN1 in the repayment summary. With no loans listed, nothing
    // goes on top of home, and the Buy tab opens.
    assertEquals(listOf(IATabbedHomePath::class.java), result.path.map { it.javaClass })
    assertEquals(NavTab.BUY, (result.path[0] as IATabbedHomePath).initialTab)
  }

  @Test
  fun loanDetailsUrlOpensThePaymentsTabThenThatLoan() {
    val result = resolver.resolve("https://shop.example/u/loan_details/LOAN1").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(listOf(IATabbedHomePath::class.java, LoanDetailPath::class.java), result.path.map { it.javaClass })
    assertEquals(app.tabs.NavTab.PAYMENTS, (result.path[0] as IATabbedHomePath).initialTab)
    // The loan id is the url's last segment: .../loan_details/LOAN1 gives loanAri "LOAN1".
    assertEquals(LoanDetailPath(loanAri = "LOAN1"), result.path[1])
  }

  @Test
  fun payOverTimeUrlWithoutAnEducationOpensTheDebitPlusTabOnly() {
    val result = resolver.resolve("https://shop.example/u/card/pay_overtime_edu/").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    // The superapp fake answers with every field null, so no education page is pushed above the
    // Debit+ tab.
    assertEquals(listOf(IATabbedHomePath::class.java), result.path.map { it.javaClass })
    assertEquals(app.tabs.NavTab.DEBIT_PLUS, (result.path[0] as IATabbedHomePath).initialTab)
  }

  @Test
  fun startCheckoutUrlOpensTheDebitPlusTab() {
    val result = resolver.resolve("https://shop.example/u/card/start_checkout/").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(listOf(IATabbedHomePath::class.java), result.path.map { it.javaClass })
    assertEquals(NavTab.DEBIT_PLUS, (result.path[0] as IATabbedHomePath).initialTab)
  }

  @Test
  fun transferUrlOpensTheDebitPlusTabThenThatTransfersEnvelope() {
    val result = resolver.resolve("https://shop.example/u/card/activity/transfer/T1").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(listOf(IATabbedHomePath::class.java, EnvelopePath::class.java), result.path.map { it.javaClass })
    // The transfer id is carried over: .../card/activity/transfer/T1 becomes the envelope
    // experience path /u/amplify/ach/T1.
    assertEquals("/u/amplify/ach/T1", (result.path[1] as EnvelopePath).experienceType.path)
  }

  @Test
  fun allActivityUrlOpensTheDebitPlusTabThenTheActivitiesList() {
    val result = resolver.resolve("https://shop.example/u/card/activity/").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    // Compared by simple class name, so UserActivitiesListPath is checked without its class being
    // referenced here.
    assertEquals(listOf("IATabbedHomePath", "UserActivitiesListPath"), result.path.map { it.javaClass.simpleName })
    assertEquals(NavTab.DEBIT_PLUS, (result.path[0] as IATabbedHomePath).initialTab)
  }

  @Test
  fun allActivityUrlWithoutTheTrailingSlashOpensTheActivitiesListToo() {
    // The same route matches with and without the trailing slash; both forms yield the tabbed
    // home, then the activities list.
    val result = resolver.resolve("https://shop.example/u/card/activity").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(listOf("IATabbedHomePath", "UserActivitiesListPath"), result.path.map { it.javaClass.simpleName })
  }

  @Test
  fun locationSearchUrlOpensTheMapSearchOverHome() {
    val result = resolver.resolve("https://shop.example/u/location_search/").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(LocationSearchAction, result.result.action)
    assertEquals(listOf(IATabbedHomePath::class.java, LocationSearchPath::class.java), result.path.map { it.javaClass })
    // Unlike the card links, location search sits over the Home tab.
    assertEquals(app.tabs.NavTab.HOME, (result.path[0] as IATabbedHomePath).initialTab)
  }

  @Test
  fun guaranteeUrlOpensTheDebitPlusTabAndAsksTheHomeForTheGuaranteePrompt() {
    val result = resolver.resolve("https://shop.example/u/guarantee/jaldelin/").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(listOf(IATabbedHomePath::class.java), result.path.map { it.javaClass })
    assertEquals(NavTab.DEBIT_PLUS, (result.path[0] as IATabbedHomePath).initialTab)
    // Set while resolving, before blockingGet returns: the handler calls
    // setShouldShowJaldelinPrompt(true) on the user fake.
    assertTrue(guaranteePromptAsked)
  }

  @Test
  fun cardIncentiveUrlActivatesTheOfferThenOpensTheDebitPlusTabWithTheTakeoverHeld() {
    val result = resolver.resolve("https://shop.example/u/card/incentive/M1").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(listOf(IATabbedHomePath::class.java), result.path.map { it.javaClass })
    assertEquals(NavTab.DEBIT_PLUS, (result.path[0] as IATabbedHomePath).initialTab)
    // Both side effects of /u/card/incentive/M1 are in place by the time blockingGet returns:
    // setCallaBexActivated(true) on the user, and true on the takeover relay.
    assertEquals(true, callaBexActivated)
    assertEquals(true, takeoverSuppressed.subject.value)
  }

  @Test
  fun quizUrlWithAnUnfinishedQuizOpensTheShopTabThenItsFirstQuestion() {
    // No trailing slash here, unlike the spend-limits and location urls.
    val result = resolver.resolve("https://shop.example/u/personalization_quiz").blockingGet()
      as DeepLinkHistoryResult.DeepLinkHistoryResultSuccess
    assertEquals(listOf(IATabbedHomePath::class.java, PersonalizationQuizQuestionPath::class.java), result.path.map { it.javaClass })
    assertEquals(NavTab.BUY, (result.path[0] as IATabbedHomePath).initialTab)
    // The question path holds the shop fake's single question, compared by equality.
    assertEquals(listOf(question), (result.path[1] as PersonalizationQuizQuestionPath).quizQuestions)
  }
}
