package com.eldarix.central

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.core.content.FileProvider
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.room.MultiInstanceInvalidationService
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.database.encryption.EncryptedDatabaseFactory
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.di2.AppComponentImpl
import com.eldarix.auth.implementation.envelope.PhoneChangeEnvelopePage
import com.eldarix.auth.implementation.identity.AdditionalInformationPage
import com.eldarix.auth.implementation.identity.ConfirmPiiPage
import com.eldarix.auth.implementation.identity.VerifySsnPage
import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage
import com.eldarix.auth.implementation.login.VerifyPhoneNumberPage
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import com.eldarix.loans.implementation.hometab.ManagePage
import com.eldarix.onboarding.implementation.OnboardingPage
import com.eldarix.passcode.CreatePasscodePage
import com.eldarix.passcode.EditPasscodePage
import com.eldarix.settings.InstrumentDetailsPage
import com.eldarix.settings.LinkedAccountsPage
import com.eldarix.tabs.implementation.IATabbedHomePage
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkAccount
import com.pelleza.link.result.LinkAccountSubtype
import com.pelleza.link.result.LinkInstitution
import com.pelleza.link.result.LinkSuccess
import com.pelleza.link.result.LinkSuccessMetadata
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.feature.flags.CheckoutEnvelopeFeature
import app.featureflags2.ExperimentVariant
import app.featureflags2.isFeatureOn
import app.features.EduHubEnvelopeFeature
import flags3.MapSearchFlag
import org.robolectric.annotation.GraphicsMode
import com.eldarix.navigation.ui.widget.CollapsibleNavBar
import app.savings.experiments.SavingsExperiment
import app.savings.experiments.SavingsFeatureFlag
import auth.flow.AuthFlowExperiment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.pelleza.link.result.LinkAccountVerificationStatus
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import app.flags.aiagents.AiAgentsChatbotFlag
import org.robolectric.util.ReflectionHelpers

/**
 * The start: CentralApplication and RootActivity take a signed-out user past the splash to
 * onboarding; from there a new user signs up with a phone number, the PIN the server texted and
 * their details, sets a passcode and reaches the signed-in home; started again, the app takes the
 * passcode and opens the home, whose payments tab shows. The US home offers a verified user the Debit+
 * card, which its onboarding opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
  companion object {
    private lateinit var server: Process

    /** The live chat's pre-chat topic field's label (stubs/server/chat.json, required). */
    private const val PRE_CHAT_TOPIC = "Smi pre chat required What do you need help with?"

    /**
     * The stand-in API server of stubs/server, on a free port of this machine, as the run command
     * starts it; set before the application is created, which reads the address.
     */
    @JvmStatic
    @BeforeClass
    fun startServer() {
      val port = ServerSocket(0).use { it.localPort }
      val java = File(System.getProperty("java.home"), "bin/java").path
      server = ProcessBuilder(java, "-Dapi.port=$port", "stubs/server/ApiServer.java")
        .redirectErrorStream(true).redirectOutput(File("target/start-test-server.log")).start()
      val end = System.currentTimeMillis() + 30000
      while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
        check(server.isAlive && System.currentTimeMillis() < end) { "the API server did not start" }
        Thread.sleep(100)
      }
      System.setProperty("central.api.url", "http://127.0.0.1:$port/")
    }

    @JvmStatic
    @AfterClass
    fun stopServer() {
      server.destroy()
      System.clearProperty("central.api.url")
    }
  }

  /**
   * Animations off, as on a test device: Compose's infinite animations (a loading tab's shimmer)
   * then ask for no frames, where a running one keeps the paused looper's idleFor busy.
   */
  @Before
  fun animationsOff() {
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    // Each test is a new start of the app: no browser WebView is kept from an earlier test's process.
    webview.WebViewManager.webView = null
    // Nor a file provider's roots, which name an earlier test's data directory.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    // Nor the deals tab's cached page (a static: an earlier test's, its filters as that user left them).
    app.feed.dealsmall.ComponentHolder.cachedInstance = null
    // Nor its WorkManager (held as both the default and the delegated instance), which would run work for an earlier
    // test's app (its factories, session and process check).
    newWorkManager(null)
  }

  /**
   * Drops WorkManager's instance and, given an app, makes it for that app at once, both under WorkManager's own lock:
   * an earlier test's app lives on in this JVM (its analytics ticker asks for WorkManager every 5 s), and asked in
   * between it would make the instance for itself.
   */
  private fun newWorkManager(app: Application?) = synchronized(WorkManagerImpl::class.java.getDeclaredField("sLock").apply { isAccessible = true }.get(null)!!) {
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    app?.let { WorkManager.getInstance(it) }
  }

  /** Code of the host (JVM, surefire, Robolectric): a thread that runs only that does none of the app's work. */
  private val hostPackages = listOf("java.", "jdk.", "sun.", "org.robolectric.", "org.junit.", "org.apache.maven.")

  /**
   * Runs the main looper until nothing is queued on it: a Compose frame or task still queued when a
   * test ends is dropped with the looper's queue, and Compose's main dispatcher (one for all the tests
   * of a sandbox) then waits for it for ever, so no later page of the run recomposes.
   */
  @After
  fun settleLooper() {
    val looper = shadowOf(Looper.getMainLooper())
    val start = System.currentTimeMillis()
    // The app's own threads too: a load still answered, or a text still laid out, off the main thread
    // after the test would post to (or touch) the next test's sandbox. Quiet three times running is done;
    // a task the looper keeps scheduling again (a poll) is not waited on past five seconds.
    var quiet = 0
    while (quiet < 3 && System.currentTimeMillis() < start + 20000) {
      looper.idleFor(Duration.ofMillis(50))
      Thread.sleep(25)
      val busy = Thread.getAllStackTraces().filter { (t, stack) -> t != Thread.currentThread() && t.state == Thread.State.RUNNABLE && stack.any { f -> hostPackages.none { f.className.startsWith(it) } } }
      val looperBusy = looper.nextScheduledTaskTime != Duration.ZERO && System.currentTimeMillis() < start + 5000
      quiet = if (busy.isNotEmpty() || looperBusy) 0 else quiet + 1
      if (System.currentTimeMillis() >= start + 20000) System.err.println("settleLooper: the app still ran after 20 s: " + busy.map { (t, st) -> t.name + " " + st.take(6).joinToString(" < ") })
    }
    System.clearProperty("central.region") // usProfileRow's region
  }

  @Test
  fun signedOutStartReachesOnboarding() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    assertTrue("the onboarding page is not shown", waitFor(activity.window.decorView) { it is OnboardingPage })
  }

  @Test
  fun newUserSignsUpAndSignsInAgainWithThePasscode() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550123", "ada@example.com")
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    // Signed in, the start's prefetch runs again for the new user and the home sets up its tabs.
    assertTrue("the new user's home tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs manage" })
    // Started again, the app asks the signed-in user for the passcode and opens the home.
    val again = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown again", waitFor(again) { it is IATabbedHomePage })
    // With the start's prefetch done, the home sets up its tabs; the payments tab shows the user's loans.
    assertTrue("the home's tabs are not set up", waitFor(again) { it is TextView && it.text.toString() == "Ia tabs manage" })
    views(again).first { it is TextView && it.text.toString() == "Ia tabs manage" }.press()
    assertTrue("the payments tab is not shown", waitFor(again) { it is ManagePage && it.isShown })
    // The BUY tab shows the shop page, its feed loaded from the server.
    views(again).first { it is TextView && it.text.toString() == "Ia tabs deals" }.press()
    assertTrue("the shop page is not shown", waitFor(again) { it is ShopDynamicSectionsPage && it.isShown })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun verifiedUserGetsTheDebitPlusCardFromTheTakeover() {
    val post = cardHolder("4155550188", "ada.b@example.com")
    // A purchase paid with the card (the app's checkout call, then the checkout page's confirm) can
    // still be paid over time.
    val checkout = post("api/v3/virtual_cards/", """{"amount":12345,"merchant_ari":"merchant-shop","merchant_name":"Shop"}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    // Started again, the card holder's home has the Debit+ tab, which shows the card page.
    val holder = openCardTab()
    val again = holder.window.decorView
    // The purchase's time left opens its pay-over-time loan page; back returns to the card tab.
    assertTrue("the purchase's time left is not shown", waitFor(again) { hasComposeText(again, "Card info active for") })
    tapCompose(again, "Card info active for")
    assertTrue("the purchase's loan page is not shown", waitFor(again) { it.javaClass.simpleName == "LoanPage" })
    assertTrue("the loan page has not the purchase", waitFor(again) { hasComposeText(again, "Pay Shop over time") })
    @Suppress("DEPRECATION") holder.onBackPressed()
    waitFor(again) { hasComposeText(again, "Card management") }
    // The profile's card row opens the card's management page.
    tapCompose(again, "Card management")
    assertTrue("the card management page is not shown", waitFor(again) { it.javaClass.simpleName == "CardManagementPageContainer" })
  }

  @Test
  @Config(qualifiers = "en-rCA")
  fun newUserWithoutSsnDigitsGivesThemToTheIdentityCheck() {
    // Outside the US the sign-up form has no SSN field: the identity check asks for the digits.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    waitFor(root) { it is TextView && it.text.toString() == "Ia welcome sign in" }
    views(root).first { it is TextView && it.text.toString() == "Ia welcome sign in" }.press()
    assertTrue("the phone number page is not shown", waitFor(root) { it is ProvidePhoneNumberPage })
    (views(root).first { it is EditText } as EditText).setText("4165550123")
    views(root).first { it is TextView && it.text.toString() == "Continue str" }.press()
    assertTrue("the PIN page is not shown", waitFor(root) { it is VerifyPhoneNumberPage })
    val pin = Regex("SMS to 4165550123: PIN (\\d+)").find(File("target/start-test-server.log").readText())!!.groupValues[1]
    (views(root).first { it is EditText } as EditText).setText(pin)
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    (view("firstNameEditText") as EditText).setText("Grace")
    (view("lastNameEditText") as EditText).setText("Hopper")
    (view("emailEditText") as EditText).setText("grace@example.com")
    (view("dobEditText") as EditText).setText("09121906")
    view("submitNewUserButton").press()
    assertTrue("the SSN page is not shown", waitFor(root) { it is VerifySsnPage })
    for (d in "6789") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    view("submitButton").press()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(qualifiers = "en-rCA")
  fun lastFourRefusedThriceAsksForFullSsnAndAddress() {
    // No SSN ends in 0000: after three refusals the identity check asks for the full SSN and address.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    waitFor(root) { it is TextView && it.text.toString() == "Ia welcome sign in" }
    views(root).first { it is TextView && it.text.toString() == "Ia welcome sign in" }.press()
    assertTrue("the phone number page is not shown", waitFor(root) { it is ProvidePhoneNumberPage })
    (views(root).first { it is EditText } as EditText).setText("4165550177")
    views(root).first { it is TextView && it.text.toString() == "Continue str" }.press()
    assertTrue("the PIN page is not shown", waitFor(root) { it is VerifyPhoneNumberPage })
    val pin = Regex("SMS to 4165550177: PIN (\\d+)").find(File("target/start-test-server.log").readText())!!.groupValues[1]
    (views(root).first { it is EditText } as EditText).setText(pin)
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "King", "emailEditText" to "ada.k@example.com", "dobEditText" to "10121915")) (view(id) as EditText).setText(text)
    view("submitNewUserButton").press()
    assertTrue("the SSN page is not shown", waitFor(root) { it is VerifySsnPage })
    repeat(3) {
      (view("ssnInputField") as EditText).setText("")
      for (d in "0000") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      view("submitButton").press()
      waitFor(root) { it === root && views(root).none { v -> v is ProgressBar && v.isShown } }
    }
    assertTrue("the address page is not shown", waitFor(root) { it is AdditionalInformationPage })
    for ((id, text) in listOf("additionalInfoFullSsn" to "123456789", "additionalInfoAddress1" to "1 Main St", "additionalInfoCity" to "Toronto", "additionalInfoState" to "ON", "additionalInfoZip" to "M5V2T6")) (view(id) as EditText).setText(text)
    view("additionalInfoSubmit").press()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun changePhoneNumberOpensThePhoneChangePage() {
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    waitFor(root) { it is TextView && it.text.toString() == "Ia welcome sign in" }
    views(root).first { it is TextView && it.text.toString() == "Ia welcome sign in" }.press()
    assertTrue("the phone number page is not shown", waitFor(root) { it is ProvidePhoneNumberPage })
    root.findViewById<View>(root.resources.getIdentifier("changePhoneNumberButton", "id", root.context.packageName))!!.press()
    assertTrue("the phone change page is not shown", waitFor(root) { it is PhoneChangeEnvelopePage })
  }

  @Test
  fun ssnWhoseFileDiffersIsConfirmedBeforeApproval() {
    // The stand-in bureau's file for SSNs ending 9100-9199 differs from the sign-up: the check asks the
    // user to confirm name, birth date and SSN; a corrected SSN goes on to approval.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    waitFor(root) { it is TextView && it.text.toString() == "Ia welcome sign in" }
    views(root).first { it is TextView && it.text.toString() == "Ia welcome sign in" }.press()
    assertTrue("the phone number page is not shown", waitFor(root) { it is ProvidePhoneNumberPage })
    (views(root).first { it is EditText } as EditText).setText("4155550190")
    views(root).first { it is TextView && it.text.toString() == "Continue str" }.press()
    assertTrue("the PIN page is not shown", waitFor(root) { it is VerifyPhoneNumberPage })
    val pin = Regex("SMS to 4155550190: PIN (\\d+)").find(File("target/start-test-server.log").readText())!!.groupValues[1]
    (views(root).first { it is EditText } as EditText).setText(pin)
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Byron", "emailEditText" to "ada.p@example.com", "dobEditText" to "12101990", "ssnLast4EditText" to "9150")) (view(id) as EditText).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    assertTrue("the PII confirmation is not shown", waitFor(root) { it is ConfirmPiiPage })
    for ((id, text) in listOf("confirmPiiFirstName" to "Ada", "confirmPiiLastName" to "Byron", "confirmPiiDob" to "12101990", "confirmPiiFullSsn" to "123451234")) (view(id) as EditText).setText(text)
    assertTrue("the button does not show the server's label", (view("confirmPiiSubmit") as TextView).text.toString() == "Confirm")
    view("confirmPiiSubmit").press()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun newUserFindsACatalogMerchantInTheSearchAndOpensItsPage() {
    // The server's merchant catalog: the shop tab's search finds a merchant before any checkout.
    // From the merchant's site, the new user pre-qualifies with a yearly income and enters the amount;
    // the checkout opens the server's checkout page in the envelope, confirmed there as its script does.
    val root = openIncomePageFromMerchantSite("4155550144", "ada.m@example.com")
    composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(root, "Continue")
    assertTrue("the amount page is not shown", waitFor(root) { it.javaClass.simpleName == "LoanAmountPage" && composeNode(it) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Adaptive checkout loan amount page continue to plans" } == true } != null })
    for (d in "120") tapCompose(root, "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(root, "Adaptive checkout loan amount page continue to plans")
    assertTrue("the checkout page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    val webView = views(root).first { it is WebView } as WebView
    val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    page.inputStream.close()
    val ids = Regex("(checkout_ari|public_api_key)=([^&]+)").findAll(page.url.query).joinToString(",") { "\"${it.groupValues[1]}\":\"${it.groupValues[2]}\"" }
    val confirm = URL(System.getProperty("central.api.url") + "products/checkout/confirm").openConnection() as HttpURLConnection
    confirm.requestMethod = "POST"
    confirm.doOutput = true
    confirm.outputStream.use { it.write("{$ids}".toByteArray()) }
    val cardType = Regex("\"card_type\":\"(\\w+)\"").find(confirm.inputStream.bufferedReader().readText())!!.groupValues[1]
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","event":"envelope/response/data","frameId":"checkout","data":{"user_action":"finish","card_type":"$cardType"}}""", "${page.url.protocol}://${page.url.authority}")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    // Started again, the payments tab lists the new loan.
    val again = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home's tabs are not set up", waitFor(again) { it is TextView && it.text.toString() == "Ia tabs manage" })
    (views(again).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    // No frame lays the restarted window's loaded list out (its rows are composed in layout): the test lays the page out as a frame does.
    val payments = views(again).first { it.javaClass.simpleName == "ManagePage" }
    assertTrue("the loan is not listed", waitFor(again) { layOut(payments); hasComposeText(payments, "Maple Outfitters") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun newUserAskingMoreThanThePreQualifiedAmountGoesOnPastTheDownPaymentNotice() {
    // Pre-qualified for $6,000 (a $60,000 income), the new user asks $7,000 at a catalog merchant: the amount
    // page notes that a down payment is needed, and its continue still goes on to the checkout.
    val root = openIncomePageFromMerchantSite("4155550147", "ada.dp@example.com")
    composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(root, "Continue")
    assertTrue("the amount page is not shown", waitFor(root) { it.javaClass.simpleName == "LoanAmountPage" && hasComposeText(it, "Adaptive checkout loan amount page continue to plans") })
    for (d in "7000") tapCompose(root, "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    assertTrue("the down payment notice is not shown", hasComposeText(root, "\$7,000") && hasComposeText(root, "Adaptive checkout loan amount page downpayment message"))
    tapCompose(root, "Adaptive checkout loan amount page continue to plans")
    assertTrue("the checkout page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun newUserWhoseDeviceFormatsNumbersInFrenchEntersAnAmountInTheThousands() {
    // The device formats numbers as French Canada does ("1 200,5"): the amount page's keypad still shows
    // $1,200 for 1, 2, 0, 0 and its continue goes on to the checkout.
    val format = java.util.Locale.getDefault(java.util.Locale.Category.FORMAT)
    java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.CANADA_FRENCH)
    try {
      val root = openIncomePageFromMerchantSite("4155550148", "ada.fr@example.com")
      composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      tapCompose(root, "Continue")
      assertTrue("the amount page is not shown", waitFor(root) { it.javaClass.simpleName == "LoanAmountPage" && hasComposeText(it, "Adaptive checkout loan amount page continue to plans") })
      for (d in "1200") tapCompose(root, "$d")
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      assertTrue("the amount is not shown as \$1,200", hasComposeText(root, "\$1,200"))
      tapCompose(root, "Adaptive checkout loan amount page continue to plans")
      assertTrue("the checkout page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    } finally {
      java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, format)
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun loanPaidWithAOneTimeCardOpensItsDetailsFromThePaymentsTab() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    signUp(activity.window.decorView, "4155550166", "ada.v@example.com")
    assertTrue("the home is not shown", waitFor(activity.window.decorView) { it is IATabbedHomePage })
    // A checkout at a catalog merchant (the app's call, then the checkout page's confirm), under the
    // app's own session: the loan is paid with a one-time card.
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun post(path: String, body: String) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      requestMethod = "POST"
      doOutput = true
      setRequestProperty("Affirm-Device-Tracking", session)
      outputStream.write(body.toByteArray())
      inputStream.bufferedReader().readText()
    }
    val checkout = post("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    // Started again, the payments tab's loan opens its detail page, with the server's copies (its tabs).
    val restarted = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val again = restarted.window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home's tabs are not set up", waitFor(again) { it is TextView && it.text.toString() == "Ia tabs manage" })
    (views(again).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    // The card tab shows the merchant's name too: the loan row is the payments tab's.
    val payments = views(again).first { it.javaClass.simpleName == "ManagePage" }
    // The restarted activity's window is not shown under this host, so no frame lays the loaded list
    // out (its rows are composed in layout): the test lays the page out as a frame does.
    assertTrue("the loan is not listed", waitFor(again) { layOut(payments); hasComposeText(payments, "Northern Home") })
    // A row's text is in a node inside the row: its first clickable ancestor is tapped.
    fun tapRow(page: View, text: String) = generateSequence(composeNode(page) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) { it.parent }
      .first { SemanticsActions.OnClick in it.config }.press()
    tapRow(payments, "Northern Home")
    assertTrue("the loan detail page is not shown", waitFor(again) { it.javaClass.simpleName == "LoanDetailPage" && run { layOut(it); hasComposeText(it, "Details") } })
    // Its Details tab shows the one-time card, whose transactions page lists the card's issue.
    val detail = views(again).first { it.javaClass.simpleName == "LoanDetailPage" }
    tapCompose(detail, "Details")
    assertTrue("the one-time card is not shown", waitFor(again) { layOut(detail); hasComposeText(detail, "View transactions") })
    tapRow(detail, "View transactions")
    assertTrue("the card's transactions are not shown", waitFor(again) { it.javaClass.simpleName == "CardTransactionsPage" && run { layOut(it); views(it).any { v -> v is TextView && v.text.toString() == "Card issued for Northern Home" } } })
    // Back on the loan, its dispute section opens on a tap, and its button opens the dispute page.
    @Suppress("DEPRECATION") restarted.onBackPressed()
    assertTrue("the loan's dispute is not offered", waitFor(again) { it.javaClass.simpleName == "LoanDetailPage" && run { layOut(it); hasComposeText(it, "Problem with this purchase?") } })
    val loan = views(again).first { it.javaClass.simpleName == "LoanDetailPage" }
    tapRow(loan, "Problem with this purchase?")
    assertTrue("the dispute button is not shown", waitFor(again) { layOut(loan); hasComposeText(loan, "Dispute this purchase") })
    tapRow(loan, "Dispute this purchase")
    assertTrue("the dispute page is not shown", waitFor(again) { it.javaClass.simpleName == "DisputeEnvelopePage" })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun oneTimeCardLoansDetailShowsItsUnusedCardWhoseCancelCancelsTheCardAndItsLoan() {
    // A loan paid with a one-time card the merchant has not charged: its Details tab shows the card and
    // offers its cancel, which, confirmed, cancels the card and its loan: the payments tab no longer lists it.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    signUp(activity.window.decorView, "4155551041", "member.a@example.com")
    assertTrue("the home is not shown", waitFor(activity.window.decorView) { it is IATabbedHomePage })
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    val checkout = webCall(cookie, "api/v3/virtual_cards/", """{"amount":9000,"merchant_ari":"merchant-trailhead-sports","merchant_name":"Trailhead Sports"}""").second
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val again = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home's tabs are not set up", waitFor(again) { it is TextView && it.text.toString() == "Ia tabs manage" })
    (views(again).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    val payments = views(again).first { it.javaClass.simpleName == "ManagePage" }
    assertTrue("the loan is not listed", waitFor(again) { layOut(payments); hasComposeText(payments, "Trailhead Sports") })
    fun tapRow(page: View, text: String) = generateSequence(composeNode(page) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) { it.parent }
      .first { SemanticsActions.OnClick in it.config }.press()
    tapRow(payments, "Trailhead Sports")
    assertTrue("the loan detail page is not shown", waitFor(again) { it.javaClass.simpleName == "LoanDetailPage" && run { layOut(it); hasComposeText(it, "Details") } })
    val detail = views(again).first { it.javaClass.simpleName == "LoanDetailPage" }
    tapCompose(detail, "Details")
    assertTrue("the card and its cancel are not shown", waitFor(again) { layOut(detail); hasComposeText(detail, "View transactions") && hasComposeText(detail, "Cancel this card") })
    tapRow(detail, "Cancel this card")
    fun confirm() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> views(d).firstOrNull { it is TextView && it.text.toString() == "Cancel loan confirm" } }
    assertTrue("the cancel is not asked", waitFor(again) { confirm() != null })
    confirm()!!.press()
    assertTrue("the loan's detail is not closed", waitFor(again) { it is ManagePage && views(again).none { v -> v.javaClass.simpleName == "LoanDetailPage" } })
    (views(again).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    assertTrue("the cancelled card's loan is still listed", waitFor(again) { it is ManagePage && run { layOut(it); !hasComposeText(it, "Trailhead Sports") } })
  }

  @Test
  fun newUsersPaymentsTabShowsTheHeaderNothingOwedAndTheEmptyPastLoansBody() {
    // The payments tab of a user without loans: its header says so, nothing is owed and the past loans are empty.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, "4155551000", "member.b@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs manage" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    assertTrue("the header and the empty past loans are not shown", waitFor(root) { it is ManagePage && run { layOut(it); hasComposeText(it, "No loans yet")
      && hasComposeText(it, "\$0.00") && hasComposeText(it, "No past loans. Loans you pay off are listed here.") } })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun userPaysALoansNextPaymentFromThePaymentsTabsPayButtonAndTheTabThenShowsTheNextOne() {
    // The tab's due payment of a new loan: its pay button opens the repayment page, whose Pay (answered as its script
    // does) pays it; back on the tab, the loan's second payment is due and less is owed.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, "4155551001", "member.c@example.com")
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(webCall(cookie, "api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}""").second)!!.destructured
    webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val loan = Regex(""""id":"(loan-[^"]+)"""").find(webCall(cookie, "api/v4/loans/?is_current=true").second)!!.groupValues[1]
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    val tab = { v: View -> v is ManagePage && v.isShown }
    assertTrue("the first payment is not due", waitFor(root) { tab(it) && run { layOut(it); hasComposeText(it, "Payment 1 of 4") && hasComposeText(it, "\$120.00") } })
    tapCompose(views(root).first(tab), "\$30.00")
    val (webView, webCookie) = envelopeSession(root)
    assertTrue("the payment is not taken", webCall(webCookie, "products/repayment/pay", """{"charge_ari":"$loan"}""").first == 200)
    sendToApp(webView, "repayment", """"event":"envelope/response/data","data":{"success":true,"showJaldelin":false}""", """"event":"envelope/close"""")
    assertTrue("the tab does not show the next payment", waitFor(root) { tab(it) && views(root).none { v -> v.javaClass.simpleName == "RepaymentEnvelopePage" }
      && run { layOut(it); hasComposeText(it, "Payment 2 of 4") && !hasComposeText(it, "Payment 1 of 4") && hasComposeText(it, "\$90.00") } })
  }

  @Test
  fun paidOffLoanIsListedUnderTheMonthItWasPaidOffInThePaymentsTabAndOpensItsDetailPage() {
    // A loan paid off (its four payments) is a past loan: under the year and month it was paid off, its row opens its detail page.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, "4155551002", "member.d@example.com")
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(webCall(cookie, "api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}""").second)!!.destructured
    webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val loan = Regex(""""id":"(loan-[^"]+)"""").find(webCall(cookie, "api/v4/loans/?is_current=true").second)!!.groupValues[1]
    repeat(4) { webCall(cookie, "products/repayment/pay", """{"charge_ari":"$loan"}""") }
    val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
    val month = today.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US)
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    val tab = { v: View -> v is ManagePage && v.isShown }
    assertTrue("the past loan is not listed under its year and month", waitFor(root) { tab(it) && run { layOut(it); hasComposeText(it, "${today.year}")
      && hasComposeText(it, month) && hasComposeText(it, "Paid off " + java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US).format(today)) } })
    generateSequence(composeNode(views(root).first(tab)) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Northern Home" } == true }) { it.parent }
      .first { SemanticsActions.OnClick in it.config }.press()
    assertTrue("the loan's detail page is not shown", waitFor(root) { it.javaClass.simpleName == "LoanDetailPage" && run { layOut(it); hasComposeText(it, "Details") && hasComposeText(it, "\$120.00") } })
  }

  @Test
  fun newUserOpensACatalogMerchantFromTheShopTabsFeed() {
    // The BUY tab's feed lists the catalog's merchants by category; a tile opens its merchant page.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550173", "ada.f@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs deals" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    assertTrue("the feed's merchant is not shown", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Maple Outfitters") } })
    tapCompose(views(root).first { it is ShopDynamicSectionsPage && hasComposeText(it, "Maple Outfitters") }, "Maple Outfitters")
    assertTrue("the merchant page is not loaded", waitFor(root) { it.javaClass.simpleName == "MerchantDetailsPage" && run { layOut(it); views(it).any { v -> v is TextView && v.isShown && v.text.toString() == "15% off outerwear" } } })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, PlainSqlCipherHelper::class, PlainEncryptedDatabase::class],
    instrumentedPackages = ["androidx.webkit", "net.zetetic.database.sqlcipher", "app.database.encryption"])
  fun signedInUserOpensTheLiveChatFromTheProfileChatbot() {
    System.setProperty("messaging.api.url", System.getProperty("central.api.url"))
    // The SDK's databases tell each other of changes through Room's invalidation service, bound here.
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MultiInstanceInvalidationService::class.java),
      Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent()))
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550174", "ada.c@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    // The profile's chat button opens the chatbot (its envelope page); asking it for an agent escalates
    // to a live chat, which the page hands the app through the envelope bridge, as its script does.
    val chatButton = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Support chat with affirm") == true }
    assertTrue("the profile's chat button is not shown", waitFor(root) { composeNode(root, chatButton) != null })
    composeNode(root, chatButton)!!.press()
    assertTrue("the chatbot page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    val webView = views(root).first { it is WebView } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val api = System.getProperty("central.api.url")
    val escalate = URL(api + "u/chat/escalate").openConnection() as HttpURLConnection
    escalate.requestMethod = "POST"
    escalate.setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
    val escalation = escalate.inputStream.bufferedReader().readText()
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","event":"envelope/response/data","frameId":"chat","data":{"escalate_to_live_chat":$escalation}}""", api)
    assertTrue("the live chat is not started", waitFor(root) { shadowOf(activity).peekNextStartedActivityForResult() != null })
    // The live chat's activity (the SDK's) loads the deployment and the user's conversation from the
    // messaging service and shows the conversation: its title and the message field.
    val intent = shadowOf(activity).nextStartedActivityForResult.intent
    @Suppress("UNCHECKED_CAST")
    val chat = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
    val chatRoot = chat.window.decorView
    answerPreChat(chatRoot, "A card payment")
    assertTrue("the conversation is not shown", waitFor(chatRoot) {
      hasComposeText(chatRoot, "Smi chat feed title") && !hasComposeText(chatRoot, PRE_CHAT_TOPIC)
        && composeNode(chatRoot) { n -> SemanticsActions.SetText in n.config } != null
    })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun oneTimeCardChargedByTheMerchantOffersAutopayWhichTheUserTurnsOn() {
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, "4155550172", "ada.a@example.com")
    // On the home, the app's own session (its cookie) makes the user's checkout and adds a bank account,
    // as the web checkout and the linked accounts page would.
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    val api = System.getProperty("central.api.url")
    fun call(path: String, body: String? = null) = (URL(api + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Cookie", cookie)
      if (body != null) {
        requestMethod = "POST"
        doOutput = true
        outputStream.write(body.toByteArray())
      }
      inputStream.bufferedReader().readText()
    }
    val checkout = call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    call("api/v2/instruments/", """{"type":"ach","routing_number":"021000021","account_number":"12345678"}""")
    // Started again, the shop tab watches the user's one-time card; the merchant's site charges it.
    val again = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home's tabs are not set up", waitFor(again) { it is TextView && it.text.toString() == "Ia tabs deals" })
    val card = Regex(""""id":"([^"]+)","loan_id":"([^"]+)".*?"number":"(\d+)","cvv":"(\d+)","expiration":"(\d+)"""").find(call("api/v3/virtual_cards/?active=1"))!!.groupValues
    val before = File("target/start-test-server.log").readLines().size
    fun cardReads() = File("target/start-test-server.log").readLines().drop(before).dropWhile { !it.startsWith("GET /api/marketplace/shop/v3/feed") }
      .count { it.startsWith("GET /api/v3/virtual_cards/${card[1]}") }
    (views(again).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    assertTrue("the shop page is not shown", waitFor(again) { it is ShopDynamicSectionsPage && it.isShown })
    // After the shop's feed its credit info reads the card, then its watch does, every 5 s: the card is charged once
    // the watch has read it (a card charged before the watch lists the active cards is not watched).
    assertTrue("the shop does not watch the card", waitFor(again) { cardReads() >= 3 })
    call("merchants/site/merchant-maple-outfitters/pay", """{"number":"${card[3]}","cvv":"${card[4]}","expiration":"${card[5]}"}""")
    // The paid card's confirmation offers autopay: the user picks the bank account and turns it on.
    assertTrue("the payment's autopay offer is not shown", waitFor(again) { it is TextView && it.text.toString() == "Payment success enable autopay" })
    views(again).first { it is TextView && it.text.toString() == "Payment success enable autopay" }.press()
    assertTrue("the bank account is not offered", waitFor(again) { v -> v.javaClass.simpleName == "TableCellView" && views(v).any { it is TextView && it.text.endsWith("5678") } })
    views(again).first { v -> v.javaClass.simpleName == "TableCellView" && views(v).any { it is TextView && it.text.endsWith("5678") } }.press()
    assertTrue("the autopay page is not shown", waitFor(again) { it.javaClass.simpleName == "AutopayPage" })
    val turnOn = again.findViewById<View>(again.resources.getIdentifier("autopay_enable_button", "id", again.context.packageName))!!
    assertTrue("the autopay page cannot continue", waitFor(again) { turnOn.isShown })
    turnOn.press()
    assertTrue("autopay is not confirmed", waitFor(again) { it is TextView && it.text.toString() == "Autopay success title" })
    assertTrue("the server has not autopay on", call("api/v3/loans/${card[2]}").contains(""""autopay_enabled":true"""))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderOpensTheCardActivityATransactionItsLimitsAndCardManagement() {
    val post = cardHolder("4155550177", "ada.h@example.com")
    // A purchase paid with the card, paid in full (its pay-over-time pre-auth ended), is the card's activity.
    val checkout = post("api/v3/virtual_cards/", """{"amount":2599,"merchant_ari":"merchant-books","merchant_name":"Corner Books"}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    post("amplify/v1/loans/preauth/cancel", "{}")
    val holder = openCardTab()
    val root = holder.window.decorView
    // The card page's recent activity opens the purchase's transaction page.
    // The home's merchants (an offscreen tab) name the merchant too: the tap is the card page's.
    assertTrue("the card's activity is not shown", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && hasComposeText(it, "Corner Books") })
    tapCompose(views(root).first { it.javaClass.simpleName == "CardPage" && it.isShown }, "Corner Books")
    assertTrue("the transaction page is not shown", waitFor(root) { it.javaClass.simpleName == "PelvoFenTransactionPage" })
    // Its page's spending-limit link (answered through the envelope bridge, as its script does) opens the card's limits.
    assertTrue("the transaction page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    val bridge = shadowOf(views(root).first { it is WebView } as WebView).getJavascriptInterface("postMessageAndroid")
    bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","event":"envelope/response/data","frameId":"pelvoFenTransaction","data":{"redirectToSyroRenLimit":true}}""",
      System.getProperty("central.api.url"))
    assertTrue("the limits page is not shown", waitFor(root) { it.javaClass.simpleName == "LimitsDetailsPage" })
    // Its How this works (a long press of the copy; its links are tapped) opens the limits' explanation.
    val limits = views(root).first { it.javaClass.simpleName == "LimitsDetailsPage" }
    assertTrue("the limits are not loaded", waitFor(root) { hasComposeText(limits, "How this works") })
    val how = composeNode(limits) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "How this works" } == true }!!
    how.config[SemanticsActions.OnLongClick].action!!.invoke()
    assertTrue("the how-this-works page is not shown", waitFor(root) { it.javaClass.simpleName == "HowThisWorksPageContainer" })
    @Suppress("DEPRECATION") holder.onBackPressed()
    waitFor(root) { views(root).none { v -> v.javaClass.simpleName == "HowThisWorksPageContainer" } }
    // The restarted activity's window is not shown under this host, so no frame lays the loaded list
    // out (its rows are composed in layout): the test lays the page out as a frame does.
    // The limits' recent transactions line (the card purchase holds the spending power) opens their page.
    val shownLimits = views(root).first { it.javaClass.simpleName == "LimitsDetailsPage" }
    assertTrue("the recent transactions line is not shown", waitFor(root) { layOut(shownLimits); hasComposeText(shownLimits, "Recent transactions") })
    generateSequence(composeNode(shownLimits) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Recent transactions" } == true }) { it.parent }
      .first { SemanticsActions.OnClick in it.config }.press()
    assertTrue("the recent transactions are not shown", waitFor(root) { it.javaClass.simpleName == "RecentPendingTransactionsPage" })
    val recent = views(root).first { it.javaClass.simpleName == "RecentPendingTransactionsPage" }
    assertTrue("the card purchase is not listed", waitFor(root) { layOut(recent); hasComposeText(recent, "Corner Books") })
    @Suppress("DEPRECATION") holder.onBackPressed()
    waitFor(root) { views(root).none { v -> v.javaClass.simpleName == "RecentPendingTransactionsPage" } }
    @Suppress("DEPRECATION") holder.onBackPressed()
    waitFor(root) { views(root).none { v -> v.javaClass.simpleName == "LimitsDetailsPage" } }
    @Suppress("DEPRECATION") holder.onBackPressed()
    // See all opens the list of the card's activities, whose purchase opens its transaction page.
    assertTrue("the card page is not shown after the transaction", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && hasComposeText(it, "See all") })
    tapCompose(root, "See all")
    assertTrue("the activities list is not shown", waitFor(root) { it.javaClass.simpleName == "UserActivitiesListPage" })
    val list = views(root).first { it.javaClass.simpleName == "UserActivitiesListPage" }
    assertTrue("the list has not the purchase", waitFor(root) { layOut(list); hasComposeText(list, "Corner Books") })
    tapCompose(list, "Corner Books")
    assertTrue("the list's transaction page is not shown", waitFor(root) { it.javaClass.simpleName == "PelvoFenTransactionPage" })
    // Back twice: to the list, then to the card page.
    @Suppress("DEPRECATION") holder.onBackPressed()
    waitFor(root) { views(root).none { v -> v.javaClass.simpleName == "PelvoFenTransactionPage" } }
    @Suppress("DEPRECATION") holder.onBackPressed()
    // The card page's settings icon opens the card's management page.
    fun settings(page: View) = composeNode(page) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
    assertTrue("the card page is not shown again", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && settings(it) != null })
    settings(views(root).first { it.javaClass.simpleName == "CardPage" })!!.press()
    assertTrue("the card management page is not shown", waitFor(root) { it.javaClass.simpleName == "CardManagementPageContainer" })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun highYearlyIncomeIsGivenAgainAndConfirmedBeforeTheCheckout() {
    // The guarantee checks a yearly income of $500,000 or more again: the user gives the income once
    // more, confirms it, and the approval made from it opens the merchant's checkout (amount page).
    val root = openIncomePageFromMerchantSite("4155550175", "ada.r@example.com")
    composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("500000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(root, "Continue")
    assertTrue("the income is not asked again", waitFor(root) { hasComposeText(root, "Check your yearly income") && views(root).count { v -> v.javaClass.simpleName == "ProvideIncomeComposePage" } == 1 })
    composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("90000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(root, "Continue")
    assertTrue("the income confirmation is not shown", waitFor(root) { it.javaClass.simpleName == "ConfirmIncomeComposePage" && hasComposeText(root, "Yes correct") })
    tapCompose(root, "Yes correct")
    assertTrue("the amount page is not shown", waitFor(root) { it.javaClass.simpleName == "LoanAmountPage" })
  }

  @Test
  fun usRegionNewUserSearchesTheHomeForACatalogMerchant() {
    // The US home tab is the feed: the server's merchant grids, a search bar that finds a catalog
    // merchant and opens its page, and the notification center, which lists a paid-off loan.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550183", "ada.home@example.com")
      leaveCardOffer(activity)
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("the home's merchants are not shown", waitFor(root) { page("IAHomeV2Page")?.let { hasComposeText(it, "Northern Home") } == true })
      tapCompose(page("IAHomeV2Page")!!, "Search hint")
      assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchPage") != null })
      val bar = composeNode(page("UniversalSearchPage")!!) { it.config.getOrNull(SemanticsProperties.TestTag) == "searchBarOnSearchPageTestTag" }!!
      bar.children.first { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
      assertTrue("the search icon does not focus the field", waitFor(root) { page("UniversalSearchPage")?.let { p -> composeNode(p) { SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.Focused) == true } } != null })
      composeNode(page("UniversalSearchPage")!!) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("maple"))
      assertTrue("the merchant is not found", waitFor(root) { page("UniversalSearchPage")?.let { hasComposeText(it, "Maple Outfitters") } == true })
      tapCompose(page("UniversalSearchPage")!!, "Maple Outfitters")
      assertTrue("the merchant page is not shown", waitFor(root) { page("MerchantDetailsPage") != null })
      // Meanwhile the user's loan at a catalog merchant is paid off (the server's checkout and
      // repayment pages' answers, under the app's session); the home reads its inbox again on return.
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Affirm-Device-Tracking", session)
        if (body != null) {
          requestMethod = "POST"
          doOutput = true
          outputStream.write(body.toByteArray())
        }
        inputStream.bufferedReader().readText()
      }
      val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}"""))!!.destructured
      call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
      val loan = Regex(""""id":"(loan-[^"]+)"""").find(call("api/v4/loans/?is_current=true"))!!.groupValues[1]
      repeat(4) { call("products/repayment/pay", """{"charge_ari":"$loan"}""") }
      fun inboxReads() = File("target/start-test-server.log").readLines().count { it.startsWith("GET /api/superapp/inbox/v2/notifications") }
      val reads = inboxReads()
      @Suppress("DEPRECATION") activity.onBackPressed()
      assertTrue("the search page is not shown again", waitFor(root) { page("UniversalSearchPage") != null })
      // One back leaves the search page, as its Cancel does.
      @Suppress("DEPRECATION") activity.onBackPressed()
      assertTrue("one back does not leave the search page", waitFor(root) { page("UniversalSearchPage") == null })
      assertTrue("the home does not read its inbox again", waitFor(root) { page("IAHomeV2Page") != null && inboxReads() > reads })
      // The center opens with the home's list: its badge counts the new notifications first (the four payments received, the paid-off loan).
      val bell = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == "notification icon" }
      assertTrue("the badge does not count the notifications", waitFor(root) { page("IAHomeV2Page")?.let { composeNode(it, bell)?.config?.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "5" } } == true })
      composeNode(page("IAHomeV2Page")!!, bell)!!.press()
      assertTrue("the notification is not listed", waitFor(root) { page("NotificationCenterPage")?.let { layOut(it); hasComposeText(it, "Loan paid off") } == true })
      tapCompose(page("NotificationCenterPage")!!, "Loan paid off")
      // The test ends once the page's shop lane (loaded off the main thread) shows: its state written after the test would
      // leave the sandbox's Compose main dispatcher waiting for ever, and the next test of the sandbox would not recompose.
      assertTrue("the end-of-loan page is not shown", waitFor(root) { page("EndOfLoanCongratulationsPage")?.let { layOut(it); hasComposeText(it, "Maple Outfitters") } == true })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun usRegionUserNarrowsTheSearchResultsToACategoryWithItsQuickFilter() {
    // The US search's results offer the matching stores' categories as quick filters: the chosen
    // category's chip searches again, and only that category's stores are listed.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155551060", "member.e@example.com")
      leaveCardOffer(activity)
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("the home's search is not shown", waitFor(root) { page("IAHomeV2Page")?.let { hasComposeText(it, "Search hint") } == true })
      tapCompose(page("IAHomeV2Page")!!, "Search hint")
      assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchPage") != null })
      composeNode(page("UniversalSearchPage")!!) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("o"))
      assertTrue("the suggestions are not shown", waitFor(root) { page("UniversalSearchPage")?.let { hasComposeText(it, "Northern Home") } == true })
      // The keyboard's search asks the results.
      composeNode(page("UniversalSearchPage")!!) { SemanticsActions.OnImeAction in it.config }!!.config[SemanticsActions.OnImeAction].action!!.invoke()
      val chip = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == "quick_filter" && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Home" } == true }
      assertTrue("the results and their filters are not shown", waitFor(root) { page("UniversalSearchPage")?.let { layOut(it); hasComposeText(it, "Maple Outfitters") && hasComposeText(it, "Northern Home") && composeNode(it, chip) != null } == true })
      composeNode(page("UniversalSearchPage")!!, chip)!!.press()
      assertTrue("the results are not narrowed to the category", waitFor(root) { page("UniversalSearchPage")?.let { layOut(it); hasComposeText(it, "Northern Home") && !hasComposeText(it, "Maple Outfitters") } == true })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserOpensPagesOnlyLinksOpen() {
    // A signed-in US user receives the app's links (an ACTION_VIEW intent, which the manifest's filter
    // gives the running single-task activity: paused, new intent, resumed); each opens its page.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550184", "ada.links@example.com")
      leaveCardOffer(app.get())
      // Loan verification lists the user's loans and leaves at once when there are none: a checkout
      // at a catalog merchant (the app's call, then its confirm, under the app's session) gives the user one.
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun post(path: String, body: String) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Affirm-Device-Tracking", session)
        outputStream.write(body.toByteArray())
        inputStream.bufferedReader().readText()
      }
      val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""")
        .find(post("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}"""))!!.destructured
      post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
      for ((link, page) in listOf("subscription/manage/" to "SubscriptionsManagePage", "merchant_browser" to "ValviRoPage",
          "loans/loan_verification/" to "LoansVerificationPage", "income_refresh/" to "IncomeRefreshPage")) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/$link")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertTrue("the manifest does not take $link", app.get().packageManager.queryIntentActivities(intent, 0)
          .any { it.activityInfo.name == RootActivity::class.java.name })
        app.pause().newIntent(intent).resume()
        assertTrue("the link $link does not open $page", waitFor(root) { it.javaClass.simpleName == page && it.isShown })
      }
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionNewUserOpensASavingsAccountFromTheMoneyTabAndDeposits() {
    // Under the US region a new user opens the savings account from the money tab (intro, value
    // prop, the money onboarding envelope answered as its script does), adds money from a linked
    // bank account, finds the deposit and the balance on the savings home and opens savings management's limits.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550181", "ada.savings@example.com")
      leaveCardOffer(activity)
      fun moneyTab() = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
        .firstOrNull { it is TextView && it.text.toString() == "Money" }
      assertTrue("the money tab is not set up", waitFor(root) { moneyTab() != null })
      (moneyTab()!!.parent.parent as View).press()
      assertTrue("the money intro is not shown", waitFor(root) { it.javaClass.simpleName == "IntroToMoneyPageContainer" && hasComposeText(root, "Learn more") })
      tapCompose(root, "Learn more")
      assertTrue("the value prop is not shown", waitFor(root) { it.javaClass.simpleName == "IntroToMoneyValuePropPageContainer" && hasComposeText(root, "Get started") })
      tapCompose(root, "Get started")
      assertTrue("the money onboarding page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
      val webView = views(root).first { it is WebView } as WebView
      val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
      signIn.instanceFollowRedirects = false
      val cookie = signIn.getHeaderField("Set-Cookie").substringBefore(";")
      val api = System.getProperty("central.api.url")
      fun post(path: String, body: String) = (URL(api + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Cookie", cookie)
        outputStream.write(body.toByteArray())
        responseCode
      }
      assertTrue("the account is not opened", post("products/money_first_onboarding/open", "{}") == 200)
      val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
      bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
        """{"protocolVersion":1,"channel":"envelope","event":"envelope/response/data","frameId":"money_first_onboarding","data":{"moneyFirstOnboardingSuccess":true}}""", api)
      assertTrue("the deposit prompt is not shown", waitFor(root) { it.javaClass.simpleName == "DepositPromptPageContainer" && hasComposeText(root, "Add money") })
      // The user's bank account, linked as the linked accounts page would.
      assertTrue("the bank account is not linked", post("api/v2/instruments/", """{"type":"ach","routing_number":"021000021","account_number":"12345678"}""") == 201)
      tapCompose(root, "Add money")
      assertTrue("the amount page is not shown", waitFor(root) { it.javaClass.simpleName == "DepositWithdrawAmountPageContainer" && hasComposeText(root, "$25") })
      tapCompose(root, "$25")
      assertTrue("the amount is not entered", waitFor(root) { !hasComposeText(root, "$0") })
      tapCompose(root, "Continue str")
      assertTrue("the deposit form is not shown", waitFor(root) { it.javaClass.simpleName == "DepositWithdrawFormPageContainer" && hasComposeText(root, "Slide to confirm") })
      tapCompose(root, "Slide to confirm")
      assertTrue("the deposit is not confirmed", waitFor(root) { it.javaClass.simpleName == "DepositWithdrawConfirmationPageContainer" && hasComposeText(root, "Your deposit is on its way") })
      tapCompose(root, "Savings transfers confirmation close")
      // Back on the money tab, the savings home lists the deposit.
      assertTrue("the savings home is not shown", waitFor(root) { it.javaClass.simpleName == "SavingsHomePageV2" && it.isShown })
      assertTrue("the deposit is not in the activity", waitFor(root) { hasComposeText(root, "+$25.00") })
      assertTrue("the balance header is not shown", waitFor(root) { it.javaClass.simpleName == "SavingsHomePageV2" && hasComposeText(it, "$25.00") && hasComposeText(it, "Savings v2 available balance") })
      tapCompose(root, "Savings home see all activity")
      assertTrue("all activities are not shown", waitFor(root) { it.javaClass.simpleName == "AllActivitiesPage" && hasComposeText(root, "Deposit from Ada Lovelace") })
      // With the account open, the profile has the savings management row.
      activity.onBackPressed()
      assertTrue("the savings home is not shown again", waitFor(root) { it.javaClass.simpleName == "SavingsHomePageV2" && it.isShown })
      (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
      assertTrue("the savings management row is not shown", waitFor(root) { hasComposeText(root, "Savings management") })
      tapCompose(root, "Savings management")
      assertTrue("savings management is not shown", waitFor(root) { it.javaClass.simpleName == "SavingsManagementPageContainer" && hasComposeText(root, "Savings management limits") })
      // Once its deposit accounts have loaded (the loading overlay is gone), its limits row opens the
      // account's limits: what is left today after the deposit.
      waitFor(root) { composeNode(root) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "loading_box" } == null }
      tapCompose(root, "Savings management limits")
      assertTrue("the limits are not shown", waitFor(root) { it.javaClass.simpleName == "AccountLimitsPageContainer" && hasComposeText(root, "Deposits left today") })
      // Its direct deposit row opens the setup (none is set up yet), whose Get started opens the ways to enroll.
      activity.onBackPressed()
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("savings management is not shown again", waitFor(root) { page("SavingsManagementPageContainer")?.let { hasComposeText(it, "Savings management direct deposit") } == true })
      // The page handles taps once its deposit accounts have loaded again: the row is tapped until its request is made.
      val log = File("target/start-test-server.log")
      val asked = log.readText().split("direct_deposit/mobile/manage_direct_deposit").size
      var tapped = 0L
      assertTrue("the direct deposit setup is not shown", waitFor(root) {
        if (it === root && System.currentTimeMillis() - tapped > 1000 && log.readText().split("direct_deposit/mobile/manage_direct_deposit").size == asked) {
          tapped = System.currentTimeMillis()
          tapCompose(page("SavingsManagementPageContainer")!!, "Savings management direct deposit")
        }
        page("SetupDirectDepositPageContainer")?.let { p -> hasComposeText(p, "Get started") } == true
      })
      tapCompose(page("SetupDirectDepositPageContainer")!!, "Get started")
      assertTrue("the ways to enroll are not shown", waitFor(root) { page("DirectDepositHowToEnrollPageContainer")?.let { hasComposeText(it, "Find your employer") } == true })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionNewUserGetsAOneTimeCardForACatalogStoreFromTheCardTab() {
    // Under the US region the card tab pre-qualifies a new user, then finds a store of the server's
    // catalog, takes the amount and runs the checkout: the store's one-time card is shown there and
    // its loan in the payments tab. The user is 20, under the Debit+ card's age, so the card tab is
    // the one-time card's.
    System.setProperty("central.region", "us")
    try {
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      signUp(root, "4155550182", "ada.uscard@example.com", dob = java.time.LocalDate.now().minusYears(20).format(java.time.format.DateTimeFormatter.ofPattern("MMddyyyy")))
      assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
      fun tab(label: String) = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
        .firstOrNull { it is TextView && it.text.toString() == label }
      assertTrue("the card tab is not set up", waitFor(root) { tab("Ia tabs card") != null })
      (tab("Ia tabs card")!!.parent.parent as View).press()
      assertTrue("the card tab's page is not shown", waitFor(root) { hasComposeText(root, "Create card page get prequalified text purchasing") })
      tapCompose(root, "Create card page get prequalified text purchasing")
      assertTrue("the income page is not shown", waitFor(root) { it.javaClass.simpleName == "ProvideIncomeComposePage" })
      composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      tapCompose(root, "Continue")
      assertTrue("the approval is not shown", waitFor(root) { it.javaClass.simpleName == "GuaranteeSuccessComposePage" && hasComposeText(it, "Shop stores") })
      tapCompose(root, "Shop stores")
      assertTrue("the home is not shown again", waitFor(root) { tab("Ia tabs card") != null })
      (tab("Ia tabs card")!!.parent.parent as View).press()
      assertTrue("the card can't be made", waitFor(root) { hasComposeText(root, "Create card page button text") })
      tapCompose(root, "Create card page button text")
      assertTrue("the store search is not shown", waitFor(root) { it.javaClass.simpleName == "CardTabFenviRixPage" && hasComposeText(root, "Maple Outfitters") })
      root.findViewById<EditText>(root.resources.getIdentifier("searchEditText", "id", root.context.packageName))!!.setText("maple")
      assertTrue("the store is not found", waitFor(root) { hasComposeText(root, "Maple Outfitters") && !hasComposeText(root, "Northern Home") })
      tapCompose(root, "Maple Outfitters")
      assertTrue("the amount page is not shown", waitFor(root) { it.javaClass.simpleName == "CardTabLoanAmountPage" && hasComposeText(root, "Adaptive checkout loan amount page continue to plans") })
      for (d in "120") tapCompose(root, "$d")
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      tapCompose(root, "Adaptive checkout loan amount page continue to plans")
      // The checkout page, confirmed there as its script does.
      assertTrue("the checkout page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
      val webView = views(root).first { it is WebView } as WebView
      val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
      page.inputStream.close()
      val ids = Regex("(checkout_ari|public_api_key)=([^&]+)").findAll(page.url.query).joinToString(",") { "\"${it.groupValues[1]}\":\"${it.groupValues[2]}\"" }
      val confirm = URL(System.getProperty("central.api.url") + "products/checkout/confirm").openConnection() as HttpURLConnection
      confirm.requestMethod = "POST"
      confirm.doOutput = true
      confirm.outputStream.use { it.write("{$ids}".toByteArray()) }
      val cardType = Regex("\"card_type\":\"(\\w+)\"").find(confirm.inputStream.bufferedReader().readText())!!.groupValues[1]
      val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
      bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
        """{"protocolVersion":1,"channel":"envelope","event":"envelope/response/data","frameId":"checkout","data":{"user_action":"finish","card_type":"$cardType"}}""", "${page.url.protocol}://${page.url.authority}")
      // The card tab shows the store's one-time card (merchant, number, expiry, CVV).
      assertTrue("the one-time card is not shown", waitFor(root) { v -> v.javaClass.simpleName == "CardTabVcnPage" && v.isShown && composeNode(v) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Maple Outfitters" } == true } != null && composeNode(v) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "CVV" } == true } != null })
      // The payments tab lists the loan. No frame lays the loaded list out under this host (its rows
      // are composed in layout): the test lays the page out as a frame does.
      (tab("Ia tabs manage")!!.parent.parent as View).press()
      val payments = views(root).first { it.javaClass.simpleName == "ManagePage" }
      assertTrue("the loan is not listed", waitFor(root) { layOut(payments); hasComposeText(payments, "Maple Outfitters") })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderMatchesAMerchantRefundFromItsLink() {
    // The merchant refunds part of a card purchase; under the US region the refund's link opens the
    // refund flow, which loads the refund's matches.
    val post = cardHolder("4155550193", "member.f@example.com")
    val checkout = post("api/v3/virtual_cards/", """{"amount":4200,"merchant_ari":"merchant-books","merchant_name":"Corner Books"}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    post("amplify/v1/loans/preauth/cancel", "{}")
    val refund = Regex(""""refund_id":"([^"]+)"""").find(post("products/checkout/refund", """{"checkout_ari":"$ari","public_api_key":"$key","amount":1500}"""))!!.groupValues[1]
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
      for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/refund/$refund")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the refund flow is not shown", waitFor(root) { it.javaClass.simpleName == "RefundsPage" && it.isShown })
      // Its matches load (the purchase and the transfer option) and the refund is shown.
      val refunds = views(root).first { it.javaClass.simpleName == "RefundsPage" }
      assertTrue("the refund is not shown", waitFor(root) { layOut(refunds); hasComposeText(refunds, "Corner Books refunded \$15.00 to your card.") })
      // The holder picks the purchase (the radio of its row, above the transfer option's) and matches the
      // refund to it: the result page shows the match, whose button opens the purchase's page.
      views(refunds).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.zipWithNext()
        .first { (radio, row) -> radio.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && row.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Corner Books" } == true }
        .first.press()
      tapCompose(refunds, "Match refund")
      assertTrue("the match is not shown", waitFor(root) { it.javaClass.simpleName == "RefundMatchResultPage" && it.isShown && run { layOut(it); hasComposeText(it, "Refund matched") } })
      tapCompose(root, "See the purchase")
      assertTrue("the purchase's page is not shown", waitFor(root) { it.javaClass.simpleName == "PelvoFenTransactionPage" && it.isShown })
      assertTrue("the purchase's page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderSeesAMerchantsRefundInTheCardsActivityAndOpensItsPageFromTheList() {
    // The merchant refunds part of a card purchase: the card page's recent activity shows the refund,
    // and its row in the list of all the card's activities opens the refund's page.
    val post = cardHolder("4155551020", "member.g@example.com")
    val checkout = post("api/v3/virtual_cards/", """{"amount":3000,"merchant_ari":"merchant-books","merchant_name":"Corner Books"}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    post("amplify/v1/loans/preauth/cancel", "{}")
    val refund = Regex(""""refund_id":"([^"]+)"""").find(post("products/checkout/refund", """{"checkout_ari":"$ari","public_api_key":"$key","amount":1200}"""))!!.groupValues[1]
    val holder = openCardTab()
    val root = holder.window.decorView
    assertTrue("the refund is not in the card's activity", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && hasComposeText(it, "USD 12.00") && hasComposeText(it, "See all") })
    tapCompose(views(root).first { it.javaClass.simpleName == "CardPage" && it.isShown }, "See all")
    assertTrue("the activities list is not shown", waitFor(root) { it.javaClass.simpleName == "UserActivitiesListPage" })
    val list = views(root).first { it.javaClass.simpleName == "UserActivitiesListPage" }
    // The list marks the row as a refund.
    assertTrue("the list has not the refund", waitFor(root) { layOut(list); hasComposeText(list, "Refund") })
    tapCompose(list, "Refund")
    // The envelope signs its web view in (the one-time address it loads), which then opens the refund's page.
    assertTrue("the refund's page is not loaded", waitFor(root) { it is WebView && it.isShown && shadowOf(it).lastLoadedUrl != null })
    val signIn = URL(shadowOf(views(root).first { it is WebView && it.isShown } as WebView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val refundPage = URL(signIn.url, signIn.getHeaderField("Location")).openConnection() as HttpURLConnection
    refundPage.setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
    assertTrue("the page is not the refund's", refundPage.url.path.endsWith("/u/amplify/refund/$refund")
      && refundPage.inputStream.bufferedReader().readText().contains("\$12.00 refunded to your Debit+ card"))
  }

  @Test
  fun signedOutUsGuestBrowsesTheGuestShopAndOpensAMerchant() {
    // A signed-out US user enters guest mode from onboarding: the guest shop lists the catalog's
    // merchants by category, and a merchant's tile opens its public page.
    System.setProperty("central.region", "us")
    try {
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      assertTrue("the guest button is not shown", waitFor(root) { it is TextView && it.text.toString() == "Onboarding guest mode button label" })
      views(root).first { it is TextView && it.text.toString() == "Onboarding guest mode button label" }.press()
      // The loaded shop is laid out by a frame, which this host does not draw: the test lays it out.
      assertTrue("the guest shop is not shown", waitFor(root) { it.javaClass.simpleName == "GuestModePage" && run { layOut(it); hasComposeText(it, "Maple Outfitters") } })
      tapCompose(root, "Maple Outfitters")
      assertTrue("the merchant's page is not shown", waitFor(root) { v -> v.javaClass.simpleName == "GuestMerchantDetailsPage" && views(v).any { it is TextView && it.text.toString() == "Maple Outfitters" } })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun newUserOpensACatalogMerchantsDealsFromItsPage() {
    // A catalog merchant's page shows its first deal; "View all" opens the page of all its deals.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550192", "member.h@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs deals" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    assertTrue("the feed's merchant is not shown", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Maple Outfitters") } })
    tapCompose(views(root).first { it is ShopDynamicSectionsPage && hasComposeText(it, "Maple Outfitters") }, "Maple Outfitters")
    fun shown(page: String, text: String) = views(root).firstOrNull { it.javaClass.simpleName == page && it.isShown }
      ?.let { p -> layOut(p); views(p).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
    assertTrue("the merchant's deal is not shown", waitFor(root) { shown("MerchantDetailsPage", "15% off outerwear") != null })
    shown("MerchantDetailsPage", "View all")!!.press()
    assertTrue("the deals page is not shown", waitFor(root) { shown("MerchantDetailsOffersPage", "\$20 off boots over \$120") != null })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun newUserPaysInStoreAndOpensTheCodesBarcodeFromThePaymentsTab() {
    // The payments tab's loan opens its code's barcode page, which shows the code.
    val again = payInStore("4155550186", "ada.mci@example.com", scanned = false)
    val barcode = again.resources.getIdentifier("barcodeViewBarcode", "id", again.context.packageName)
    assertTrue("the code's barcode is not shown", waitFor(again) { it.javaClass.simpleName == "MciLoanBarcodePage" && it.findViewById<ImageView>(barcode)?.drawable != null })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun aPurchaseMadeWithAnInStoreCodeIsProcessingAndShowsItsReturnCode() {
    // The store took the code: the loan's row opens its processing page, whose "Make a return" opens
    // the return code the store takes the purchase back by.
    val again = payInStore("4155550178", "mci.return@example.com", scanned = true)
    assertTrue("the processing page is not shown", waitFor(again) { it.javaClass.simpleName == "MciLoanProcessingPage" })
    views(again).first { it is TextView && it.text.toString() == "Make a return" }.press()
    val barcode = again.resources.getIdentifier("barcodeViewBarcode", "id", again.context.packageName)
    assertTrue("the return code is not shown", waitFor(again) { it.javaClass.simpleName == "MciLoanMakeReturnPage" && it.findViewById<ImageView>(barcode)?.drawable != null })
  }

  @Test
  fun signedInUserChangesThePasscodeFromSignInOptions() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550180", "member.i@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Sign in options") })
    tapCompose(root, "Sign in options")
    // Its passcode row opens the new passcode's entry, then its confirmation.
    val passcodeRow = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("Has passcode") } == true && SemanticsActions.OnClick in n.config }
    assertTrue("the passcode row is not shown", waitFor(root) { composeNode(root, passcodeRow) != null })
    composeNode(root, passcodeRow)!!.press()
    assertTrue("the new passcode page is not shown", waitFor(root) { it is EditPasscodePage })
    for (d in "2468") views(root).first { it is TextView && it.text.toString() == "$d" && it.isShown }.press()
    assertTrue("the confirmation of the new passcode is not shown", waitFor(root) { it.javaClass.simpleName == "ConfirmEditPasscodePage" })
    for (d in "2468") views(root).first { it is TextView && it.text.toString() == "$d" && it.isShown }.press()
    assertTrue("the change is not confirmed", waitFor(root) { it is TextView && it.text.toString() == "Edit passcode success" })
    // Started again, the app takes the new passcode.
    val again = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "2468") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown with the new passcode", waitFor(again) { it is IATabbedHomePage })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cancellingAnInStoreCodeFromItsBarcodePageCancelsItsLoan() {
    // The barcode page's cancel link, confirmed, cancels the code: the page closes and the payments
    // tab no longer lists its loan.
    val again = payInStore("4155550179", "mci.cancel@example.com", scanned = false)
    val disclosures = again.resources.getIdentifier("loanBarcodeDisclosures", "id", again.context.packageName)
    assertTrue("the code's disclosures are not shown", waitFor(again) { it.findViewById<TextView>(disclosures)?.text?.contains("Cancel code") == true })
    val links = again.findViewById<TextView>(disclosures)!!
    (links.text as android.text.Spanned).run { getSpans(indexOf("Cancel code"), indexOf("Cancel code") + 1, android.text.style.ClickableSpan::class.java) }.single().onClick(links)
    views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Loan barcode cancel positive" }.press()
    assertTrue("the code's page is not closed", waitFor(again) { it is ManagePage })
    (views(again).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    assertTrue("the cancelled code's loan is still listed", waitFor(again) { it is ManagePage && run { layOut(it); !hasComposeText(it, "Maple Outfitters") } })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun signedInUserReadsTheOpenSourceLicensesFromLegal() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550185", "member.j@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Legal") })
    tapCompose(root, "Legal")
    assertTrue("the legal page is not shown", waitFor(root) { hasComposeText(root, "Open source") })
    tapCompose(root, "Open source")
    // The licenses dialog lists the notices of the app's raw licenses file in its web view.
    val licenses = { (ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> views(d).firstOrNull { it is WebView } } as WebView?)
      ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } ?: "" }
    assertTrue("the licenses are not shown", waitFor(root) { licenses().contains("OkHttp") })
  }

  @Test
  fun signedInUserRemovesABankAccountFromPaymentMethods() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550187", "member.k@example.com")
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    // The user's bank account, linked under the app's session.
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    call("api/v2/instruments/", """{"type":"ach","routing_number":"021000021","account_number":"12345678"}""")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Payment methods") })
    tapCompose(root, "Payment methods")
    // The payment methods list the bank account; its details offer its removal, which the user confirms.
    val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
    fun account() = views(root).firstOrNull { it.javaClass.simpleName == "TableCellView" && it.isShown && it.id != id("add_new_payment_method_option") && it.hasOnClickListeners() }
    assertTrue("the bank account is not listed", waitFor(root) { it is LinkedAccountsPage && account() != null })
    account()!!.press()
    assertTrue("the account's details are not shown", waitFor(root) { it is InstrumentDetailsPage && it.isShown })
    root.findViewById<View>(id("removeButton"))!!.press()
    assertTrue("the removal is not asked", waitFor(root) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(id("remove_instrument_dialog_option")) != null })
    ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(id("remove_instrument_dialog_option"))!!.press()
    assertTrue("the payment methods are not shown again", waitFor(root) { it is LinkedAccountsPage && it.isShown && views(root).none { v -> v is InstrumentDetailsPage } })
    assertTrue("the bank account is not removed", call("api/v2/instruments/").contains("\"count\":0"))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderDeclinedWithPayNowOffSeesTheHomesCardPromptAndDismissesIt() {
    // A merchant's site charges the holder's Debit+ card in full: pay-now is off (no linked bank), so
    // the card is declined. The US home then shows the card prompt for the decline; its button closes
    // it, and the app tells the server, which offers the prompt no more.
    val post = cardHolder("4155550195", "cardprompt@example.com")
    val card = post("amplify/v1/cards/virtual", "{}")
    fun field(name: String) = Regex(""""$name":"([^"]+)"""").find(card)!!.groupValues[1]
    val charge = URL(System.getProperty("central.api.url") + "merchants/site/merchant-shop/pay").openConnection() as HttpURLConnection
    charge.requestMethod = "POST"
    charge.doOutput = true
    charge.outputStream.use { it.write("""{"number":"${field("pan")}","cvv":"${field("cvv")}","expiration":"${field("expiration")}"}""".toByteArray()) }
    assertTrue("the card is not declined", charge.responseCode == 402)
    System.setProperty("central.region", "us")
    try {
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
      for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      // The sheet is a window of its own (material3's modal bottom sheet).
      @Suppress("UNCHECKED_CAST")
      fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
      fun sheet() = windows().firstOrNull { hasComposeText(it, "Your card was declined") }
      assertTrue("the card prompt is not shown", waitFor(root) { it === root && sheet() != null })
      // A tap while the sheet is still coming in is lost: it is tapped again (2 s apart) while it shows.
      var tapped = 0L
      assertTrue("the card prompt is not closed", waitFor(root) {
        if (it === root && System.currentTimeMillis() - tapped > 2000) sheet()?.let { s -> tapped = System.currentTimeMillis(); tapCompose(s, "Got it") }
        it === root && sheet() == null
      })
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun prompt() = (URL(System.getProperty("central.api.url") + "amplify/v1/user/card_prompt?prompt_type=pay_now_disabled").openConnection() as HttpURLConnection)
        .run { setRequestProperty("Affirm-Device-Tracking", session); inputStream.bufferedReader().readText() }
      assertTrue("the server did not record the dismissal", waitFor(root) { it === root && prompt().contains("\"show_prompt\":false") })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserOpensDoNotSellMyInfoAfterAnotherLegalPage() {
    // Each legal page has its own presenter: the privacy notice's page, left, does not end the
    // sale opt-out's request, whose one-time address the next legal page opens.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550189", "profile.a@example.com")
      leaveCardOffer(activity)
      assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
      (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
      assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Legal") })
      tapCompose(root, "Legal")
      assertTrue("the legal page is not shown", waitFor(root) { hasComposeText(root, "Privacy notice") })
      tapCompose(root, "Privacy notice")
      assertTrue("the privacy notice is not shown", waitFor(root) { it is WebView && it.isShown })
      @Suppress("DEPRECATION") activity.onBackPressed()
      assertTrue("the legal page is not shown again", waitFor(root) { hasComposeText(root, "Do not sell my info") && views(root).none { v -> v is WebView } })
      tapCompose(root, "Do not sell my info")
      assertTrue("the opt-out page is not shown", waitFor(root) { it is WebView && it.isShown && shadowOf(it).lastLoadedUrl?.contains("magic_url") == true })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun signedInUserChangesTheEmailAddressFromPersonalInformation() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550191", "profile.b@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Personal information") })
    tapCompose(root, "Personal information")
    val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
    assertTrue("the e-mail address is not shown", waitFor(root) { it.id == id("settingsEmail") && it is TextView && it.isShown && it.text.toString() == "profile.b@example.com" })
    root.findViewById<View>(id("emailContainer"))!!.press()
    // The envelope's page (signed in by the one-time address it loads) saves the new address as its
    // script does, then closes the flow: personal information shows the address the server now holds.
    assertTrue("the e-mail page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    val webView = views(root).first { it is WebView } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val page = URL(signIn.getHeaderField("Location")).openConnection() as HttpURLConnection
    page.setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
    val save = Regex("fetch\\('([^']+)'").find(page.inputStream.bufferedReader().readText())!!.groupValues[1]
    (URL(page.url, save).openConnection() as HttpURLConnection).run {
      requestMethod = "PUT"
      doOutput = true
      setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
      outputStream.write("""{"email":"member.l@example.com"}""".toByteArray())
      assertTrue("the new address is not saved", responseCode == 200)
    }
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","event":"envelope/close","frameId":"email-verification"}""", System.getProperty("central.api.url"))
    assertTrue("the profile is not shown again", waitFor(root) { views(root).none { v -> v is WebView } && hasComposeText(root, "Personal information") })
    tapCompose(root, "Personal information")
    assertTrue("the new e-mail address is not shown", waitFor(root) { it.id == id("settingsEmail") && it is TextView && it.isShown && it.text.toString() == "member.l@example.com" })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserEntersTheMailingAddressFromPersonalInformation() {
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550194", "profile.c@example.com")
      leaveCardOffer(activity)
      assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
      (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
      assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Personal information") })
      tapCompose(root, "Personal information")
      val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
      fun address() = views(root).firstOrNull { it.id == id("settingsMailingAddress") && it.isShown }?.let { (it as TextView).text.toString() }
      assertTrue("no address is shown", waitFor(root) { address() == "Please enter an address" })
      root.findViewById<View>(id("mailingAddressContainer"))!!.press()
      // The envelope's page (signed in by the one-time address it loads) saves the address and tells
      // the app, as its script does: personal information loads the user again and shows it.
      assertTrue("the address page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
      val webView = views(root).first { it is WebView } as WebView
      val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
      signIn.instanceFollowRedirects = false
      (URL(URL(signIn.getHeaderField("Location")), "/u/settings/mailing-address").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
        outputStream.write("""{"line1":"1 Main St","line2":"","city":"Springfield","state":"IL","zipcode":"62701"}""".toByteArray())
        assertTrue("the address is not saved", responseCode == 200)
      }
      val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
      for (message in listOf(""""event":"envelope/response/data","data":{"success":true}""", """"event":"envelope/close""""))
        bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
          """{"protocolVersion":1,"channel":"envelope","frameId":"mailingAddress",$message}""", System.getProperty("central.api.url"))
      assertTrue("the new address is not shown", waitFor(root) { address() == "1 Main St, Springfield, IL 62701 US" })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun paidOffUserViewsTheInboxsNotificationWhichTheServerThenHasAsRead() {
    // A US user pays off a loan; the inbox's "Loan paid off" notification, viewed, is marked read on the server by the
    // app's notification worker (WorkManager runs work in the app's own process, on a validated network).
    System.setProperty("central.region", "us")
    // WorkManager runs work only in the app's default process, whose name (as on a device) is the package's.
    RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
    newWorkManager(RuntimeEnvironment.getApplication())
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550600", "inbox.read@example.com")
    leaveCardOffer(activity)
    fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
    assertTrue("the home's merchants are not shown", waitFor(root) { page("IAHomeV2Page")?.let { hasComposeText(it, "Northern Home") } == true })
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}"""))!!.destructured
    call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val loan = Regex(""""id":"(loan-[^"]+)"""").find(call("api/v4/loans/?is_current=true"))!!.groupValues[1]
    repeat(4) { call("products/repayment/pay", """{"charge_ari":"$loan"}""") }
    // The home reads its inbox again on return from the search page.
    tapCompose(page("IAHomeV2Page")!!, "Search hint")
    assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchPage") != null })
    @Suppress("DEPRECATION") activity.onBackPressed()
    assertTrue("one back does not leave the search page", waitFor(root) { page("UniversalSearchPage") == null })
    val bell = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == "notification icon" }
    assertTrue("the badge does not count the notifications", waitFor(root) { page("IAHomeV2Page")?.let { composeNode(it, bell)?.config?.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "5" } } == true })
    composeNode(page("IAHomeV2Page")!!, bell)!!.press()
    assertTrue("the notification is not listed", waitFor(root) { page("NotificationCenterPage")?.let { layOut(it); hasComposeText(it, "Loan paid off") } == true })
    tapCompose(page("NotificationCenterPage")!!, "Loan paid off")
    // The test ends once the worker's work is done and the end-of-loan page's shop lane shows.
    assertTrue("the notification is not read on the server", waitFor(root) { it === root && call("api/superapp/inbox/v2/notifications").contains("\"status\":\"READ\"")
      && WorkManager.getInstance(activity).getWorkInfosForUniqueWork("notification_read_status").get().all { it.state.isFinished } })
    assertTrue("the end-of-loan page is not shown", waitFor(root) { page("EndOfLoanCongratulationsPage")?.let { layOut(it); hasComposeText(it, "Maple Outfitters") } == true })
  }

  @Test
  fun paymentReceivedNotificationInTheInboxOpensTheLoansDetails() {
    // A US user pays a loan's first payment; the inbox's "Payment received" notification opens the loan's detail page.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155551003", "member.m@example.com")
      leaveCardOffer(activity)
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("the home's merchants are not shown", waitFor(root) { page("IAHomeV2Page")?.let { hasComposeText(it, "Northern Home") } == true })
      val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(webCall(cookie, "api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}""").second)!!.destructured
      webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
      val loan = Regex(""""id":"(loan-[^"]+)"""").find(webCall(cookie, "api/v4/loans/?is_current=true").second)!!.groupValues[1]
      webCall(cookie, "products/repayment/pay", """{"charge_ari":"$loan"}""")
      // The home reads its inbox again on return from the search page.
      tapCompose(page("IAHomeV2Page")!!, "Search hint")
      assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchPage") != null })
      @Suppress("DEPRECATION") activity.onBackPressed()
      assertTrue("one back does not leave the search page", waitFor(root) { page("UniversalSearchPage") == null })
      val bell = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == "notification icon" }
      assertTrue("the badge does not count the notification", waitFor(root) { page("IAHomeV2Page")?.let { composeNode(it, bell)?.config?.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "1" } } == true })
      composeNode(page("IAHomeV2Page")!!, bell)!!.press()
      assertTrue("the notification is not listed", waitFor(root) { page("NotificationCenterPage")?.let { layOut(it); hasComposeText(it, "Payment received") } == true })
      tapCompose(page("NotificationCenterPage")!!, "Payment received")
      assertTrue("the loan's detail page is not shown", waitFor(root) { page("LoanDetailPage")?.let { layOut(it); hasComposeText(it, "Payment 1 of 4, paid") } == true })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun paidOffUserOpensAShopLaneMerchantFromTheEndOfLoanPage() {
    // A US user pays off a loan at a catalog merchant; the inbox's "Loan paid off" notification
    // opens the end-of-loan page, whose shop lane lists the server's lane merchants; tapping one
    // opens its merchant page.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550196", "shoplane@example.com")
      leaveCardOffer(activity)
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("the home's merchants are not shown", waitFor(root) { page("IAHomeV2Page")?.let { hasComposeText(it, "Northern Home") } == true })
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Affirm-Device-Tracking", session)
        if (body != null) {
          requestMethod = "POST"
          doOutput = true
          outputStream.write(body.toByteArray())
        }
        inputStream.bufferedReader().readText()
      }
      val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}"""))!!.destructured
      call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
      val loan = Regex(""""id":"(loan-[^"]+)"""").find(call("api/v4/loans/?is_current=true"))!!.groupValues[1]
      repeat(4) { call("products/repayment/pay", """{"charge_ari":"$loan"}""") }
      // The home reads its inbox again on return from the search page.
      fun inboxReads() = File("target/start-test-server.log").readLines().count { it.startsWith("GET /api/superapp/inbox/v2/notifications") }
      val reads = inboxReads()
      tapCompose(page("IAHomeV2Page")!!, "Search hint")
      assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchPage") != null })
      // One back leaves the search page, as its Cancel does.
      @Suppress("DEPRECATION") activity.onBackPressed()
      assertTrue("one back does not leave the search page", waitFor(root) { page("UniversalSearchPage") == null })
      assertTrue("the home does not read its inbox again", waitFor(root) { page("IAHomeV2Page") != null && inboxReads() > reads })
      val bell = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == "notification icon" }
      assertTrue("the badge does not count the notifications", waitFor(root) { page("IAHomeV2Page")?.let { composeNode(it, bell)?.config?.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "5" } } == true })
      composeNode(page("IAHomeV2Page")!!, bell)!!.press()
      assertTrue("the notification is not listed", waitFor(root) { page("NotificationCenterPage")?.let { layOut(it); hasComposeText(it, "Loan paid off") } == true })
      tapCompose(page("NotificationCenterPage")!!, "Loan paid off")
      assertTrue("the shop lane's merchants are not shown", waitFor(root) { page("EndOfLoanCongratulationsPage")?.let { layOut(it); hasComposeText(it, "Maple Outfitters") } == true })
      tapCompose(page("EndOfLoanCongratulationsPage")!!, "Maple Outfitters")
      assertTrue("the merchant page is not loaded", waitFor(root) { page("MerchantDetailsPage")?.let { p -> layOut(p); views(p).any { it is TextView && it.isShown && it.text.toString() == "15% off outerwear" } } == true })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserEntersTheBillingAddressFromPersonalInformation() {
    val root = usProfileRow("4155550197", "jobs.a@example.com", "Personal information")
    val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
    fun address() = views(root).firstOrNull { it.id == id("settingsBillingAddress") && it.isShown }?.let { (it as TextView).text.toString() }
    assertTrue("no billing address is shown", waitFor(root) { address() == "Please enter an billing address" })
    root.findViewById<View>(id("billingAddressContainer"))!!.press()
    val (webView, cookie) = envelopeSession(root)
    assertTrue("the address is not saved", webCall(cookie, "u/settings/billing-address", """{"line1":"5 Oak Ave","line2":"Apt 2","city":"Portland","state":"or","zipcode":"97201"}""").first == 200)
    sendToApp(webView, "billingAddress", """"event":"envelope/response/data","data":{"success":true}""", """"event":"envelope/close"""")
    assertTrue("the new billing address is not shown", waitFor(root) { address() == "5 Oak Ave, Apt 2, Portland, OR 97201 US" })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserGoesBackFromTheBillingAddressPagesLastStepAfterThePageDismissesIt() {
    // The billing address page ends on a terminal page (alone on the envelope's stack), which its
    // script then dismisses: the page stays, and back leaves it for personal information.
    System.setProperty("central.region", "us")
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550922", "jobs.t@example.com")
    leaveCardOffer(activity)
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Personal information") })
    tapCompose(root, "Personal information")
    val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
    fun address() = views(root).firstOrNull { it.id == id("settingsBillingAddress") && it.isShown }?.let { (it as TextView).text.toString() }
    assertTrue("no billing address is shown", waitFor(root) { address() == "Please enter an billing address" })
    root.findViewById<View>(id("billingAddressContainer"))!!.press()
    val (webView, _) = envelopeSession(root)
    fun pages() = views(root).count { it.javaClass.simpleName == "EnvelopePageImpl" }
    val before = pages()
    sendToApp(webView, "billingAddress", """"event":"envelope/transition/forward/terminalPage"""")
    assertTrue("the terminal page is not shown", waitFor(root) { pages() > before && it.isShown && it.contentDescription?.toString() == "Accessibility close navigation action" })
    sendToApp(webView, "billingAddress", """"event":"envelope/transition/back/dismiss"""")
    assertTrue("the envelope's page is not kept", waitFor(root) { it === webView && it.isShown })
    @Suppress("DEPRECATION") activity.onBackPressed()
    assertTrue("personal information is not shown again", waitFor(root) { views(root).none { v -> v is WebView } && address() != null })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserReportsTheYearlyIncomeFromPersonalInformation() {
    val root = usProfileRow("4155550198", "jobs.b@example.com", "Personal information")
    val row = { views(root).firstOrNull { it.id == root.resources.getIdentifier("personalIncomeContainer", "id", root.context.packageName) && it.isShown } }
    assertTrue("the reported income row is not shown", waitFor(root) { row() != null })
    row()!!.press()
    val (webView, cookie) = envelopeSession(root)
    assertTrue("the income is not saved", webCall(cookie, "u/settings/reported-income", """{"annual_income_cents":8500000}""").first == 200)
    sendToApp(webView, "reportedIncome", """"event":"envelope/response/data","data":{"success":true}""", """"event":"envelope/close"""")
    // Opened again, the page shows the income kept.
    assertTrue("personal information is not shown again", waitFor(root) { views(root).none { v -> v is WebView } && row() != null })
    row()!!.press()
    assertTrue("the kept income is not shown", webCall(envelopeSession(root).second, "u/settings/reported-income").second.contains("Your yearly income: $85,000"))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserOpensTheSecurityCenterAndItsDevicesLink() {
    val root = usProfileRow("4155550199", "jobs.c@example.com", "Security center")
    val (webView, cookie) = envelopeSession(root)
    assertTrue("the security center is not served", webCall(cookie, "u/settings/security-center").second.contains("Devices you signed in from (1)"))
    val devices = System.getProperty("central.api.url") + "u/settings/security-center/devices"
    sendToApp(webView, "security_center", """"event":"envelope/response/data","data":{"url":"$devices"}""")
    // The app opens the link behind a one-time sign-in address.
    var opened: Intent? = null
    val shadow = shadowOf(RuntimeEnvironment.getApplication())
    assertTrue("the link is not opened", waitFor(root) { opened = opened ?: generateSequence { shadow.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; opened != null })
    val signIn = URL(opened!!.dataString).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    assertTrue("the one-time address does not lead to the devices", signIn.getHeaderField("Location") == devices)
    assertTrue("the devices are not listed", webCall(signIn.getHeaderField("Set-Cookie").substringBefore(";"), "u/settings/security-center/devices").second.split("<li>").size == 2)
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserChangesThePhoneNumberAndSignsInWithTheNewOne() {
    val root = usProfileRow("4155550200", "jobs.d@example.com", "Personal information")
    val row = { views(root).firstOrNull { it.id == root.resources.getIdentifier("phoneContainer", "id", root.context.packageName) && it.isShown } }
    assertTrue("the phone row is not shown", waitFor(root) { row() != null })
    row()!!.press()
    // The page texts a code to the new number; the number with its code becomes the user's.
    val (webView, cookie) = envelopeSession(root)
    assertTrue("no code is sent", webCall(cookie, "products/phone_change", """{"phone_number":"4155550201"}""").first == 200)
    val log = { File("target/start-test-server.log").readText() }
    val code = Regex("SMS to 4155550201: PIN (\\d+)").find(log())!!.groupValues[1]
    assertTrue("the number is not changed", webCall(cookie, "products/phone_change", """{"phone_number":"4155550201","pin":"$code"}""").first == 200)
    sendToApp(webView, "phoneChange", """"event":"envelope/response/data","data":{"newPhoneNumber":"4155550201"}""")
    // The sign-in starts again: the new number's texted PIN signs the user in.
    assertTrue("the phone number page is not shown", waitFor(root) { it is ProvidePhoneNumberPage })
    (views(root).first { it is EditText && it.isShown } as EditText).setText("4155550201")
    views(root).first { it is TextView && it.text.toString() == "Continue str" }.press()
    assertTrue("the PIN page is not shown", waitFor(root) { it is VerifyPhoneNumberPage })
    (views(root).first { it is EditText && it.isShown } as EditText).setText(Regex("SMS to 4155550201: PIN (\\d+)").findAll(log()).last().groupValues[1])
    assertTrue("the user is not signed in with the new number", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  fun usRegionUserJoinsTheMembershipFromItsSignUpLink() {
    // The membership's sign-up link opens the plans store over the home; joining asks which of the
    // user's cards pays it, and once confirmed the membership starts and its welcome shows.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550219", "member.n@example.com")
      leaveCardOffer(app.get())
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Affirm-Device-Tracking", session)
        if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
        if (responseCode < 400) inputStream.bufferedReader().readText() else errorStream.bufferedReader().readText()
      }
      call("api/v2/instruments/", """{"type":"credit_card","card_number":"4111111111111111","expiration":"1230","zipcode":"94107"}""")
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/subscription/signup/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the plan is not offered", waitFor(root) { it.javaClass.simpleName == "SubscriptionsStorePage" && hasComposeText(it, "Join") })
      tapCompose(root, "Join")
      val card = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("1111") } == true && SemanticsActions.OnClick in n.config }
      assertTrue("the card is not listed", waitFor(root) { it.javaClass.simpleName == "SubscriptionsInstrumentPage" && composeNode(it, card) != null })
      composeNode(root, card)!!.press()
      val id = root.resources.getIdentifier("change_instrument_dialog_option", "id", root.context.packageName)
      assertTrue("the card is not confirmed", waitFor(root) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(id) != null })
      ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(id)!!.press()
      assertTrue("the welcome is not shown", waitFor(root) { it.javaClass.simpleName == "SubscriptionsSignupConfirmationPage" && hasComposeText(it, "Welcome to Membership") })
      assertTrue("the membership is not active", call("api/subscriptions/v1/manage").contains("\"is_active\":true"))
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun signedInUserTurnsOnPersonalizedServicesWhenOtherSettingsAreOpenedAgain() {
    // Each Other settings page has its own presenter: the first page, left, does not end the second's request.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550205", "member.o@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    for (visit in 1..2) {
      assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Other settings") && views(root).none { v -> v.javaClass.simpleName == "OtherSettingsPage" } })
      tapCompose(root, "Other settings")
      assertTrue("other settings are not shown", waitFor(root) { hasComposeText(root, "Settings personalized services") })
      @Suppress("DEPRECATION") if (visit == 1) activity.onBackPressed()
    }
    val switch = { composeNode(root) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
    switch()!!.press()
    val optIn = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> views(d).firstOrNull { it is TextView && it.text.toString() == "Opt in" } } }
    assertTrue("the opt-in is not asked", waitFor(root) { optIn() != null })
    optIn()!!.press()
    assertTrue("personalized services are not turned on", waitFor(root) { switch()?.config?.let { it[SemanticsProperties.ToggleableState] == ToggleableState.On && SemanticsProperties.Disabled !in it } == true })
  }

  @Test
  fun newUserPicksAnotherPasscodeAfterLeavingItsConfirmation() {
    // Each passcode page has its own presenter: the first confirmation, left, does not end the home's load.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    fun tap(text: String) = views(root).first { it is TextView && it.text.toString() == text && it.isShown }.press()
    signUp(root, "4155550206", "member.p@example.com", untilPasscode = true)
    for (passcode in listOf("2468", "1357")) {
      assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage && views(root).none { v -> v.javaClass.simpleName == "ConfirmPasscodePage" } })
      for (d in passcode) tap("$d")
      assertTrue("the passcode confirmation is not shown", waitFor(root) { it.javaClass.simpleName == "ConfirmPasscodePage" })
      @Suppress("DEPRECATION") if (passcode == "2468") activity.onBackPressed()
    }
    for (d in "1357") tap("$d")
    val notNow = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> views(d).firstOrNull { it is TextView && it.text.toString() == "Not now" } } }
    assertTrue("biometrics are not offered", waitFor(root) { notNow() != null })
    notNow()!!.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
  }

  @Test
  fun newUserSkipsThePasscodeAfterLeavingItsConfirmation() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550207", "member.q@example.com", untilPasscode = true)
    for (d in "2468") views(root).first { it is TextView && it.text.toString() == "$d" && it.isShown }.press()
    assertTrue("the passcode confirmation is not shown", waitFor(root) { it.javaClass.simpleName == "ConfirmPasscodePage" })
    @Suppress("DEPRECATION") activity.onBackPressed()
    assertTrue("the passcode page is not shown again", waitFor(root) { it is CreatePasscodePage && views(root).none { v -> v.javaClass.simpleName == "ConfirmPasscodePage" } })
    views(root).first { it is TextView && it.text.toString() == "Skip" && it.isShown }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
  }

  @Test
  fun usRegionUserEditsTheOneTimeCardWhenTheCardTabIsOpenedAgain() {
    // Each one-time card page has its own presenter: the card tab's first page, left, does not end the next one's taps.
    // The user is 20, under the Debit+ card's age, so the card tab is the one-time card's.
    System.setProperty("central.region", "us")
    try {
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      signUp(root, "4155550208", "member.r@example.com", dob = java.time.LocalDate.now().minusYears(20).format(java.time.format.DateTimeFormatter.ofPattern("MMddyyyy")))
      assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
      // The user's one-time card at Maple Outfitters, made under the app's session as the checkout page does.
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun post(path: String, body: String) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Affirm-Device-Tracking", session)
        requestMethod = "POST"
        doOutput = true
        outputStream.write(body.toByteArray())
        inputStream.bufferedReader().readText()
      }
      val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(post("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}"""))!!.destructured
      post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
      fun tab(label: String) = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
        .firstOrNull { it is TextView && it.text.toString() == label }?.parent?.parent as View?
      fun card() = views(root).firstOrNull { it.javaClass.simpleName == "CardTabVcnPage" && it.isShown && hasComposeText(it, "Edit or cancel") }
      assertTrue("the card tab is not set up", waitFor(root) { tab("Ia tabs card") != null })
      tab("Ia tabs card")!!.press()
      assertTrue("the one-time card is not shown", waitFor(root) { card() != null })
      val first = card()
      tab("Ia tabs manage")!!.press()
      assertTrue("the payments tab is not shown", waitFor(root) { it.javaClass.simpleName == "ManagePage" })
      tab("Ia tabs card")!!.press()
      assertTrue("the one-time card is not shown again", waitFor(root) { card().let { it != null && it !== first } })
      tapCompose(card()!!, "Edit or cancel")
      fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
      assertTrue("the card's edit or cancel sheet is not shown", waitFor(root) { windows().any { w -> hasComposeText(w, "Edit or cancel title") } })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun newUserOpensAFeedRowsEditorialPageAndOneOfItsMerchants() {
    // A row of the BUY tab's feed opens its editorial page from its header's view-all; the page lists
    // the row's merchants, one of which opens its merchant page.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550221", "member.s@example.com")
    openDealsTab(activity)
    assertTrue("the feed's rows are not shown", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Clothing") && hasComposeText(it, "Maple Outfitters") } })
    // The row's header (not the category chips above the rows) opens the row's editorial page.
    val header = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == "merchant logo section filled" }
    composeNode(root, header)!!.children.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Clothing" } == true }
      .press()
    assertTrue("the row's merchants are not listed", waitFor(root) { it.javaClass.simpleName == "EditorialDetailsPage" && it.isShown && run { layOut(it); views(it).any { v -> v is TextView && v.text.toString() == "Maple Outfitters" } || hasComposeText(it, "Maple Outfitters") } })
    val page = views(root).first { it.javaClass.simpleName == "EditorialDetailsPage" && it.isShown }
    views(page).firstOrNull { it is TextView && it.text.toString() == "Maple Outfitters" }?.let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.press() }
      ?: tapCompose(page, "Maple Outfitters")
    assertTrue("the merchant page is not shown", waitFor(root) { it.javaClass.simpleName == "MerchantDetailsPage" })
  }

  @Test
  fun newUserWithNotificationsOffAllowsThemFromTheOptInAfterSignUp() {
    // Notifications are off on the device: after sign-up the opt-in asks for them; its button asks
    // the system for the permission, and once it is allowed the app goes on to the new user's home.
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550222", "member.t@example.com")
    assertTrue("the opt-in is not shown", waitFor(root) { it.javaClass.simpleName == "OptinPage" && hasComposeText(it, "Optin notification cta") })
    tapCompose(root, "Optin notification cta")
    val permission = "android.permission.POST_NOTIFICATIONS"
    assertTrue("the permission is not asked", waitFor(root) { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(permission) == true })
    shadowOf(app).grantPermissions(permission)
    shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
    activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
    assertTrue("the app does not go on past the opt-in", waitFor(root) { it is IATabbedHomePage && views(root).none { v -> v.javaClass.simpleName == "OptinPage" } })
  }

  @Test
  fun newUserAnswersTheShopsQuizAndTheFeedListsTheChosenCategoryFirst() {
    // The BUY tab's feed offers its personalization quiz; the user picks a category and the quiz is
    // sent, the home opens, and the feed then lists the chosen category's row first.
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val activity = app.get()
    val root = activity.window.decorView
    signUp(root, "4155550220", "member.u@example.com")
    openDealsTab(activity)
    assertTrue("the quiz is not offered", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Personalization quiz get started title") } })
    tapCompose(root, "Personalization quiz get started title")
    fun choice(name: String) = views(root).firstOrNull { it.javaClass.simpleName == "CircularIconView" && views(it).any { v -> v is TextView && v.text.toString() == name } }
    assertTrue("the quiz's categories are not shown", waitFor(root) { it.javaClass.simpleName == "PersonalizationQuizQuestionPage" && it.isShown && run { layOut(it); choice("Sports") != null } })
    choice("Sports")!!.press()
    root.findViewById<View>(root.resources.getIdentifier("nextButton", "id", root.context.packageName))!!.press()
    assertTrue("the home is not shown after the quiz", waitFor(root) { it is IATabbedHomePage && views(root).none { v -> v.javaClass.simpleName == "PersonalizationQuizQuestionPage" } })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    // The rows' first merchant tile is then the chosen category's merchant.
    fun firstTile(page: View) = composeNode(page) { it.config.getOrNull(SemanticsProperties.TestTag) == "merchant grid item" }?.config?.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
    assertTrue("the chosen category is not the feed's first row", waitFor(root) { it is ShopDynamicSectionsPage && it.isShown && run { layOut(it); firstTile(it) == "Trailhead Sports" } })
    // Closed, the app ends the quiz module's self-scrolling row, whose steps resume from a timer thread:
    // one resumed after the test would be posted to the looper only to be dropped with its queue.
    app.pause().stop().destroy()
  }

  @Test
  fun newUserTapsADealsCategoryChipAndTheGridListsThatCategorysMerchants() {
    // The chips above the deals tab's rows are the server's categories, also its merchant filter's
    // category options: a chip keeps that category's merchants in the grid that replaces the rows.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550210", "chips@example.com")
    openDealsTab(activity)
    val chip = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Role) == Role.Button && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Home" } == true }
    assertTrue("the category chips are not shown", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Maple Outfitters") && composeNode(it, chip) != null } })
    composeNode(root, chip)!!.press()
    assertTrue("the grid does not list the category's merchants", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Northern Home") && !hasComposeText(it, "Maple Outfitters") } })
  }

  @Test
  fun usRegionNewUserOnAWelcomeDeviceReadsTheEducationPageThenTakesTheQuiz() {
    // A device the stand-in control sets to the onboarding flow's welcome step: after sign-up the app opens the
    // education page (the user's welcome, the catalog's categories), whose button opens the personalization quiz.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      assertTrue("the onboarding page is not shown", waitFor(root) { it is OnboardingPage })
      val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      assertTrue("the welcome step is not set", webCall(cookie, "stand_in/flags", """{"onboarding":"welcome","device":true}""").first == 200)
      signUp(root, "4155550951", "member.v@example.com")
      val education = { v: View -> v.javaClass.simpleName == "OnboardingEducationPage" && v.isShown }
      assertTrue("the education page is not shown", waitFor(root) { education(it) && run { layOut(it); views(it).any { t -> t is TextView && t.text.toString() == "Welcome, Ada" } && views(it).any { t -> t is TextView && t.text.toString() == "Sports" } } })
      views(views(root).first(education)).first { it.id == root.resources.getIdentifier("onboardingEducationPrimaryActionButton", "id", root.context.packageName) }.press()
      assertTrue("the quiz is not shown", waitFor(root) { it.javaClass.simpleName == "PersonalizationQuizQuestionPage" && it.isShown })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun usRegionRewardsMemberOpensTheRewardsHubFromTheHomesKeyMoment() {
    // A user the stand-in control puts in the rewards programme earns 10 points a dollar (rewards.json): after a
    // $120 purchase the home's key moment names the 1200 points, and its button opens the rewards hub with them.
    System.setProperty("central.region", "us")
    try {
      val hub = rewardsMembersHub("4155550952", "member.w@example.com")
      // Its activity tab lists the purchase's points.
      tapCompose(hub, "Activity")
      assertTrue("the purchase's points are not listed", waitFor(hub.rootView) { it === hub && run { layOut(hub); hasComposeText(hub, "Maple Outfitters") && hasComposeText(hub, "+1200 points") } })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun newUserShopsTrailheadSportsInItsAppThroughTheRedirectPage() {
    // Trailhead Sports has an app: its page's shop action is a merchant deep link, whose redirect page
    // opens the merchant's app after its delay.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    // The merchant's app is installed on the device: it takes the merchant's link.
    shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("trailheadsports://shop")),
      ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.trailheadsports"; name = "com.example.trailheadsports.ShopActivity" } })
    signUp(root, "4155550950", "member.x@example.com")
    openDealsTab(activity)
    val chip = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Role) == Role.Button && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Sports" } == true }
    assertTrue("the category chips are not shown", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Maple Outfitters") && composeNode(it, chip) != null } })
    composeNode(root, chip)!!.press()
    assertTrue("the grid does not list the merchant", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Trailhead Sports") && !hasComposeText(it, "Maple Outfitters") } })
    tapCompose(views(root).first { it is ShopDynamicSectionsPage && it.isShown }, "Trailhead Sports")
    assertTrue("the shop action is not shown", waitFor(root) { it.javaClass.simpleName == "MerchantDetailsPage" && it.isShown && run { layOut(it); hasComposeText(it, "Shop in the app") } })
    tapCompose(views(root).first { it.javaClass.simpleName == "MerchantDetailsPage" && it.isShown }, "Shop in the app")
    assertTrue("the redirect page is not shown", waitFor(root) { it.javaClass.simpleName == "MerchantDeeplinkRedirectPage" && it.isShown })
    var opened: Intent? = null
    val shadow = shadowOf(RuntimeEnvironment.getApplication())
    assertTrue("the app is not opened", waitFor(root) { opened = opened ?: generateSequence { shadow.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; opened != null })
    assertTrue("the app opened is not the merchant's", opened!!.dataString == "trailheadsports://shop")
    // Redirected, the app leaves the redirect page.
    assertTrue("the redirect page is still shown", waitFor(root) { views(root).none { v -> v.javaClass.simpleName == "MerchantDeeplinkRedirectPage" && v.isShown } })
  }

  @Test
  fun usRegionRewardsMemberOpensAPromosPageFromTheHubsRedeemTab() {
    // The stand-in's rewards programme runs the promos of rewards.json: a member's redeem tab lists each with its
    // first two merchants, and its view all opens the promo's detail page with its text and all its merchants, each
    // of which opens its merchant page.
    System.setProperty("central.region", "us")
    try {
      val hub = rewardsMembersHub("4155550800", "member.y@example.com")
      val root = hub.rootView
      tapCompose(hub, "Redeem")
      assertTrue("the promos are not listed", waitFor(root) { it === hub && run { layOut(hub); hasComposeText(hub, "Winter points sale") && hasComposeText(hub, "Northern Home") } })
      // The promo's view all is under its merchants: the user scrolls the tab's list to it.
      generateSequence(composeNode(hub) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Winter points sale" } == true }) { it.parent }
        .first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
      assertTrue("the promo's view all is not shown", waitFor(root) { it === hub && run { layOut(hub); hasComposeText(hub, "View all") } })
      tapCompose(hub, "View all")
      assertTrue("the promo's page is not shown", waitFor(root) {
        it.javaClass.simpleName == "RewardsHubDetailPage" && it.isShown && run { layOut(it); hasComposeText(it, "Until January 31, gift cards from these stores take fewer points.") && hasComposeText(it, "Trailhead Sports") }
      })
      // A merchant of the promo opens its merchant page.
      tapCompose(views(root).first { it.javaClass.simpleName == "RewardsHubDetailPage" && it.isShown }, "Maple Outfitters")
      assertTrue("the merchant page is not loaded", waitFor(root) { it.javaClass.simpleName == "MerchantDetailsPage" && run { layOut(it); views(it).any { v -> v is TextView && v.isShown && v.text.toString() == "15% off outerwear" } } })
    } finally {
      System.clearProperty("central.region")
    }
  }

  /**
   * The rewards hub of a new user (signed up, past the card offer) whom the stand-in control put in the rewards
   * programme: after a $120 purchase the home's key moment names the 1200 points, and its button opens the hub.
   */
  private fun rewardsMembersHub(phone: String, email: String): View {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    signUp(activity.window.decorView, phone, email)
    leaveCardOffer(activity)
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    assertTrue("the user is not in the rewards programme", webCall(cookie, "stand_in/flags", """{"rewards":true}""").first == 200)
    val checkout = webCall(cookie, "api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}""").second
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    @Suppress("UNCHECKED_CAST")
    fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
    fun sheet() = windows().firstOrNull { hasComposeText(it, "You have 1200 reward points") }
    assertTrue("the key moment is not shown", waitFor(root) { it === root && sheet() != null })
    assertTrue("the sheet does not list the purchase's points", hasComposeText(sheet()!!, "+1200 points at Maple Outfitters"))
    var tapped = 0L
    assertTrue("the rewards hub is not opened", waitFor(root) {
      if (it === root && System.currentTimeMillis() - tapped > 2000) sheet()?.let { s -> tapped = System.currentTimeMillis(); tapCompose(s, "See your rewards") }
      it.javaClass.simpleName == "RewardsHubPage" && it.isShown && run { layOut(it); hasComposeText(it, "1200") }
    })
    return views(root).first { it.javaClass.simpleName == "RewardsHubPage" && it.isShown }
  }

  @Test
  fun usRegionUserMovesAutopayToAnotherBankAccountAfterLeavingItsConfirmation() {
    // Each replacement's confirmation has its own presenter: the first one, left, does not end the second's move
    // (autopay is offered in the US region).
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550209", "member.z@example.com")
      leaveCardOffer(activity)
      // Under the app's session: two bank accounts, and a loan that autopay pays from the first.
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Affirm-Device-Tracking", session)
        if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
        inputStream.bufferedReader().readText()
      }
      val first = Regex(""""id":"([^"]+)"""").find(call("api/v2/instruments/", """{"type":"ach","routing_number":"021000021","account_number":"12345678"}"""))!!.groupValues[1]
      call("api/v2/instruments/", """{"type":"ach","routing_number":"021000021","account_number":"87654321"}""")
      val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}"""))!!.destructured
      call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
      call("api/v2/charges/${Regex(""""loan_id":"([^"]+)"""").find(call("api/v3/virtual_cards/?active=1"))!!.groupValues[1]}/autopay", """{"instrument_id":"$first"}""")
      assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
      (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
      assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Payment methods") })
      tapCompose(root, "Payment methods")
      // The first account's removal lists the loans autopay pays from it, which the user moves to the second.
      fun shown(name: String) = views(root).firstOrNull { it.isShown && (it.javaClass.simpleName == name || it.id == root.resources.getIdentifier(name, "id", root.context.packageName)) }
      fun account(digits: String) = views(root).firstOrNull { v -> v.javaClass.simpleName == "TableCellView" && v.isShown && views(v).any { it is TextView && it.text.endsWith(digits) } }
      assertTrue("the bank account is not listed", waitFor(root) { it is LinkedAccountsPage && account("5678") != null })
      account("5678")!!.press()
      assertTrue("the account's details are not shown", waitFor(root) { shown("removeButton") != null })
      shown("removeButton")!!.press()
      assertTrue("the account's autopay loans are not shown", waitFor(root) { shown("AutopayLoanInfoPage") != null && shown("secondaryButton") != null })
      shown("secondaryButton")!!.press()
      for (visit in 1..2) {
        assertTrue("the other account is not offered", waitFor(root) { shown("ReplaceAutopayInstrumentPage") != null && account("4321") != null })
        account("4321")!!.press()
        assertTrue("the move is not asked to be confirmed", waitFor(root) { shown("ConfirmReplaceAutopayInstrumentPage") != null && shown("ReplaceAutopayInstrumentPage") == null })
        @Suppress("DEPRECATION") if (visit == 1) activity.onBackPressed()
      }
      shown("confirmButton")!!.press()
      assertTrue("the move is not confirmed", waitFor(root) { it is TextView && it.text.toString() == "Confirm replacement success screen title" })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderIsShownTheHelpCenterOnceAndVisitsTheCardHelp() {
    cardHolder("4155550213", "member.aa@example.com")
    val root = openCardTab().window.decorView
    // The first card tab shows the help center's announcement; its visit button opens the card help page.
    assertTrue("the help center sheet is not shown", waitFor(root) { hasComposeText(root, "Visit help center") })
    tapCompose(root, "Visit help center")
    assertTrue("the card help page is not shown", waitFor(root) { it.javaClass.simpleName == "CardEduPageContainer" })
    val help = views(root).first { it.javaClass.simpleName == "CardEduPageContainer" }
    assertTrue("the card holder's help is not loaded", waitFor(root) { layOut(help); hasComposeText(help, "Order a new card") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun newUserOpensTheSupportChatFromTheDealsTabsHeader() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550214", "member.ab@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs deals" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    // The deals header offers the support chat where the region's help has chat (the pages' theme provides it),
    // its button after the header's title; it opens the chatbot.
    fun chat() = views(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
      .dropWhile { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Deals title %1\$s" } != true }.drop(1)
      .firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
    assertTrue("the deals header's chat button is not shown", waitFor(root) { chat() != null })
    chat()!!.press()
    assertTrue("the chatbot page is not shown", waitFor(root) { it.javaClass.simpleName == "ChatbotEnvelopePage" })
  }

  @Test
  fun usRegionUserAddsACardWhileJoiningTheMembershipAndPaysItWithThatCard() {
    // A user without a payment method joins the membership: the instrument page's add button opens the
    // add-card page, whose card the server keeps; back on the list, that card pays the membership.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550211", "member.ac@example.com")
      leaveCardOffer(app.get())
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/subscription/signup/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the plan is not offered", waitFor(root) { it.javaClass.simpleName == "SubscriptionsStorePage" && hasComposeText(it, "Join") })
      tapCompose(root, "Join")
      assertTrue("no card can be added", waitFor(root) { it.javaClass.simpleName == "SubscriptionsInstrumentPage" && hasComposeText(it, "Add a payment method") })
      tapCompose(root, "Add a payment method")
      assertTrue("the add-card page is not shown", waitFor(root) { it.javaClass.simpleName == "AddCardInstrumentPage" && it.isShown })
      val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
      for ((field, text) in listOf("addDebitCardNumber" to "4111111111111111", "addDebitCardExpDate" to "1230", "addDebitCardCvc" to "123", "addDebitCardZip" to "94107"))
        root.findViewById<EditText>(id(field))!!.setText(text)
      root.findViewById<View>(id("saveButton"))!!.press()
      val card = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("1111") } == true && SemanticsActions.OnClick in n.config }
      assertTrue("the new card is not listed", waitFor(root) { it.javaClass.simpleName == "SubscriptionsInstrumentPage" && it.isShown && composeNode(it, card) != null })
      composeNode(root, card)!!.press()
      val use = id("change_instrument_dialog_option")
      assertTrue("the card is not confirmed", waitFor(root) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(use) != null })
      ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(use)!!.press()
      assertTrue("the welcome is not shown", waitFor(root) { it.javaClass.simpleName == "SubscriptionsSignupConfirmationPage" && hasComposeText(it, "Welcome to Membership") })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun usRegionUserWithATooLowYearlyIncomeIsDeclinedFromTheCardTabAndGoesHome() {
    // The guarantee decides from the yearly income the user gives: 10% of $3,000 is below the
    // minimum, so the flow ends on the decline page, whose button leads home. The user is 20, under
    // the Debit+ card's age, so the card tab is the one-time card's.
    System.setProperty("central.region", "us")
    try {
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      signUp(root, "4155550212", "member.ad@example.com", dob = java.time.LocalDate.now().minusYears(20).format(java.time.format.DateTimeFormatter.ofPattern("MMddyyyy")))
      assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
      fun tab(label: String) = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
        .firstOrNull { it is TextView && it.text.toString() == label }
      assertTrue("the card tab is not set up", waitFor(root) { tab("Ia tabs card") != null })
      (tab("Ia tabs card")!!.parent.parent as View).press()
      assertTrue("the card tab's page is not shown", waitFor(root) { hasComposeText(root, "Create card page get prequalified text purchasing") })
      tapCompose(root, "Create card page get prequalified text purchasing")
      assertTrue("the income page is not shown", waitFor(root) { it.javaClass.simpleName == "ProvideIncomeComposePage" })
      composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3000"))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      tapCompose(root, "Continue")
      assertTrue("the decline is not shown", waitFor(root) { it.javaClass.simpleName == "GuaranteeDeclinedComposePage" && hasComposeText(it, "The yearly income you gave is below what we need to pre-qualify you.") })
      tapCompose(root, "Got it")
      assertTrue("the home is not shown again", waitFor(root) { it.javaClass.simpleName == "IAHomeV2Page" && it.isShown && hasComposeText(it, "Northern Home")
        && views(root).none { v -> v.javaClass.simpleName == "GuaranteeDeclinedComposePage" } })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun usRegionUserRefreshesTheIncomeFromItsLinkAndSeesTheNewPurchasingPower() {
    // A US user opens the income refresh link and gives a yearly income of $60,000: the guarantee
    // decided from it ($6,000, up from none) shows on the success page, whose Start shopping goes home.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550235", "member.ae@example.com")
    leaveCardOffer(app.get())
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/income_refresh/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the income field is not shown", waitFor(root) { it.javaClass.simpleName == "IncomeRefreshPage" && composeNode(it) { n -> SemanticsActions.SetText in n.config } != null })
    composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    assertTrue("the update button is not enabled", waitFor(root) { composeNode(root) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Income refresh page update cta" } == true && SemanticsProperties.Disabled !in n.config } != null })
    tapCompose(root, "Income refresh page update cta")
    assertTrue("the increase is not shown", waitFor(root) { it.javaClass.simpleName == "IncomeRefreshSuccessPage" && composeNode(it) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("Income refresh success increase body ") && "6,000" in t.text } == true } != null })
    tapCompose(root, "Start shopping")
    assertTrue("the home is not shown again", waitFor(root) { it is IATabbedHomePage && it.isShown && views(root).none { v -> v.javaClass.simpleName == "IncomeRefreshSuccessPage" } })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun userWithoutABankAccountAddsOneFromAutopaysChoiceAndTurnsAutopayOnWithIt() {
    val (again, call, loan) = payOneTimeCardAndOpenAutopaysChoice("4155550215", "member.af@example.com")
    // The user has no payment method: autopay's choice offers to add a bank account, which then pays autopay.
    val id = { name: String -> again.resources.getIdentifier(name, "id", again.context.packageName) }
    assertTrue("no bank account can be added", waitFor(again) { it.id == id("add_ach_instrument_option") && it.isShown })
    again.findViewById<View>(id("add_ach_instrument_option"))!!.press()
    assertTrue("the add-bank page is not shown", waitFor(again) { it.javaClass.simpleName == "AddAchAutopayPage" && it.isShown })
    for ((field, text) in listOf("addAchName" to "Ada Lovelace", "addAchRoutingNumber" to "021000021", "addAchAccountNumber" to "12345678"))
      again.findViewById<EditText>(id(field))!!.setText(text)
    views(again.findViewById(id("addAchTypeRadioGroup"))!!).first { it.javaClass.simpleName == "RadioButtonWithValue" }.press()
    again.findViewById<View>(id("saveButton"))!!.press()
    fun correct() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> views(d).firstOrNull { it is TextView && it.text.toString() == "Add new payment confirm correct" } }
    assertTrue("the account is not asked to be confirmed", waitFor(again) { correct() != null })
    generateSequence(correct()) { it.parent as? View }.first { it.hasOnClickListeners() }.press()
    assertTrue("the autopay page is not shown", waitFor(again) { it.javaClass.simpleName == "AutopayPage" && it.isShown })
    val turnOn = again.findViewById<View>(id("autopay_enable_button"))!!
    assertTrue("the autopay page cannot continue", waitFor(again) { turnOn.isShown })
    turnOn.press()
    assertTrue("autopay is not confirmed", waitFor(again) { it is TextView && it.text.toString() == "Autopay success title" })
    val bank = Regex(""""id":"([^"]+)"[^}]*"account_number":"5678"""").find(call("api/v2/instruments/", null))!!.groupValues[1]
    assertTrue("autopay does not pay from the new bank account", call("api/v3/loans/$loan", null).contains(""""autopay_instrument":{"id":"$bank""""))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserRefundsAnUnusedOneTimeCardFromTheUnloadLink() {
    // A US user's one-time card for Northern Home goes unused: the unload link lists its loan with the
    // card's funds, whose refund, confirmed, cancels the card and with it the loan.
    System.setProperty("central.region", "us")
    val start = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    signUp(start.window.decorView, "4155550236", "member.ag@example.com")
    leaveCardOffer(start)
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""")
      .find(call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}"""))!!.destructured
    call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    // Started again later (its loans loaded with the card's), the app takes the unload link.
    val again = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = again.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown again", waitFor(root) { it is IATabbedHomePage })
    again.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/loans/unload_vcn/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val refund = root.resources.getIdentifier("refund", "id", root.context.packageName)
    fun button() = views(root).firstOrNull { it.id == refund && it.isShown && it.isEnabled }
    assertTrue("the card's refund is not offered", waitFor(root) { v -> v === root && run { views(root).firstOrNull { it.javaClass.simpleName == "LoansUnloadVcnPage" }?.let { layOut(it) }; button() != null } })
    button()!!.press()
    views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Refund unload vcn btn" }.press()
    assertTrue("the refund is not confirmed", waitFor(root) { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && views(d.window!!.decorView).any { it is TextView && it.text.toString() == "Loan unload vcn refund success message" } } == true })
    assertTrue("the loan is still listed", call("api/v4/loans/?is_current=1").contains("\"count\":0,"))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun signedInUserAddsACardFromPaymentMethods() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550216", "member.ah@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Payment methods") })
    tapCompose(root, "Payment methods")
    val add = root.resources.getIdentifier("add_new_payment_method_option", "id", root.context.packageName)
    assertTrue("no payment method can be added", waitFor(root) { it is LinkedAccountsPage && root.findViewById<View>(add)?.isShown == true })
    root.findViewById<View>(add)!!.press()
    // The add-payment-method page (signed in by the one-time address it loads) adds the card as its
    // script does and hands the app its id; payment methods then list it.
    val (webView, cookie) = envelopeSession(root)
    assertTrue("the page does not offer a card", webCall(cookie, "u/add-payment-method").second.contains("Add card"))
    val card = Regex(""""id":"([^"]+)"""").find(webCall(cookie, "api/v2/instruments/", """{"type":"credit_card","card_number":"4111111111111111","expiration":"1230","zipcode":"94107"}""").second)!!.groupValues[1]
    sendToApp(webView, "newPaymentMethod", """"event":"envelope/response/data","data":{"id":"$card"}""", """"event":"envelope/close"""")
    fun listed() = views(root).any { v -> v.javaClass.simpleName == "TableCellView" && v.isShown && views(v).any { it is TextView && it.text.endsWith("1111") } }
    assertTrue("the new card is not listed", waitFor(root) { it is LinkedAccountsPage && it.isShown && views(root).none { v -> v is WebView } && listed() })
  }

  @Test
  fun userConfirmsAPendingBankAccountFromPaymentMethods() {
    // The stand-in control makes the user's next bank account pending; payment methods list it to confirm, and its
    // confirmation page takes the account number again: a wrong one shows the field's error, the right one confirms it.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550702", "cardloan.c@example.com")
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    call("stand_in/instruments/pending", "{}")
    call("api/v2/instruments/", """{"type":"ach","routing_number":"021000021","account_number":"12345678"}""")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Payment methods") })
    tapCompose(root, "Payment methods")
    fun account() = views(root).firstOrNull { v -> v.javaClass.simpleName == "TableCellView" && v.isShown && views(v).any { it is TextView && it.text.endsWith("5678") } }
    assertTrue("the pending account is not listed", waitFor(root) { it is LinkedAccountsPage && account() != null })
    account()!!.press()
    val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
    assertTrue("the confirmation page is not shown", waitFor(root) { it.javaClass.simpleName == "BankAccountConfirmationPage" && it.isShown })
    val field = root.findViewById<android.widget.EditText>(id("accountNumberField"))!!
    field.setText("87654321")
    root.findViewById<View>(id("continueButton"))!!.press()
    assertTrue("the wrong number's error is not shown", waitFor(root) { (field.parent.parent as com.google.android.material.textfield.TextInputLayout).error == "That account number does not match the account you added." })
    field.setText("12345678")
    root.findViewById<View>(id("continueButton"))!!.press()
    assertTrue("the account is not confirmed", waitFor(root) { it is LinkedAccountsPage && it.isShown && views(root).none { v -> v.javaClass.simpleName == "BankAccountConfirmationPage" } })
    assertTrue("the account is still pending", call("api/v2/instruments/").contains("\"state\":\"confirmed\""))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun userConfirmsAPendingCardFromPaymentMethods() {
    // The stand-in control makes the user's next card pending; its confirmation page (US region: a US zip code) takes
    // the CVC and zip code again: a wrong CVC shows the field's error, the right one confirms the card.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550703", "cardloan.d@example.com")
    leaveCardOffer(app.get())
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    call("stand_in/instruments/pending", "{}")
    call("api/v2/instruments/", """{"type":"credit_card","card_number":"4111111111111111","expiration":"1230","cvc":"123","zipcode":"94107"}""")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Payment methods") })
    tapCompose(root, "Payment methods")
    fun card() = views(root).firstOrNull { v -> v.javaClass.simpleName == "TableCellView" && v.isShown && views(v).any { it is TextView && it.text.endsWith("1111") } }
    assertTrue("the pending card is not listed", waitFor(root) { it is LinkedAccountsPage && card() != null })
    card()!!.press()
    val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
    assertTrue("the confirmation page is not shown", waitFor(root) { it.javaClass.simpleName == "CardConfirmationPage" && it.isShown })
    val cvc = root.findViewById<android.widget.EditText>(id("expirationField"))!!
    root.findViewById<android.widget.EditText>(id("zipCodeField"))!!.setText("94107")
    cvc.setText("999")
    root.findViewById<View>(id("continueButton"))!!.press()
    assertTrue("the wrong code's error is not shown", waitFor(root) { (cvc.parent.parent as com.google.android.material.textfield.TextInputLayout).error == "That security code does not match the card's." })
    cvc.setText("123")
    root.findViewById<View>(id("continueButton"))!!.press()
    assertTrue("the card is not confirmed", waitFor(root) { it is LinkedAccountsPage && it.isShown && views(root).none { v -> v.javaClass.simpleName == "CardConfirmationPage" } })
    assertTrue("the card is still pending", call("api/v2/instruments/").contains("\"state\":\"confirmed\""))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderWithSavingsJoinsThemInOneAccountFromTheUpsellLink() {
    // A Debit+ holder who opened savings (the savings sign-up's call, as its page makes it) follows the
    // account upsell link under the US region: Activate account (its agreement accepted) makes card
    // and savings one account and returns to the card tab.
    val post = cardHolder("4155550237", "member.ai@example.com")
    post("products/money_first_onboarding/open", "{}")
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/affirm_account_upsell_details/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the upsell is not shown", waitFor(root) { it.javaClass.simpleName == "TaaUpsellDetailsPage" && it.isShown && run { layOut(it); hasComposeText(it, "Activate account") } })
    composeNode(root) { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }!!.press()
    assertTrue("the agreement is not accepted", waitFor(root) { composeNode(root) { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } != null })
    tapCompose(root, "Activate account")
    assertTrue("the home is not shown again", waitFor(root) { it is IATabbedHomePage && views(root).none { v -> v.javaClass.simpleName == "TaaUpsellDetailsPage" } })
    assertTrue("the account is not one", File("target/start-test-server.log").readLines().any { it.startsWith("POST /amplify/v2/user/activate_affirm_account -> 200") })
  }

  @Test
  fun usRegionMemberCancelsTheMembershipFromItsManagePage() {
    // A member opens the manage link; its cancel action opens the cancel page, and once the cancel is
    // confirmed the manage page shows again with the renewal in its place.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550229", "member.aj@example.com")
      leaveCardOffer(app.get())
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Affirm-Device-Tracking", session)
        if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
        if (responseCode < 400) inputStream.bufferedReader().readText() else errorStream.bufferedReader().readText()
      }
      val card = Regex(""""id":"([^"]+)"""").find(call("api/v2/instruments/", """{"type":"credit_card","card_number":"4111111111111111","expiration":"1230","zipcode":"94107"}"""))!!.groupValues[1]
      call("api/subscriptions/v1/subscriptions", """{"subscription_ari":"plan-monthly-membership","payment_instrument_ari":"$card"}""")
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/subscription/manage/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the membership is not shown", waitFor(root) { it.javaClass.simpleName == "SubscriptionsManagePage" && hasComposeText(it, "Cancel membership") })
      tapCompose(root, "Cancel membership")
      assertTrue("the cancel page is not shown", waitFor(root) { it.javaClass.simpleName == "SubscriptionsCancelPage" && hasComposeText(it, "Cancel") })
      tapCompose(views(root).first { it.javaClass.simpleName == "SubscriptionsCancelPage" }, "Cancel")
      fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
      assertTrue("the cancel is not confirmed", waitFor(root) { windows().any { w -> hasComposeText(w, "Cancel this plan?") } })
      tapCompose(windows().first { hasComposeText(it, "Cancel this plan?") }, "Ok")
      assertTrue("the renewal is not offered", waitFor(root) { it.javaClass.simpleName == "SubscriptionsManagePage" && hasComposeText(it, "Renew membership") })
      assertTrue("the membership is still active", call("api/subscriptions/v1/manage").contains("\"is_active\":false"))
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserBrowsesTheHelpCenterFromTheProfilesSupport() {
    // Profile > Support > browse help opens the help center in the app's web view, behind a one-time sign-in address.
    val root = usProfileRow("4155550230", "member.ak@example.com", "Support")
    assertTrue("the support page is not shown", waitFor(root) { it.javaClass.simpleName == "SettingsSupportPage" && hasComposeText(it, "Support browse help") })
    tapCompose(views(root).first { it.javaClass.simpleName == "SettingsSupportPage" }, "Support browse help")
    assertTrue("the help center is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    val signIn = URL(shadowOf(views(root).first { it is WebView } as WebView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    assertTrue("the one-time address does not lead to the help center", signIn.getHeaderField("Location")?.contains("/support/helpcenter") == true)
  }

  @Test
  fun usRegionUserReadsAnEducationStoryFromItsLink() {
    // The story link opens the server's story over the home; closing it leaves the story for the home.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550232", "member.al@example.com")
      leaveCardOffer(app.get())
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/edu/virtual_card")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the story is not shown", waitFor(root) { it.javaClass.simpleName == "EducationStoryPage" && hasComposeText(it, "Virtual card") })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun usRegionUserFollowsTheEducationStorysButtonToTheCardTabWhichOffersAOneTimeCard() {
    // The virtual card story's button leads on to what it teaches: the card tab, whose intro offers a one-time card.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155551040", "member.am@example.com")
      leaveCardOffer(app.get())
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/edu/virtual_card")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the story's button is not shown", waitFor(root) { it.javaClass.simpleName == "EducationStoryPage" && hasComposeText(it, "Get a virtual card") })
      tapCompose(views(root).first { it.javaClass.simpleName == "EducationStoryPage" }, "Get a virtual card")
      assertTrue("the card tab is not shown", waitFor(root) { it.javaClass.simpleName == "OnboardingIntroPageContainer" && it.isShown && hasComposeText(it, "Card tab unlinked intro button one time use card") })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderReadsAnAnswerFromCardManagementsHelp() {
    // Card management's help lists the card's questions of the remote settings; a question opens its answer.
    cardHolder("4155550231", "member.an@example.com")
    val root = openCardTab().window.decorView
    fun settings(page: View) = composeNode(page) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
    assertTrue("the card page is not shown", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && settings(it) != null })
    settings(views(root).first { it.javaClass.simpleName == "CardPage" })!!.press()
    assertTrue("the card management page is not shown", waitFor(root) { it.javaClass.simpleName == "CardManagementPageContainer" && hasComposeText(it, "Card management card help") })
    tapCompose(views(root).first { it.javaClass.simpleName == "CardManagementPageContainer" }, "Card management card help")
    fun text(value: String) = views(root).firstOrNull { it is TextView && it.text.toString() == value && it.isShown }
    assertTrue("the card's questions are not listed", waitFor(root) { it.javaClass.simpleName == "ContextualFAQPage" && run { layOut(it); text("Where can I use my card?") != null } })
    (text("Where can I use my card?")!!.parent as View).press()
    assertTrue("the answer is not shown", waitFor(root) { views(root).first { v -> v.javaClass.simpleName == "ContextualFAQPage" }.let { layOut(it) }; text("Anywhere your card's network is taken, online and in store.") != null })
    // Opening another question closes the one that was open.
    (text("How do I pay my card back?")!!.parent as View).press()
    assertTrue("the first answer stays open beside the second", waitFor(root) { views(root).first { v -> v.javaClass.simpleName == "ContextualFAQPage" }.let { layOut(it) }
      text("Each purchase is paid in full from your linked bank account, unless you choose to pay it over time.") != null && text("Anywhere your card's network is taken, online and in store.") == null })
  }

  @Test
  @Config(shadows = [ValidatedNetwork::class])
  fun usRegionUserAsksTheAiSearchFromTheHomesSearch() {
    // The AI search experiment allocates the signed-in user: the search offers to ask the AI search
    // about the typed words, whose page lists the merchants it found.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550233", "member.ao@example.com")
      leaveCardOffer(activity)
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("the home's merchants are not shown", waitFor(root) { page("IAHomeV2Page")?.let { hasComposeText(it, "Northern Home") } == true })
      tapCompose(page("IAHomeV2Page")!!, "Search hint")
      assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchPage") != null })
      composeNode(page("UniversalSearchPage")!!) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("maple"))
      val ask = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("body maple") } == true && SemanticsActions.OnClick in n.config }
      assertTrue("the AI search is not offered", waitFor(root) { page("UniversalSearchPage")?.let { composeNode(it, ask) } != null })
      composeNode(page("UniversalSearchPage")!!, ask)!!.press()
      // The AI search page opens with the words; the keyboard's search asks it.
      val field = { n: SemanticsNode -> SemanticsActions.OnImeAction in n.config }
      assertTrue("the AI search page is not shown", waitFor(root) { page("AiSearchPage")?.let { composeNode(it, field) } != null })
      composeNode(page("AiSearchPage")!!, field)!!.config[SemanticsActions.OnImeAction].action!!.invoke()
      assertTrue("the AI search does not list the merchant", waitFor(root) { page("AiSearchPage")?.let { hasComposeText(it, "Maple Outfitters") } == true })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun userSigningInOnANewDeviceGivesThePinMailedToThem() {
    // The user signed up on another device: signing in on this one, the app asks for the PIN the server e-mailed.
    signUpElsewhere("4155550241", "member.ap@example.com")
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signInWithPhone(root, "4155550241")
    assertTrue("the e-mail PIN page is not shown", waitFor(root) { it.javaClass.simpleName == "MfaEmailPinPage" })
    assertTrue("the page does not name the address", waitFor(root) { it is TextView && it.isShown && it.text.contains("member.ap@example.com") })
    val pin = Regex("e-mail to member.ap@example.com: PIN (\\d+)").find(File("target/start-test-server.log").readText())!!.groupValues[1]
    (views(root).first { it is EditText && it.isShown } as EditText).setText(pin)
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  fun signUpWithAnAddressAnotherUserVerifiedGoesOnOnceTheMailedLinkIsOpened() {
    // Another user (on another device) verified the address this new user signs up with: the app
    // asks to verify it by the link mailed to it, and goes on when the user is back from the mail.
    val (holder, cookie) = signUpElsewhere("4155550242", "member.aq@example.com")
    webCall(cookie, "api/v2/emails/email-$holder/verification", "{}")
    fun link() = Regex("E-mail to member.aq@example.com: verify at (\\S+)").findAll(File("target/start-test-server.log").readText()).last().groupValues[1]
    assertTrue("the holder's address is not verified", (URL(link()).openConnection() as HttpURLConnection).responseCode == 200)
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    fun field(name: String): EditText = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550243")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Byron", "emailEditText" to "member.aq@example.com", "dobEditText" to "01021990", "ssnLast4EditText" to "1234")) field(id).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    assertTrue("the verify-e-mail page is not shown", waitFor(root) { it.javaClass.simpleName == "AuthVerifyEmailPageContainer" })
    assertTrue("the page does not name the address", waitFor(root) { composeNode(root) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("member.aq@example.com") } == true } != null })
    assertTrue("the mailed link does not open", (URL(link()).openConnection() as HttpURLConnection).responseCode == 200)
    app.pause().resume()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(qualifiers = "en-rCA")
  fun addressGivenWithTheFullSsnIsConfirmedInItsStandardForm() {
    // The credit bureau knows the address in its standard form ("Street" as "St"): the user confirms it.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550244")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Gray", "emailEditText" to "member.ar@example.com", "dobEditText" to "10121915")) (view(id) as EditText).setText(text)
    view("submitNewUserButton").press()
    assertTrue("the SSN page is not shown", waitFor(root) { it is VerifySsnPage })
    repeat(3) {
      (view("ssnInputField") as EditText).setText("")
      for (d in "0000") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      view("submitButton").press()
      waitFor(root) { it === root && views(root).none { v -> v is ProgressBar && v.isShown } }
    }
    assertTrue("the address page is not shown", waitFor(root) { it is AdditionalInformationPage })
    for ((id, text) in listOf("additionalInfoFullSsn" to "123456789", "additionalInfoAddress1" to "12 Main Street", "additionalInfoCity" to "Toronto", "additionalInfoState" to "ON", "additionalInfoZip" to "M5V2T6")) (view(id) as EditText).setText(text)
    view("additionalInfoSubmit").press()
    assertTrue("the standard form is not offered", waitFor(root) { it.javaClass.simpleName == "ConfirmAddressPage" && (view("addressTextView") as TextView).text.toString() == "12 Main St\nToronto, ON\nM5V2T6" })
    view("addressConfirmButton").press()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderReportsAPurchaseAsFraudFromCardManagementAndSeesItsLoanDisputed() {
    System.setProperty("central.region", "us")
    // A user's checkout at Maple Outfitters (a one-time card loan), then the Debit+ card: card
    // management's report-fraud row opens the dispute envelope, whose page lists the loan; reported
    // there (as its script does), the app opens the loan, whose dispute is open.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, "4155550261", "member.as@example.com")
    assertTrue("the card offer is not shown", waitFor(root) { it.javaClass.simpleName == "FullScreenTakeoverPage" && takesEvents(it) })
    tapCompose(root, "Card tab unlinked intro button")
    val (onboarding, cookie) = envelopeSession(root)
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(webCall(cookie, "api/v3/virtual_cards/",
      """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}""").second)!!.destructured
    webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val colorway = Regex("\"colorway\":\"(\\w+)\"").find(webCall(cookie, "products/amplify_onboarding/open", "{}").second)!!.groupValues[1]
    sendToApp(onboarding, "amplify_onboarding", """"event":"envelope/response/data","data":{"showWelcomeScreen":true,"colorway":"$colorway"}""")
    assertTrue("the wallet page is not shown", waitFor(root) { it.javaClass.simpleName == "DigitalWalletPageContainer" })
    val again = openCardTab().window.decorView
    fun settings(page: View) = composeNode(page) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
    assertTrue("the card page is not shown", waitFor(again) { it.javaClass.simpleName == "CardPage" && it.isShown && settings(it) != null })
    settings(views(again).first { it.javaClass.simpleName == "CardPage" })!!.press()
    assertTrue("fraud can't be reported", waitFor(again) { it.javaClass.simpleName == "CardManagementPageContainer" && hasComposeText(it, "Card management report fraud") })
    tapCompose(views(again).first { it.javaClass.simpleName == "CardManagementPageContainer" }, "Card management report fraud")
    val (page, session) = envelopeSession(again)
    val loan = Regex("""data-ari="([^"]+)"""").find(webCall(session, "products/disputes").second)!!.groupValues[1]
    val (reported, redirect) = webCall(session, "products/disputes/report", """{"charge_ari":"$loan"}""")
    assertTrue("the purchase is not reported", reported == 200)
    sendToApp(page, "disputes", """"event":"envelope/response/data","data":$redirect""")
    assertTrue("the loan is not shown with its dispute open", waitFor(again) { it.javaClass.simpleName == "LoanDetailPage" && run { layOut(it); hasComposeText(it, "Dispute open") } })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usSavingsHolderOpensLastMonthsStatementFromTheStatementsLink() {
    // A US savings holder whose account opened more than a month ago (back-dated by the server's
    // stand-in control) follows the statements link: the statements page lists the month that closed,
    // whose statement the app downloads and opens in the PDF viewer.
    val app = usSavingsHolder("4155550249", "member.at@example.com", backdateDays = 40)
    val root = app.get().window.decorView
    val month = java.time.YearMonth.now(java.time.ZoneOffset.UTC).minusMonths(1)
    val title = month.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US) + " " + month.year
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/savings/statements/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    fun page() = views(root).firstOrNull { it.javaClass.simpleName == "SavingsStatementsPageContainer" && it.isShown }
    assertTrue("the closed month is not listed", waitFor(root) { page()?.let { layOut(it); hasComposeText(it, title) } == true })
    tapCompose(page()!!, title)
    var viewer: Intent? = null
    assertTrue("the statement is not opened", waitFor(root) { viewer = viewer ?: shadowOf(app.get()).nextStartedActivity; viewer != null })
    assertTrue("the statement is no PDF", viewer!!.action == Intent.ACTION_VIEW && viewer!!.type == "application/pdf")
    // The viewer is handed the downloaded file (through the app's file provider).
    val pdf = app.get().cacheDir.walk().first { it.name == viewer!!.data!!.lastPathSegment }.readText()
    assertTrue("the PDF is not the month's statement", pdf.startsWith("%PDF") && pdf.contains("(Savings statement $title)"))
    // The list is shown again once the download ended.
    assertTrue("the statements are not shown again", waitFor(root) { page()?.let { layOut(it); hasComposeText(it, title) } == true })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderFindsLastMonthsCardStatementInTheDocumentsAndOpensItFromItsLink() {
    // A Debit+ holder whose card account opened more than a month ago (back-dated by the server's
    // stand-in control): card management's documents row opens the statements page, which lists the
    // month that closed; under the US region (whose links open every page) the statement link of that
    // month opens its statement.
    val post = cardHolder("4155550250", "member.au@example.com")
    post("stand_in/accounts/backdate", """{"days":40}""")
    val month = java.time.YearMonth.now(java.time.ZoneOffset.UTC).minusMonths(1)
    val title = month.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US) + " " + month.year
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the card tab is not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs card" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs card" }.parent.parent as View).press()
    fun settings(page: View) = composeNode(page) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
    assertTrue("the card page is not shown", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && settings(it) != null })
    settings(views(root).first { it.javaClass.simpleName == "CardPage" })!!.press()
    assertTrue("the card management page is not shown", waitFor(root) { it.javaClass.simpleName == "CardManagementPageContainer" && hasComposeText(it, "Card management view docs") })
    tapCompose(root, "Card management view docs")
    // The envelope's page, as its web view shows it: the one-time address it loads signs in and leads there.
    fun envelopePage(after: String?): Pair<String, String> {
      assertTrue("the envelope's page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl.let { u -> u != null && u != after } })
      val loaded = shadowOf(views(root).first { it is WebView && shadowOf(it).lastLoadedUrl != after } as WebView).lastLoadedUrl
      val signIn = (URL(loaded).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
      val shown = URL(URL(loaded), signIn.getHeaderField("Location")).openConnection()
      shown.setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
      return loaded to shown.getInputStream().bufferedReader().readText()
    }
    val (list, statements) = envelopePage(null)
    assertTrue("the closed month is not listed", statements.contains(">$title</a>"))
    System.setProperty("central.region", "us")
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/statements/?year=${month.year}&month=${month.monthValue}"))
      .addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the month's statement is not shown", envelopePage(list).second.contains("Statement for $title"))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserLinksABankFromTheBankLinkingLinkAndTheFlowEndsOnTheHome() {
    // The card's bank-linking link opens the bank-link envelope; its button (as its script does) starts
    // the bank-link flow with the server's link token. The account the bank's sign-in gives is linked on
    // the server, the envelope comes back and tells the app the bank is linked: the flow ends on the home.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550262", "member.av@example.com")
      leaveCardOffer(app.get())
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/bank_linking/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      val (page, cookie) = envelopeSession(root)
      val offer = Regex("""send\('envelope/response/data',(\{startPlaidFlow:[^)]*\})\)""").find(webCall(cookie, "u/amplify/relink_bank").second)!!.groupValues[1]
      sendToApp(page, "relinkBank", """"event":"envelope/response/data","data":${offer.replace(Regex("(\\w+):"), "\"$1\":")}""")
      assertTrue("the bank-link flow is not opened", waitFor(root) { shadowOf(app.get()).peekNextStartedActivityForResult()?.intent?.component?.className == "com.pelleza.link.internal.LinkActivity" })
      val link = shadowOf(app.get()).nextStartedActivityForResult.intent
      val token = link.getParcelableExtra<LinkTokenConfiguration>(Plaid.EXTRA_CONFIGURATION)!!.token
      // The bank's sign-in (the bank-link SDK's own pages) picks the checking account: Link answers the app.
      shadowOf(app.get()).receiveResult(link, Plaid.RESULT_SUCCESS, Intent().putExtra(Plaid.EXTRA_RESULT,
        LinkSuccess("public-$token", LinkSuccessMetadata(listOf(LinkAccount("checking-1", "Checking", "0000", LinkAccountSubtype.DEPOSITORY.CHECKING, null))))))
      assertTrue("the envelope does not come back", waitFor(root) { it is WebView && it !== page && shadowOf(it).lastLoadedUrl != null })
      val again = views(root).first { it is WebView && it !== page } as WebView
      val signIn = URL(shadowOf(again).lastLoadedUrl).openConnection() as HttpURLConnection
      signIn.instanceFollowRedirects = false
      val linked = webCall(signIn.getHeaderField("Set-Cookie").substringBefore(";"), "u/amplify/relink_bank?success=1").second
      assertTrue("the bank is not linked", "success=1" in signIn.getHeaderField("Location") && "Your bank account is linked" in linked)
      sendToApp(again, "relinkBank", """"event":"envelope/response/data","data":{"success":true}""")
      assertTrue("the flow does not end on the home", waitFor(root) { it is IATabbedHomePage && it.isShown && views(root).none { v -> v is WebView && v.isShown } })
      assertTrue("the linking is said to have failed", ShadowToast.getTextOfLatestToast() != "Bank relinking failed")
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usSavingsHolderGetsTheAccountDetailsWhenTheSwitchDoesNotFindTheEmployer() {
    // A US savings holder follows the direct deposit link: the setup's Get started, then Find my employer
    // opens the switch (the direct-deposit web app); its "can't find your employer" (the page's close,
    // answered through its bridge as its script does) opens the account details page with the numbers
    // to give the employer.
    val app = usSavingsHolder("4155550251", "member.aw@example.com")
    val root = app.get().window.decorView
    System.setProperty("transact.url.production", System.getProperty("central.api.url") + "transact")
    try {
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/savings/direct-deposit/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("the direct deposit setup is not shown", waitFor(root) { page("SetupDirectDepositPageContainer")?.let { hasComposeText(it, "Get started") } == true })
      tapCompose(page("SetupDirectDepositPageContainer")!!, "Get started")
      assertTrue("the ways to enroll are not shown", waitFor(root) { page("DirectDepositHowToEnrollPageContainer")?.let { hasComposeText(it, "Find my employer") } == true })
      tapCompose(page("DirectDepositHowToEnrollPageContainer")!!, "Find my employer")
      var switch: Intent? = null
      assertTrue("the switch is not opened", waitFor(root) { switch = switch ?: shadowOf(app.get()).nextStartedActivity; switch != null })
      val transact = Robolectric.buildActivity(financial.atomic.transact.activity.TransactActivity::class.java, switch).setup().get()
      assertTrue("the switch's page is not loaded", waitFor(transact.window.decorView) { it is WebView && shadowOf(it).lastLoadedUrl != null })
      val webView = views(transact.window.decorView).first { it is WebView } as WebView
      assertTrue("the switch offers no way on without the employer",
        URL(shadowOf(webView).lastLoadedUrl).readText().contains("Can't find your employer? Enter your account details"))
      val bridge = shadowOf(webView).getJavascriptInterface("TransactBridge")
      bridge.javaClass.getMethod("emit", String::class.java, String::class.java).invoke(bridge, "close", """{"reason":"manual-fallback"}""")
      assertTrue("the account details are not shown", waitFor(root) {
        page("DirectDepositAccountDetailsPageContainer")?.let { hasComposeText(it, "Your account details") && hasComposeText(it, "Routing number") } == true
      })
    } finally {
      System.clearProperty("transact.url.production")
    }
  }

  @Test
  fun usRegionSavingsHolderSchedulesAWeeklyDepositAndCancelsIt() {
    // A savings holder schedules a weekly deposit from savings management's scheduled transfers (the
    // amount page's frequency: weekly, on Wednesday), finds it listed, opens it and cancels it.
    val root = savingsHolder("4155550223", "member.ax@example.com", "Harbor Bank").window.decorView
    savingsManagement(root)
    tapCompose(root, "Savings management scheduled transfers")
    fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
    assertTrue("no scheduled transfers are shown", waitFor(root) { page("PelsaRioPageContainer")?.let { hasComposeText(it, "Savings scheduled transfers schedule deposit or transfer") } == true })
    tapCompose(page("PelsaRioPageContainer")!!, "Savings scheduled transfers deposit")
    assertTrue("the amount page is not shown", waitFor(root) { page("DepositWithdrawAmountPageContainer")?.let { hasComposeText(it, "Frequency") } == true })
    val amount = page("DepositWithdrawAmountPageContainer")!!
    tapCompose(amount, "$25")
    tapCompose(amount, "Frequency")
    assertTrue("the frequencies are not offered", waitFor(root) { hasComposeText(amount, "Weekly") })
    tapCompose(amount, "Weekly")
    assertTrue("the weekdays are not offered", waitFor(root) { hasComposeText(amount, "Wednesday") })
    tapCompose(amount, "Wednesday")
    tapCompose(amount, "Savings save")
    tapCompose(amount, "Continue str")
    assertTrue("the deposit form is not shown", waitFor(root) { page("DepositWithdrawFormPageContainer")?.let { hasComposeText(it, "Slide to confirm") } == true })
    tapCompose(page("DepositWithdrawFormPageContainer")!!, "Slide to confirm")
    assertTrue("the deposit is not scheduled", waitFor(root) { page("DepositWithdrawConfirmationPageContainer")?.let { hasComposeText(it, "weekly") } == true })
    tapCompose(page("DepositWithdrawConfirmationPageContainer")!!, "Savings transfers confirmation close")
    // Closing the confirmation leaves the flow for the profile; the scheduled transfers list the weekly
    // deposit, whose details offer the cancel.
    savingsManagement(root)
    tapCompose(root, "Savings management scheduled transfers")
    assertTrue("the deposit is not listed", waitFor(root) { page("PelsaRioPageContainer")?.let { layOut(it); hasComposeText(it, "Weekly on Wednesday") } == true })
    tapCompose(page("PelsaRioPageContainer")!!, "Deposit from Harbor Bank")
    assertTrue("the deposit's details are not shown", waitFor(root) { page("MelmeRenDetailsPageContainer")?.let { hasComposeText(it, "$25.00") && hasComposeText(it, "Cancel transfer") } == true })
    tapCompose(page("MelmeRenDetailsPageContainer")!!, "Cancel transfer")
    fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
    assertTrue("the cancel is not confirmed", waitFor(root) { windows().any { w -> hasComposeText(w, "Yes, cancel repeating transfer") } })
    tapCompose(windows().first { hasComposeText(it, "Yes, cancel repeating transfer") }, "Yes, cancel repeating transfer")
    assertTrue("the deposit is still listed", waitFor(root) { page("PelsaRioPageContainer")?.let { hasComposeText(it, "Savings scheduled transfers schedule deposit or transfer") } == true })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionSavingsHolderAskedForTheHomeAddressGivesItOnTheRemediationPage() {
    // The server's stand-in control makes this holder's savings account ask for the home address: the savings home
    // shows the request's prompt, whose button opens the address page; its submit refuses an empty street, naming it,
    // and keeps a full address, and the page closes on the savings home.
    val activity = savingsHolder("4155550752", "remediation.a@example.com", "Harbor Bank")
    val root = activity.window.decorView
    val session = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    assertTrue("the address is not asked for", webCall(session, "stand_in/address_remediation", "{}").first == 200)
    fun moneyTab() = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
      .firstOrNull { it is TextView && it.text.toString() == "Money" }
    assertTrue("the money tab is not set up", waitFor(root) { moneyTab() != null })
    (moneyTab()!!.parent.parent as View).press()
    fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
    assertTrue("the address prompt is not shown", waitFor(root) { windows().any { w -> hasComposeText(w, "Confirm your home address") } })
    tapCompose(windows().first { hasComposeText(it, "Update address") }, "Update address")
    val page = { v: View -> v.javaClass.simpleName == "EnvelopePage" && v.isShown }
    assertTrue("the address page is not shown", waitFor(root) { page(it) && views(it).any { w -> w is WebView && shadowOf(w).lastLoadedUrl != null } })
    val webView = views(views(root).first(page)).first { it is WebView } as WebView
    val signIn = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    val web = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    assertTrue("the page is not the address page", webCall(web, "u/savings/address_remediation").second.contains("submit_address"))
    // The page's form, sent as its script sends it: without the street it is refused, naming it; whole, the address is kept.
    val submit = "javelin/v1/consumer_savings/address_remediation/submit_address"
    val empty = webCall(web, submit, """{"address":{"street1":"","city":"Oakland","region1_code":"CA","postal_code":"94607","country_code":"US"}}""")
    assertTrue("the empty street is not refused", empty.first == 400 && empty.second.contains("Enter your street address."))
    assertTrue("the address is not kept", webCall(web, submit, """{"address":{"street1":"1 Main St","city":"Oakland","region1_code":"CA","postal_code":"94607","country_code":"US"}}""").first == 200)
    sendToApp(webView, "Address remediation", """"event":"envelope/close"""")
    assertTrue("the savings home is not shown again", waitFor(root) { it.javaClass.simpleName == "SavingsHomePageV2" && it.isShown && views(root).none(page) })
  }

  @Test
  fun usRegionSavingsHolderTransfersMoneyOutToTheLinkedBank() {
    // A savings holder with $50.00 transfers $20 out from the savings home to the linked bank account:
    // the home then lists the transfer and the balance left.
    val activity = savingsHolder("4155550224", "member.ay@example.com", "Harbor Bank", 5000)
    val root = activity.window.decorView
    fun moneyTab() = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
      .firstOrNull { it is TextView && it.text.toString() == "Money" }
    assertTrue("the money tab is not set up", waitFor(root) { moneyTab() != null })
    (moneyTab()!!.parent.parent as View).press()
    fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
    assertTrue("the savings home is not shown", waitFor(root) { page("SavingsHomePageV2")?.let { hasComposeText(it, "$50.00") } == true })
    tapCompose(page("SavingsHomePageV2")!!, "Savings scheduled transfers transfer out")
    assertTrue("the amount page is not shown", waitFor(root) { page("DepositWithdrawAmountPageContainer")?.let { hasComposeText(it, "2") } == true })
    for (digit in listOf("2", "0")) tapCompose(page("DepositWithdrawAmountPageContainer")!!, digit)
    assertTrue("the amount is not entered", waitFor(root) { page("DepositWithdrawAmountPageContainer")?.let { hasComposeText(it, "$20") } == true })
    tapCompose(page("DepositWithdrawAmountPageContainer")!!, "Continue str")
    assertTrue("the transfer form is not shown", waitFor(root) { page("DepositWithdrawFormPageContainer")?.let { hasComposeText(it, "Harbor Bank") && hasComposeText(it, "Slide to confirm") } == true })
    tapCompose(page("DepositWithdrawFormPageContainer")!!, "Slide to confirm")
    assertTrue("the transfer is not confirmed", waitFor(root) { page("DepositWithdrawConfirmationPageContainer")?.let { hasComposeText(it, "Your transfer is on its way") } == true })
    tapCompose(page("DepositWithdrawConfirmationPageContainer")!!, "Savings transfers confirmation close")
    assertTrue("the transfer is not in the activity", waitFor(root) { page("SavingsHomePageV2")?.let { hasComposeText(it, "-$20.00") && hasComposeText(it, "$30.00") } == true })
  }

  @Test
  fun usRegionSavingsHolderWhoseTransferOutIsRefusedClosesTheErrorAndCanSlideAgain() {
    // A savings holder with $50.00 asks to transfer $30 out while another $30 leaves the account: the server refuses
    // the app's transfer and the form shows its error; closed, the form offers its slide to confirm again, not a
    // button left loading.
    val activity = savingsHolder("4155550953", "member.zq@example.com", "Harbor Bank", 5000)
    val root = activity.window.decorView
    fun moneyTab() = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
      .firstOrNull { it is TextView && it.text.toString() == "Money" }
    assertTrue("the money tab is not set up", waitFor(root) { moneyTab() != null })
    (moneyTab()!!.parent.parent as View).press()
    fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
    assertTrue("the savings home is not shown", waitFor(root) { page("SavingsHomePageV2")?.let { hasComposeText(it, "$50.00") } == true })
    tapCompose(page("SavingsHomePageV2")!!, "Savings scheduled transfers transfer out")
    assertTrue("the amount page is not shown", waitFor(root) { page("DepositWithdrawAmountPageContainer")?.let { hasComposeText(it, "3") } == true })
    for (digit in listOf("3", "0")) tapCompose(page("DepositWithdrawAmountPageContainer")!!, digit)
    assertTrue("the amount is not entered", waitFor(root) { page("DepositWithdrawAmountPageContainer")?.let { hasComposeText(it, "$30") } == true })
    tapCompose(page("DepositWithdrawAmountPageContainer")!!, "Continue str")
    assertTrue("the transfer form is not shown", waitFor(root) { page("DepositWithdrawFormPageContainer")?.let { hasComposeText(it, "Harbor Bank") && hasComposeText(it, "Slide to confirm") } == true })
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String?) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) {
        requestMethod = "POST"
        doOutput = true
        outputStream.write(body.toByteArray())
      }
      inputStream.bufferedReader().readText()
    }
    val ari = Regex(""""id":"([^"]+)"""").find(call("api/v2/instruments/", null))!!.groupValues[1]
    call("javelin/v1/money/mobile/transfer_out/confirm", """{"instrument_ari":"$ari","amount_in_cents":3000,"frequency":{"key":"one_time","value":""}}""")
    tapCompose(page("DepositWithdrawFormPageContainer")!!, "Slide to confirm")
    fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
    assertTrue("the refusal is not shown", waitFor(root) { windows().any { w -> hasComposeText(w, "Savings deposit withdraw error title") } })
    tapCompose(windows().first { hasComposeText(it, "Savings deposit withdraw error title") }, "Savings deposit or withdrawal validation error dismiss")
    assertTrue("the slide to confirm is not offered again", waitFor(root) {
      windows().none { w -> hasComposeText(w, "Savings deposit withdraw error title") }
        && page("DepositWithdrawFormPageContainer")?.let { hasComposeText(it, "Slide to confirm") } == true
    })
  }

  @Test
  fun usRegionSavingsHolderCopiesTheAccountNumberFromTheAccountDetails() {
    // Savings management's account details show the account's numbers; a tap on the account number copies it.
    val root = savingsHolder("4155550225", "member.az@example.com", "Harbor Bank").window.decorView
    savingsManagement(root)
    tapCompose(root, "Savings management account details")
    val label = "Savings account details account number"
    fun page() = views(root).firstOrNull { it.javaClass.simpleName == "SavingsAccountDetailsPageContainer" && it.isShown }
    assertTrue("the account details are not shown", waitFor(root) { page()?.let { hasComposeText(it, label) } == true })
    val number = composeNode(page()!!) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }!!
      .config[SemanticsProperties.Text].map { it.text }.first { it.isNotEmpty() && it.all(Char::isDigit) }
    tapCompose(page()!!, label)
    val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
    assertTrue("the account number is not copied", waitFor(root) { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == number })
  }

  @Test
  fun usRegionSavingsHolderClosesTheBalanceExplanationAndOpensItAgain() {
    // Account details explain the balance in a sheet when its title is tapped; closed by a tap outside it, the sheet
    // opens again on the next tap.
    val root = savingsHolder("4155550873", "balance.tip@example.com", "Harbor Bank").window.decorView
    savingsManagement(root)
    tapCompose(root, "Savings management account details")
    fun page() = views(root).firstOrNull { it.javaClass.simpleName == "SavingsAccountDetailsPageContainer" && it.isShown }
    assertTrue("the account details are not shown", waitFor(root) { page()?.let { hasComposeText(it, "Balance") } == true })
    // The sheet's scrim offers "Close sheet" only while the sheet shows.
    fun scrim() = page()?.let { composeNode(it) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Close sheet") == true } }
    tapCompose(page()!!, "Balance")
    assertTrue("the balance is not explained", waitFor(root) { scrim() != null && hasComposeText(page()!!, "About your balance") })
    scrim()!!.press()
    assertTrue("the explanation is not closed", waitFor(root) { scrim() == null })
    tapCompose(page()!!, "Balance")
    assertTrue("the balance is not explained again", waitFor(root) { scrim() != null })
  }

  @Test
  fun usRegionSavingsHolderSeesTheLinkedBankInSavingsManagement() {
    // Savings management's linked bank accounts page lists the bank account the holder linked.
    val root = savingsHolder("4155550226", "member.ba@example.com", "Harbor Credit Union").window.decorView
    savingsManagement(root)
    tapCompose(root, "Savings management linked bank accounts")
    assertTrue("the linked bank is not listed", waitFor(root) { v -> v.javaClass.simpleName == "LinkedBankAccountsPageContainer" && v.isShown
      && hasComposeText(v, "Harbor Credit Union") && hasComposeText(v, "Checking ending in 5678") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun userPaysALoansNextPaymentFromItsPaymentLink() {
    // A loan's payment link opens its repayment page over the payments tab and the loan's detail: the
    // page shows the next payment; its Pay (answered as its script does) pays it and closes the page,
    // which leaves the loan's detail (US region, whose links open all pages).
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550271", "member.bb@example.com")
    leaveCardOffer(app.get())
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}"""))!!.destructured
    call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val loan = Regex(""""id":"(loan-[^"]+)"""").find(call("api/v4/loans/?is_current=true"))!!.groupValues[1]
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/loans/payment/$loan")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the repayment page is not loaded", waitFor(root) { it.javaClass.simpleName == "RepaymentEnvelopePage" && it.isShown && views(it).any { v -> v is WebView && shadowOf(v).lastLoadedUrl != null } })
    val webView = views(root).first { it is WebView && it.isShown } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val cookie = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    fun web(path: String, body: String? = null) = (URL(URL(signIn.url, path).toString()).openConnection() as HttpURLConnection).run {
      setRequestProperty("Cookie", cookie)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    assertTrue("the next payment is not shown", web(signIn.getHeaderField("Location")).contains(Regex("Next payment \\$[0-9.]+ to Northern Home")))
    web("/products/repayment/pay", """{"charge_ari":"$loan"}""")
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    for (message in listOf("""{"protocolVersion":1,"channel":"envelope","event":"envelope/response/data","frameId":"repayment","data":{"success":true,"showJaldelin":false}}""",
        """{"protocolVersion":1,"channel":"envelope","event":"envelope/close","frameId":"repayment"}"""))
      bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge, message, System.getProperty("central.api.url"))
    assertTrue("the loan's detail is not shown again", waitFor(root) { it.javaClass.simpleName == "LoanDetailPage" && it.isShown && views(root).none { v -> v.javaClass.simpleName == "RepaymentEnvelopePage" } })
    fun texts(page: View) = views(page).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
      .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.joinToString(", ")
    assertTrue("the first payment is not paid", waitFor(root) { it.javaClass.simpleName == "LoanDetailPage" && texts(it).contains("Payment 1 of 4, paid") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun userCancelsALoansScheduledPaymentFromTheLoansDialog() {
    // The loan's payment link opens its repayment page, whose Pay (answered as its script does) schedules the next
    // payment for tomorrow; the loan's detail shows it with its cancel, whose dialog's Cancel payment deletes it:
    // the dialog closes and the loan, loaded again, has no scheduled payment.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550701", "cardloan.b@example.com")
    leaveCardOffer(app.get())
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}"""))!!.destructured
    call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val loan = Regex(""""id":"(loan-[^"]+)"""").find(call("api/v4/loans/?is_current=true"))!!.groupValues[1]
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/loans/payment/$loan")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val (webView, cookie) = envelopeSession(root)
    val tomorrow = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1)
    assertTrue("the payment is not scheduled", webCall(cookie, "products/repayment/pay", """{"charge_ari":"$loan","date":"$tomorrow"}""").first == 200)
    sendToApp(webView, "repayment", """"event":"envelope/response/data","data":{"success":true,"showJaldelin":false}""", """"event":"envelope/close"""")
    val scheduled = "Payment 1 of 4, scheduled for " + java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US).format(tomorrow)
    val detail = { v: View -> v.javaClass.simpleName == "LoanDetailPage" && v.isShown && views(root).none { w -> w.javaClass.simpleName == "RepaymentEnvelopePage" } }
    assertTrue("the scheduled payment is not shown", waitFor(root) { detail(it) && hasComposeText(it, scheduled) && hasComposeText(it, "Cancel scheduled payment") })
    tapCompose(views(root).first(detail), "Cancel scheduled payment")
    fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
    assertTrue("the dialog is not shown", waitFor(root) { windows().any { w -> hasComposeText(w, "Cancel your scheduled payment?") } })
    tapCompose(windows().first { w -> hasComposeText(w, "Cancel your scheduled payment?") }, "Cancel payment")
    assertTrue("the dialog does not close on the loan without its scheduled payment", waitFor(root) { detail(it) && windows().none { w -> hasComposeText(w, "Cancel your scheduled payment?") }
      && hasComposeText(it, "Payment 1 of 4") && !hasComposeText(it, scheduled) && !hasComposeText(it, "Cancel scheduled payment") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderSetsTheCardsPinFromTheResetPinLink() {
    // The reset PIN link opens the card's PIN page over the card tab: it names the card's last digits;
    // its Save (answered as its script does) keeps the new PIN and closes the page for the card tab.
    cardHolder("4155550272", "member.bc@example.com")
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/reset_pin/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the PIN page is not loaded", waitFor(root) { it.javaClass.simpleName == "EnvelopePage" && it.isShown && views(it).any { v -> v is WebView && shadowOf(v).lastLoadedUrl != null } })
    val webView = views(root).first { it is WebView && it.isShown } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val cookie = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    fun web(path: String, body: String? = null) = (URL(URL(signIn.url, path).toString()).openConnection() as HttpURLConnection).run {
      setRequestProperty("Cookie", cookie)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    assertTrue("the card is not named", web(signIn.getHeaderField("Location")).contains(Regex("Set the PIN of your card ending in \\d{4}")))
    web("/u/amplify/reset_pin", """{"pin":"2468"}""")
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","event":"envelope/close","frameId":"reset_pin"}""", System.getProperty("central.api.url"))
    assertTrue("the card tab is not shown again", waitFor(root) { it is IATabbedHomePage && it.isShown && views(root).none { v -> v.javaClass.simpleName == "EnvelopePage" } })
    assertTrue("the PIN is not set", web("/amplify/v1/user/").contains("\"is_pin_set\":true"))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun signedInUserChangesTheNameFromTheNameChangeLink() {
    // The name change link opens the name page over personal information: it shows the user's name;
    // its Save (answered as its script does) keeps the new name and leaves the flow for the home, and
    // Profile's personal information then shows the new name.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550273", "member.bd@example.com")
    leaveCardOffer(app.get())
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/account/name_change/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the name page is not loaded", waitFor(root) { it.javaClass.simpleName == "NameChangeEnvelopePage" && it.isShown && views(it).any { v -> v is WebView && shadowOf(v).lastLoadedUrl != null } })
    val webView = views(root).first { it is WebView && it.isShown } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val cookie = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    fun web(path: String, body: String? = null) = (URL(URL(signIn.url, path).toString()).openConnection() as HttpURLConnection).run {
      setRequestProperty("Cookie", cookie)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    assertTrue("the name is not shown", web(signIn.getHeaderField("Location")).contains("<p>Ada Lovelace</p>"))
    val saved = web("/account/name_change", """{"first_name":"Ada","last_name":"Byron"}""")
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    for (message in listOf("""{"protocolVersion":1,"channel":"envelope","event":"envelope/response/data","frameId":"nameChange","data":$saved}""",
        """{"protocolVersion":1,"channel":"envelope","event":"envelope/close","frameId":"nameChange"}"""))
      bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge, message, System.getProperty("central.api.url"))
    assertTrue("the home is not shown again", waitFor(root) { it is IATabbedHomePage && it.isShown && views(root).none { v -> v.javaClass.simpleName == "NameChangeEnvelopePage" } })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Personal information") })
    tapCompose(root, "Personal information")
    val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
    assertTrue("the new name is not shown", waitFor(root) { it.id == id("settingsUsername") && it is TextView && it.isShown && it.text.toString() == "Ada Byron" })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserTakesTextMessagesFromTheNotificationsLink() {
    // The notifications link opens the notifications page over other settings: text messages are not
    // ticked; its Save (answered as its script does) keeps them ticked and closes the page for other settings.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550274", "member.be@example.com")
    leaveCardOffer(app.get())
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/settings/notifications/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the notifications page is not loaded", waitFor(root) { it.javaClass.simpleName == "EnvelopePage" && it.isShown && views(it).any { v -> v is WebView && shadowOf(v).lastLoadedUrl != null } })
    val webView = views(root).first { it is WebView && it.isShown } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val cookie = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    val location = signIn.getHeaderField("Location")
    fun web(path: String, body: String? = null) = (URL(URL(signIn.url, path).toString()).openConnection() as HttpURLConnection).run {
      setRequestProperty("Cookie", cookie)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    assertTrue("text messages are ticked", web(location).contains("""<input id="sms" type="checkbox">Text messages"""))
    web(location, """{"push":true,"email":true,"sms":true}""")
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","event":"envelope/close","frameId":"notifications"}""", System.getProperty("central.api.url"))
    assertTrue("other settings are not shown again", waitFor(root) { it.javaClass.simpleName == "OtherSettingsPage" && it.isShown && views(root).none { v -> v.javaClass.simpleName == "EnvelopePage" } })
    assertTrue("text messages are not kept", web(location).contains("""<input id="sms" type="checkbox" checked>Text messages"""))
  }

  @Test
  @Config(qualifiers = "en-rCA", shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun caUserSearchesTheHomeForAMerchantAndOpensItsSite() {
    // The Canadian home's search bar opens the Canadian search; the merchant it finds opens its page,
    // whose action opens the merchant's site in the Canadian browser.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550247", "canada.a@example.com")
    fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
    assertTrue("the home's search bar is not shown", waitFor(root) { v -> v.javaClass.simpleName == "IADorleNexPage" && v.isShown && hasComposeText(v, "Payment forward search hint") })
    tapCompose(page("IADorleNexPage")!!, "Payment forward search hint")
    assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchCanadaPage") != null })
    composeNode(page("UniversalSearchCanadaPage")!!) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("maple"))
    val found = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Maple Outfitters" } == true }
    assertTrue("the merchant is not found", waitFor(root) { page("UniversalSearchCanadaPage")?.let { composeNode(it, found) } != null })
    generateSequence(composeNode(page("UniversalSearchCanadaPage")!!, found)) { it.parent }.first { SemanticsActions.OnClick in it.config }.press()
    // Its page's action (the merchant's name) opens the merchant's site, behind a one-time sign-in address.
    val action = { n: SemanticsNode -> found(n) && SemanticsActions.OnClick in n.config }
    assertTrue("the merchant page is not shown", waitFor(root) { page("MerchantDetailsCanadaPage")?.let { composeNode(it, action) } != null })
    composeNode(page("MerchantDetailsCanadaPage")!!, action)!!.press()
    // The site loads in the browser, whose pay button shows.
    val pay = root.resources.getIdentifier("browserVCNMerchantAutomagicalButton", "id", root.context.packageName)
    assertTrue("the merchant's site is not loaded", waitFor(root) { it is WebView && page("BrowserCanadaPage")?.findViewById<View>(pay)?.isShown == true && shadowOf(it).lastLoadedUrl != null })
    val signIn = URL(shadowOf(views(root).first { it is WebView } as WebView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    assertTrue("the one-time address does not lead to the merchant's site", signIn.getHeaderField("Location")?.contains("/merchants/site/merchant-maple-outfitters") == true)
    // The browser's bar follows the site's load and hides once it is whole.
    val webView = views(root).first { it is WebView } as WebView
    webView.webChromeClient!!.onProgressChanged(webView, 100)
    val bar = root.resources.getIdentifier("browserProgressBar", "id", root.context.packageName)
    assertTrue("the progress bar does not hide once the site has loaded", page("BrowserCanadaPage")!!.findViewById<View>(bar)?.visibility == View.INVISIBLE)
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun newUserSeesTheOneTimeCardsNumberOnTheMerchantsSiteAfterTheCheckout() {
    // Under the Canada region (the default), a new user pre-qualifies and checks out from the
    // merchant's site.
    val root = openIncomePageFromMerchantSite("4155550248", "canada.b@example.com")
    composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(root, "Continue")
    assertTrue("the amount page is not shown", waitFor(root) { it.javaClass.simpleName == "LoanAmountPage" && hasComposeText(it, "Adaptive checkout loan amount page continue to plans") })
    for (d in "120") tapCompose(root, "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(root, "Adaptive checkout loan amount page continue to plans")
    // The checkout page opens behind a one-time sign-in address; it is confirmed there as its script does.
    val checkoutPage = { v: View -> v is WebView && shadowOf(v).lastLoadedUrl?.contains("/magic_url/") == true }
    assertTrue("the checkout page is not loaded", waitFor(root, checkoutPage))
    val webView = views(root).first(checkoutPage) as WebView
    val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    page.inputStream.close()
    val ids = Regex("(checkout_ari|public_api_key)=([^&]+)").findAll(page.url.query).joinToString(",") { "\"${it.groupValues[1]}\":\"${it.groupValues[2]}\"" }
    val confirm = URL(System.getProperty("central.api.url") + "products/checkout/confirm").openConnection() as HttpURLConnection
    confirm.requestMethod = "POST"
    confirm.doOutput = true
    confirm.outputStream.use { it.write("{$ids}".toByteArray()) }
    val cardType = Regex("\"card_type\":\"(\\w+)\"").find(confirm.inputStream.bufferedReader().readText())!!.groupValues[1]
    sendToApp(webView, "checkout", """"event":"envelope/response/data","data":{"user_action":"finish","card_type":"$cardType"}""")
    // The Canada region's home has no card tab: the checkout ends on the home. The merchant's site, opened again
    // from its page, has the purchase's one-time card on its pay button (the card's amount), which shows
    // the card in the browser's checkout sheet: its number (the card the server issued).
    assertTrue("the home is not shown", waitFor(root) { v -> v is IATabbedHomePage && v.isShown })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    assertTrue("the feed's merchant is not shown", waitFor(root) { it is ShopDynamicSectionsPage && it.isShown && run { layOut(it); hasComposeText(it, "Maple Outfitters") } })
    tapCompose(views(root).first { it is ShopDynamicSectionsPage && it.isShown }, "Maple Outfitters")
    assertTrue("the shop action is not shown", waitFor(root) { it.javaClass.simpleName == "MerchantDetailsPage" && it.isShown && run { layOut(it); hasComposeText(it, "Shop online") } })
    tapCompose(views(root).first { it.javaClass.simpleName == "MerchantDetailsPage" && it.isShown }, "Shop online")
    val existing = root.resources.getIdentifier("browserVCNMerchantAutomagicalExistingCardButton", "id", root.context.packageName)
    assertTrue("the site's pay button has not the card", waitFor(root) { it.id == existing && it.isShown })
    (views(root).first { it.id == existing && it.isShown }.parent as View).press()
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    val last4 = Regex(""""number":"(\d+)"""").find(webCall(cookie, "api/v3/virtual_cards/?active=1").second)!!.groupValues[1].takeLast(4)
    assertTrue("the card's number is not shown", waitFor(root) { v -> v.javaClass.simpleName == "VcnDisplayPage" && v.isShown && composeNode(v) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith(last4) } == true } != null })
  }

  @Test
  @Config(qualifiers = "en-rCA", shadows = [ValidatedNetwork::class])
  fun caUserSeesTheHomesMerchantsAndOpensOne() {
    // Under the Canadian locale the home's grid lists the user's merchants (the recent merchants experiment
    // allocates the user); a merchant's tile opens it.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550253", "cashop.a@example.com")
    fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
    assertTrue("the home's merchants are not shown", waitFor(root) { v -> v.javaClass.simpleName == "IADorleNexPage" && v.isShown && hasComposeText(v, "Maple Outfitters") })
    val tile = composeNode(page("IADorleNexPage")!!) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Maple Outfitters" } == true }
    generateSequence(tile) { it.parent }.first { SemanticsActions.OnClick in it.config }.press()
    val action = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Maple Outfitters" } == true && SemanticsActions.OnClick in n.config }
    assertTrue("the merchant page is not shown", waitFor(root) { page("MerchantDetailsCanadaPage")?.let { composeNode(it, action) } != null })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderActivatesTheMailedCardFromTheActivateLink() {
    // The holder orders the physical card (the app's reorder call); the activate link opens the activation
    // page over the home (the card needs a PIN: none is set); the card's last digits and CVV (the
    // mail's) activate it, the page then shows the card active, and its Done closes it for the home. The holder
    // is made under the default region; the link opens under the US region, whose links open every page.
    val post = cardHolder("4155550264", "physicalcard.a@example.com")
    post("amplify/v1/user/reorder_physical_card", """{"colorway":"indigo","shipping_address":{"street1":"12 Mailbox Lane","street2":null,"city":"Oakland","region1_code":"CA","postal_code":"94607"}}""")
    val (lastFour, cvv) = Regex("at 12 Mailbox Lane, Oakland: indigo card ending in (\\d{4}), CVV (\\d{3})").findAll(File("target/start-test-server.log").readText()).last().destructured
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/activate/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the activation page is not loaded", waitFor(root) { it.javaClass.simpleName == "EnvelopePage" && it.isShown && views(it).any { v -> v is WebView && shadowOf(v).lastLoadedUrl != null } })
    val webView = views(views(root).first { it.javaClass.simpleName == "EnvelopePage" && it.isShown }).first { it is WebView } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val cookie = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    fun web(path: String, body: String? = null) = (URL(URL(signIn.url, path).toString()).openConnection() as HttpURLConnection).run {
      setRequestProperty("Cookie", cookie)
      if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
      inputStream.bufferedReader().readText()
    }
    val page = web(signIn.getHeaderField("Location"))
    assertTrue("the mailed card is not asked for", page.contains("Activate the card we mailed to 12 Mailbox Lane") && page.contains("New PIN"))
    // Activate, as its script does: the activation, then the PIN.
    web("/amplify/v1/user/activate_physical_card", """{"last_four":"$lastFour","cvv":"$cvv"}""")
    web("/u/amplify/reset_pin", """{"pin":"2468"}""")
    assertTrue("the activated card is not shown", web(signIn.getHeaderField("Location")).contains("Your card ending in $lastFour is active."))
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","event":"envelope/close","frameId":"activate_physical_card"}""", System.getProperty("central.api.url"))
    assertTrue("the home is not shown again", waitFor(root) { it is IATabbedHomePage && it.isShown && views(root).none { v -> v.javaClass.simpleName == "EnvelopePage" } })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userWithTheCardHelpEnvelopeGateOpensTheCardHelpCenterFromItsLink() {
    // The server's stand-in control turns the card help envelope gate on for this user alone; signed in
    // here, the card help link opens the card help center in the envelope, with the server's page for them.
    val (_, cookie) = signUpElsewhere("4155550258", "experiments.a@example.com")
    assertTrue("the gate is not set", webCall(cookie, "stand_in/flags", """{"gate":"android_card_edu_hub_envelope","value":true}""").first == 200)
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signInHere(root, "4155550258", "experiments.a@example.com")
      leaveCardOffer(app.get())
      assertTrue("the app's flags do not hold the gate", waitFor(root) { flags().isFeatureOn(EduHubEnvelopeFeature.INSTANCE) })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/edu/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      val page = { v: View -> v.javaClass.simpleName == "CardHelpCenterEnvelopePage" && v.isShown }
      assertTrue("the card help center is not shown", waitFor(root, page))
      val webView = views(views(root).first(page)).first { it is WebView } as WebView
      assertTrue("the card help center is not loaded", waitFor(root) { shadowOf(webView).lastLoadedUrl != null })
      // The one-time address it loads signs the web view in and leads to the page it shows.
      val signIn = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
      val shown = URL(URL(shadowOf(webView).lastLoadedUrl), signIn.getHeaderField("Location")).openConnection()
      shown.setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
      val help = shown.getInputStream().bufferedReader().readText()
      assertTrue("the page is not the card help center", help.contains("<h1>Card help</h1>") && help.contains("How does the card work?"))
      assertTrue("the page is not the user's", help.contains("You don't have the Debit+ card yet."))
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userWithTheIdentityStepEnvelopeGateGivesTheSsnDigitsOnTheChecksPage() {
    // The server's stand-in control turns the identity step envelope gate on for this user alone, who signed up
    // elsewhere without the SSN's digits: signed in here, the identity check's step shows as its page in the envelope,
    // whose form sends the digits; the page tells the app to go on and the approved check leads to the passcode.
    val (_, cookie) = signUpElsewhere("4155550751", "identityweb.b@example.com", ssn = "")
    assertTrue("the gate is not set", webCall(cookie, "stand_in/flags", """{"gate":"android_identity_step_envelope_calmelia","value":true}""").first == 200)
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signInWithEmailPin(root, "4155550751", "identityweb.b@example.com")
    val page = { v: View -> v.javaClass.simpleName == "IdentitypfEnvelopePage" && v.isShown }
    assertTrue("the identity check's page is not shown", waitFor(root, page))
    val webView = views(views(root).first(page)).first { it is WebView } as WebView
    assertTrue("the identity check's page is not loaded", waitFor(root) { shadowOf(webView).lastLoadedUrl != null })
    // The one-time address it loads signs the web view in; the page's form sends the digits to the step's own path.
    val signIn = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    val web = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    val form = webCall(web, "products/identity").second
    val submit = Regex("fetch\\(\"/([^\"]+/submit_ssn_last_four)\"").find(form)!!.groupValues[1]
    assertTrue("the digits are not taken", webCall(web, submit, """{"ssn_last_four":"1234"}""").first == 200)
    sendToApp(webView, "identityProductFlow", """"event":"envelope/response/data","data":{"goForward":true}""")
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userWhoseIdentityCheckGoesOnOnTheWebOpensItInTheBrowser() {
    // The server's stand-in control sends this user's next identity check on to the web: signed in here, the check
    // asks to continue on the web, and its button opens the one-time address of the check's page in the browser.
    val (_, cookie) = signUpElsewhere("4155550750", "identityweb.a@example.com", ssn = "")
    assertTrue("the check is not sent to the web", webCall(cookie, "stand_in/identity_on_web", "{}").first == 200)
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signInWithEmailPin(root, "4155550750", "identityweb.a@example.com")
    assertTrue("the continue-on-web step is not shown", waitFor(root) { it.javaClass.simpleName == "BlockingPage" && it.isShown && hasComposeText(it, "Open browser") })
    tapCompose(root, "Open browser")
    val started = shadowOf(RuntimeEnvironment.getApplication())
    assertTrue("the browser is not opened", waitFor(root) { started.peekNextStartedActivity()?.data != null })
    val signIn = (URL(started.nextStartedActivity.data.toString()).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    val shown = webCall(signIn.getHeaderField("Set-Cookie").substringBefore(";"), "products/identity").second
    assertTrue("the browser's page is not the check's step", shown.contains("Enter the last four digits of your SSN."))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupAskingMoreThanTheyCanSpendSeesTheExposureLimitDecline() {
    // The server's stand-in control puts this user alone in the checkout envelope experiment's control
    // group: the amount from the merchant's site goes to the app's own checkout, whose underwriting
    // declines a purchase that with what the user still owes comes to more than they pre-qualified for
    // ($6,000 of a $60,000 income).
    val (_, cookie) = signUpElsewhere("4155550259", "experiments.b@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550259", "experiments.b@example.com") { signInHere(it, "4155550259", "experiments.b@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    // Meanwhile the user bought $5,000 at Northern Home on the other device (the checkout's calls, as its
    // page makes them), still owed.
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""")
      .find(webCall(cookie, "api/v3/virtual_cards/", """{"amount":500000,"merchant_ari":"merchant-northern-home","merchant_name":"Northern Home"}""").second)!!.destructured
    assertTrue("the loan is not made", webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""").first == 200)
    for (d in "2000") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    assertTrue("the exposure limit decline is not shown", waitFor(root) { v -> v.javaClass.simpleName == "ExposureLimitDeclinationPage" && v.isShown
      && views(v).any { it is TextView && it.text.contains("With the $5,000 you still owe, this purchase is more than the $6,000 you can spend.") } })
    // Beside the reason, the purchase and what the user can still spend.
    val decline = views(root).first { it.javaClass.simpleName == "ExposureLimitDeclinationPage" }
    assertTrue("the purchase and the limit are not shown", listOf("$2,000.00", "$1,000.00").all { a -> views(decline).any { it is TextView && it.isShown && it.text.toString() == a } })
  }

  @Test
  fun usRegionUserJoinsAnIncentiveCampaignFromItsLinkAndLeavesItsOffer() {
    // The incentive link adds the user to the campaign's activation and opens the campaign page over the
    // home with the offer of the campaign the server runs (its example plan); "Maybe later" leaves it.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550267", "incentives.a@example.com")
    leaveCardOffer(app.get())
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/incentives/spring_zero_apr")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val offer = { v: View -> v.javaClass.simpleName == "CalvaFenCampaignPage" && v.isShown && hasComposeText(v, "0% APR at Maple Outfitters")
      && hasComposeText(v, "4 payments of") && hasComposeText(v, "$50.00") }
    assertTrue("the campaign's offer is not shown", waitFor(root, offer))
    tapCompose(views(root).first(offer), "Maybe later")
    assertTrue("the home is not shown again", waitFor(root) { it is IATabbedHomePage && it.isShown && views(root).none { v -> v.javaClass.simpleName == "CalvaFenCampaignPage" } })
  }

  @Test
  @Config(shadows = [ValidatedNetwork::class])
  fun userInTheMapSearchExperimentTypesInTheMapSearchFromTheLocationSearchLinkAndIsSuggestedPlaces() {
    // The server's stand-in control puts this user alone in the map search experiment; signed in here
    // (US, past the card offer), the location search link opens the map search over the home; in its
    // search bar, a typed name is suggested the server's places of that name (with their addresses)
    // and the catalog merchant.
    val (_, cookie) = signUpElsewhere("4155550268", "incentives.b@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"zt1_map_search","group":"treatment"}""").first == 200)
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signInHere(root, "4155550268", "incentives.b@example.com")
      leaveCardOffer(app.get())
      assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(MapSearchFlag.INSTANCE, false) == ExperimentVariant.treatment })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/location_search/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      fun page() = views(root).firstOrNull { it.javaClass.simpleName == "LocationSearchPage" && it.isShown }
      assertTrue("the map search is not shown", waitFor(root) { v -> v === page() && hasComposeText(v, "Search nearby") })
      tapCompose(page()!!, "Search nearby")
      assertTrue("the search field is not shown", waitFor(root) { v -> v === page() && composeNode(v) { SemanticsActions.SetText in it.config } != null })
      composeNode(page()!!) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Maple"))
      // The suggestions are a lazy list: its rows are made when the page lays out.
      assertTrue("the places are not suggested", waitFor(root) { v -> v === page() && run { layOut(v); hasComposeText(v, "Maple Outfitters") }
        && hasComposeText(v, "Maple Outfitters, 120 Market St, San Francisco, CA 94105") && hasComposeText(v, "Maple Outfitters, 880 Valencia St, San Francisco, CA 94110") })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderAddsEvidenceToTheirDisputeFromTheDisputeEvidenceLink() {
    System.setProperty("central.region", "us")
    // A user's checkout at Maple Outfitters (a one-time card loan), then the Debit+ card; the purchase
    // disputed on its dispute page (as its script does), the dispute's evidence link opens the evidence
    // page over the Debit+ tab: it names the purchase, keeps the note given there (as its script does)
    // as the dispute's evidence and closes for the card tab.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, "4155550202", "cardlinks.a@example.com")
    assertTrue("the card offer is not shown", waitFor(root) { it.javaClass.simpleName == "FullScreenTakeoverPage" && takesEvents(it) })
    tapCompose(root, "Card tab unlinked intro button")
    val (onboarding, cookie) = envelopeSession(root)
    val (checkout, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(webCall(cookie, "api/v3/virtual_cards/",
      """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}""").second)!!.destructured
    webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$checkout","public_api_key":"$key"}""")
    val colorway = Regex("\"colorway\":\"(\\w+)\"").find(webCall(cookie, "products/amplify_onboarding/open", "{}").second)!!.groupValues[1]
    sendToApp(onboarding, "amplify_onboarding", """"event":"envelope/response/data","data":{"showWelcomeScreen":true,"colorway":"$colorway"}""")
    assertTrue("the wallet page is not shown", waitFor(root) { it.javaClass.simpleName == "DigitalWalletPageContainer" })
    val loan = Regex("""data-ari="([^"]+)"""").find(webCall(cookie, "products/disputes").second)!!.groupValues[1]
    val dispute = Regex(""""code":"([^"]+)"""").find(webCall(cookie, "products/issue/submit", """{"charge_ari":"$loan","reason":"It never arrived"}""").second)!!.groupValues[1]
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val again = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(again) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/dispute_evidence/$dispute")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val page = { v: View -> v.javaClass.simpleName == "CardDisputeEvidenceEnvelopePage" && v.isShown }
    assertTrue("the evidence page is not loaded", waitFor(again) { page(it) && views(it).any { w -> w is WebView && shadowOf(w).lastLoadedUrl != null } })
    val webView = views(views(again).first(page)).first { it is WebView } as WebView
    val signIn = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    val session = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    val shown = URL(URL(shadowOf(webView).lastLoadedUrl), signIn.getHeaderField("Location")).openConnection()
      .apply { setRequestProperty("Cookie", session) }.getInputStream().bufferedReader().readText()
    assertTrue("the disputed purchase is not named", shown.contains("<h1>Maple Outfitters, $120.00</h1>") && shown.contains("<textarea id=\"note\">"))
    assertTrue("the note is not kept", webCall(session, "products/issue/evidence", """{"charge_ari":"$loan","code":"$dispute","note":"The tracking shows no delivery"}""").second == """{"evidence":1}""")
    sendToApp(webView, "dispute", """"event":"envelope/close"""")
    assertTrue("the card tab is not shown again", waitFor(again) { it.javaClass.simpleName == "CardPage" && it.isShown
      && views(again).none(page) && hasComposeText(it, "Maple Outfitters") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderConfirmsTheMailingAddressFromItsLinkAndTheCardIsMailedThere() {
    // The holder gives a mailing address (the profile's page Save, as its script does); the confirm mailing
    // address link opens the card's reorder page on its confirmation over the Debit+ tab, naming the address;
    // Confirm (as its script does) mails the physical card there and closes the page for the card tab.
    val post = cardHolder("4155550203", "cardlinks.b@example.com")
    post("u/settings/mailing-address", """{"line1":"8 Harbor Road","line2":"","city":"Oakland","state":"CA","zipcode":"94607"}""")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/confirm_mailing_address/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val page = { v: View -> v.javaClass.simpleName == "EnvelopePage" && v.isShown }
    assertTrue("the reorder page is not loaded", waitFor(root) { page(it) && views(it).any { w -> w is WebView && shadowOf(w).lastLoadedUrl != null } })
    val webView = views(views(root).first(page)).first { it is WebView } as WebView
    val signIn = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    val session = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    assertTrue("the page is not the confirmation", signIn.getHeaderField("Location").contains("initialScreen=confirmation"))
    val shown = URL(URL(shadowOf(webView).lastLoadedUrl), signIn.getHeaderField("Location")).openConnection()
      .apply { setRequestProperty("Cookie", session) }.getInputStream().bufferedReader().readText()
    assertTrue("the address is not named", shown.contains("We will mail your card to 8 Harbor Road, Oakland, CA 94607"))
    assertTrue("the card is not ordered", webCall(session, "u/amplify/reorder_card", "{}").first == 200)
    sendToApp(webView, "reorder_card", """"event":"envelope/close"""")
    fun settings(card: View) = composeNode(card) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
    assertTrue("the card tab is not shown again", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && views(root).none(page) && settings(it) != null })
    assertTrue("the card is not mailed there", File("target/start-test-server.log").readText().contains(Regex("at 8 Harbor Road, Oakland: \\w+ card ending in \\d{4}")))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderCancelsAPurchasesPlanFromTheEditPlanLink() {
    // A purchase paid with the card can go over time (its pre-auth); the edit plan link opens its loan page
    // over the Debit+ tab with the sheet to change it; Cancel plan keeps it paid in full, and the card tab
    // shows again with the purchase and no time left to pay it over time.
    val post = cardHolder("4155550204", "cardlinks.c@example.com")
    val checkout = post("api/v3/virtual_cards/", """{"amount":4500,"merchant_ari":"merchant-harbor-books","merchant_name":"Harbor Books"}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/edit_plan/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the purchase's loan page is not shown", waitFor(root) { it.javaClass.simpleName == "LoanPage" && it.isShown && hasComposeText(it, "Pay Harbor Books over time") })
    fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
    assertTrue("the sheet to change the purchase is not shown", waitFor(root) { windows().any { w -> hasComposeText(w, "Change this purchase?") } })
    tapCompose(windows().first { w -> hasComposeText(w, "Change this purchase?") }, "Cancel plan")
    assertTrue("the card tab is not shown with the purchase paid in full", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown
      && views(root).none { v -> v.javaClass.simpleName == "LoanPage" } && hasComposeText(it, "Harbor Books") && !hasComposeText(it, "Card info active for") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderOpensTheCardsLimitsFromTheManageAccountsLink() {
    // The manage accounts link opens the card's manage accounts page over the Debit+ tab: no bank is linked
    // yet, and the spending power; its Spend limits (answered through the envelope bridge, as its script
    // does) opens the card's limits page.
    cardHolder("4155550217", "cardlinks.d@example.com")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/manage_accounts/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val page = { v: View -> v.javaClass.simpleName == "EnvelopePage" && v.isShown }
    assertTrue("the manage accounts page is not loaded", waitFor(root) { page(it) && views(it).any { w -> w is WebView && shadowOf(w).lastLoadedUrl != null } })
    val webView = views(views(root).first(page)).first { it is WebView } as WebView
    val signIn = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    val shown = URL(URL(shadowOf(webView).lastLoadedUrl), signIn.getHeaderField("Location")).openConnection()
      .apply { setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";")) }.getInputStream().bufferedReader().readText()
    assertTrue("the accounts are not shown", shown.contains("<h1>Manage accounts</h1>") && shown.contains("No bank account is linked to your card yet."))
    sendToApp(webView, "manageAccounts", """"event":"envelope/response/data","data":{"redirectToSyroRenLimit":true}""")
    assertTrue("the limits page is not shown", waitFor(root) { it.javaClass.simpleName == "LimitsDetailsPage" && it.isShown && hasComposeText(it, "How this works") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderWithALinkedBankSeesItsBalanceInTheLimitsSheet() {
    // A holder links a bank (the bank-link flow's calls, as the app makes them) and buys with the card; the manage
    // accounts link's Spend limits opens the limits, whose spending power's info opens the bank balance sheet:
    // $2,500 the bank held when linked, less the purchase.
    val post = cardHolder("4155550700", "cardloan.a@example.com")
    val backing = Regex(""""backing_account_id":(\d+)""").find(post("amplify/v2/user/initiate_account_relinking", "{}"))!!.groupValues[1]
    post("amplify/v2/user/complete_account_relinking", """{"backing_account_id":$backing,"bank_vendor_integration_response":{"access_token":"public-1","checking_account_id":"checking-1"}}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(post("api/v3/virtual_cards/", """{"amount":2599,"merchant_ari":"merchant-books","merchant_name":"Corner Books"}"""))!!.destructured
    post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    post("amplify/v1/loans/preauth/cancel", "{}")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/manage_accounts/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val (webView, _) = envelopeSession(root)
    sendToApp(webView, "manageAccounts", """"event":"envelope/response/data","data":{"redirectToSyroRenLimit":true}""")
    val limits = { v: View -> v.javaClass.simpleName == "LimitsDetailsPage" && v.isShown }
    assertTrue("the limits are not shown", waitFor(root) { limits(it) && run { layOut(it); hasComposeText(it, "Spending power") } })
    fun sheetShown() = composeNode(root) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Close sheet") == true } != null
    assertTrue("the sheet shows before it is asked for", !sheetShown())
    generateSequence(composeNode(views(root).first(limits)) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Spending power" } == true }) { it.parent }
      .first { SemanticsActions.OnClick in it.config }.press()
    assertTrue("the bank balance sheet is not shown", waitFor(root) { limits(it) && run { layOut(it); sheetShown() && hasComposeText(it, "Your linked checking account has \$2,474.01. Your card's purchases are paid from it.") } })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderDeclinedWithPayNowOffPaysThePurchaseOverTimeFromTheCardPromptLink() {
    // A pre-qualified holder's Debit+ card is declined in full at a store's site (pay-now is off). The
    // card prompt's link opens the card tab for that decline: it finds the store and offers the declined
    // amount on the store's amount page, whose continue checks that purchase out to pay over time.
    val post = cardHolder("4155550238", "paynow.a@example.com")
    try {
      val flow = Regex(""""ari":"([^"]+)"""").find(post("api/pf/anywhere_jaldelin/v1/", "{}"))!!.groupValues[1]
      post("api/pf/anywhere_jaldelin/v1/$flow/submit_income", """{"annual_income_cents":6000000}""")
      val card = post("amplify/v1/cards/virtual", "{}")
      fun field(name: String) = Regex(""""$name":"([^"]+)"""").find(card)!!.groupValues[1]
      val charge = URL(System.getProperty("central.api.url") + "merchants/site/merchant-northern-home/pay").openConnection() as HttpURLConnection
      charge.requestMethod = "POST"
      charge.doOutput = true
      charge.outputStream.use { it.write("""{"number":"${field("pan")}","cvv":"${field("cvv")}","expiration":"${field("expiration")}","amount":8999}""".toByteArray()) }
      assertTrue("the card is not declined", charge.responseCode == 402)
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      val decline = (URL(System.getProperty("central.api.url") + "amplify/v1/user/card_prompt?prompt_type=pay_now_disabled").openConnection() as HttpURLConnection)
        .run { setRequestProperty("Affirm-Device-Tracking", session); Regex(""""identifier":"([^"]+)"""").find(inputStream.bufferedReader().readText())!!.groupValues[1] }
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
      for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/cards/card_prompt/$decline")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      val amountPage = { v: View -> v.javaClass.simpleName == "CardTabLoanAmountPage" && v.isShown && hasComposeText(v, "\$90") }
      assertTrue("the declined amount is not offered", waitFor(root, amountPage))
      tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
      // The checkout of the declined purchase (store and amount), over time, in the app's envelope.
      assertTrue("the checkout page is not loaded", waitFor(root) { it is WebView && it.isShown && shadowOf(it).lastLoadedUrl != null })
      val checkout = (URL(shadowOf(views(root).first { it is WebView && it.isShown } as WebView).lastLoadedUrl).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
      assertTrue("the checkout is not the declined purchase's", checkout.contains("<h1>Northern Home</h1><p>90.00</p>"))
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderSeesTheCardsChecklistFromTheChecklistLink() {
    // The checklist link opens the card tab with the card's first-use checklist: of its four tasks, the
    // holder who set the card's PIN has done one.
    val post = cardHolder("4155550218", "checklist.a@example.com")
    post("u/amplify/reset_pin", """{"pin":"2468"}""")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    // The holder's home opens on the card tab: the link once the tab's card is in, as the tab's pay-over-time answer
    // (which comes before the card) unsets the checklist the link asks for.
    assertTrue("the card tab is not loaded", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown
      && composeNode(it) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("•••• ") } == true } != null })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/checklist/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the card's checklist is not shown", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && hasComposeText(it, "Get started with your card 1/4") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderDeclinedWithPayNowOffPaysOverTimeFromTheHomesCardPrompt() {
    // A pre-qualified holder's Debit+ card is declined in full at a store's site (pay-now is off). The
    // home's card prompt for the decline offers to pay over time: its button opens the card tab for that
    // decline, which finds the store and offers the declined amount on the store's amount page.
    val post = cardHolder("4155550239", "prompt.a@example.com")
    try {
      val flow = Regex(""""ari":"([^"]+)"""").find(post("api/pf/anywhere_jaldelin/v1/", "{}"))!!.groupValues[1]
      post("api/pf/anywhere_jaldelin/v1/$flow/submit_income", """{"annual_income_cents":6000000}""")
      val card = post("amplify/v1/cards/virtual", "{}")
      fun field(name: String) = Regex(""""$name":"([^"]+)"""").find(card)!!.groupValues[1]
      val charge = URL(System.getProperty("central.api.url") + "merchants/site/merchant-northern-home/pay").openConnection() as HttpURLConnection
      charge.requestMethod = "POST"
      charge.doOutput = true
      charge.outputStream.use { it.write("""{"number":"${field("pan")}","cvv":"${field("cvv")}","expiration":"${field("expiration")}","amount":8999}""".toByteArray()) }
      assertTrue("the card is not declined", charge.responseCode == 402)
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
      for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      // The sheet is a window of its own (material3's modal bottom sheet).
      @Suppress("UNCHECKED_CAST")
      fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
      fun sheet() = windows().firstOrNull { hasComposeText(it, "Your card was declined") }
      assertTrue("the card prompt is not shown", waitFor(root) { it === root && sheet() != null })
      tapCompose(sheet()!!, "Pay over time")
      val amountPage = { v: View -> v.javaClass.simpleName == "CardTabLoanAmountPage" && v.isShown && hasComposeText(v, "\$90") }
      assertTrue("the declined amount is not offered", waitFor(root, amountPage))
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderDeclinedForWantOfMoneyInTheAccountPaysOverTimeFromTheDeclineLink() {
    // A pre-qualified holder whose card and savings are one account is charged at a store's site for more
    // than the account holds: the card is declined. The decline's link (plans eligible) opens the card tab,
    // which finds the store and offers the declined amount on the store's amount page.
    val post = cardHolder("4155550240", "prompt.b@example.com")
    try {
      val api = System.getProperty("central.api.url")
      post("products/money_first_onboarding/open", "{}")
      post("amplify/v2/user/activate_affirm_account", """{"card_holder_agreement_url":"${api}legal/account_agreement"}""")
      val flow = Regex(""""ari":"([^"]+)"""").find(post("api/pf/anywhere_jaldelin/v1/", "{}"))!!.groupValues[1]
      post("api/pf/anywhere_jaldelin/v1/$flow/submit_income", """{"annual_income_cents":6000000}""")
      val card = post("amplify/v1/cards/virtual", "{}")
      fun field(name: String) = Regex(""""$name":"([^"]+)"""").find(card)!!.groupValues[1]
      val charge = URL(api + "merchants/site/merchant-northern-home/pay").openConnection() as HttpURLConnection
      charge.requestMethod = "POST"
      charge.doOutput = true
      charge.outputStream.use { it.write("""{"number":"${field("pan")}","cvv":"${field("cvv")}","expiration":"${field("expiration")}","amount":8999}""".toByteArray()) }
      assertTrue("the card is not declined", charge.responseCode == 402)
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
      for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/ama_nsf_decline_bnpl_eligible/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      val amountPage = { v: View -> v.javaClass.simpleName == "CardTabLoanAmountPage" && v.isShown && hasComposeText(v, "\$90") }
      assertTrue("the declined amount is not offered", waitFor(root, amountPage))
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderDeclinedForWantOfFundsMovesMoneyToTheCardFromTheNsfLink() {
    // A merchant's site charges $42.50 to the Debit+ card of a holder whose card and savings are one account,
    // more than the account holds: the card is declined. The NSF decline link
    // (no pay over time for it) opens the NSF transfer page over the card tab: it names the declined
    // purchase and what it needs; Move money asks to confirm, and the transfer moves it to the card.
    val post = cardHolder("4155550245", "nsf.a@example.com")
    post("products/money_first_onboarding/open", "{}")
    post("amplify/v2/user/activate_affirm_account", """{"card_holder_agreement_url":"${System.getProperty("central.api.url")}legal/account_agreement"}""")
    val card = post("amplify/v1/cards/virtual", "{}")
    fun field(name: String) = Regex(""""$name":"([^"]+)"""").find(card)!!.groupValues[1]
    val charge = URL(System.getProperty("central.api.url") + "merchants/site/merchant-maple-outfitters/pay").openConnection() as HttpURLConnection
    charge.requestMethod = "POST"
    charge.doOutput = true
    charge.outputStream.use { it.write("""{"number":"${field("pan")}","cvv":"${field("cvv")}","expiration":"${field("expiration")}","amount":4250}""".toByteArray()) }
    assertTrue("the card is not declined", charge.responseCode == 402)
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
      for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/ama_nsf_decline_bnpl_ineligible_no_bp/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      val transfer = { v: View -> v.javaClass.simpleName == "NSFTransferPage" && v.isShown && run { layOut(v); hasComposeText(v, "Maple Outfitters") && hasComposeText(v, "$42.50") } }
      assertTrue("the NSF transfer page is not shown", waitFor(root, transfer))
      val page = views(root).first(transfer)
      tapCompose(page, "Move money")
      fun confirmShown() = composeNode(page) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Confirm transfer" } == true }
        ?.let { it.boundsInRoot.top < page.height } == true
      assertTrue("the transfer is not offered to confirm", waitFor(root) { it === page && run { layOut(page); confirmShown() && hasComposeText(page, "Move $42.50 to your card?") } })
      tapCompose(page, "Confirm transfer")
      assertTrue("the transfer is not done", waitFor(root) { it === page && run { layOut(page); hasComposeText(page, "$42.50 is on its way to your card") } })
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      val balance = (URL(System.getProperty("central.api.url") + "amplify/v1/user/schedule_payment").openConnection() as HttpURLConnection)
        .run { setRequestProperty("Affirm-Device-Tracking", session); inputStream.bufferedReader().readText() }
      assertTrue("the server has not covered the decline", balance.contains("\"total_pending_amount\":0") && balance.contains("\"has_inflight\":true"))
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderOpensCardManagementAndTheCardsActivationFromTheChecklistSheetsItems() {
    // The checklist link shows the card's checklist entry, whose tap opens its sheet with the items; the PIN's item
    // opens card management; back on the sheet, the physical card's item opens the card's activation page.
    cardHolder("4155550252", "sheet.a@example.com")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    assertTrue("the card tab is not loaded", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown
      && composeNode(it) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("•••• ") } == true } != null })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/checklist/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    fun cardPage() = views(root).first { it.javaClass.simpleName == "CardPage" && it.isShown }
    assertTrue("the checklist's entry is not shown", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && hasComposeText(it, "Get started with your card 0/4") })
    tapCompose(cardPage(), "Get started with your card 0/4")
    assertTrue("the checklist's items are not shown", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && hasComposeText(it, "Add your card to a digital wallet") && hasComposeText(it, "Set your card's PIN") })
    tapCompose(cardPage(), "Set your card's PIN")
    assertTrue("the card management page is not shown", waitFor(root) { it.javaClass.simpleName == "CardManagementPageContainer" && hasComposeText(it, "Card management card help") })
    @Suppress("DEPRECATION") app.get().onBackPressed()
    assertTrue("the card tab is not shown again", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown
      && composeNode(it) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("•••• ") } == true } != null })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/checklist/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the checklist's entry is not shown again", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && hasComposeText(it, "Get started with your card 0/4") })
    tapCompose(cardPage(), "Get started with your card 0/4")
    assertTrue("the checklist's items are not shown again", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && hasComposeText(it, "Get your physical card") })
    tapCompose(cardPage(), "Get your physical card")
    assertTrue("the activation page is not loaded", waitFor(root) { it.javaClass.simpleName == "EnvelopePage" && it.isShown && views(it).any { v -> v is WebView && shadowOf(v).lastLoadedUrl != null } })
  }

  @Test
  fun ssnWhoseFileStillDiffersIsVerifiedWithQuestionsOnTheBirthDate() {
    // The stand-in bureau's file for SSNs ending 9100-9199 differs from the sign-up: confirmed twice unchanged, the
    // check asks questions on the birth date (the KBA page); the right answers go on to approval.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550279")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Quinn", "emailEditText" to "ada.q@example.com", "dobEditText" to "12101990", "ssnLast4EditText" to "9150")) (view(id) as EditText).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    assertTrue("the PII confirmation is not shown", waitFor(root) { it is ConfirmPiiPage })
    repeat(2) {
      for ((id, text) in listOf("confirmPiiFirstName" to "Ada", "confirmPiiLastName" to "Quinn", "confirmPiiDob" to "12101990", "confirmPiiFullSsn" to "123459150")) (view(id) as EditText).setText(text)
      view("confirmPiiSubmit").press()
      waitFor(root) { it === root && views(root).none { v -> v is ProgressBar && v.isShown } }
    }
    assertTrue("the questions are not shown", waitFor(root) { it.javaClass.simpleName == "BlockscorePage" && views(it).any { v -> v is TextView && v.text.toString() == "In which year were you born?" } })
    for (answer in listOf("1990", "December")) views(root).first { it is RadioButton && it.text.toString() == answer }.press()
    view("blockScoreSubmit").press()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  fun signUpWithAnAddressThatReceivesNoMailAsksForAnotherBeforeApproval() {
    // An e-mail address on the domain .invalid receives no mail: the identity check asks for another one.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550280")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Reed", "emailEditText" to "ada.r@mail.invalid", "dobEditText" to "01021990", "ssnLast4EditText" to "1234")) (view(id) as EditText).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    assertTrue("the e-mail update is not shown", waitFor(root) { it.javaClass.simpleName == "EditEmailPage" && views(it).any { v -> v is TextView && v.text.toString() == "We can't send mail to ada.r@mail.invalid. Enter another e-mail address." } })
    (view("editEmailText") as EditText).setText("ada.r@example.com")
    view("editEmailConfirmButton").press()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  fun frozenCreditFileIsUnfrozenBeforeApproval() {
    // The stand-in bureau's file for SSNs ending 9000-9099 is frozen: the unfreeze page waits (polling) until the
    // bureau lifts the freeze, then the check approves.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550281")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Frost", "emailEditText" to "ada.frost@example.com", "dobEditText" to "01021990", "ssnLast4EditText" to "9050")) (view(id) as EditText).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    assertTrue("the unfreeze page is not shown", waitFor(root) { it.javaClass.simpleName == "UnfreezeExperianPageContainer" })
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  fun newUserWhoseAddressAnotherAccountHoldsVerifiesItFromTheMailedLink() {
    // Another account (on another device) holds, unverified, the address this new user signs up with: the identity
    // check asks the user to verify it by the link mailed to it, and goes on once the link is opened.
    signUpElsewhere("4155550282", "ada.v@example.com")
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun field(name: String): EditText = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550283")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Vale", "emailEditText" to "ada.v@example.com", "dobEditText" to "01021990", "ssnLast4EditText" to "1234")) field(id).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    assertTrue("the e-mail verification is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyEmailPage" && views(it).any { v -> v is TextView && v.text.toString() == "Verify email msg formatted ada.v@example.com" } })
    val link = Regex("E-mail to ada.v@example.com: verify at (\\S+)").findAll(File("target/start-test-server.log").readText()).last().groupValues[1]
    assertTrue("the mailed link does not open", (URL(link).openConnection() as HttpURLConnection).responseCode == 200)
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(qualifiers = "en-rCA")
  fun addressWithoutAHouseNumberIsEnteredAgainBeforeApproval() {
    // The credit bureau finds no address without its house number: the check asks the user to enter it again.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550284")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Nash", "emailEditText" to "ada.n@example.com", "dobEditText" to "10121915")) (view(id) as EditText).setText(text)
    view("submitNewUserButton").press()
    assertTrue("the SSN page is not shown", waitFor(root) { it is VerifySsnPage })
    repeat(3) {
      (view("ssnInputField") as EditText).setText("")
      for (d in "0000") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      view("submitButton").press()
      waitFor(root) { it === root && views(root).none { v -> v is ProgressBar && v.isShown } }
    }
    assertTrue("the address page is not shown", waitFor(root) { it is AdditionalInformationPage })
    for ((id, text) in listOf("additionalInfoFullSsn" to "123456789", "additionalInfoAddress1" to "Main St", "additionalInfoCity" to "Toronto", "additionalInfoState" to "ON", "additionalInfoZip" to "M5V2T6")) (view(id) as EditText).setText(text)
    view("additionalInfoSubmit").press()
    assertTrue("the address entry is not shown", waitFor(root) { it.javaClass.simpleName == "NewAddressPage" && views(it).any { v -> v is TextView && v.text.toString() == "We could not find the address you entered. Enter it with its house number." } })
    for ((id, text) in listOf("newAddressAddress1" to "1 Main St", "newAddressCity" to "Toronto", "newAddressState" to "ON", "newAddressZip" to "M5V2T6")) (view(id) as EditText).setText(text)
    view("newAddressSubmit").press()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  fun usRegionSavingsHolderReadsTheAccountAgreementFromSavingsManagementsDisclosures() {
    // Savings management's disclosures list the deposit account agreement the holder accepted when the
    // account opened; a tap downloads it and opens it in the PDF viewer.
    val activity = savingsHolder("4155550286", "member.bf@example.com", "Harbor Bank")
    val root = activity.window.decorView
    savingsManagement(root)
    tapCompose(root, "Savings management disclosures")
    fun page() = views(root).firstOrNull { it.javaClass.simpleName == "SavingsDocumentListPage" && it.isShown }
    fun row() = page()?.let { p -> views(p).firstOrNull { v -> v.javaClass.simpleName == "TableCellView" && views(v).any { it is TextView && it.text.toString() == "Deposit account agreement" } } }
    assertTrue("the agreement is not listed", waitFor(root) { page()?.let { layOut(it); row() } != null })
    row()!!.press()
    var viewer: Intent? = null
    assertTrue("the agreement is not opened", waitFor(root) { viewer = viewer ?: shadowOf(activity).nextStartedActivity; viewer != null })
    assertTrue("the agreement is no PDF", viewer!!.action == Intent.ACTION_VIEW && viewer!!.type == "application/pdf")
    val pdf = activity.cacheDir.walk().first { it.name == viewer!!.data!!.lastPathSegment }.readText()
    assertTrue("the PDF is not the account's agreement", pdf.startsWith("%PDF") && pdf.contains("(Deposit account agreement)"))
  }

  @Test
  fun usRegionSavingsHolderWhosePaycheckIsSwitchedSeesTheDirectDepositInSavingsManagement() {
    // A savings holder whose employer's deposit was switched to savings (the switch web app's task under the
    // app's session token, as its page sends it) finds it on the direct deposit management page, which
    // savings management's direct deposit row opens once a direct deposit exists.
    val root = savingsHolder("4155550287", "member.bg@example.com", "Harbor Bank").window.decorView
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) {
        requestMethod = "POST"
        doOutput = true
        outputStream.write(body.toByteArray())
      }
      inputStream.bufferedReader().readText()
    }
    val token = Regex(""""public_token":"([^"]+)"""").find(call("javelin/v1/direct_deposit/atomic/get_public_token"))!!.groupValues[1]
    call("transact/tasks", """{"publicToken":"$token","company":"Maple Outfitters","username":"ada","password":"secret"}""")
    savingsManagement(root)
    tapCompose(root, "Savings management direct deposit")
    assertTrue("the direct deposit is not shown", waitFor(root) { v -> v.javaClass.simpleName == "ManageDirectDepositPageContainer" && v.isShown
      && run { layOut(v); hasComposeText(v, "Maple Outfitters") } })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderSeesWhoIssuesTheCardFromTheIssuerLink() {
    // The card issuer link opens the card's issuer page over the Debit+ tab: the bank that issues the
    // holder's card, named with the card's last digits; its Close (as its script does) shows the card tab again.
    val post = cardHolder("4155550275", "cardpages.a@example.com")
    val number = Regex(""""pan":"(\d+)"""").find(post("amplify/v1/cards/virtual", "{}"))!!.groupValues[1]
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/issuer/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val page = { v: View -> v.javaClass.simpleName == "EnvelopePage" && v.isShown }
    assertTrue("the issuer page is not loaded", waitFor(root) { page(it) && views(it).any { w -> w is WebView && shadowOf(w).lastLoadedUrl != null } })
    val webView = views(views(root).first(page)).first { it is WebView } as WebView
    val signIn = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    val shown = URL(URL(shadowOf(webView).lastLoadedUrl), signIn.getHeaderField("Location")).openConnection()
      .apply { setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";")) }.getInputStream().bufferedReader().readText()
    assertTrue("the issuer is not named", shown.contains("Your Debit+ card ending in ${number.takeLast(4)} is issued by Test bank, Member FDIC."))
    sendToApp(webView, "cardIssuer", """"event":"envelope/close"""")
    fun settings(card: View) = composeNode(card) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
    assertTrue("the card tab is not shown again", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && views(root).none(page) && settings(it) != null })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderOpensTheCardTabFromTheAddMoneyPromptLink() {
    // The add money prompt link opens the home on its Debit+ tab: the card page.
    cardHolder("4155550276", "cardpages.b@example.com")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/add_money_prompt/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    fun settings(card: View) = composeNode(card) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
    assertTrue("the card tab is not shown", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && settings(it) != null })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderReadsHowToPayAPurchaseOverTimeFromThePayOverTimeEduLink() {
    // A purchase paid with the card can still go over time; the pay over time edu link opens its education
    // page over the Debit+ tab, which names the purchase and the steps; its close shows the card tab again.
    val post = cardHolder("4155550277", "cardpages.c@example.com")
    val checkout = post("api/v3/virtual_cards/", """{"amount":4500,"merchant_ari":"merchant-harbor-books","merchant_name":"Harbor Books"}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/pay_overtime_edu/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    fun has(v: View, text: String) = composeNode(v) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true } != null
    val edu = { v: View -> v.javaClass.simpleName == "MibeRaDetailsPage" && v.isShown && run { layOut(v); has(v, "Your \$45.00 at Harbor Books can still be paid over time.")
      && has(v, "Or keep it paid in full: nothing more to do.") } }
    assertTrue("the education page is not shown", waitFor(root, edu))
    composeNode(views(root).first(edu)) { it.config.getOrNull(SemanticsProperties.TestTag) == "pre_purchase_edu_exit" }!!.press()
    fun settings(card: View) = composeNode(card) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
    assertTrue("the card tab is not shown again", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown
      && views(root).none { v -> v.javaClass.simpleName == "MibeRaDetailsPage" } && settings(it) != null })
  }

  @Test
  fun usRegionUserGivesATooLowIncomeInTheGuaranteeFlowOfItsLinkAndIsDeclined() {
    // The guarantee link marks the user for the guarantee prompt and goes home; the home, once its feed
    // is read, starts the guarantee flow, which asks a user with no decision the yearly income: 10% of
    // $3,000 is below the minimum, so the flow's decline exit opens the decline page over the home.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550293", "member.bh@example.com")
      leaveCardOffer(app.get())
      // The link once the home shows its feed, as in usRegionDeclinedUserLearnsFromTheHomeWhyItCannotSpend.
      assertTrue("the home's feed is not shown", waitFor(root) { it.javaClass.simpleName == "IAHomeV2Page" && it.isShown && hasComposeText(it, "Northern Home") })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/guarantee/jaldelin/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the income page is not shown", waitFor(root) { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown
        && composeNode(it) { n -> SemanticsActions.SetText in n.config } != null })
      composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3000"))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      tapCompose(views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" }, "Continue")
      assertTrue("the decline is not shown", waitFor(root) { it.javaClass.simpleName == "GuaranteeDeclinedComposePage"
        && hasComposeText(it, "The yearly income you gave is below what we need to pre-qualify you.") })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupIsOfferedThePlansForTheAmountAtTheMerchant() {
    // In the checkout envelope experiment's control group the amount from the merchant's site goes to the
    // app's own checkout, whose underwriting offers the plans the server computes for the purchase.
    val (_, cookie) = signUpElsewhere("4155550294", "member.bi@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550294", "member.bi@example.com") { signInHere(it, "4155550294", "member.bi@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "200") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    // $200: 4 payments at 0% APR, 6 months at 10% ($5.92 interest) and 12 months at 15% ($16.72).
    assertTrue("the plans are not shown", waitFor(root) { v -> v.javaClass.simpleName == "AdaptiveTermsPageCompose" && v.isShown
      && hasComposeText(v, "$200.00") && hasComposeText(v, "$205.92") && hasComposeText(v, "$216.72") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserWhoLeftTheCardOfferStartsTheCardFromTheCardTabsIntro() {
    // A Debit+-eligible user without the card who left the offer: the Debit+ tab is the card's intro,
    // whose button opens the card onboarding page (the envelope's web view).
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550300", "member.bj@example.com")
    leaveCardOffer(app.get())
    fun tab() = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
      .firstOrNull { it is TextView && it.text.toString() == "Ia tabs card" }
    assertTrue("the card tab is not set up", waitFor(root) { tab() != null })
    (tab()!!.parent.parent as View).press()
    fun intro() = views(root).firstOrNull { it.javaClass.simpleName == "OnboardingIntroPageContainer" && it.isShown }
    assertTrue("the card's intro is not shown", waitFor(root) { intro()?.let { hasComposeText(it, "Card tab unlinked intro title") && takesEvents(it) } == true })
    tapCompose(intro()!!, "Card tab unlinked intro button")
    assertTrue("the card onboarding page is not loaded", waitFor(root) { it is WebView && it.isShown && shadowOf(it).lastLoadedUrl != null })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderLocksTheCardFromCardManagementAndFindsItLockedThere() {
    cardHolder("4155550301", "member.bk@example.com")
    val holder = openCardTab()
    val root = holder.window.decorView
    fun settings(page: View) = composeNode(page) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
    fun management() = views(root).firstOrNull { it.javaClass.simpleName == "CardManagementPageContainer" && it.isShown }
    fun lockSwitch() = management()?.let { page -> composeNode(page) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
    fun openManagement() {
      assertTrue("the card page is not shown", waitFor(root) { it.javaClass.simpleName == "CardPage" && it.isShown && settings(it) != null })
      settings(views(root).first { it.javaClass.simpleName == "CardPage" && it.isShown })!!.press()
      assertTrue("the card's lock switch is not shown", waitFor(root) { lockSwitch() != null })
    }
    // The lock switch asks first (the lock sheet); its Lock card locks the card.
    openManagement()
    assertTrue("the card is not shown unlocked", lockSwitch()!!.config[SemanticsProperties.ToggleableState].toString() == "Off")
    lockSwitch()!!.press()
    assertTrue("the lock sheet is not shown", waitFor(root) { management()?.let { hasComposeText(it, "Lock your card?") } == true })
    tapCompose(management()!!, "Lock card")
    assertTrue("the card is not shown locked", waitFor(root) { lockSwitch()?.config?.get(SemanticsProperties.ToggleableState)?.toString() == "On" && !hasComposeText(management()!!, "Lock your card?") })
    // Opened again, the page loads the card's lock from the server: still locked.
    @Suppress("DEPRECATION") holder.onBackPressed()
    waitFor(root) { management() == null }
    openManagement()
    assertTrue("the card is not locked", waitFor(root) { lockSwitch()?.config?.get(SemanticsProperties.ToggleableState)?.toString() == "On" })
  }

  @Test
  fun usBankHolderChoosesTheBankForCashflowFromItsLinkAndSeesThePurchasingPower() {
    // A US user who linked a bank account (as the linked accounts page adds it, under the app's session)
    // follows the cashflow account selection link: it lists the account; the one chosen is enabled and the
    // purchasing power calculated with it shows on the celebration page.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550307", "member.bl@example.com")
    leaveCardOffer(app.get())
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    webCall(cookie, "api/v2/instruments/", """{"type":"ach","name":"Maple Bank","routing_number":"021000021","account_number":"12345678"}""")
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/cashflow/cfuw_account_selection/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    fun page() = views(root).first { it.javaClass.simpleName == "CashFlowAccountSelectionPageContainer" && it.isShown }
    assertTrue("the bank accounts are not listed", waitFor(root) { it.javaClass.simpleName == "CashFlowAccountSelectionPageContainer" && it.isShown
      && hasComposeText(it, "Cashflow choose your main bank account") && hasComposeText(it, "Maple Bank") })
    tapCompose(page(), "Maple Bank")
    tapCompose(page(), "Cashflow continue")
    assertTrue("the purchasing power is not shown", waitFor(root) { it.javaClass.simpleName == "CashflowCelebrationPageContainer" && hasComposeText(it, "Linked: Maple Bank, checking ending in 5678") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupConfirmsTheSsnsLastFourForALargePurchaseAndSeesItsPlans() {
    // In the app's own checkout (the checkout envelope experiment's control group, set by the server's
    // stand-in control), a purchase of $1,000 or more first asks the SSN's last four; the sign-up's digits
    // lead on to the checkout's plans.
    val (_, cookie) = signUpElsewhere("4155550308", "member.bm@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550308", "member.bm@example.com") { signInHere(it, "4155550308", "member.bm@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "1500") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    val ssnPage = { v: View -> v.javaClass.simpleName == "SSN4PageCompose" && v.isShown && hasComposeText(v, "Confirm it's you") }
    assertTrue("the SSN's last four are not asked", waitFor(root, ssnPage))
    composeNode(views(root).first(ssnPage)) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(ssnPage), "Continue")
    assertTrue("the plans are not shown", waitFor(root) { v -> v.javaClass.simpleName == "AdaptiveTermsPageCompose" && v.isShown && hasComposeText(v, "$1,500.00") })
  }

  @Test
  fun usUserLinksTheBankFromTheCashflowIntroAndSeesThePurchasingPower() {
    // A US user follows the cash-flow intro link: "Link my account" opens the bank-link flow with the
    // server's link token; the account the bank's sign-in gives is linked for cash flow and the purchasing
    // power calculated with it shows on the celebration page.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550309", "cfplaid.a@example.com")
    leaveCardOffer(app.get())
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/cashflow/cfuw_boost_intro/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val intro = { v: View -> v.javaClass.simpleName == "IntroToCashFlowUnderwritingPageContainer" && v.isShown && hasComposeText(v, "Cashflow link my account") }
    assertTrue("the cash-flow intro is not shown", waitFor(root, intro))
    tapCompose(views(root).first(intro), "Cashflow link my account")
    assertTrue("the bank-link flow is not opened", waitFor(root) { shadowOf(app.get()).peekNextStartedActivityForResult()?.intent?.component?.className == "com.pelleza.link.internal.LinkActivity" })
    val link = shadowOf(app.get()).nextStartedActivityForResult.intent
    val token = link.getParcelableExtra<LinkTokenConfiguration>(Plaid.EXTRA_CONFIGURATION)!!.token
    // The bank's sign-in (the bank-link SDK's own pages) picks the checking account: Link answers the app.
    shadowOf(app.get()).receiveResult(link, Plaid.RESULT_SUCCESS, Intent().putExtra(Plaid.EXTRA_RESULT, LinkSuccess("public-$token",
      LinkSuccessMetadata(listOf(LinkAccount("checking-1", "Checking", "4321", LinkAccountSubtype.DEPOSITORY.CHECKING, null)), LinkInstitution("ins_1", "Juniper Bank"), "session-1"))))
    assertTrue("the purchasing power is not shown", waitFor(root) { it.javaClass.simpleName == "CashflowCelebrationPageContainer" && it.isShown
      && hasComposeText(it, "Linked: Juniper Bank, checking ending in 4321") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  fun userInTheAppCheckoutGroupPicksThePlanInFourPaymentsReviewsItAndConfirmsTheLoan() {
    // In the app's own checkout (control group), the plan in 4 payments at 0% APR ($0.00 interest) is
    // picked from the plans; its review lists the 4 payments of $50.00 the server computed for $200,
    // the first due 14 days from today (the server's day, UTC), the day the payments tab then shows the
    // new loan's first payment due, and its Confirm makes the loan. (The confirmation sends the review's
    // screenshot, which only native graphics can draw here: hence GraphicsMode NATIVE.)
    val (_, cookie) = signUpElsewhere("4155550295", "planreview.a@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550295", "planreview.a@example.com") { signInHere(it, "4155550295", "planreview.a@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "200") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    val plansPage = { v: View -> v.javaClass.simpleName == "AdaptiveTermsPageCompose" && v.isShown && hasComposeText(v, "$205.92") }
    assertTrue("the plans are not shown", waitFor(root, plansPage))
    val plans = views(root).first(plansPage)
    composeNode(plans) { it.config.getOrNull(SemanticsProperties.TestTag) == "AdaptiveTermsListItem"
      && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "$0.00" } == true }!!.press()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(plans, "Continue str")
    val reviewPage = { v: View -> v.javaClass.simpleName == "RenleVelAndPaymentPage" && v.isShown }
    assertTrue("the review is not shown", waitFor(root) { reviewPage(it) && hasComposeText(it, "Review your plan") && hasComposeText(it, "4 payments") && hasComposeText(it, "$50.00") })
    val firstDue = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(14)
    val date = Regex("""[A-Z][a-z]{2} \d{1,2}, \d{4}""")
    val reviewedDue = composeNode(views(root).first(reviewPage)) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { date.matches(it.text) } == true }
      ?.config?.get(SemanticsProperties.Text)?.first { date.matches(it.text) }?.text
    assertTrue("the review's first payment is due $reviewedDue", reviewedDue == java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US).format(firstDue))
    tapCompose(views(root).first(reviewPage), "Confirm")
    // The confirmed checkout ends on the Canadian home (no card tab); the payments tab lists the new loan.
    assertTrue("the home is not shown", waitFor(root) { v -> v is IATabbedHomePage && v.isShown && views(root).none(reviewPage) })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    val payments = views(root).first { it.javaClass.simpleName == "ManagePage" }
    assertTrue("the loan is not listed", waitFor(root) { layOut(payments); payments.isShown && hasComposeText(payments, "Maple Outfitters") })
    assertTrue("the loan's first payment is not due on the review's first due date", waitFor(root) { layOut(payments)
      hasComposeText(payments, java.time.format.DateTimeFormatter.ofPattern("MMM", java.util.Locale.US).format(firstDue)) && hasComposeText(payments, "${firstDue.dayOfMonth}") })
  }

  @Test
  fun usRegionSavingsHolderFindsLastYearsTaxFormInSavingsManagementsTaxDocuments() {
    // Savings management's tax documents list a Form 1099-INT for each year that ended since the account
    // opened: a holder whose account opened more than a year ago (back-dated by the server's stand-in
    // control) finds last year's; a tap downloads it and opens it in the PDF viewer.
    val activity = savingsHolder("4155550315", "member.bn@example.com", "Harbor Bank")
    val root = activity.window.decorView
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    val backdated = (URL(System.getProperty("central.api.url") + "stand_in/accounts/backdate").openConnection() as HttpURLConnection).run {
      requestMethod = "POST"
      doOutput = true
      setRequestProperty("Affirm-Device-Tracking", session)
      outputStream.write("""{"days":400}""".toByteArray())
      responseCode
    }
    assertTrue("the account is not back-dated", backdated == 200)
    val title = "${java.time.Year.now(java.time.ZoneOffset.UTC).value - 1} Form 1099-INT"
    savingsManagement(root)
    tapCompose(views(root).first { it.javaClass.simpleName == "SavingsManagementPageContainer" && it.isShown }, "Tax documents")
    fun page() = views(root).firstOrNull { it.javaClass.simpleName == "SavingsDocumentListPage" && it.isShown }
    fun row() = page()?.let { p -> views(p).firstOrNull { v -> v.javaClass.simpleName == "TableCellView" && views(v).any { it is TextView && it.text.toString() == title } } }
    assertTrue("last year's form is not listed", waitFor(root) { page()?.let { layOut(it); row() } != null })
    row()!!.press()
    var viewer: Intent? = null
    assertTrue("the form is not opened", waitFor(root) { viewer = viewer ?: shadowOf(activity).nextStartedActivity; viewer != null })
    val pdf = activity.cacheDir.walk().first { it.name == viewer!!.data!!.lastPathSegment }.readText()
    assertTrue("the PDF is not the year's form", viewer!!.type == "application/pdf" && pdf.contains("(Form 1099-INT ${title.take(4)})"))
  }

  @Test
  fun usSavingsHolderFollowsTheLinkCardToAccountLinkToLinkABankAccount() {
    // The link card to account link opens the link-your-account page over the Debit+ tab: its copies say no
    // bank is linked to the new money account yet and its balance; its button opens the linked bank accounts.
    val app = usSavingsHolder("4155550316", "member.bo@example.com")
    val root = app.get().window.decorView
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/savings/link_card_to_account/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val page = { v: View -> v.javaClass.simpleName == "LinkYourAccountPageContainer" && v.isShown }
    assertTrue("the copies are not shown", waitFor(root) { page(it) && run { layOut(it); hasComposeText(it, "No bank account is linked to your money account yet. Its balance is $0.00.") } })
    tapCompose(views(root).first(page), "Link a bank account")
    assertTrue("the linked bank accounts are not shown", waitFor(root) { it.javaClass.simpleName == "LinkedBankAccountsPageContainer" && it.isShown && run { layOut(it); hasComposeText(it, "0 of 5") } })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usSavingsHolderOpensPayWithSavingsFromTheRepayLinkAndGoesToPayments() {
    // With an active money account the repay with savings link opens the pay-with-savings page over the
    // money tab: the account's balance and the loans to pay; its Go to payments (answered through the
    // envelope bridge, as its script does) shows the payments tab.
    val app = usSavingsHolder("4155550317", "member.bp@example.com")
    val root = app.get().window.decorView
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/savings/repay_with_ama/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    val page = { v: View -> v.javaClass.simpleName == "EnvelopePage" && v.isShown }
    assertTrue("the pay-with-savings page is not loaded", waitFor(root) { page(it) && views(it).any { w -> w is WebView && shadowOf(w).lastLoadedUrl != null } })
    val webView = views(views(root).first(page)).first { it is WebView } as WebView
    val signIn = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    val shown = URL(URL(shadowOf(webView).lastLoadedUrl), signIn.getHeaderField("Location")).openConnection()
      .apply { setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";")) }.getInputStream().bufferedReader().readText()
    assertTrue("the balance is not shown", shown.contains("<h1>Pay with savings</h1>") && shown.contains("Your money account balance is $0.00.") && shown.contains("You have no loans to pay."))
    sendToApp(webView, "payWithSavings", """"event":"envelope/response/data","data":{"redirectToManageTab":true}""")
    assertTrue("the payments tab is not shown", waitFor(root) { it.javaClass.simpleName == "ManagePage" && it.isShown && views(root).none(page) })
  }

  @Test
  fun usRegionUserWhoLeftTheCardOfferPrequalifiesForAOneTimeCardFromTheCardTabsIntro() {
    // The card's intro (the Debit+ tab of a user without the card) also offers a one-time card when the
    // user's credit info allows one; its button starts the pre-qualification, whose income page shows over
    // the home; the approval puts the card's store search in its place, and back leaves it for the home.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550340", "member.bq@example.com")
    leaveCardOffer(app.get())
    fun tab() = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
      .firstOrNull { it is TextView && it.text.toString() == "Ia tabs card" }
    assertTrue("the card tab is not set up", waitFor(root) { tab() != null })
    (tab()!!.parent.parent as View).press()
    fun intro() = views(root).firstOrNull { it.javaClass.simpleName == "OnboardingIntroPageContainer" && it.isShown }
    assertTrue("the one-time card is not offered", waitFor(root) { intro()?.let { hasComposeText(it, "Card tab unlinked intro button one time use card") } == true })
    tapCompose(intro()!!, "Card tab unlinked intro button one time use card")
    val income = { v: View -> v.javaClass.simpleName == "ProvideIncomeComposePage" && v.isShown && composeNode(v) { n -> SemanticsActions.SetText in n.config } != null }
    assertTrue("the income page is not shown", waitFor(root, income))
    composeNode(views(root).first(income)) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("85000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(income), "Continue")
    assertTrue("the card's store search is not shown", waitFor(root) { it.javaClass.simpleName == "CardTabFenviRixPage" && it.isShown && views(root).none(income) })
    @Suppress("DEPRECATION") app.get().onBackPressed()
    assertTrue("back does not leave for the home", waitFor(root) { it is IATabbedHomePage && it.isShown } && !app.get().isFinishing)
  }

  @Test
  fun usRegionUserWhoJoinedAnIncentiveCampaignFindsItsOfferOnTheMerchantsPage() {
    // A user who joined the server's 0% APR campaign (its link; "Maybe later" leaves its page) finds the
    // campaign among the offers of the featured merchant's page (its payments and APR, its last day).
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550341", "member.br@example.com")
    leaveCardOffer(app.get())
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/incentives/spring_zero_apr")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
    assertTrue("the campaign's offer is not shown", waitFor(root) { page("CalvaFenCampaignPage")?.let { hasComposeText(it, "Maybe later") } == true })
    tapCompose(page("CalvaFenCampaignPage")!!, "Maybe later")
    assertTrue("the home's merchants are not shown", waitFor(root) { page("IAHomeV2Page")?.let { hasComposeText(it, "Northern Home") } == true })
    tapCompose(page("IAHomeV2Page")!!, "Search hint")
    assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchPage") != null })
    composeNode(page("UniversalSearchPage")!!) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("maple"))
    assertTrue("the merchant is not found", waitFor(root) { page("UniversalSearchPage")?.let { hasComposeText(it, "Maple Outfitters") } == true })
    tapCompose(page("UniversalSearchPage")!!, "Maple Outfitters")
    assertTrue("the campaign is not among the merchant's offers", waitFor(root) { v -> v === page("MerchantDetailsPage") && run { layOut(v); hasComposeText(v, "0% APR at Maple Outfitters") }
      && hasComposeText(v, "4 payments at 0% APR (regularly 10% APR)") && hasComposeText(v, "Ends Jan 31, 2027") })
  }

  @Test
  fun newUserSearchesTheShopsQuizForAStoreAndTheFeedListsItsCategoryFirst() {
    // The quiz's question offers a store search (its nav bar's action): "circuit" finds the catalog's
    // Circuit Electronics, whose pick is listed under the question's choices; the sent answer counts the
    // store for its category, so the feed then lists the Electronics row first.
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val activity = app.get()
    val root = activity.window.decorView
    signUp(root, "4155550311", "member.bs@example.com")
    openDealsTab(activity)
    assertTrue("the quiz is not offered", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Personalization quiz get started title") } })
    tapCompose(views(root).first { it is ShopDynamicSectionsPage && it.isShown }, "Personalization quiz get started title")
    val question = { v: View -> v.javaClass.simpleName == "PersonalizationQuizQuestionPage" && v.isShown }
    fun searchAction() = views(root).filter(question).flatMap { views(it) }.filterIsInstance<CollapsibleNavBar>().firstOrNull()?.navBar?.actionView
    assertTrue("the quiz's search is not offered", waitFor(root) { question(it) && searchAction()?.isShown == true })
    searchAction()!!.press()
    val search = { v: View -> v.javaClass.simpleName == "PersonalizationQuizSearchPage" && v.isShown }
    assertTrue("the quiz's search is not shown", waitFor(root, search))
    views(root).first(search).let { page -> views(page).filterIsInstance<EditText>().first().setText("circuit") }
    fun result(name: String) = views(root).filter(search).flatMap { views(it) }
      .firstOrNull { it.javaClass.simpleName == "TableCellView" && views(it).any { v -> v is TextView && v.text.toString() == name } }
    assertTrue("the search does not find the store", waitFor(root) { search(it) && run { layOut(it); result("Circuit Electronics") != null } })
    result("Circuit Electronics")!!.press()
    fun choice(name: String) = views(root).filter(question).flatMap { views(it) }
      .firstOrNull { it.javaClass.simpleName == "CircularIconView" && views(it).any { v -> v is TextView && v.text.toString() == name } }
    assertTrue("the question does not list the picked store", waitFor(root) { question(it) && views(root).none(search) && run { layOut(it); choice("Circuit Electronics") != null } })
    views(root).first(question).findViewById<View>(root.resources.getIdentifier("nextButton", "id", root.context.packageName))!!.press()
    assertTrue("the home is not shown after the quiz", waitFor(root) { it is IATabbedHomePage && views(root).none { v -> v.javaClass.simpleName == "PersonalizationQuizQuestionPage" } })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    fun firstTile(page: View) = composeNode(page) { it.config.getOrNull(SemanticsProperties.TestTag) == "merchant grid item" }?.config?.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
    assertTrue("the picked store's category is not the feed's first row", waitFor(root) { it is ShopDynamicSectionsPage && it.isShown && run { layOut(it); firstTile(it) == "Circuit Electronics" } })
    // Closed, the app ends the quiz module's self-scrolling row (as the quiz test above does).
    app.pause().stop().destroy()
  }

  @Test
  fun usRegionUserWhosePrequalificationEndedIsAskedToCheckAgainFromTheGuaranteeLink() {
    // A US user pre-qualified from the guarantee link ($60,000: $6,000), whose success page's Shop stores goes
    // home, and whose decision the server's stand-in control makes 31 days old opens the link again: the flow
    // starts on the expired-application prompt with the ended amount, whose Check now asks the yearly income again.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550312", "member.bt@example.com")
      leaveCardOffer(app.get())
      fun openLink() = app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/guarantee/jaldelin/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      val income = { v: View -> v.javaClass.simpleName == "ProvideIncomeComposePage" && v.isShown && composeNode(v) { n -> SemanticsActions.SetText in n.config } != null }
      openLink()
      assertTrue("the income page is not shown", waitFor(root, income))
      composeNode(views(root).first(income)) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      tapCompose(views(root).first(income), "Continue")
      val success = { v: View -> v.javaClass.simpleName == "GuaranteeSuccessComposePage" && v.isShown }
      assertTrue("the approval is not shown", waitFor(root) { success(it) && hasComposeText(it, "Shop stores") })
      tapCompose(views(root).first(success), "Shop stores")
      // The shop is the deals tab, which the US home does not have: the home opens on its home tab.
      assertTrue("the home is not shown", waitFor(root) { it.javaClass.simpleName == "IAHomeV2Page" && it.isShown && views(root).none(success) })
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      val backdated = (URL(System.getProperty("central.api.url") + "stand_in/accounts/backdate").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Affirm-Device-Tracking", session)
        outputStream.write("""{"days":31}""".toByteArray())
        responseCode
      }
      assertTrue("the decision is not back-dated", backdated == 200)
      openLink()
      val prompt = { v: View -> v.javaClass.simpleName == "GuaranteeJaldelinApplicationPromptComposePage" && v.isShown }
      val ended = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.US))
      assertTrue("the expired-application prompt is not shown", waitFor(root) { prompt(it) && hasComposeText(it, "Check now") && hasComposeText(it, "$6,000") })
      assertTrue("the prompt does not name the day the decision ended", views(root).filter(prompt).any { hasComposeText(it, "Your pre-qualification ended on $ended") })
      tapCompose(views(root).first(prompt), "Check now")
      assertTrue("the income is not asked again", waitFor(root) { income(it) && views(root).none(prompt) })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun userWhoPaysOnAMerchantsSiteIsShownItsDealsAfterThePurchaseAndLeavesForItsPage() {
    // A one-time card's purchase on a catalog merchant's site: its checkout goes on to its order confirmation
    // page, where the in-app browser detects the purchase (the settings' purchase detection config) and shows
    // the post-purchase promotions (the merchant's deals); one, once confirmed, opens the merchant's page.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550330", "member.bu@example.com")
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    // The app's own session (its cookie) makes the user's checkout at the merchant, as the web checkout would.
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Cookie", cookie)
      if (body != null) {
        requestMethod = "POST"
        doOutput = true
        outputStream.write(body.toByteArray())
      }
      inputStream.bufferedReader().readText()
    }
    val checkout = call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}""")
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(checkout)!!.destructured
    call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    val card = Regex(""""number":"(\d+)","cvv":"(\d+)","expiration":"(\d+)"""").find(call("api/v3/virtual_cards/?active=1"))!!.groupValues
    // The shop tab's feed opens the merchant's page, whose shop action opens its site.
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    assertTrue("the feed's merchant is not shown", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Maple Outfitters") } })
    tapCompose(views(root).first { it is ShopDynamicSectionsPage && hasComposeText(it, "Maple Outfitters") }, "Maple Outfitters")
    assertTrue("the shop action is not shown", waitFor(root) { it.javaClass.simpleName == "MerchantDetailsPage" && it.isShown && run { layOut(it); views(it).any { v -> v is TextView && v.text.toString() == "Shop online" } || hasComposeText(it, "Shop online") } })
    val merchantPage = views(root).first { it.javaClass.simpleName == "MerchantDetailsPage" && it.isShown }
    views(merchantPage).firstOrNull { it is TextView && it.text.toString() == "Shop online" }?.press() ?: tapCompose(merchantPage, "Shop online")
    assertTrue("the merchant's site is not opened", waitFor(root) { it is WebView && it.isShown && shadowOf(it).lastLoadedUrl != null })
    val webView = views(root).first { it is WebView && it.isShown } as WebView
    // Under the site, the browser's merchant sheet shows the merchant's details: its deal.
    assertTrue("the merchant sheet's deal is not shown", waitFor(root) { it.javaClass.simpleName == "BrowserMdpBottomSheet" && it.isShown && hasComposeText(it, "15% off outerwear") })
    // The site charges the card; its script then goes on to the confirmation page, which the web view loads
    // and reports to its client as a visit.
    call("merchants/site/merchant-maple-outfitters/pay", """{"number":"${card[1]}","cvv":"${card[2]}","expiration":"${card[3]}"}""")
    val confirmation = System.getProperty("central.api.url") + "merchants/site/merchant-maple-outfitters/confirmation"
    webView.loadUrl(confirmation)
    shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, confirmation, false)
    val promotions = views(root).first { it.javaClass.simpleName == "BrowserPostPurchasePromotionsBottomSheet" }
    val promotion = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Promotion card image content description") == true }
    assertTrue("the post-purchase promotions are not shown", waitFor(root) { promotions.isShown && composeNode(promotions, promotion) != null })
    composeNode(promotions, promotion)!!.press()
    val leave = views(root).first { it.javaClass.simpleName == "BrowserPostPurchasePromotionNavigationConfirmationBottomSheet" }
    assertTrue("leaving the site is not asked", waitFor(root) { leave.isShown && hasComposeText(leave, "Browser promotion navigation confirmation bottom sheet title") })
    tapCompose(leave, "Browser promotion navigation confirmation bottom sheet confirm button label")
    assertTrue("the merchant's page is not shown with its deal", waitFor(root) { it.javaClass.simpleName == "MerchantDetailsPage" && it !== merchantPage && it.isShown && run { layOut(it); views(it).any { v -> v is TextView && v.isShown && v.text.toString() == "15% off outerwear" } } })
  }

  @Test
  fun wrongAnswerToTheBirthDateQuestionsDeclinesTheSignUpOnTheBlockingPage() {
    // The stand-in bureau's file for SSNs ending 9100-9199 differs from the sign-up: confirmed twice unchanged, the check
    // asks questions on the birth date; a wrong year declines it, and the decline's copy shows on the blocking page.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550348")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Vance", "emailEditText" to "member.bv@example.com", "dobEditText" to "12101990", "ssnLast4EditText" to "9150")) (view(id) as EditText).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    assertTrue("the PII confirmation is not shown", waitFor(root) { it is ConfirmPiiPage })
    repeat(2) {
      for ((id, text) in listOf("confirmPiiFirstName" to "Ada", "confirmPiiLastName" to "Vance", "confirmPiiDob" to "12101990", "confirmPiiFullSsn" to "123459150")) (view(id) as EditText).setText(text)
      view("confirmPiiSubmit").press()
      waitFor(root) { it === root && views(root).none { v -> v is ProgressBar && v.isShown } }
    }
    assertTrue("the questions are not shown", waitFor(root) { it.javaClass.simpleName == "BlockscorePage" && views(it).any { v -> v is TextView && v.text.toString() == "In which year were you born?" } })
    views(root).first { it is RadioButton && it.text.toString().matches(Regex("[0-9]{4}")) && it.text.toString() != "1990" }.press()
    views(root).first { it is RadioButton && it.text.toString() == "December" }.press()
    view("blockScoreSubmit").press()
    assertTrue("the decline is not shown", waitFor(root) { it.javaClass.simpleName == "BlockingPage" && it.isShown && views(it).any { v -> v is TextView && v.text.toString() == "We could not verify you" }
        && views(it).any { v -> v is TextView && v.text.toString().startsWith("Your answers did not match your credit file.") } })
  }

  @Test
  fun usRegionNewSavingsHolderSeesNoTaxDocumentsYetInSavingsManagement() {
    // An account opened this year has no tax form yet (none until its first year ends): savings management's
    // tax documents open the tax documents page with its empty state, an illustration over its text.
    val root = savingsHolder("4155550342", "member.bw@example.com", "Harbor Bank").window.decorView
    savingsManagement(root)
    tapCompose(views(root).first { it.javaClass.simpleName == "SavingsManagementPageContainer" && it.isShown }, "Tax documents")
    fun page() = views(root).firstOrNull { it.javaClass.simpleName == "SavingsDocumentListPage" && it.isShown }
    fun empty() = page()?.let { p -> views(p).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Savings document list null tax documents" } as TextView? }
    assertTrue("the empty state is not shown", waitFor(root) { page()?.let { layOut(it); empty() } != null })
    assertTrue("the empty state has no illustration", empty()!!.compoundDrawables[1] != null)
  }

  @Test
  fun usRegionSavingsHolderVerifiesTheBankAccountThatAwaitsItsSmallDeposits() {
    // A bank account the bank-link flow linked by its numbers awaits its small deposits (Link's success as the
    // linked accounts page sends it): its row's Verify opens the verify sheet; once that is closed, linking
    // another account first shows the account awaiting its deposits (the micro-deposit sheet).
    val root = savingsHolder("4155550343", "member.bx@example.com", "Harbor Bank").window.decorView
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) {
        requestMethod = "POST"
        doOutput = true
        outputStream.write(body.toByteArray())
      }
      inputStream.bufferedReader().readText()
    }
    val token = Regex(""""link_token":"([^"]+)"""").find(call("javelin/v1/plaid/initial_link_token"))!!.groupValues[1]
    call("plaid/v1.0.0/link/on_success", """{"plaid_metadata":{"public_token":"public-$token","link_connection_metadata":{"accounts":[{"account_id":"checking-1",
      "account_name":"Checking","account_number":"4321","account_type":"depository","account_sub_type":"checking","verification_status":"pending_manual_verification"}],
      "institution_id":"ins_1","institution_name":"Juniper Bank","link_session_id":"session-1","plaid_item_id":null}},"scenario":"tank_lav"}""")
    savingsManagement(root)
    tapCompose(views(root).first { it.javaClass.simpleName == "SavingsManagementPageContainer" && it.isShown }, "Savings management linked bank accounts")
    val page = { v: View -> v.javaClass.simpleName == "LinkedBankAccountsPageContainer" && v.isShown }
    assertTrue("the account is not listed to verify", waitFor(root) { page(it) && hasComposeText(it, "Juniper Bank") && hasComposeText(it, "Verify") })
    tapCompose(views(root).first(page), "Verify")
    assertTrue("the verify sheet is not shown", waitFor(root) { page(it) && hasComposeText(it, "Verify your bank account") })
    tapCompose(views(root).first(page), "Not now")
    tapCompose(views(root).first(page), "Link a new account")
    assertTrue("the micro-deposit sheet is not shown", waitFor(root) { page(it) && hasComposeText(it, "A bank account awaits its deposits")
      && hasComposeText(it, "Verify this account with the small deposits we sent it, or link another account.") })
  }

  @Test
  fun usRegionDeclinedUserLearnsFromTheHomeWhyItCannotSpend() {
    // After the guarantee link's flow declines the user (10% of $3,000 is below the minimum), the decline
    // page's Got it goes home, whose purchasing-power module now names the decline; its Learn more opens the
    // purchasing-power education page with the server's copy for that decision.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550345", "member.by@example.com")
      leaveCardOffer(app.get())
      // The link once the home shows its feed: the home takes the link's prompt up when it reads its feed.
      assertTrue("the home's feed is not shown", waitFor(root) { it.javaClass.simpleName == "IAHomeV2Page" && it.isShown && hasComposeText(it, "Northern Home") })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/guarantee/jaldelin/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      val income = { v: View -> v.javaClass.simpleName == "ProvideIncomeComposePage" && v.isShown }
      assertTrue("the income page is not shown", waitFor(root) { income(it) && composeNode(it) { n -> SemanticsActions.SetText in n.config } != null })
      composeNode(views(root).first(income)) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3000"))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      tapCompose(views(root).first(income), "Continue")
      val declined = { v: View -> v.javaClass.simpleName == "GuaranteeDeclinedComposePage" && v.isShown }
      assertTrue("the decline is not shown", waitFor(root) { declined(it) && hasComposeText(it, "Got it") })
      tapCompose(views(root).first(declined), "Got it")
      val home = { v: View -> v.javaClass.simpleName == "IAHomeV2Page" && v.isShown }
      assertTrue("the home does not offer Learn more", waitFor(root) { home(it) && hasComposeText(it, "Learn more") && views(root).none(declined) })
      tapCompose(views(root).first(home), "Learn more")
      assertTrue("the education page does not explain the decline", waitFor(root) { v -> v.javaClass.simpleName == "MileZaEduV2Page" && v.isShown
        && hasComposeText(v, "Why we can't pre-qualify you right now") && hasComposeText(v, "The yearly income you gave is below what we need to pre-qualify you.") })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [ValidatedNetwork::class])
  fun usSavingsHolderInTheAtmAccessGroupFindsAtmsNearHomeFromSavingsManagement() {
    // The server's stand-in control puts this user alone in the ATM access experiment and its gate; signed in
    // here (US, past the card offer) with a money account, savings management's ATM locations row opens the ATM
    // locator, which asks for the location; refused, its reason's Close searches near the home address: the
    // server's ATMs. (On a validated network the activity's start sets up the flag SDK's user sync at once.)
    val (_, cookie) = signUpElsewhere("4155550352", "member.bz@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"savings_atm_access_android","group":"treatment"}""").first == 200)
    assertTrue("the gate is not set", webCall(cookie, "stand_in/flags", """{"gate":"savings_atm_access","value":true}""").first == 200)
    assertTrue("the savings account is not opened", webCall(cookie, "products/money_first_onboarding/open", "{}").first == 200)
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signInHere(root, "4155550352", "member.bz@example.com")
    leaveCardOffer(app.get())
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(SavingsExperiment, false) == ExperimentVariant.treatment
      && flags().isFeatureOn(SavingsFeatureFlag) })
    savingsManagement(root)
    tapCompose(root, "Atm locations")
    var asked: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
    assertTrue("the location is not asked", waitFor(root) { asked = shadowOf(app.get()).lastRequestedPermission; asked != null })
    app.get().onRequestPermissionsResult(asked!!.requestCode, asked!!.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
    assertTrue("the reason is not shown", waitFor(root) { ShadowDialog.getLatestDialog()?.let { hasComposeText(it.window!!.decorView, "Location permission rationale") } == true })
    tapCompose(ShadowDialog.getLatestDialog().window!!.decorView, "Close")
    assertTrue("the ATMs are not listed", waitFor(root) { it.javaClass.simpleName == "AtmAccessPageContainer" && it.isShown && run { layOut(it); hasComposeText(it, "Pine Street Pharmacy") } })
    val wheelchair = views(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
      .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Icon wheelchair") == true }
    assertTrue("the wheelchair icon is not square", wheelchair.size.width > 0 && wheelchair.size.height == wheelchair.size.width)
  }

  @Test
  @Config(shadows = [ValidatedNetwork::class])
  fun killswitchedDeviceSeesTheKillswitchPageOnItsNextStartAndItsButtonOpensTheStatusPage() {
    // The stand-in control turns the gate app_killswitch on for the device; the user leaves the app (its activity
    // ends, and the app shuts the flag SDK down) and starts it again: the start's flag SDK initialize names the
    // device, the server answers its gate on, and the splash shows the killswitch page, whose button opens the status page.
    val first = Robolectric.buildActivity(RootActivity::class.java).setup()
    assertTrue("the onboarding page is not shown", waitFor(first.get().window.decorView) { it is OnboardingPage })
    val component = (RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl
    val cookie = "session=" + component.deviceIdentityStoreProvider.get().installId
    assertTrue("the gate is not set", webCall(cookie, "stand_in/flags", """{"gate":"app_killswitch","value":true,"device":true}""").first == 200)
    first.pause().stop().destroy()
    assertTrue("the flag SDK is not shut down", waitFor(first.get().window.decorView) { !component.calmeliaGatewayProvider.get().isInitialized() })
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    assertTrue("the killswitch page is not shown", waitFor(root) { hasComposeText(root, "Killswitch title") && views(root).none { v -> v is OnboardingPage } })
    tapCompose(root, "Killswitch status page button title")
    val shadow = shadowOf(RuntimeEnvironment.getApplication())
    var opened: Intent? = null
    assertTrue("the status page is not opened", waitFor(root) { opened = opened ?: generateSequence { shadow.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; opened != null })
    assertTrue("another page is opened: " + opened!!.dataString, opened!!.dataString == "https://status.example/")
  }

  @Test
  @Config(shadows = [ValidatedNetwork::class])
  fun newUserOnADeviceInThe2024AuthFlowSignsUpWithoutSsnThenGivesTheHomeAddress() {
    // The device's auth flow gate (read before sign-in, set by the server's stand-in control) makes the sign-in
    // flow ask for its 2024-12-10 version: a new number signs up on the form without the SSN, then gives the address.
    // (On a validated network the activity's start sets up the flag SDK's sync of the user and device.)
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signUp(root, "4155550353", "member.ca@example.com")
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    // The first user's home is set up before the device's gate is set.
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    assertTrue("the gate is not set", webCall(cookie, "stand_in/flags", """{"gate":"android_auth_flow_v_2024_12_10","value":true,"device":true}""").first == 200)
    // The first user signs out from the sign-in options; the app's flags follow the signed-out device.
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Sign in options") })
    tapCompose(root, "Sign in options")
    assertTrue("the sign-out is not offered", waitFor(root) { hasComposeText(root, "Signout") })
    tapCompose(root, "Signout")
    val signOut = root.resources.getIdentifier("default_dialog_confirm_option", "id", root.context.packageName)
    assertTrue("the sign-out is not asked", waitFor(root) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(signOut) != null })
    ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(signOut)!!.press()
    assertTrue("the device's gate is not read", waitFor(root) { flags().isFeatureOn(AuthFlowExperiment.instance) })
    signInWithPhone(root, "4155550354")
    assertTrue("the sign-up without the SSN is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" && (view("firstNameEditTextWrap") as TextInputLayout).hint?.toString() == "Legal first name" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Byron", "emailEditText" to "member.cb@example.com", "dobEditText" to "01021990")) (view(id) as EditText).setText(text)
    view("submitNewUserButton").press()
    assertTrue("the address page is not shown", waitFor(root) { it.javaClass.simpleName == "NewAddressPage" && views(it).any { v -> v is TextView && v.text.toString() == "Enter the address where you live." } })
    for ((id, text) in listOf("newAddressAddress1" to "1 Main St", "newAddressCity" to "San Francisco", "newAddressState" to "CA", "newAddressZip" to "94105")) (view(id) as EditText).setText(text)
    view("newAddressSubmit").press()
    // The account is made with the address; the identity check then asks the SSN's digits the form did not take.
    assertTrue("the SSN page is not shown", waitFor(root) { it is VerifySsnPage })
    for (d in "1234") views(root).first { it is TextView && it.text.toString() == "$d" && it.isShown }.press()
    view("submitButton").press()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupAddsACardFromThePlanReviewAndTheReviewListsIt() {
    // In the app's own checkout (control group), a user without a payment method opens the plan review's
    // add-card item: the add-payment-method page's card form saves the card (the server keeps it), and
    // back on the review the card is listed by its last four.
    val (_, cookie) = signUpElsewhere("4155550355", "member.cc@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550355", "member.cc@example.com") { signInHere(it, "4155550355", "member.cc@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "200") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    val plansPage = { v: View -> v.javaClass.simpleName == "AdaptiveTermsPageCompose" && v.isShown && hasComposeText(v, "$205.92") }
    assertTrue("the plans are not shown", waitFor(root, plansPage))
    val plans = views(root).first(plansPage)
    composeNode(plans) { it.config.getOrNull(SemanticsProperties.TestTag) == "AdaptiveTermsListItem"
      && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "$0.00" } == true }!!.press()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(plans, "Continue str")
    val reviewPage = { v: View -> v.javaClass.simpleName == "RenleVelAndPaymentPage" && v.isShown }
    assertTrue("no card can be added on the review", waitFor(root) { reviewPage(it) && hasComposeText(it, "Review your plan") && hasComposeText(it, "Select payment method debit or credit") })
    tapCompose(views(root).first(reviewPage), "Select payment method debit or credit")
    val formPage = { v: View -> v.javaClass.simpleName == "AddPaymentMethodPage" && v.isShown }
    fun field(tag: String) = views(root).firstOrNull(formPage)?.let { p -> composeNode(p) { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
    assertTrue("the card form is not shown", waitFor(root) { formPage(it) && field("submit_card_button") != null })
    for ((tag, text) in listOf("Add payment card number input" to "4111111111111111", "ADD PAYMENT MONTH YEAR input" to "1230",
        "ADD PAYMENT CVV input" to "123", "ADD PAYMENT ZIP input" to "94107")) {
      field(tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    field("submit_card_button")!!.press()
    val listed = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith("1111") } == true }
    assertTrue("the review does not list the new card", waitFor(root) { reviewPage(it) && views(root).none(formPage) && composeNode(it, listed) != null })
    assertTrue("the server does not hold the card", webCall(cookie, "api/v2/instruments/").second.contains(""""card_number":"1111""""))
  }

  @Test
  fun newUserOpensAnItemsLinkWhosePageFindsNoSuchProductModule() {
    // The link items/ID (a US link: the Canadian config takes only loan links) opens the item logo hero
    // view-all page above the deals home once the user's credit info is read; the page asks the module's
    // items (shop/v3/module/details/ID). This server holds no products, so no product module: it answers
    // 404 and the page shows its message.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550363", "member.cd@example.com")
      leaveCardOffer(app.get())
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/items/spring_picks")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the items page does not show the server's answer", waitFor(root) {
        it.javaClass.simpleName == "ItemLogoHeroViewAllPage" && it.isShown && ShadowToast.getTextOfLatestToast() == "no such module" })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun usRegionSavingsHolderLinksABankByItsNumbersAndVerifiesItWithTheSmallDeposits() {
    // Linked bank accounts' "Link a new account" opens the bank-link flow; linked by its numbers, the account awaits
    // its small deposits (Verify). The verify sheet's "Enter the deposits" opens the flow in update mode for its item;
    // once the holder entered the two amounts there, the bank is verified: no Verify any more.
    val activity = savingsHolder("4155550360", "member.ce@example.com", "Harbor Bank")
    val root = activity.window.decorView
    savingsManagement(root)
    tapCompose(views(root).first { it.javaClass.simpleName == "SavingsManagementPageContainer" && it.isShown }, "Savings management linked bank accounts")
    val page = { v: View -> v.javaClass.simpleName == "LinkedBankAccountsPageContainer" && v.isShown }
    assertTrue("the linked bank accounts are not shown", waitFor(root) { page(it) && hasComposeText(it, "Harbor Bank") })
    // Link's own pages (the bank-link SDK's) stand in as its answers to the app: the account, then its deposits entered.
    fun link(status: LinkAccountVerificationStatus) {
      assertTrue("the bank-link flow is not opened", waitFor(root) { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.component?.className == "com.pelleza.link.internal.LinkActivity" })
      val intent = shadowOf(activity).nextStartedActivityForResult.intent
      val token = intent.getParcelableExtra<LinkTokenConfiguration>(Plaid.EXTRA_CONFIGURATION)!!.token
      shadowOf(activity).receiveResult(intent, Plaid.RESULT_SUCCESS, Intent().putExtra(Plaid.EXTRA_RESULT, LinkSuccess("public-$token",
        LinkSuccessMetadata(listOf(LinkAccount("checking-1", "Checking", "4321", LinkAccountSubtype.DEPOSITORY.CHECKING, status)), LinkInstitution("ins_1", "Juniper Bank"), "session-1"))))
    }
    tapCompose(views(root).first(page), "Link a new account")
    link(LinkAccountVerificationStatus.PENDING_MANUAL_VERIFICATION)
    assertTrue("the account is not listed to verify", waitFor(root) { page(it) && hasComposeText(it, "Juniper Bank") && hasComposeText(it, "Verify") })
    tapCompose(views(root).first(page), "Verify")
    assertTrue("the verify sheet is not shown", waitFor(root) { page(it) && hasComposeText(it, "Enter the deposits") })
    tapCompose(views(root).first(page), "Enter the deposits")
    link(LinkAccountVerificationStatus.MANUALLY_VERIFIED)
    assertTrue("the bank is not verified", waitFor(root) { page(it) && hasComposeText(it, "Juniper Bank") && hasComposeText(it, "Checking ending in 4321") && !hasComposeText(it, "Verify") })
  }

  @Test
  fun usRegionSavingsHolderWithTwoBanksDepositsFromTheOtherOneChosenInTheFormsAccountsDrawer() {
    // A savings holder with two linked banks (Harbor Bank, then Juniper Bank, linked as the linked accounts page
    // does) deposits $25 from the savings home: the form offers the first bank; its account row opens the accounts
    // drawer ("Transfer from"), whose Juniper Bank and "Use this account" make it the deposit's bank.
    val activity = savingsHolder("4155550375", "member.cf@example.com", "Harbor Bank")
    val root = activity.window.decorView
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    val linked = (URL(System.getProperty("central.api.url") + "api/v2/instruments/").openConnection() as HttpURLConnection).run {
      requestMethod = "POST"
      doOutput = true
      setRequestProperty("Affirm-Device-Tracking", session)
      outputStream.write("""{"type":"ach","name":"Juniper Bank","routing_number":"021000021","account_number":"87654321"}""".toByteArray())
      responseCode
    }
    assertTrue("the second bank is not linked", linked == 201)
    fun moneyTab() = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
      .firstOrNull { it is TextView && it.text.toString() == "Money" }
    assertTrue("the money tab is not set up", waitFor(root) { moneyTab() != null })
    (moneyTab()!!.parent.parent as View).press()
    fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
    assertTrue("the savings home is not shown", waitFor(root) { page("SavingsHomePageV2")?.let { hasComposeText(it, "Savings scheduled transfers deposit") } == true })
    tapCompose(page("SavingsHomePageV2")!!, "Savings scheduled transfers deposit")
    assertTrue("the amount page is not shown", waitFor(root) { page("DepositWithdrawAmountPageContainer")?.let { hasComposeText(it, "$25") } == true })
    tapCompose(page("DepositWithdrawAmountPageContainer")!!, "$25")
    assertTrue("the amount is not entered", waitFor(root) { page("DepositWithdrawAmountPageContainer")?.let { !hasComposeText(it, "$0") } == true })
    tapCompose(page("DepositWithdrawAmountPageContainer")!!, "Continue str")
    assertTrue("the deposit form is not shown", waitFor(root) { page("DepositWithdrawFormPageContainer")?.let { hasComposeText(it, "Harbor Bank") && hasComposeText(it, "Slide to confirm") } == true })
    val form = page("DepositWithdrawFormPageContainer")!!
    // The form's account row comes before the (hidden) sheet's rows; a shown sheet can be dismissed.
    tapCompose(form, "Harbor Bank")
    assertTrue("the accounts drawer is not shown", waitFor(root) { hasComposeText(form, "Transfer from") && composeNode(form) { SemanticsActions.Dismiss in it.config } != null })
    tapCompose(form, "Juniper Bank")
    // The drawer's button acts for the bank whose radio button is on.
    assertTrue("the other bank is not chosen", waitFor(root) { composeNode(form) { n -> n.config.getOrNull(SemanticsProperties.Selected) == true
      && n.parent?.config?.getOrNull(SemanticsProperties.Text)?.any { it.text == "Juniper Bank" } == true } != null })
    tapCompose(form, "Use this account")
    assertTrue("the accounts drawer is still shown", waitFor(root) { composeNode(form) { SemanticsActions.Dismiss in it.config } == null })
    tapCompose(form, "Slide to confirm")
    assertTrue("the deposit is not confirmed from the chosen bank", waitFor(root) {
      page("DepositWithdrawConfirmationPageContainer")?.let { hasComposeText(it, "Your deposit is on its way") && hasComposeText(it, "Juniper Bank") } == true
    })
  }

  @Test
  fun usRegionSavingsHolderIsAskedToVerifyTheBankAwaitingItsSmallDepositsFromTheDepositFormsAccountsDrawer() {
    // A savings holder whose second bank account awaits its small deposits (Link's success as the linked accounts page
    // sends it) opens a deposit: in the form's accounts drawer that bank offers Verify, which opens the verify sheet;
    // its "Not now" closes it, back on the form.
    val root = savingsHolder("4155550376", "member.cg@example.com", "Harbor Bank").window.decorView
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Affirm-Device-Tracking", session)
      if (body != null) {
        requestMethod = "POST"
        doOutput = true
        outputStream.write(body.toByteArray())
      }
      inputStream.bufferedReader().readText()
    }
    val token = Regex(""""link_token":"([^"]+)"""").find(call("javelin/v1/plaid/initial_link_token"))!!.groupValues[1]
    call("plaid/v1.0.0/link/on_success", """{"plaid_metadata":{"public_token":"public-$token","link_connection_metadata":{"accounts":[{"account_id":"checking-1",
      "account_name":"Checking","account_number":"4321","account_type":"depository","account_sub_type":"checking","verification_status":"pending_manual_verification"}],
      "institution_id":"ins_1","institution_name":"Juniper Bank","link_session_id":"session-1","plaid_item_id":null}},"scenario":"tank_lav"}""")
    fun moneyTab() = views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
      .firstOrNull { it is TextView && it.text.toString() == "Money" }
    assertTrue("the money tab is not set up", waitFor(root) { moneyTab() != null })
    (moneyTab()!!.parent.parent as View).press()
    fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
    assertTrue("the savings home is not shown", waitFor(root) { page("SavingsHomePageV2")?.let { hasComposeText(it, "Savings scheduled transfers deposit") } == true })
    tapCompose(page("SavingsHomePageV2")!!, "Savings scheduled transfers deposit")
    assertTrue("the amount page is not shown", waitFor(root) { page("DepositWithdrawAmountPageContainer")?.let { hasComposeText(it, "$25") } == true })
    tapCompose(page("DepositWithdrawAmountPageContainer")!!, "$25")
    assertTrue("the amount is not entered", waitFor(root) { page("DepositWithdrawAmountPageContainer")?.let { !hasComposeText(it, "$0") } == true })
    tapCompose(page("DepositWithdrawAmountPageContainer")!!, "Continue str")
    assertTrue("the deposit form is not shown", waitFor(root) { page("DepositWithdrawFormPageContainer")?.let { hasComposeText(it, "Harbor Bank") && hasComposeText(it, "Slide to confirm") } == true })
    val form = page("DepositWithdrawFormPageContainer")!!
    val sheetShown = { composeNode(form) { SemanticsActions.Dismiss in it.config } != null }
    tapCompose(form, "Harbor Bank")
    assertTrue("the accounts drawer is not shown", waitFor(root) { hasComposeText(form, "Transfer from") && sheetShown() })
    tapCompose(form, "Juniper Bank")
    assertTrue("the bank awaiting its deposits does not offer to verify it", waitFor(root) { hasComposeText(form, "Verify") })
    tapCompose(form, "Verify")
    assertTrue("the verify sheet is not shown", waitFor(root) { hasComposeText(form, "Verify your bank account") && sheetShown() })
    tapCompose(form, "Not now")
    assertTrue("the verify sheet is still shown", waitFor(root) { !sheetShown() && hasComposeText(form, "Slide to confirm") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderReleasesTheUnusedFundsOfAPartlySpentOneTimeCardFromItsLoanInTheActivities() {
    System.setProperty("central.region", "us")
    // A user's one-time card loaded for a $120 loan at Maple Outfitters, which the merchant's site charges only $80,
    // then the Debit+ card: the loan's row among the card's activities opens its page, whose Release (as its script
    // does) opens the release page of the $40 left on the card; releasing it shows the confirmation.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, "4155550357", "member.ch@example.com")
    assertTrue("the card offer is not shown", waitFor(root) { it.javaClass.simpleName == "FullScreenTakeoverPage" && takesEvents(it) })
    tapCompose(root, "Card tab unlinked intro button")
    val (onboarding, cookie) = envelopeSession(root)
    val (checkout, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(webCall(cookie, "api/v3/virtual_cards/",
      """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}""").second)!!.destructured
    webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$checkout","public_api_key":"$key"}""")
    val (loan, number, cvv, expiration) = Regex(""""loan_id":"([^"]+)".*?"number":"(\d+)","cvv":"(\d+)","expiration":"(\d+)"""")
      .find(webCall(cookie, "api/v3/virtual_cards/?active=1").second)!!.destructured
    assertTrue("the merchant does not charge the card", webCall(cookie, "merchants/site/merchant-maple-outfitters/pay",
      """{"number":"$number","cvv":"$cvv","expiration":"$expiration","amount":8000}""").first == 200)
    val colorway = Regex("\"colorway\":\"(\\w+)\"").find(webCall(cookie, "products/amplify_onboarding/open", "{}").second)!!.groupValues[1]
    sendToApp(onboarding, "amplify_onboarding", """"event":"envelope/response/data","data":{"showWelcomeScreen":true,"colorway":"$colorway"}""")
    assertTrue("the wallet page is not shown", waitFor(root) { it.javaClass.simpleName == "DigitalWalletPageContainer" })
    val again = openCardTab().window.decorView
    assertTrue("the card's activity is not shown", waitFor(again) { it.javaClass.simpleName == "CardPage" && it.isShown && hasComposeText(it, "See all") })
    tapCompose(views(again).first { it.javaClass.simpleName == "CardPage" && it.isShown }, "See all")
    val list = { v: View -> v.javaClass.simpleName == "UserActivitiesListPage" && v.isShown }
    assertTrue("the list has not the loan", waitFor(again) { list(it) && run { layOut(it); hasComposeText(it, "Maple Outfitters") } })
    tapCompose(views(again).first(list), "Maple Outfitters")
    val envelope = { v: View -> v.javaClass.simpleName == "EnvelopePage" && v.isShown }
    assertTrue("the loan's page is not loaded", waitFor(again) { envelope(it) && views(it).any { w -> w is WebView && shadowOf(w).lastLoadedUrl != null } })
    val webView = views(views(again).first(envelope)).first { it is WebView } as WebView
    val signIn = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    val shown = URL(URL(shadowOf(webView).lastLoadedUrl), signIn.getHeaderField("Location")).openConnection()
      .apply { setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";")) }.getInputStream().bufferedReader().readText()
    assertTrue("the loan's page offers no release", shown.contains("<p>Spent $80.00 of $120.00</p>") && shown.contains(">Release $40.00 unused</button>"))
    sendToApp(webView, "pelvoFenLoan", """"event":"envelope/response/data","data":{"redirectToLoanUnload":true,"bnplLoanId":"$loan"}""")
    val release = { v: View -> v.javaClass.simpleName == "VcnUnloadReleasePage" && v.isShown }
    val button = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == "VcnUnloadReleaseButton" }
    assertTrue("the release page does not offer the unused funds", waitFor(again) { release(it) && hasComposeText(it, "Maple Outfitters")
      && composeNode(it) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("Vcn unload release label") && t.text.contains("40") } == true } != null })
    generateSequence(composeNode(views(again).first(release), button)) { it.parent }.first { SemanticsActions.OnClick in it.config }
      .press()
    assertTrue("the release is not confirmed", waitFor(again) { v -> v.javaClass.simpleName == "VcnUnloadConfirmationPage" && v.isShown
      && hasComposeText(v, "Vcn unload confirmation title") })
    assertTrue("the loan keeps the released funds", webCall(cookie, "amplify/v2/loans/$loan").second.contains(""""amount":8000,"""))
  }

  @Test
  fun newUserWhoseCreditFileHoldsAnotherPhoneConfirmsTheirsByTheTextedLink() {
    // The stand-in bureau's file for SSNs ending 9200-9299 holds another phone: the identity check texts a link to the
    // user's phone and waits (polling) until it is opened, then approves.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550369")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Link", "emailEditText" to "member.ci@example.com", "dobEditText" to "01021990", "ssnLast4EditText" to "9250")) (view(id) as EditText).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    assertTrue("the texted-link page is not shown", waitFor(root) { it.javaClass.simpleName == "VerifySmsLinkPage" && views(it).any { v -> v is TextView && v.text.contains("texted a link to 4155550369") } })
    val link = Regex("SMS to 4155550369: confirm at /(\\S+)").findAll(File("target/start-test-server.log").readText()).last().groupValues[1]
    assertTrue("the texted link does not open", (URL(System.getProperty("central.api.url") + link).openConnection() as HttpURLConnection).responseCode == 200)
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  fun signUpWithAnAddressAnotherUserVerifiedTakesAnotherAddressFromTheVerifyPage() {
    // The address this new user signs up with is verified by another account: on the verify-e-mail page the user
    // edits it (the edit e-mail page) and goes on once the link mailed to the new address is opened.
    val (holder, cookie) = signUpElsewhere("4155550370", "member.cj@example.com")
    webCall(cookie, "api/v2/emails/email-$holder/verification", "{}")
    fun link(email: String) = Regex("E-mail to $email: verify at (\\S+)").findAll(File("target/start-test-server.log").readText()).last().groupValues[1]
    assertTrue("the holder's address is not verified", (URL(link("member.cj@example.com")).openConnection() as HttpURLConnection).responseCode == 200)
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    fun field(name: String): EditText = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550371")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Moss", "emailEditText" to "member.cj@example.com", "dobEditText" to "01021990", "ssnLast4EditText" to "1234")) field(id).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    assertTrue("the verify-e-mail page is not shown", waitFor(root) { it.javaClass.simpleName == "AuthVerifyEmailPageContainer" && composeNode(root) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.contains("Auth verify email update") } == true } != null })
    // The description's resend link sends Resend to the page's events (a tap inside a line of text has no offset
    // in this host's text layout, so the event goes in as the link sends it).
    val verifyPage = views(root).first { it.javaClass.simpleName == "AuthVerifyEmailPageContainer" }
    @Suppress("UNCHECKED_CAST")
    (verifyPage.javaClass.getDeclaredField("stateRelay").apply { isAccessible = true }.get(verifyPage) as events.UiEventHandler<EmailLinkVerifyPresenter.Event>)
      .invoke(EmailLinkVerifyPresenter.Event.Resend)
    assertTrue("the page does not tell that the link was sent again", waitFor(root) { it.javaClass.simpleName == "AuthVerifyEmailPageContainer" && hasComposeText(it, "Auth verify email email resent") })
    tapComposeTextPart(root, "Auth verify email update")
    val emailField = { n: SemanticsNode -> SemanticsActions.SetText in n.config }
    assertTrue("the edit e-mail page is not shown", waitFor(root) { it.javaClass.simpleName == "AuthEditEmailPageContainer" && composeNode(it, emailField) != null })
    val editPage = views(root).first { it.javaClass.simpleName == "AuthEditEmailPageContainer" }
    composeNode(editPage, emailField)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("member.ck@example.com"))
    assertTrue("the new address is not taken", waitFor(root) { composeNode(editPage) { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text == "member.ck@example.com" } != null })
    tapCompose(editPage, "Auth verify email update submit")
    assertTrue("the verify page does not tell of the new address", waitFor(root) { it.javaClass.simpleName == "AuthVerifyEmailPageContainer" && composeNode(it) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.contains("Auth verify email updated description start") } == true } != null })
    assertTrue("the link mailed to the new address does not open", (URL(link("member.ck@example.com")).openConnection() as HttpURLConnection).responseCode == 200)
    app.pause().resume()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupWhoPutOffASharedEmailIsAskedForItsLinkAtCheckout() {
    // Another account holds the user's e-mail address, and the user put off verifying it (the e-mail
    // verification's skip): in the app's own checkout (control group) the plans wait for the e-mail link,
    // whose page names the address.
    signUpElsewhere("4155550378", "member.cl@example.com")
    val (user, cookie) = signUpElsewhere("4155550379", "member.cl@example.com")
    assertTrue("the verification is not put off", webCall(cookie, "api/v2/emails/email-$user/verification/skip", "{}").first == 204)
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550379", "member.cl@example.com") { signInHere(it, "4155550379", "member.cl@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "200") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    val linkPage = { v: View -> v.javaClass.simpleName == "VerifyEmailLinkPage" && v.isShown && hasComposeText(v, "Verify email title") }
    assertTrue("the e-mail link is not asked", waitFor(root) { v -> linkPage(v) && hasComposeText(v, "Verify email msg formatted member.cl@example.com") })
    // Its "edit or resend" line is one clickable text: a finger on its first word, the edit link.
    val owner = views(views(root).first(linkPage)).filterIsInstance<RootForTest>().first()
    val line = owner.semanticsOwner.getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsProperties.TestTag) == "EditOrResendEmailTag" }
    val layout = mutableListOf<TextLayoutResult>().also { line.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.first()
    val spot = (0 until layout.size.width).map { Offset(it + 0.5f, layout.size.height / 2f) }.first { layout.getOffsetForPosition(it) < 4 }
    val (x, y) = line.boundsInRoot.left + spot.x to line.boundsInRoot.bottom - layout.size.height + spot.y
    val time = SystemClock.uptimeMillis()
    (owner as View).dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    owner.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    // The address change: the new address gets the link, and the page asks for it again (its check runs once more).
    val updatePage = { v: View -> v.javaClass.simpleName == "UpdateEmailPage" && v.isShown && hasComposeText(v, "Update email address sub title") }
    assertTrue("the address change is not shown", waitFor(root, updatePage))
    composeNode(views(root).first(updatePage)) { it.config.getOrNull(SemanticsProperties.TestTag) == "UpdateEmailField" }!!
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("member.cm@example.com"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(updatePage), "Update email address confirm btn")
    assertTrue("the e-mail link is not asked at the new address", waitFor(root) { v -> linkPage(v) && views(root).none(updatePage)
      && File("target/start-test-server.log").readText().substringAfter("E-mail to member.cm@example.com: verify at ", "").contains("/poll_email_link -> 422") })
  }

  @Test
  fun newUserPicksADealsCategoryInTheFilterSheetAndTheGridListsThatCategorysMerchants() {
    // The deals tab's filter button opens its filter sheet (the server's merchant filters: offers,
    // categories, sort): a category picked there keeps that category's merchants in the grid.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550380", "member.cn@example.com")
    openDealsTab(activity)
    val deals = { v: View -> v is ShopDynamicSectionsPage && v.isShown }
    val filterButton = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == "mega_filter" }
    assertTrue("the filter button is not shown", waitFor(root) { deals(it) && run { layOut(it); hasComposeText(it, "Maple Outfitters") && composeNode(it, filterButton) != null } })
    composeNode(views(root).first(deals), filterButton)!!.press()
    // Each option of the sheet is its check box followed by its label.
    fun option(label: String) = views(root).filter(deals).flatMap { views(it) }.filterIsInstance<RootForTest>()
      .map { it.semanticsOwner.getAllSemanticsNodes(true) }.firstOrNull { nodes -> nodes.any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Filters title" } == true } }
      ?.let { nodes -> nodes.dropWhile { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Filters title" } != true } }
      ?.let { sheet -> sheet.take(sheet.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }.coerceAtLeast(0)) }
      ?.lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }
    // The sheet is composed while hidden below the page: shown, its title is on the page.
    val title = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Filters title" } == true }
    assertTrue("the filter sheet is not shown", waitFor(root) { deals(it) && run { layOut(it); option("Electronics") != null && composeNode(it, title)!!.boundsInRoot.top < it.height } })
    option("Electronics")!!.press()
    assertTrue("the grid does not list the category's merchants", waitFor(root) { deals(it) && run { layOut(it); hasComposeText(it, "Circuit Electronics") && !hasComposeText(it, "Maple Outfitters") } })
  }

  @Test
  fun usRegionPrequalifiedUserConfirmsTheIncomeAgainToPayInStoreAndIsPrequalifiedThere() {
    // Trailhead Sports' in-store checkout pre-qualifies first: its page's in-store action starts the core
    // pre-qualification for a user with credit. The user signs in again (phone and PIN), and as the yearly
    // income on file is $500,000 or more, gives it again and confirms it; the approval's success page
    // names the store.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      signUp(activity.window.decorView, "4155550366", "member.co@example.com")
      leaveCardOffer(activity)
      // The user pre-qualified with a yearly income of $500,000, given twice (the guarantee flow's calls,
      // under the app's session).
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun post(path: String, body: String) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Affirm-Device-Tracking", session)
        outputStream.write(body.toByteArray())
        responseCode
      }
      val flows = "api/pf/anywhere_jaldelin/v1/"
      val flow = (URL(System.getProperty("central.api.url") + flows).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Affirm-Device-Tracking", session)
        outputStream.write("{}".toByteArray())
        Regex(""""ari":"([^"]+)"""").find(inputStream.bufferedReader().readText())!!.groupValues[1]
      }
      post("$flows$flow/submit_income", """{"annual_income_cents":50000000}""")
      post("api/v3/gross_income", """{"amount":50000000,"frequency":"yearly"}""")
      assertTrue("the user is not pre-qualified", post("$flows$flow/start_underwriting", "{}") == 200)
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
      for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("the home's search is not shown", waitFor(root) { page("IAHomeV2Page")?.let { hasComposeText(it, "Search hint") } == true })
      tapCompose(page("IAHomeV2Page")!!, "Search hint")
      assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchPage") != null })
      composeNode(page("UniversalSearchPage")!!) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("trailhead"))
      assertTrue("the merchant is not found", waitFor(root) { page("UniversalSearchPage")?.let { hasComposeText(it, "Trailhead Sports") } == true })
      tapCompose(page("UniversalSearchPage")!!, "Trailhead Sports")
      assertTrue("the in-store action is not shown", waitFor(root) { page("MerchantDetailsPage")?.let { layOut(it); hasComposeText(it, "Pay in store") } == true })
      tapCompose(page("MerchantDetailsPage")!!, "Pay in store")
      assertTrue("the sign-in is not asked", waitFor(root) { it is ProvidePhoneNumberPage && it.isShown })
      (views(views(root).first { it is ProvidePhoneNumberPage }).first { it is EditText } as EditText).setText("4155550366")
      views(views(root).first { it is ProvidePhoneNumberPage }).first { it is TextView && it.text.toString() == "Continue str" }.press()
      assertTrue("the PIN page is not shown", waitFor(root) { it is VerifyPhoneNumberPage && it.isShown })
      val pin = Regex("SMS to 4155550366: PIN (\\d+)").findAll(File("target/start-test-server.log").readText()).last().groupValues[1]
      (views(views(root).first { it is VerifyPhoneNumberPage }).first { it is EditText } as EditText).setText(pin)
      assertTrue("the income is not asked again", waitFor(root) { page("ProvideIncomeComposePage")?.let { hasComposeText(it, "Core jaldelin verify income title") } == true })
      composeNode(page("ProvideIncomeComposePage")!!) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("500000"))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      tapCompose(page("ProvideIncomeComposePage")!!, "Core jaldelin verify income button text")
      assertTrue("the income confirmation is not shown", waitFor(root) { page("ConfirmIncomeComposePage")?.let { hasComposeText(it, "Yes correct") } == true })
      tapCompose(page("ConfirmIncomeComposePage")!!, "Yes correct")
      assertTrue("the success page is not shown", waitFor(root) { page("CoreJaldelinSuccessComposePage")?.let { layOut(it); hasComposeText(it, "Core jaldelin approved at merchant Trailhead Sports") } == true })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun declinedUserTapsThePayButtonOnAMerchantsSiteAndReadsWhyInTheDeclineSheet() {
    // A user declined for a yearly income of $3,000 (the guarantee flow's calls, under the app's session)
    // opens a merchant's site: its pay button shows the decline's disclosure sheet, the reason and when
    // to ask again.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    signUp(activity.window.decorView, "4155550367", "member.cp@example.com")
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun post(path: String, body: String) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      requestMethod = "POST"
      doOutput = true
      setRequestProperty("Affirm-Device-Tracking", session)
      outputStream.write(body.toByteArray())
      inputStream.bufferedReader().readText()
    }
    val flow = Regex(""""ari":"([^"]+)"""").find(post("api/pf/anywhere_jaldelin/v1/", "{}"))!!.groupValues[1]
    assertTrue("the user is not declined", post("api/pf/anywhere_jaldelin/v1/$flow/submit_income", """{"annual_income_cents":300000}""").contains("declined"))
    val root = openIncomePageFromMerchantSite("4155550367", "member.cp@example.com", untilPayButton = true) {
      assertTrue("the passcode check is not shown", waitFor(it) { v -> v.javaClass.simpleName == "VerifyUserPasscodePage" })
      for (d in "1357") views(it).first { v -> v is TextView && v.text.toString() == "$d" }.press()
    }
    val sheet = { v: View -> v.javaClass.simpleName == "JaldelinDeclinationBottomSheet" && v.isShown
      && views(v).any { t -> t is TextView && t.text.toString() == "We can't pre-qualify you right now" }
      && views(v).any { t -> t is TextView && t.text.toString() == "The yearly income you gave is below what we need to pre-qualify you." } }
    assertTrue("the decline sheet is not shown", waitFor(root, sheet))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupOpensThePlansInfoSheetFromTheTermsLinkAndClosesIt() {
    // On the adaptive terms page, the description's link opens the plans' info sheet; its button closes it.
    // Opening and closing it keeps the plan the user picked.
    val (_, cookie) = signUpElsewhere("4155550391", "member.cq@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550391", "member.cq@example.com") { signInHere(it, "4155550391", "member.cq@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "200") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    val plansPage = { v: View -> v.javaClass.simpleName == "AdaptiveTermsPageCompose" && v.isShown && hasComposeText(v, "$216.72") }
    assertTrue("the plans are not shown", waitFor(root, plansPage))
    fun openAndCloseInfoSheet(plans: View) {
      // The link is its own clickable node over the description's text.
      val text = composeNode(plans) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("Adaptive checkout terms title link text") } == true }!!
      composeNode(plans) { n -> SemanticsActions.OnClick in n.config && n.id != text.id
        && text.boundsInRoot.intersect(n.boundsInRoot) == n.boundsInRoot }!!.press()
      assertTrue("the info sheet is not shown", waitFor(root) { it === plans && hasComposeText(plans, "Adaptive checkout bottom sheet body text") })
      tapCompose(plans, "Adaptive checkout bottom sheet button text")
      assertTrue("the info sheet does not close", waitFor(root) { it === plans && !hasComposeText(plans, "Adaptive checkout bottom sheet body text") && hasComposeText(plans, "$216.72") })
    }
    openAndCloseInfoSheet(views(root).first(plansPage))
    // Back from the review of the plan in 4 payments, the plans preselect it; the 6-month plan picked
    // instead stays picked while the info sheet opens and closes, and its review follows.
    fun plan(total: String) = composeNode(views(root).first(plansPage)) { it.config.getOrNull(SemanticsProperties.TestTag) == "AdaptiveTermsListItem"
      && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == total } == true }!!
    val reviewPage = { v: View -> v.javaClass.simpleName == "RenleVelAndPaymentPage" && v.isShown }
    plan("$200.00").press()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(plansPage), "Continue str")
    assertTrue("the review is not shown", waitFor(root) { reviewPage(it) && hasComposeText(it, "4 payments") })
    var activity = views(root).first(reviewPage).context
    while (activity !is Activity) activity = (activity as android.content.ContextWrapper).baseContext
    @Suppress("DEPRECATION") activity.onBackPressed()
    assertTrue("the plans are not shown again", waitFor(root) { plansPage(it) && views(root).none(reviewPage) })
    plan("$205.92").press()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    openAndCloseInfoSheet(views(root).first(plansPage))
    tapCompose(views(root).first(plansPage), "Continue str")
    assertTrue("the review is not of the plan picked", waitFor(root) { reviewPage(it) && hasComposeText(it, "6 payments") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun signedInUserOpensTheMoreOptionsPageFromOtherSettingsCloseAccount() {
    // Other settings' Close account row opens the more options envelope, which loads its page
    // (u/settings/more-options) through the one-time address that signs the web view in.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550382", "member.cr@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Other settings") })
    tapCompose(root, "Other settings")
    val settings = { views(root).firstOrNull { it.javaClass.simpleName == "OtherSettingsPage" && it.isShown } }
    assertTrue("other settings are not shown", waitFor(root) { settings()?.let { hasComposeText(it, "Close account") } == true })
    tapCompose(settings()!!, "Close account")
    assertTrue("the more options page is not loaded", waitFor(root) { it.javaClass.simpleName == "EnvelopePage" && it.isShown && views(it).any { v -> v is WebView && shadowOf(v).lastLoadedUrl != null } })
    val webView = views(root).first { it is WebView && it.isShown } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    assertTrue("the page's address is not loaded", URL(signIn.getHeaderField("Location")).path.trimEnd('/').endsWith("/u/settings/more-options"))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usRegionUserOpensTheRefundMatchingPageFromItsLink() {
    // The refund link (a US link: the Canadian links are the loans' only) opens the refund matching envelope
    // over the payments tab, which loads its page (profile/transactions/refund) through the one-time address
    // that signs the web view in.
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, "4155550383", "member.cs@example.com")
    leaveCardOffer(app.get())
    app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/profile/transactions/refund/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
    assertTrue("the refund page is not loaded", waitFor(root) { it.javaClass.simpleName == "RefundMatchingEnvelopePage" && it.isShown && views(it).any { v -> v is WebView && shadowOf(v).lastLoadedUrl != null } })
    val webView = views(root).first { it.javaClass.simpleName == "RefundMatchingEnvelopePage" }.let { p -> views(p).first { it is WebView } } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    assertTrue("the page's address is not loaded", URL(signIn.getHeaderField("Location")).path.trimEnd('/').endsWith("/profile/transactions/refund"))
  }

  @Test
  fun usRegionUserOpensTheOneTimeCardsHowToPaySheetFromItsHelpButton() {
    // The card tab's one-time card shows a help button (the remote settings hold active-card FAQs); it opens the how-to-pay sheet.
    System.setProperty("central.region", "us")
    try {
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      signUp(root, "4155550389", "member.ct@example.com", dob = java.time.LocalDate.now().minusYears(20).format(java.time.format.DateTimeFormatter.ofPattern("MMddyyyy")))
      assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun post(path: String, body: String) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Affirm-Device-Tracking", session)
        requestMethod = "POST"
        doOutput = true
        outputStream.write(body.toByteArray())
        inputStream.bufferedReader().readText()
      }
      val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(post("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}"""))!!.destructured
      post("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
      (views(root).filter { it.javaClass.simpleName == "BottomNavigationView" }.flatMap { views(it) }
        .first { it is TextView && it.text.toString() == "Ia tabs card" }.parent.parent as View).press()
      val help = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Accessibility faq") == true && SemanticsActions.OnClick in n.config }
      fun card() = views(root).firstOrNull { it.javaClass.simpleName == "CardTabVcnPage" && it.isShown && hasComposeText(it, "Maple Outfitters") && composeNode(it, help) != null }
      assertTrue("the one-time card's help button is not shown", waitFor(root) { card() != null })
      composeNode(card()!!, help)!!.press()
      fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
      assertTrue("the how-to-pay sheet is not shown", waitFor(root) { windows().any { w -> hasComposeText(w, "How to pay") && hasComposeText(w, "Online desc") } })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [ValidatedNetwork::class])
  fun userWithTheAiAgentsChatFlagOpensTheAiAgentChatFromTheProfile() {
    // The server's stand-in control turns the AI agents chat flag on for this user alone; signed in here,
    // the profile's chat button opens the AI agent chat, which loads the agent's site for this user with its tokens.
    val (user, cookie) = signUpElsewhere("4155550385", "member.cu@example.com")
    assertTrue("the gate is not set", webCall(cookie, "stand_in/flags", """{"gate":"ai_agents_ai_chatbot_android","value":true}""").first == 200)
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signInHere(root, "4155550385", "member.cu@example.com")
    assertTrue("the app's flags do not hold the gate", waitFor(root) { flags().isFeatureOn(AiAgentsChatbotFlag.INSTANCE) })
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    val chatButton = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Support chat with affirm") == true }
    assertTrue("the profile's chat button is not shown", waitFor(root) { composeNode(root, chatButton) != null })
    composeNode(root, chatButton)!!.press()
    val page = { v: View -> v.javaClass.simpleName == "AIAgentChatbotPage" && v.isShown }
    assertTrue("the AI agent chat is not shown", waitFor(root, page))
    val webView = views(views(root).first(page)).first { it is WebView } as WebView
    assertTrue("the agent's site is not loaded for the user", waitFor(root) { webView.isShown && shadowOf(webView).lastLoadedUrl == "https://decagon.ai/mobile/examplepay?userId=$user" })
  }

  @Test
  fun usRegionUserOpensACardIncentiveLinkWhoseCampaignCannotBeActivatedAndIsTold() {
    // A card incentive link asks the server to activate its x-off campaign; the server runs none, so the
    // campaign page opens over the home with its activation error. Closed, the weekly deal drop link of a
    // campaign opens the promo grid page, whose activation fails likewise: it shows its loading error.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550386", "member.cv@example.com")
      leaveCardOffer(app.get())
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/card/incentive/spring_zero_apr")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the campaign page is not shown", waitFor(root) { it.javaClass.simpleName == "GardaRoDetailPage" && it.isShown })
      assertTrue("the activation error is not shown", waitFor(root) { ShadowDialog.getLatestDialog()?.let { it.isShowing && hasComposeText(it.window!!.decorView, "Error something wrong title")
        && hasComposeText(it.window!!.decorView, "Error something wrong message") } == true })
      tapCompose(ShadowDialog.getLatestDialog().window!!.decorView, "Close")
      assertTrue("the home is not shown again", waitFor(root) { it is IATabbedHomePage && it.isShown && views(root).none { v -> v.javaClass.simpleName == "GardaRoDetailPage" } })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/promo/weekly_deal_drop/spring_zero_apr")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      assertTrue("the promo grid's error is not shown", waitFor(root) { it.javaClass.simpleName == "EditorialDetailsPromoGridPage" && it.isShown
        && run { layOut(it); hasComposeText(it, "Shop page loading error message") } })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderWhoseMailedCardAwaitsActivationGoesToTheCardTabFromTheHomesKeyMoment() {
    // The home's key moment (GET api/superapp/content-delivery/): while the holder's mailed card awaits activation,
    // the home shows its sheet over the feed; its Activate your card opens the card tab.
    val post = cardHolder("4155550406", "member.cw@example.com")
    post("amplify/v1/user/reorder_physical_card", """{"colorway":"indigo","shipping_address":{"street1":"9 Keymoment Way","street2":null,"city":"Fresno","region1_code":"CA","postal_code":"93650"}}""")
    val (lastFour) = Regex("at 9 Keymoment Way, Fresno: indigo card ending in (\\d{4})").findAll(File("target/start-test-server.log").readText()).last().destructured
    System.setProperty("central.region", "us")
    try {
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      assertTrue("the passcode check is not shown", waitFor(root) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
      for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      // The sheet is a window of its own (material3's modal bottom sheet).
      @Suppress("UNCHECKED_CAST")
      fun windows() = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.toList()
      fun sheet() = windows().firstOrNull { hasComposeText(it, "Your card ending in $lastFour is on its way") }
      assertTrue("the key moment is not shown", waitFor(root) { it === root && sheet() != null })
      assertTrue("the sheet does not say where the card was mailed", hasComposeText(sheet()!!, "We mailed it to 9 Keymoment Way, Fresno, CA 93650."))
      // A tap while the sheet is still coming in is lost: it is tapped again (2 s apart) until the card tab shows.
      fun settings(page: View) = composeNode(page) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
      var tapped = 0L
      assertTrue("the card tab is not opened", waitFor(root) {
        if (it === root && System.currentTimeMillis() - tapped > 2000) sheet()?.let { s -> tapped = System.currentTimeMillis(); tapCompose(s, "Activate your card") }
        it.javaClass.simpleName == "CardPage" && it.isShown && settings(it) != null
      })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun signUpOnTheDeviceOfTheAccountThatVerifiedTheAddressShowsTheEmailConflictDialogAndGoesOnOnceTheLinkIsOpened() {
    // The account that verified the address this new user signs up with was signed in on this device: the app
    // asks for the mailed link in its e-mail conflict dialog (not the page), and goes on once the link is opened.
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    val store = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get()
    assertTrue("the device has no id", waitFor(root) { store.advertisingId != null })
    val (holder, cookie) = signUpElsewhere("4155550409", "member.cx@example.com", device = store.advertisingId)
    webCall(cookie, "api/v2/emails/email-$holder/verification", "{}")
    fun link() = Regex("E-mail to member.cx@example.com: verify at (\\S+)").findAll(File("target/start-test-server.log").readText()).last().groupValues[1]
    assertTrue("the holder's address is not verified", (URL(link()).openConnection() as HttpURLConnection).responseCode == 200)
    fun field(name: String): EditText = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signInWithPhone(root, "4155550410")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Kay", "emailEditText" to "member.cx@example.com", "dobEditText" to "01021990", "ssnLast4EditText" to "1234")) field(id).setText(text)
    views(root).first { it is TextView && it.text.toString() == "Confirm ssn create account" }.press()
    val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { d -> views(d).firstOrNull { it.javaClass.simpleName == "EmailConflictDialogView" } } }
    assertTrue("the e-mail conflict dialog is not shown", waitFor(root) { dialog()?.let { d -> views(d).any { it is TextView && it.isShown && it.text.toString() == "Email conflict dialog title" }
      && hasComposeText(d, "Auth verify email resend") } == true })
    assertTrue("the mailed link does not open", (URL(link()).openConnection() as HttpURLConnection).responseCode == 200)
    app.pause().resume()
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  fun usRegionUserAddsABankAccountToTakeOverAutopayFromTheOneRemoved() {
    // Payment methods' add row opens the add-payment-method web page; the app's own add-bank page is
    // offered where a removed bank account's autopay needs another: the user adds one there, which the
    // replacement page then offers (autopay is offered in the US region).
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550418", "member.cy@example.com")
      leaveCardOffer(activity)
      // Under the app's session: a bank account, and a loan that autopay pays from it.
      val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
      fun call(path: String, body: String? = null) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Affirm-Device-Tracking", session)
        if (body != null) { requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()) }
        inputStream.bufferedReader().readText()
      }
      val bank = Regex(""""id":"([^"]+)"""").find(call("api/v2/instruments/", """{"type":"ach","routing_number":"021000021","account_number":"12345678"}"""))!!.groupValues[1]
      val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}"""))!!.destructured
      call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
      call("api/v2/charges/${Regex(""""loan_id":"([^"]+)"""").find(call("api/v3/virtual_cards/?active=1"))!!.groupValues[1]}/autopay", """{"instrument_id":"$bank"}""")
      assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
      (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
      assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Payment methods") })
      tapCompose(root, "Payment methods")
      fun shown(name: String) = views(root).firstOrNull { it.isShown && (it.javaClass.simpleName == name || it.id == root.resources.getIdentifier(name, "id", root.context.packageName)) }
      fun account(digits: String) = views(root).firstOrNull { v -> v.javaClass.simpleName == "TableCellView" && v.isShown && views(v).any { it is TextView && it.text.endsWith(digits) } }
      assertTrue("the bank account is not listed", waitFor(root) { it is LinkedAccountsPage && account("5678") != null })
      account("5678")!!.press()
      assertTrue("the account's details are not shown", waitFor(root) { shown("removeButton") != null })
      shown("removeButton")!!.press()
      assertTrue("the account's autopay loans are not shown", waitFor(root) { shown("AutopayLoanInfoPage") != null && shown("secondaryButton") != null })
      shown("secondaryButton")!!.press()
      assertTrue("no bank account can be added", waitFor(root) { shown("ReplaceAutopayInstrumentPage") != null && shown("add_ach_instrument_option") != null })
      shown("add_ach_instrument_option")!!.press()
      assertTrue("the add-bank page is not shown", waitFor(root) { shown("AddAchInstrumentPage") != null })
      val page = shown("AddAchInstrumentPage")!!
      val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
      for ((field, text) in listOf("addAchName" to "Ada Lovelace", "addAchRoutingNumber" to "021000021", "addAchAccountNumber" to "11112222"))
        page.findViewById<EditText>(id(field))!!.setText(text)
      views(page.findViewById(id("addAchTypeRadioGroup"))!!).first { it.javaClass.simpleName == "RadioButtonWithValue" }.press()
      page.findViewById<View>(id("saveButton"))!!.press()
      fun correct() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> views(d).firstOrNull { it is TextView && it.text.toString() == "Add new payment confirm correct" } }
      assertTrue("the account is not asked to be confirmed", waitFor(root) { correct() != null })
      generateSequence(correct()) { it.parent as? View }.first { it.hasOnClickListeners() }.press()
      assertTrue("the new bank account is not offered", waitFor(root) { shown("ReplaceAutopayInstrumentPage") != null && shown("AddAchInstrumentPage") == null && account("2222") != null })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun userAddsACardFromAutopaysChoiceAndTurnsAutopayOnWithIt() {
    // Autopay's choice also offers a card: the add-card page's form adds it, and the autopay page turns on with it.
    val (root, call, loan) = payOneTimeCardAndOpenAutopaysChoice("4155550403", "member.cz@example.com")
    val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
    assertTrue("no card can be added", waitFor(root) { it.id == id("add_debit_card_option") && it.isShown })
    root.findViewById<View>(id("add_debit_card_option"))!!.press()
    assertTrue("the add-card page is not shown", waitFor(root) { it.javaClass.simpleName == "AddCardAutopayPage" && it.isShown })
    val form = views(root).first { it.javaClass.simpleName == "AddCardAutopayPage" && it.isShown }
    for ((field, text) in listOf("addDebitCardNumber" to "4242424242424242", "addDebitCardExpDate" to "1230", "addDebitCardCvc" to "123", "addDebitCardZip" to "94107"))
      form.findViewById<EditText>(id(field))!!.setText(text)
    form.findViewById<View>(id("saveButton"))!!.press()
    fun autopay() = views(root).firstOrNull { it.javaClass.simpleName == "AutopayPage" && it.isShown }
    assertTrue("the autopay page does not show the new card", waitFor(root) { autopay()?.let { p -> views(p).any { v -> v is TextView && v.isShown && v.text.endsWith("4242") } } == true })
    val turnOn = autopay()!!.findViewById<View>(id("autopay_enable_button"))!!
    assertTrue("the autopay page cannot continue", waitFor(root) { turnOn.isShown })
    turnOn.press()
    assertTrue("autopay is not confirmed", waitFor(root) { it is TextView && it.text.toString() == "Autopay success title" })
    val card = Regex(""""id":"([^"]+)"[^}]*"card_number":"4242"""").find(call("api/v2/instruments/", null))!!.groupValues[1]
    assertTrue("autopay does not pay from the new card", call("api/v3/loans/$loan", null).contains(""""autopay_instrument":{"id":"$card""""))
  }

  @Test
  fun newUserWithoutTheTextedPinGetsACallWithANewOneFromThePinPagesHelpSheet() {
    // On the PIN page, the help link opens the sheet of ways to a new code; its call row has the server call the
    // number with a new PIN, which the PIN page takes on to the sign-up page.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun log() = File("target/start-test-server.log").readText()
    waitFor(root) { it is TextView && it.text.toString() == "Ia welcome sign in" }
    views(root).first { it is TextView && it.text.toString() == "Ia welcome sign in" }.press()
    assertTrue("the phone number page is not shown", waitFor(root) { it is ProvidePhoneNumberPage })
    (views(root).first { it is EditText } as EditText).setText("4155550412")
    views(root).first { it is TextView && it.text.toString() == "Continue str" }.press()
    assertTrue("the PIN page's help is not shown", waitFor(root) { it is VerifyPhoneNumberPage && it.isShown && views(it).any { v -> v is TextView && v.text.toString() == "Didn't get a code?" } })
    views(views(root).first { it is VerifyPhoneNumberPage && it.isShown }).first { it is TextView && it.text.toString() == "Didn't get a code?" }.press()
    val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
    assertTrue("the help sheet is not shown", waitFor(root) { sheet()?.let { s -> views(s).any { v -> v is TextView && v.text.toString() == "Get a new code" }
      && views(s).any { v -> v is TextView && v.text.toString() == "Text me a new code" } } == true })
    views(sheet()!!).first { v -> v.javaClass.simpleName == "TableCellView" && views(v).any { it is TextView && it.text.toString() == "Call me with a code" } }.press()
    // The server calls with a new PIN and answers the same PIN step, which the page shows once it stops loading.
    val loading = root.resources.getIdentifier("loading_layout_progress_bar_wrapper", "id", root.context.packageName)
    assertTrue("the PIN page is not shown again", waitFor(root) { it is VerifyPhoneNumberPage && it.isShown && sheet() == null
      && log().contains("Call to 4155550412: PIN ") && views(it).none { v -> v.id == loading && v.isShown } })
    val pin = Regex("Call to 4155550412: PIN (\\d+)").find(log())!!.groupValues[1]
    (views(views(root).first { it is VerifyPhoneNumberPage && it.isShown }).first { it is EditText } as EditText).setText(pin)
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" && it.isShown })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupLeavesTheSsnStepAndConfirmsCancellingThePurchase() {
    // In the app's own checkout, the SSN step's back arrow (on a large purchase) asks first (the leave sheet, from
    // the server's copy); its "Cancel purchase" cancels the checkout, whose decline gives the reason.
    val (_, cookie) = signUpElsewhere("4155550413", "member.da@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550413", "member.da@example.com") { signInHere(it, "4155550413", "member.da@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "1500") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    assertTrue("the SSN's last four are not asked", waitFor(root) { it.javaClass.simpleName == "SSN4PageCompose" && it.isShown && hasComposeText(it, "Confirm it's you") })
    composeNode(views(root).first { it.javaClass.simpleName == "SSN4PageCompose" && it.isShown }) { n -> SemanticsActions.OnClick in n.config
      && n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Accessibility back navigation action") == true }!!.press()
    val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
    fun shows(v: View, text: String) = views(v).any { it is TextView && it.isShown && it.text.toString() == text }
    assertTrue("leaving is not asked", waitFor(root) { sheet()?.let { s -> shows(s, "Leave this purchase?") && shows(s, "Going back cancels this purchase.") && shows(s, "Cancel purchase") } == true })
    views(sheet()!!).first { it is TextView && it.text.toString() == "Cancel purchase" }.press()
    assertTrue("the purchase's cancellation is not shown", waitFor(root) { v -> sheet() == null && ((v is TextView && v.isShown && v.text.toString() == "You left this purchase.")
      || (v is RootForTest && v.isShown && hasComposeText(v, "You left this purchase."))) })
  }

  @Test
  @Config(qualifiers = "en-rCA")
  fun fullSsnRefusedThriceAsksForAPhotoOfAnIdentityDocument() {
    // No SSN ends in 0000: after three refusals of the last four and three of the full SSN, the identity
    // check asks for a photo of an identity document; sent, it is reviewed and the check approves.
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    fun idle() = waitFor(root) { it === root && views(root).none { v -> v is ProgressBar && v.isShown } }
    signInWithPhone(root, "4155550400")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Doyle", "emailEditText" to "member.db@example.com", "dobEditText" to "10121915")) (view(id) as EditText).setText(text)
    view("submitNewUserButton").press()
    assertTrue("the SSN page is not shown", waitFor(root) { it is VerifySsnPage })
    repeat(3) {
      (view("ssnInputField") as EditText).setText("")
      for (d in "0000") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
      view("submitButton").press()
      idle()
    }
    assertTrue("the address page is not shown", waitFor(root) { it is AdditionalInformationPage })
    for ((id, text) in listOf("additionalInfoFullSsn" to "123450000", "additionalInfoAddress1" to "1 Main St", "additionalInfoCity" to "Toronto", "additionalInfoState" to "ON", "additionalInfoZip" to "M5V2T6")) (view(id) as EditText).setText(text)
    // The typed address opens its suggestions list (the lookup finds none here); back, which the page takes first,
    // closes it before it is drawn: while it stays open on the page, Robolectric's frames never end.
    val address = views(root).first { it is AdditionalInformationPage } as AdditionalInformationPage
    val suggestions = address.presenter.addressSuggestionsDropDownViewModel
    val end = System.currentTimeMillis() + 60000
    val looper = shadowOf(Looper.getMainLooper())
    while (!suggestions.getState().expanded && System.currentTimeMillis() < end) if (looper.nextScheduledTaskTime.toMillis() in 1..SystemClock.uptimeMillis()) looper.runOneTask() else Thread.sleep(25)
    assertTrue("the address suggestions do not open", suggestions.getState().expanded)
    @Suppress("DEPRECATION") activity.onBackPressed()
    assertTrue("back does not close the suggestions", !suggestions.getState().expanded && address.isShown)
    repeat(3) {
      view("additionalInfoSubmit").press()
      idle()
    }
    val page = { v: View -> v.javaClass.simpleName == "ShowIxsafenPage" && v.isShown }
    assertTrue("the document step is not shown", waitFor(root) { page(it) && views(it).any { v -> v is TextView && v.text.toString() == "Take a photo of your driver's license, passport or ID card." }
      && views(it).any { v -> v is TextView && v.isShown && v.text.toString() == "Add a photo" } })
    // The photo taken, the check is pending on the same page until the document is reviewed.
    views(views(root).first(page)).first { it is TextView && it.text.toString() == "Add a photo" }.press()
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/1")))
    assertTrue("the pending check is not shown", waitFor(root) { page(it) && views(it).any { v -> v is TextView && v.text.toString().startsWith("We are checking the photo of your document.") } })
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupGivesOtherSsnDigitsAnswersTheQuestionsOnTheBirthDateAndSeesThePlans() {
    // In the app's own checkout (control group), a purchase of $1,000 or more asks the SSN's last four;
    // digits other than the sign-up's lead to the questions on the birth date (the KBA page), whose right
    // answers lead on to the checkout's plans.
    val (_, cookie) = signUpElsewhere("4155550421", "member.dc@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550421", "member.dc@example.com") { signInHere(it, "4155550421", "member.dc@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "1200") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    val ssnPage = { v: View -> v.javaClass.simpleName == "SSN4PageCompose" && v.isShown && hasComposeText(v, "Confirm it's you") }
    assertTrue("the SSN's last four are not asked", waitFor(root, ssnPage))
    composeNode(views(root).first(ssnPage)) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5678"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(ssnPage), "Continue")
    val kbaPage = { v: View -> v.javaClass.simpleName == "KbaPage" && v.isShown && hasComposeText(v, "In which year were you born?") && hasComposeText(v, "In which month were you born?") }
    assertTrue("the questions are not shown", waitFor(root, kbaPage))
    for (answer in listOf("1990", "January")) tapCompose(views(root).first(kbaPage), answer)
    tapCompose(views(root).first(kbaPage), "Submit")
    assertTrue("the plans are not shown", waitFor(root) { v -> v.javaClass.simpleName == "AdaptiveTermsPageCompose" && v.isShown && hasComposeText(v, "$1,200.00") })
  }

  @Test
  @Config(shadows = [ValidatedNetwork::class])
  fun newUserInThe2024AuthFlowGoesBackFromTheHomeAddressToTheSignUpFormAndSendsItAgain() {
    // Back on the sign-up's address step steps the flow back (the step's back_to_signup_v2): the sign-up form
    // shows again, and sent again it leads to the address again. (The device's gate is read at the flag SDK's next
    // initialize: the first user signs out.)
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    fun view(name: String): View = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    signUp(root, "4155550430", "member.dd@example.com")
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    // The first user's home is set up before the device's gate is set.
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    assertTrue("the gate is not set", webCall(cookie, "stand_in/flags", """{"gate":"android_auth_flow_v_2024_12_10","value":true,"device":true}""").first == 200)
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Sign in options") })
    tapCompose(root, "Sign in options")
    assertTrue("the sign-out is not offered", waitFor(root) { hasComposeText(root, "Signout") })
    tapCompose(root, "Signout")
    val signOut = root.resources.getIdentifier("default_dialog_confirm_option", "id", root.context.packageName)
    assertTrue("the sign-out is not asked", waitFor(root) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(signOut) != null })
    ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(signOut)!!.press()
    assertTrue("the device's gate is not read", waitFor(root) { flags().isFeatureOn(AuthFlowExperiment.instance) })
    signInWithPhone(root, "4155550431")
    repeat(2) { time ->
      assertTrue("the sign-up form is not shown ($time)", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" && it.isShown && (view("firstNameEditTextWrap") as TextInputLayout).hint?.toString() == "Legal first name" && views(root).none { v -> v.javaClass.simpleName == "NewAddressPage" } })
      for ((id, text) in listOf("firstNameEditText" to "Ada", "lastNameEditText" to "Byron", "emailEditText" to "member.de@example.com", "dobEditText" to "01021990")) (view(id) as EditText).setText(text)
      view("submitNewUserButton").press()
      assertTrue("the address page is not shown ($time)", waitFor(root) { it.javaClass.simpleName == "NewAddressPage" && it.isShown && views(it).any { v -> v is TextView && v.text.toString() == "Enter the address where you live." } })
      if (time == 0) @Suppress("DEPRECATION") activity.onBackPressed()
    }
  }

  @Test
  fun usRegionUserWithoutACardFollowsTheHomesCardTabTooltipToTheCardTab() {
    // The home with a card tab asks for the user's credit info; with no card in it, the card tab's tooltip
    // shows, and its text opens the card tab (and marks the tooltip closed).
    System.setProperty("central.region", "us")
    try {
      // At 20, under the Debit+ card's age, the user's card tab is the one-time card's.
      val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
      signUp(root, "4155550470", "member.df@example.com", dob = java.time.LocalDate.now().minusYears(20).format(java.time.format.DateTimeFormatter.ofPattern("MMddyyyy")))
      val id = root.resources.getIdentifier("card_tab_tooltip_text", "id", root.context.packageName)
      val tooltip = { views(root).firstOrNull { it.id == id && it.isShown } }
      assertTrue("the card tab's tooltip is not shown", waitFor(root) { tooltip() != null })
      tooltip()!!.press()
      assertTrue("the card tab is not opened", waitFor(root) { it is IATabbedHomePage && it.isShown && it.selectedTab?.name == "CARD" && tooltip() == null })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun cardHolderReleasesTheUnusedFundsOfALoanFromTheCardPagesRecentActivity() {
    System.setProperty("central.region", "us")
    // As from the activities list, but the loan's row of the card page's recent activity opens its page,
    // whose Release (as its script does) opens the release page of the $40 left on the one-time card.
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, "4155550570", "member.dg@example.com")
    assertTrue("the card offer is not shown", waitFor(root) { it.javaClass.simpleName == "FullScreenTakeoverPage" && takesEvents(it) })
    tapCompose(root, "Card tab unlinked intro button")
    val (onboarding, cookie) = envelopeSession(root)
    val (checkout, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(webCall(cookie, "api/v3/virtual_cards/",
      """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}""").second)!!.destructured
    webCall(cookie, "products/checkout/confirm", """{"checkout_ari":"$checkout","public_api_key":"$key"}""")
    val (loan, number, cvv, expiration) = Regex(""""loan_id":"([^"]+)".*?"number":"(\d+)","cvv":"(\d+)","expiration":"(\d+)"""")
      .find(webCall(cookie, "api/v3/virtual_cards/?active=1").second)!!.destructured
    webCall(cookie, "merchants/site/merchant-maple-outfitters/pay", """{"number":"$number","cvv":"$cvv","expiration":"$expiration","amount":8000}""")
    val colorway = Regex("\"colorway\":\"(\\w+)\"").find(webCall(cookie, "products/amplify_onboarding/open", "{}").second)!!.groupValues[1]
    sendToApp(onboarding, "amplify_onboarding", """"event":"envelope/response/data","data":{"showWelcomeScreen":true,"colorway":"$colorway"}""")
    assertTrue("the wallet page is not shown", waitFor(root) { it.javaClass.simpleName == "DigitalWalletPageContainer" })
    val again = openCardTab().window.decorView
    val card = { v: View -> v.javaClass.simpleName == "CardPage" && v.isShown }
    assertTrue("the card page has not the loan", waitFor(again) { card(it) && hasComposeText(it, "Maple Outfitters") })
    tapCompose(views(again).first(card), "Maple Outfitters")
    val envelope = { v: View -> v.javaClass.simpleName == "EnvelopePage" && v.isShown }
    assertTrue("the loan's page is not loaded", waitFor(again) { envelope(it) && views(it).any { w -> w is WebView && shadowOf(w).lastLoadedUrl != null } })
    sendToApp(views(views(again).first(envelope)).first { it is WebView } as WebView, "pelvoFenLoan",
      """"event":"envelope/response/data","data":{"redirectToLoanUnload":true,"bnplLoanId":"$loan"}""")
    assertTrue("the release page is not shown", waitFor(again) { v -> v.javaClass.simpleName == "VcnUnloadReleasePage" && v.isShown && hasComposeText(v, "Maple Outfitters") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupTypesAFifthSsnDigitWhichTheFieldDoesNotTake() {
    // In the app's own checkout (control group), the SSN step's field takes the last four digits only: a
    // fifth digit is not taken, and the four lead on to the plans.
    val (_, cookie) = signUpElsewhere("4155550540", "member.dh@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550540", "member.dh@example.com") { signInHere(it, "4155550540", "member.dh@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "1500") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    val ssnPage = { v: View -> v.javaClass.simpleName == "SSN4PageCompose" && v.isShown && hasComposeText(v, "Confirm it's you") }
    assertTrue("the SSN's last four are not asked", waitFor(root, ssnPage))
    fun field() = composeNode(views(root).first(ssnPage)) { SemanticsActions.SetText in it.config }!!
    for (digits in listOf("1234", "12345")) field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digits))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    assertTrue("the field takes a fifth digit", field().config.getOrNull(SemanticsProperties.EditableText)?.text == "1234")
    tapCompose(views(root).first(ssnPage), "Continue")
    assertTrue("the plans are not shown", waitFor(root) { v -> v.javaClass.simpleName == "AdaptiveTermsPageCompose" && v.isShown && hasComposeText(v, "$1,500.00") })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
  fun userInTheAppCheckoutGroupChangingTheLinksAddressToOneWithoutAnAtSignIsShownTheAddressError() {
    // At checkout the e-mail link's page lets the user change the address: one that is no e-mail address
    // (no @) is not sent; the field shows its error.
    signUpElsewhere("4155550541", "member.di@example.com")
    val (user, cookie) = signUpElsewhere("4155550542", "member.di@example.com")
    assertTrue("the verification is not put off", webCall(cookie, "api/v2/emails/email-$user/verification/skip", "{}").first == 204)
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"checkout_envelope_android","group":"control"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550542", "member.di@example.com") { signInHere(it, "4155550542", "member.di@example.com") }
    assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(CheckoutEnvelopeFeature.INSTANCE, false) == ExperimentVariant.control })
    val income = views(root).first { it.javaClass.simpleName == "ProvideIncomeComposePage" && it.isShown }
    composeNode(income) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60000"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(income, "Continue")
    val amountPage = { v: View -> v.javaClass.simpleName == "LoanAmountPage" && v.isShown && hasComposeText(v, "Adaptive checkout loan amount page continue to plans") }
    assertTrue("the amount page is not shown", waitFor(root, amountPage))
    for (d in "200") tapCompose(views(root).first(amountPage), "$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(amountPage), "Adaptive checkout loan amount page continue to plans")
    assertTrue("the e-mail link is not asked", waitFor(root) { v -> v.javaClass.simpleName == "VerifyEmailLinkPage" && v.isShown && hasComposeText(v, "Verify email msg formatted member.di@example.com") })
    tapComposeTextPart(root, "Edit email link")
    val updatePage = { v: View -> v.javaClass.simpleName == "UpdateEmailPage" && v.isShown && hasComposeText(v, "Update email address sub title") }
    assertTrue("the address change is not shown", waitFor(root, updatePage))
    composeNode(views(root).first(updatePage)) { it.config.getOrNull(SemanticsProperties.TestTag) == "UpdateEmailField" }!!
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("app5.c.example.com"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tapCompose(views(root).first(updatePage), "Update email address confirm btn")
    assertTrue("the address error is not shown", waitFor(root) { v -> updatePage(v) && hasComposeText(v, "Update email address email error") })
  }

  @Test
  fun usRegionHomeReportsItsLoadOnceItsFeedIsIn() {
    // The US home's feed in, the home reports its load (its traces end); with the collector out of reach the
    // report waits in the app's tracking queue.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550530", "member.dj@example.com")
      leaveCardOffer(activity)
      // The queue is read on its own thread, which writes it.
      val tracking = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).eventTracker().queue
      fun reported() = io.reactivex.rxjava3.core.Single.fromCallable { tracking.queue.asList() }.subscribeOn(tracking.scheduler).blockingGet()
        .any { it.data["event_name"] == "ia_home_page_loaded" }
      assertTrue("the home's load is not reported", waitFor(root) { v -> v.javaClass.simpleName == "IAHomeV2Page" && v.isShown && reported() })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun usRegionUserGetsTheAppsPushAsANotificationThatOpensItsLink() {
    // The app's own push (its template, title and link) reaches the messaging service: it shows as a
    // notification, and tapping it opens the link's page in the app.
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signUp(root, "4155550550", "member.dk@example.com")
      leaveCardOffer(app.get())
      val context = RuntimeEnvironment.getApplication()
      shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
      Robolectric.buildService(com.eldarix.central.backgroundservice.AffirmMessagingService::class.java).create().get()
        .onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder("app6@push").setData(mapOf("template_id" to "560",
          "msg_ari" to "app6-push", "title" to "Your income", "body" to "Refresh it", "url" to "https://shop.example/u/income_refresh/")).build())
      val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        .firstOrNull { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) == "Your income" }
      assertTrue("the push is not shown as a notification", posted != null)
      app.pause().newIntent(shadowOf(posted!!.contentIntent).savedIntent).resume()
      assertTrue("the notification does not open its link", waitFor(root) { it.javaClass.simpleName == "IncomeRefreshPage" && it.isShown })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun usRegionUsersRecentSearchesAreClearedWhenTheySignOut() {
    // The merchant the user opened from the search is kept as a recent search; signing out clears it
    // with the rest of the user's data, so the next user of the device does not get it.
    System.setProperty("central.region", "us")
    try {
      val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
      val root = activity.window.decorView
      signUp(root, "4155550551", "member.dl@example.com")
      leaveCardOffer(activity)
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("the home's merchants are not shown", waitFor(root) { page("IAHomeV2Page")?.let { hasComposeText(it, "Northern Home") } == true })
      tapCompose(page("IAHomeV2Page")!!, "Search hint")
      assertTrue("the search page is not shown", waitFor(root) { page("UniversalSearchPage") != null })
      composeNode(page("UniversalSearchPage")!!) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("maple"))
      assertTrue("the merchant is not found", waitFor(root) { page("UniversalSearchPage")?.let { hasComposeText(it, "Maple Outfitters") } == true })
      tapCompose(page("UniversalSearchPage")!!, "Maple Outfitters")
      val recent = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).getRecentSearchSource()
      fun recentSearches() = recent.loadRecentSearches().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet()
      assertTrue("the merchant is not kept as a recent search", waitFor(root) { page("MerchantDetailsPage") != null && recentSearches().isNotEmpty() })
      @Suppress("DEPRECATION") do { activity.onBackPressed(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) } while (page("IAHomeV2Page") == null)
      (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
      assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Sign in options") })
      tapCompose(root, "Sign in options")
      assertTrue("the sign-out is not offered", waitFor(root) { hasComposeText(root, "Signout") })
      tapCompose(root, "Signout")
      val signOut = root.resources.getIdentifier("default_dialog_confirm_option", "id", root.context.packageName)
      assertTrue("the sign-out is not asked", waitFor(root) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(signOut) != null })
      ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(signOut)!!.press()
      assertTrue("the recent searches outlive the sign-out", waitFor(root) { recentSearches().isEmpty() })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  fun signedInUserSeesTheAddRowsTitleInPaymentMethods() {
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, "4155550872", "member.dm@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Payment methods") })
    tapCompose(root, "Payment methods")
    // The add row's title shows, and none of the row's other texts (its right button) lies over it.
    val id = { name: String -> root.resources.getIdentifier(name, "id", root.context.packageName) }
    assertTrue("the row's title is not shown", waitFor(root) { row -> row.id == id("add_new_payment_method_option") && row.isShown && run {
      val title = row.findViewById<TextView>(id("tableCellHeader"))!!; val at = android.graphics.Rect().also(title::getHitRect)
      title.isShown && title.text.toString() == "Select payment method" && !at.isEmpty
        && views(row).none { it !== title && it.parent === row && it is TextView && it.isShown && android.graphics.Rect().also(it::getHitRect).intersect(at) } } })
  }

  @Test
  fun signedInUserBackFromLegalIsOnTheProfileTabAgain() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, "4155550871", "member.dn@example.com")
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Legal") })
    tapCompose(root, "Legal")
    assertTrue("the legal page is not shown", waitFor(root) { hasComposeText(root, "Open source") })
    @Suppress("DEPRECATION") activity.onBackPressed()
    // The home comes back on the tab the page was opened from.
    assertTrue("back does not return to the profile tab", waitFor(root) { nav -> nav is com.google.android.material.bottomnavigation.BottomNavigationView
      && nav.isShown && nav.menu.findItem(nav.selectedItemId)?.title == "Ia tabs profile" && views(root).none { it.javaClass.simpleName == "LegalPage" } })
  }

  /**
   * On a phone of 360 by 740 dp a new user goes in by touch alone, from onboarding through the phone number, the
   * texted PIN on the keypad, the sign-up form, the passcode and the biometric prompt to the home and its tabs: each
   * screen's controls and texts have a size and lie on the screen (or in a list that scrolls), and each touch, sent
   * to the window at the control's centre, reaches it.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h740dp-xhdpi")
  fun newUserGoesInByTouchOnAPhoneScreenWhoseControlsAllShow() {
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    fun shown(text: String) = waitFor(root) { it is TextView && it.text.toString() == text }
    fun touchText(text: String) = touch(views(root).first { it is TextView && it !is EditText && it.isShown && it.text.toString() == text })
    fun field(name: String): EditText = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    assertTrue("onboarding is not shown", shown("Ia welcome sign in"))
    touchText("Ia welcome sign in")
    assertTrue("the phone number page is not shown", waitFor(root) { it is ProvidePhoneNumberPage })
    (views(root).first { it is EditText } as EditText).setText("4155550177")
    touchText("Continue str")
    assertTrue("the PIN page is not shown", waitFor(root) { it is VerifyPhoneNumberPage })
    val pin = Regex("SMS to 4155550177: PIN (\\d+)").find(File("target/start-test-server.log").readText())!!.groupValues[1]
    for (d in pin) touchText("$d")
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    field("firstNameEditText").setText("Ada")
    field("lastNameEditText").setText("Lovelace")
    field("emailEditText").setText("touch.walk@example.com")
    field("dobEditText").setText("01021990")
    field("ssnLast4EditText").setText("1234")
    touchText("Confirm ssn create account")
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
    for (d in "1357") touchText("$d")
    assertTrue("the passcode confirmation is not shown", waitFor(root) { it.javaClass.simpleName == "ConfirmPasscodePage" })
    for (d in "1357") touchText("$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    touch(views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Not now" })
    for (tab in listOf("Ia tabs manage", "Ia tabs deals", "Ia tabs profile")) {
      assertTrue("the home has no tab $tab", waitFor(root) { it is TextView && it.text.toString() == tab })
      val nav = views(root).first { it is com.google.android.material.bottomnavigation.BottomNavigationView && it.isShown } as com.google.android.material.bottomnavigation.BottomNavigationView
      touch(nav.findViewById<View>((0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == tab }.itemId)!!)
      assertTrue("the tab $tab is not selected", waitFor(root) { nav -> nav is com.google.android.material.bottomnavigation.BottomNavigationView
        && nav.isShown && nav.menu.findItem(nav.selectedItemId)?.title == tab })
    }
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, "Payment methods") })
    touchCompose(root, "Payment methods")
    assertTrue("the payment methods are not shown", waitFor(root) { it is TextView && it.isShown && it.text.toString() == "Select payment method" })
    assertControlsShow()
  }

  /**
   * The windows on screen (the activity's and those of its dialogs): each shown control and text in them has a size
   * and lies on the screen, or in a view that scrolls.
   */
  @Suppress("UNCHECKED_CAST")
  private fun assertControlsShow() {
    val windows = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View> }.filter { it.isShown }
    for (window in windows) {
      val screen = android.graphics.Rect(0, 0, window.resources.displayMetrics.widthPixels, window.resources.displayMetrics.heightPixels)
      fun check(view: View, scrolled: Boolean) {
        if (!view.isShown) return
        val at = IntArray(2).also(view::getLocationOnScreen)
        val place = android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        // A pager's pages beside the one shown are not on the screen, as meant.
        if (view.width > 0 && (place.left >= screen.right || place.right <= screen.left)) return
        val control = view.isClickable || view is EditText || (view is TextView && view.text.isNotBlank())
        val name = view.javaClass.simpleName + (if (view.id == View.NO_ID) "" else " " + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")) +
          (if (view is TextView) " '${view.text}'" else "")
        if (control) {
          assertTrue("$name has no size: ${view.width} x ${view.height}", view.width > 0 && view.height > 0)
          assertTrue("$name lies off the screen: $place", scrolled || screen.contains(place))
        }
        val scrolls = view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1) ||
          view is android.widget.ScrollView || view is androidx.core.widget.NestedScrollView || view is androidx.recyclerview.widget.RecyclerView
        if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i), scrolled || scrolls)
      }
      check(window, false)
    }
  }

  /**
   * Touches the view as a finger does: first every window's controls are checked and a list that holds the view is
   * scrolled to it, then a press and a release are sent to its window at the view's centre, which must lie on the
   * screen; the window's own dispatch takes them to the view that it finds there, so a view that another covers, or
   * one of no size, is not reached.
   */
  private fun touch(view: View) {
    assertControlsShow()
    // As a finger scrolls a list to the control first.
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val at = IntArray(2).also(view::getLocationInWindow)
    tapWindow(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
  }

  /** Touches the Compose node that shows [text] at its centre, as [touch] does a view. */
  private fun touchCompose(root: View, text: String) {
    assertControlsShow()
    val node = views(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
      .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    val centre = node.boundsInWindow.center
    tapWindow(root, centre.x, centre.y)
  }

  private fun tapWindow(window: View, x: Float, y: Float) {
    assertTrue("the touch at $x, $y lies off the screen", x >= 0 && y >= 0 && x < window.width && y < window.height)
    val down = SystemClock.uptimeMillis()
    window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
  }

  /**
   * From onboarding, a new user signs up with the PIN the server texted and their details (verified
   * by the identity check; under the Canadian locale the check asks the SSN's digits), sets a passcode (twice) and
   * declines biometrics; [untilPasscode]: stops at the passcode page; [dob]: the birth date as typed (MMDDYYYY).
   */
  private fun signUp(root: View, phone: String, email: String, untilPasscode: Boolean = false, dob: String = "01021990") {
    fun field(name: String): EditText = root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))!!
    fun tap(text: String) = views(root).first { it is TextView && it.text.toString() == text }.press()
    waitFor(root) { it is TextView && it.text.toString() == "Ia welcome sign in" }
    tap("Ia welcome sign in")
    assertTrue("the phone number page is not shown", waitFor(root) { it is ProvidePhoneNumberPage })
    (views(root).first { it is EditText } as EditText).setText(phone)
    tap("Continue str")
    assertTrue("the PIN page is not shown", waitFor(root) { it is VerifyPhoneNumberPage })
    // The stand-in server prints the PIN it texts; a new number then goes to sign-up.
    val pin = Regex("SMS to $phone: PIN (\\d+)").find(File("target/start-test-server.log").readText())!!.groupValues[1]
    (views(root).first { it is EditText } as EditText).setText(pin)
    assertTrue("the sign-up page is not shown", waitFor(root) { it.javaClass.simpleName == "CreateUserPage" })
    field("firstNameEditText").setText("Ada")
    field("lastNameEditText").setText("Lovelace")
    field("emailEditText").setText(email)
    field("dobEditText").setText(dob)
    if (root.resources.configuration.locales[0].country != "CA") {
      field("ssnLast4EditText").setText("1234")
      tap("Confirm ssn create account")
    } else {
      // Outside the US the form has no SSN field: the identity check asks for the digits.
      root.findViewById<View>(root.resources.getIdentifier("submitNewUserButton", "id", root.context.packageName))!!.press()
      assertTrue("the SSN page is not shown", waitFor(root) { it is VerifySsnPage })
      for (d in "1234") tap("$d")
      root.findViewById<View>(root.resources.getIdentifier("submitButton", "id", root.context.packageName))!!.press()
    }
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
    if (untilPasscode) return
    for (d in "1357") tap("$d")
    assertTrue("the passcode confirmation is not shown", waitFor(root) { it.javaClass.simpleName == "ConfirmPasscodePage" })
    for (d in "1357") tap("$d")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    val biometricPrompt = ShadowDialog.getLatestDialog().window!!.decorView
    views(biometricPrompt).first { it is TextView && it.text.toString() == "Not now" }.press()
  }

  /**
   * Signs up a user ([phone], [email]) whose one-time card for Maple Outfitters (made under the app's session) the
   * merchant's site charges while the app, started again, watches it; taps the payment's autopay offer, which opens
   * autopay's choice. Returns the started-again root, a call under the app's session (path, POST body or null) and
   * the card's loan id.
   */
  private fun payOneTimeCardAndOpenAutopaysChoice(phone: String, email: String): Triple<View, (String, String?) -> String, String> {
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, phone, email)
    // On the home, the app's own session (its cookie) makes the user's checkout, as the web checkout would.
    assertTrue("the home is not shown", waitFor(root) { it is IATabbedHomePage })
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun call(path: String, body: String? = null) = webCall(cookie, path, body).second
    val (ari, key) = Regex("""checkout_ari=([^&"]+)&public_api_key=([^&"]+)""").find(call("api/v3/virtual_cards/", """{"amount":12000,"merchant_ari":"merchant-maple-outfitters","merchant_name":"Maple Outfitters"}"""))!!.destructured
    call("products/checkout/confirm", """{"checkout_ari":"$ari","public_api_key":"$key"}""")
    // Started again, the shop tab watches the one-time card, which the merchant's site charges once watched.
    val again = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home's tabs are not set up", waitFor(again) { it is TextView && it.text.toString() == "Ia tabs deals" })
    val card = Regex(""""id":"([^"]+)","loan_id":"([^"]+)".*?"number":"(\d+)","cvv":"(\d+)","expiration":"(\d+)"""").find(call("api/v3/virtual_cards/?active=1"))!!.groupValues
    val before = File("target/start-test-server.log").readLines().size
    fun cardReads() = File("target/start-test-server.log").readLines().drop(before).dropWhile { !it.startsWith("GET /api/marketplace/shop/v3/feed") }
      .count { it.startsWith("GET /api/v3/virtual_cards/${card[1]}") }
    (views(again).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    assertTrue("the shop does not watch the card", waitFor(again) { cardReads() >= 3 })
    call("merchants/site/merchant-maple-outfitters/pay", """{"number":"${card[3]}","cvv":"${card[4]}","expiration":"${card[5]}"}""")
    assertTrue("the payment's autopay offer is not shown", waitFor(again) { it is TextView && it.text.toString() == "Payment success enable autopay" })
    views(again).first { it is TextView && it.text.toString() == "Payment success enable autopay" }.press()
    return Triple(again, ::call, card[2])
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, PlainSqlCipherHelper::class, PlainEncryptedDatabase::class],
    instrumentedPackages = ["androidx.webkit", "net.zetetic.database.sqlcipher", "app.database.encryption"])
  fun userOpensTheLiveChatsAttachmentMenuAndPicksAPdf() {
    val chatRoot = openLiveChat("4155550415", "member.do@example.com")
    // The input bar's add button opens the attachment menu (a dialog); its PDF row opens the system's file picker.
    val add = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Smi chat add button") == true
      && SemanticsActions.OnClick in n.config }
    assertTrue("the chat's add button is not shown", waitFor(chatRoot) { composeNode(chatRoot, add) != null })
    composeNode(chatRoot, add)!!.press()
    val menu = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
    assertTrue("the attachment menu is not shown", waitFor(chatRoot) { menu()?.let { d ->
      hasComposeText(d, "Smi feed action menu photo send") && hasComposeText(d, "Smi feed action menu photo take") && hasComposeText(d, "Smi feed action menu file send") } == true })
    tapCompose(menu()!!, "Smi feed action menu file send")
    var c = views(chatRoot).first { it is RootForTest }.context
    while (c !is Activity) c = (c as android.content.ContextWrapper).baseContext
    val chat = c as Activity
    val picker = { shadowOf(chat).peekNextStartedActivityForResult()?.intent }
    assertTrue("the PDF picker is not opened", waitFor(chatRoot) { picker()?.let { it.action == Intent.ACTION_GET_CONTENT && it.type == "application/pdf" } == true })
    // The picker covers the chat, and Android stops the chat (Robolectric only records the start): its event stream stops
    // with it, so no reconnect of this chat posts to the main looper after the test.
    ReflectionHelpers.getField<ActivityController<*>>(shadowOf(chat), "controller").pause().stop()
  }

  /**
   * Taps the characters [part] of the Compose text that shows them (a ClickableText's link has no click action), as a
   * finger does: at the first point of their line that the text's layout maps into them. Down and up go in together: a
   * frame between them (a page recomposed just after it shows) gives the ClickableText a new click, which drops the down.
   */
  private fun tapComposeTextPart(root: View, part: String) {
    val has = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(part) } == true }
    val owner = views(root).filterIsInstance<RootForTest>().first { it.semanticsOwner.getAllSemanticsNodes(true).any(has) }
    val node = owner.semanticsOwner.getAllSemanticsNodes(true).first(has)
    val layouts = mutableListOf<TextLayoutResult>()
    node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
    val start = layouts[0].layoutInput.text.text.indexOf(part)
    val y = layouts[0].getBoundingBox(start).center.y
    val x = (0..node.size.width).first { layouts[0].getOffsetForPosition(Offset(it.toFloat(), y)) in start until start + part.length }
    val at = node.positionInRoot + Offset(x.toFloat(), y)
    val time = SystemClock.uptimeMillis()
    for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).withIndex()) {
      (owner as View).dispatchTouchEvent(MotionEvent.obtain(time, time + 50L * i, action, at.x, at.y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, PlainSqlCipherHelper::class, PlainEncryptedDatabase::class],
    instrumentedPackages = ["androidx.webkit", "net.zetetic.database.sqlcipher", "app.database.encryption"])
  fun signedInUserOpensTheLiveChatsOptionsAndItsTranscript() {
    val chatRoot = openLiveChat("4155550373", "member.dp@example.com")
    // The loaded conversation shows the options button; it opens the options (the conversation's
    // search and menu), whose transcript button opens the transcript viewer with the service's PDF.
    val options = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Smi participant client menu title accessibility") == true }
    assertTrue("the chat's options button is not shown", waitFor(chatRoot) { composeNode(chatRoot, options) != null })
    composeNode(chatRoot, options)!!.press()
    assertTrue("the options are not shown", waitFor(chatRoot) {
      hasComposeText(chatRoot, "Smi participant client menu title") && hasComposeText(chatRoot, "Smi transcript request button")
    })
    tapCompose(chatRoot, "Smi transcript request button")
    val share = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Smi transcript share button accessibility") == true }
    // The viewer shows the service's transcript, or its error text when the service has none.
    assertTrue("the transcript is not shown", waitFor(chatRoot) {
      hasComposeText(chatRoot, "Smi transcript title") && (composeNode(chatRoot, share) != null || hasComposeText(chatRoot, "Smi transcript error message"))
    })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, PlainSqlCipherHelper::class, PlainEncryptedDatabase::class],
    instrumentedPackages = ["androidx.webkit", "net.zetetic.database.sqlcipher", "app.database.encryption"])
  fun userAnswersTheLiveChatsPreChatFormWhoseTopicReachesTheChat() {
    // The deployment asks its topic before the chat: submitted empty, the required field shows its error; answered,
    // the conversation opens and the service has the answer (its transcript lists it).
    val chatRoot = openLiveChat("4155550900", "member.dq@example.com", topic = null)
    assertTrue("the pre-chat form is not shown", waitFor(chatRoot) { hasComposeText(chatRoot, PRE_CHAT_TOPIC) })
    tapCompose(chatRoot, "Smi pre chat submit button")
    assertTrue("the empty topic shows no error", waitFor(chatRoot) {
      composeNode(chatRoot) { n -> SemanticsActions.SetText in n.config && SemanticsProperties.Error in n.config } != null
    })
    answerPreChat(chatRoot, "My card payment failed")
    assertTrue("the conversation is not shown", waitFor(chatRoot) {
      !hasComposeText(chatRoot, PRE_CHAT_TOPIC) && composeNode(chatRoot) { n -> SemanticsActions.SetText in n.config } != null
    })
    assertTrue("the topic does not reach the chat", liveChatTranscript().contains("Pre-chat topic: My card payment failed"))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class, PlainSqlCipherHelper::class, PlainEncryptedDatabase::class],
    instrumentedPackages = ["androidx.webkit", "net.zetetic.database.sqlcipher", "app.database.encryption"])
  fun agentsFormInTheLiveChatIsFilledInAndItsAnswerReachesTheChat() {
    // The server's stand-in control has the agent send the conversation a form; its message opens the form screen,
    // whose answer, submitted, reaches the chat (its transcript lists it).
    val chatRoot = openLiveChat("4155550910", "member.dr@example.com")
    val cookie = "session=" + ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    assertTrue("the agent's form is not sent", webCall(cookie, "stand_in/chat/form", "{}").first == 200)
    val message = { composeNode(chatRoot) { n -> SemanticsActions.OnClick in n.config
      && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("Your order") || it.text.contains("order you need help with") } == true } }
    // The feed's list lays its new entries out in a frame (Robolectric's chat window draws none).
    assertTrue("the agent's form message is not shown", waitFor(chatRoot) { layOut(chatRoot); message() != null })
    message()!!.press()
    assertTrue("the form screen is not shown", waitFor(chatRoot) { hasComposeText(chatRoot, "Smi form message footer submit") })
    typeCompose(chatRoot, "A-1042")
    tapCompose(chatRoot, "Smi form message footer submit")
    assertTrue("the feed is not shown again", waitFor(chatRoot) { layOut(chatRoot); !hasComposeText(chatRoot, "Smi form message footer submit") && message() != null })
    assertTrue("the answer does not reach the chat", waitFor(chatRoot) { liveChatTranscript().contains("Order number: A-1042") })
  }

  @Test
  fun merchantSiteInTheBrowserGetsTheCheckoutBridgeWhichPostsThePathsEventIdToTheCheckoutFrame() {
    // The in-app browser's web view carries the checkout bridge; its script posts the page's event id to the checkout frame.
    val root = openIncomePageFromMerchantSite("4155550480", "member.ds@example.com", untilPayButton = true)
    val page = views(root).first { it.javaClass.simpleName == "BrowserPage" } as com.eldarix.browser.implementation.BrowserPage
    val webView = views(page).first { it is WebView } as WebView
    val bridge = shadowOf(webView).getJavascriptInterface("AndroidJsInterface") as app.browser.ui.CheckoutJavascriptBridge
    bridge.injectCheckoutLoadedScript()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    val script = shadowOf(webView).lastEvaluatedJavascript
    assertTrue("the checkout script is not run", script.contains("message_event_id") && script.contains("eventId: '${page.browserPath.eventId}'"))
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun merchantSitesRewardsButtonShowsNoOffersSheetWhenTheMerchantHasNone() {
    // The in-app browser loads the merchant's ranked x-off offers as it opens; the server runs no
    // x-off campaign, so the rewards button opens no offers sheet.
    val root = openIncomePageFromMerchantSite("4155550440", "member.dt@example.com", untilPayButton = true)
    assertTrue("the pre-qualify offer is not shown", waitFor(root) { it is TextView && it.text.toString() == "Browser vcn get prequalified" })
    root.findViewById<View>(root.resources.getIdentifier("browserRewardsIcon", "id", root.context.packageName))!!.press()
    shadowOf(Looper.getMainLooper()).idle()
    val sheet = views(root).first { it.javaClass.simpleName == "BrowserGardaRoIncentiveBottomSheet" }
    assertTrue("the offers sheet is shown", BottomSheetBehavior.from(sheet).state != BottomSheetBehavior.STATE_EXPANDED)
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun merchantSitesRewardsButtonShowsItsXOffOfferWhichTheUserActivates() {
    // Circuit Electronics runs x-off campaigns (stubs/server/xoff.json): on its site the rewards button opens the offers
    // sheet with its first offer, which opens its detail page: the offer is activated first (the page's title says so),
    // and Continue to shop returns to the site.
    val root = openIncomePageFromMerchantSite("4155550650", "member.du@example.com", merchant = "Circuit Electronics", atSite = true)
    tapCompose(xOffSheet(root), "$20 off a Circuit Electronics purchase of $200 or more")
    val detail = { v: View -> v.javaClass.simpleName == "GardaRoDetailPage" && v.isShown }
    assertTrue("the activated offer is not shown", waitFor(root) { detail(it) && hasComposeText(it, "$20 off is activated") })
    views(views(root).first(detail)).first { it is TextView && it.text.toString() == "Continue to shop" }.press()
    assertTrue("the site is not shown again", waitFor(root) { it.javaClass.simpleName == "BrowserPage" && it.isShown && views(root).none(detail) })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun merchantSitesOffersSheetViewAllListsItsXOffOffersAndOneIsActivated() {
    // The offers sheet of a site with two x-off offers shows its view all: the offers page lists them both, and the
    // second opens its detail page in the list's place, activated.
    val root = openIncomePageFromMerchantSite("4155550651", "member.dv@example.com", merchant = "Circuit Electronics", atSite = true)
    val sheet = xOffSheet(root)
    sheet.findViewById<View>(sheet.resources.getIdentifier("gardaRoIncentiveViewAllButton", "id", sheet.context.packageName))!!.press()
    val offers = { v: View -> v.javaClass.simpleName == "GardaRoOffersPage" && v.isShown }
    assertTrue("the offers are not listed", waitFor(root) { offers(it) && run { layOut(it); hasComposeText(it, "$20 off a Circuit Electronics purchase of $200 or more")
      && hasComposeText(it, "$50 off a Circuit Electronics purchase of $500 or more") } })
    tapCompose(views(root).first(offers), "$50 off a Circuit Electronics purchase of $500 or more")
    assertTrue("the activated offer is not shown", waitFor(root) { it.javaClass.simpleName == "GardaRoDetailPage" && it.isShown && hasComposeText(it, "$50 off is activated")
      && views(root).none(offers) })
  }

  /** The site's offers sheet that its rewards button opened once the browser page loaded the site's x-off offers. */
  private fun xOffSheet(root: View): View {
    val page = views(root).first { it.javaClass.simpleName == "BrowserPage" } as com.eldarix.browser.implementation.BrowserPage
    assertTrue("the site's offers are not loaded", waitFor(root) { runCatching { page.presenter.incentiveStatus }.isSuccess })
    root.findViewById<View>(root.resources.getIdentifier("browserRewardsIcon", "id", root.context.packageName))!!.press()
    val sheet = views(root).first { it.javaClass.simpleName == "BrowserGardaRoIncentiveBottomSheet" }
    assertTrue("the offers sheet is not shown", waitFor(root) { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED
      && hasComposeText(sheet, "$20 off a Circuit Electronics purchase of $200 or more") })
    return sheet
  }

  @Test
  @Config(shadows = [ValidatedNetwork::class])
  fun userInTheLandingPagesExperimentOpensAnEditorialLinkWithItsLandingPageSheet() {
    // The server's stand-in control puts this user in the marketing landing pages experiment; signed in here (US, past
    // the card offer), an editorial link naming a landing page (stubs/server/landing_pages.json) opens the row's
    // editorial page with the landing page's sheet over it; its call to action (tracked) goes back to the home.
    val (_, cookie) = signUpElsewhere("4155550652", "member.dw@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"android_monetization_marketing_landing_pages","group":"treatment"}""").first == 200)
    System.setProperty("central.region", "us")
    try {
      val app = Robolectric.buildActivity(RootActivity::class.java).setup()
      val root = app.get().window.decorView
      signInHere(root, "4155550652", "member.dw@example.com")
      leaveCardOffer(app.get())
      assertTrue("the app's flags do not hold the group", waitFor(root) { flags().resolveVariant(experimentation.MarketingLandingPagesFlag.INSTANCE, false) == ExperimentVariant.treatment })
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/module_details/103&landing_page_ari=lp-circuit-electronics")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && hasComposeText(it.window!!.decorView, "Gear up at Circuit Electronics") } }
      val editorial = { v: View -> v.javaClass.simpleName == "EditorialDetailsPage" && v.isShown }
      assertTrue("the landing page's sheet is not shown over the row's merchants", waitFor(root) { sheet() != null && editorial(it)
        && run { layOut(it); views(it).any { v -> v is TextView && v.text.toString() == "Circuit Electronics" } || hasComposeText(it, "Circuit Electronics") } })
      val dialog = sheet()!!
      tapCompose(dialog.window!!.decorView, "Shop the deals")
      assertTrue("the sheet's call to action does not return to the home", waitFor(root) { !dialog.isShowing && it is IATabbedHomePage && it.isShown && views(root).none(editorial) })
    } finally {
      System.clearProperty("central.region")
    }
  }

  @Test
  @Config(shadows = [ValidatedNetwork::class])
  fun userInTheLandingPagesExperimentSeesTheLandingPageSheetOnAMerchantsPage() {
    // The app's settings name Circuit Electronics's page as offering the landing page (merchant_details_settings.xml):
    // for a user in the experiment its page opens with the landing page's sheet, whose call to action closes it.
    val (_, cookie) = signUpElsewhere("4155550831", "member.dx@example.com")
    assertTrue("the group is not set", webCall(cookie, "stand_in/flags", """{"experiment":"android_monetization_marketing_landing_pages","group":"treatment"}""").first == 200)
    val root = openIncomePageFromMerchantSite("4155550831", "member.dx@example.com", merchant = "Circuit Electronics", atPage = true) {
      signInHere(it, "4155550831", "member.dx@example.com")
      assertTrue("the app's flags do not hold the group", waitFor(it) { flags().resolveVariant(experimentation.MarketingLandingPagesFlag.INSTANCE, false) == ExperimentVariant.treatment })
    }
    val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && hasComposeText(it.window!!.decorView, "Gear up at Circuit Electronics") } }
    assertTrue("the landing page's sheet is not shown over the merchant's page", waitFor(root) { sheet() != null })
    val dialog = sheet()!!
    tapCompose(dialog.window!!.decorView, "Shop the deals")
    assertTrue("the sheet's call to action does not close it", waitFor(root) { !dialog.isShowing && it.javaClass.simpleName == "MerchantDetailsPage" && it.isShown })
  }

  @Test
  @Config(shadows = [WebViewApkSettings::class], instrumentedPackages = ["androidx.webkit"])
  fun usSavingsHolderWhoSwitchesTheirPaycheckInTheSwitchSeesTheDirectDepositWhenItFinishes() {
    // The direct deposit link's Get started, then Find my employer opens the switch (the direct-deposit web
    // app); its task moves the paycheck and its finish (answered through its bridge, as its script does)
    // opens the user's direct deposits: the management page with the employer.
    val app = usSavingsHolder("4155550441", "member.dy@example.com")
    val root = app.get().window.decorView
    System.setProperty("transact.url.production", System.getProperty("central.api.url") + "transact")
    try {
      app.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/u/savings/direct-deposit/")).addCategory(Intent.CATEGORY_BROWSABLE)).resume()
      fun page(name: String) = views(root).firstOrNull { it.javaClass.simpleName == name && it.isShown }
      assertTrue("the direct deposit setup is not shown", waitFor(root) { page("SetupDirectDepositPageContainer")?.let { hasComposeText(it, "Get started") } == true })
      tapCompose(page("SetupDirectDepositPageContainer")!!, "Get started")
      assertTrue("the ways to enroll are not shown", waitFor(root) { page("DirectDepositHowToEnrollPageContainer")?.let { hasComposeText(it, "Find my employer") } == true })
      tapCompose(page("DirectDepositHowToEnrollPageContainer")!!, "Find my employer")
      var switch: Intent? = null
      assertTrue("the switch is not opened", waitFor(root) { switch = switch ?: shadowOf(app.get()).nextStartedActivity; switch != null })
      val transact = Robolectric.buildActivity(financial.atomic.transact.activity.TransactActivity::class.java, switch).setup().get()
      assertTrue("the switch's page is not loaded", waitFor(transact.window.decorView) { it is WebView && shadowOf(it).lastLoadedUrl != null })
      val webView = views(transact.window.decorView).first { it is WebView } as WebView
      val config = String(java.util.Base64.getDecoder().decode(shadowOf(webView).lastLoadedUrl.substringAfterLast("/")))
      val task = webCall("", "transact/tasks", """{"publicToken":"${Regex(""""publicToken":"([^"]+)"""").find(config)!!.groupValues[1]}","company":"Maple Outfitters","username":"ada","password":"secret"}""")
      assertTrue("the switch's task is not done", task.first == 200)
      val bridge = shadowOf(webView).getJavascriptInterface("TransactBridge")
      bridge.javaClass.getMethod("emit", String::class.java, String::class.java).invoke(bridge, "finish",
        """{"taskId":"${Regex(""""taskId":"([^"]+)"""").find(task.second)!!.groupValues[1]}","product":"deposit","status":"completed"}""")
      assertTrue("the direct deposit is not shown", waitFor(root) { v -> v.javaClass.simpleName == "ManageDirectDepositPageContainer" && v.isShown
        && run { layOut(v); hasComposeText(v, "Maple Outfitters") } })
    } finally {
      System.clearProperty("transact.url.production")
    }
  }

  /**
   * A new user ([phone], [email]) asks the profile's chatbot for an agent, which starts the live chat
   * (the SDK's activity) whose pre-chat form they answer with [topic]; returns that activity's window once the
   * conversation shows (with no [topic], as soon as the activity starts).
   */
  private fun openLiveChat(phone: String, email: String, topic: String? = "A card payment"): View {
    System.setProperty("messaging.api.url", System.getProperty("central.api.url"))
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MultiInstanceInvalidationService::class.java),
      Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent()))
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, phone, email)
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    val chatButton = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Support chat with affirm") == true }
    assertTrue("the profile's chat button is not shown", waitFor(root) { composeNode(root, chatButton) != null })
    composeNode(root, chatButton)!!.press()
    assertTrue("the chatbot page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    val webView = views(root).first { it is WebView } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val api = System.getProperty("central.api.url")
    val escalate = URL(api + "u/chat/escalate").openConnection() as HttpURLConnection
    escalate.requestMethod = "POST"
    escalate.setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
    val escalation = escalate.inputStream.bufferedReader().readText()
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","event":"envelope/response/data","frameId":"chat","data":{"escalate_to_live_chat":$escalation}}""", api)
    assertTrue("the live chat is not started", waitFor(root) { shadowOf(activity).peekNextStartedActivityForResult() != null })
    val intent = shadowOf(activity).nextStartedActivityForResult.intent
    @Suppress("UNCHECKED_CAST")
    val chat = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
    val chatRoot = chat.window.decorView
    liveChatToken = Regex("""user_auth_token":"([^"]+)""").find(escalation)!!.groupValues[1]
    if (topic == null) return chatRoot
    answerPreChat(chatRoot, topic)
    assertTrue("the conversation is not shown", waitFor(chatRoot) {
      hasComposeText(chatRoot, "Smi chat feed title") && !hasComposeText(chatRoot, PRE_CHAT_TOPIC)
        && composeNode(chatRoot) { n -> SemanticsActions.SetText in n.config } != null
    })
    return chatRoot
  }

  /** The live chat's user token of the last [openLiveChat]. */
  private var liveChatToken = ""

  /**
   * Answers the live chat's pre-chat form (the deployment's topic) as the user does: types [topic] into its field,
   * waits until the field shows it, then submits.
   */
  private fun answerPreChat(chatRoot: View, topic: String) {
    assertTrue("the pre-chat form is not shown", waitFor(chatRoot) { hasComposeText(chatRoot, PRE_CHAT_TOPIC) })
    typeCompose(chatRoot, topic)
    tapCompose(chatRoot, "Smi pre chat submit button")
  }

  /** Types [text] into the page's text field, as the keyboard does, and waits until the field shows it. */
  private fun typeCompose(root: View, text: String) {
    val field = { composeNode(root) { n -> SemanticsActions.SetText in n.config } }
    field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    assertTrue("the field does not show the text", waitFor(root) { field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text })
  }

  /** The transcript of the live chat of the last [openLiveChat] as the messaging service gives it (its PDF's text). */
  private fun liveChatTranscript(): String {
    val service = System.getProperty("central.api.url") + "iamessage/v1/"
    fun call(path: String, token: String?, body: String?) = (URL(service + path).openConnection() as HttpURLConnection).run {
      token?.let { setRequestProperty("Authorization", "Bearer " + it) }
      if (body != null) {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.write(body.toByteArray())
      }
      inputStream.bufferedReader().readText()
    }
    val access = Regex(""""accessToken":"([^"]+)"""").find(call("authorization/authenticated/accessToken", null, """{"token":"$liveChatToken"}"""))!!.groupValues[1]
    val conversation = Regex(""""identifier":"([^"]+)"""").find(call("queries/conversation/list", access, "{}"))!!.groupValues[1]
    return call("conversation/$conversation/transcript", access, null)
  }

  /**
   * [phone], who signed up on another device ([signUpElsewhere]), signs in on this one: the texted PIN,
   * the PIN e-mailed to [email], the passcode (twice); biometrics declined.
   */
  private fun signInHere(root: View, phone: String, email: String) {
    signInWithEmailPin(root, phone, email)
    assertTrue("the passcode page is not shown", waitFor(root) { it is CreatePasscodePage })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the passcode confirmation is not shown", waitFor(root) { it.javaClass.simpleName == "ConfirmPasscodePage" })
    for (d in "1357") views(root).first { it is TextView && it.text.toString() == "$d" }.press()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Not now" }.press()
  }

  /** From onboarding, [phone] signs in on this new device: the texted PIN, then the PIN mailed to [email]. */
  private fun signInWithEmailPin(root: View, phone: String, email: String) {
    signInWithPhone(root, phone)
    assertTrue("the e-mail PIN page is not shown", waitFor(root) { it.javaClass.simpleName == "MfaEmailPinPage" })
    val pin = Regex("e-mail to $email: PIN (\\d+)").findAll(File("target/start-test-server.log").readText()).last().groupValues[1]
    (views(root).first { it is EditText && it.isShown } as EditText).setText(pin)
  }

  /** The app's experiments and feature gates, as its pages read them. */
  private fun flags() = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).experimentRegistryProvider.get()
  /**
   * A new US user (the region stays us until the test ends), past the card offer, who opened savings (the money onboarding
   * page's call, as its page makes it), linked the bank account [bank] (as the linked accounts page
   * does) and deposited [cents] from it (the deposit form's confirm call), all under the app's session;
   * the app started again shows the home.
   */
  private fun savingsHolder(phone: String, email: String, bank: String, cents: Int = 0): RootActivity {
    System.setProperty("central.region", "us")
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    signUp(activity.window.decorView, phone, email)
    leaveCardOffer(activity)
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun post(path: String, body: String) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      requestMethod = "POST"
      doOutput = true
      setRequestProperty("Affirm-Device-Tracking", session)
      outputStream.write(body.toByteArray())
      inputStream.bufferedReader().readText()
    }
    post("products/money_first_onboarding/open", "{}")
    val ari = Regex(""""id":"([^"]+)"""").find(post("api/v2/instruments/", """{"type":"ach","name":"$bank","routing_number":"021000021","account_number":"12345678"}"""))!!.groupValues[1]
    if (cents > 0) post("javelin/v1/money/mobile/deposit/confirm", """{"instrument_ari":"$ari","amount_in_cents":$cents,"frequency":{"key":"one_time","value":""}}""")
    // Started again, the app takes the passcode and its start reads the savings account.
    val again = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    assertTrue("the passcode check is not shown", waitFor(again.window.decorView) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again.window.decorView).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home is not shown again", waitFor(again.window.decorView) { it is IATabbedHomePage })
    return again
  }

  /** Profile's savings management row opens savings management, whose rows act once its deposit accounts have loaded. */
  private fun savingsManagement(root: View) {
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the savings management row is not shown", waitFor(root) { hasComposeText(root, "Savings management") })
    tapCompose(root, "Savings management")
    assertTrue("savings management is not shown", waitFor(root) { it.javaClass.simpleName == "SavingsManagementPageContainer" && hasComposeText(it, "Savings management limits")
      && composeNode(it) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "loading_box" } == null })
  }


  /** From onboarding, [phone] asks to sign in and gives the PIN the server texted it last. */
  private fun signInWithPhone(root: View, phone: String) {
    waitFor(root) { it is TextView && it.text.toString() == "Ia welcome sign in" }
    views(root).first { it is TextView && it.text.toString() == "Ia welcome sign in" }.press()
    assertTrue("the phone number page is not shown", waitFor(root) { it is ProvidePhoneNumberPage })
    (views(root).first { it is EditText } as EditText).setText(phone)
    views(root).first { it is TextView && it.text.toString() == "Continue str" }.press()
    assertTrue("the PIN page is not shown", waitFor(root) { it is VerifyPhoneNumberPage })
    val pin = Regex("SMS to $phone: PIN (\\d+)").findAll(File("target/start-test-server.log").readText()).last().groupValues[1]
    (views(root).first { it is EditText } as EditText).setText(pin)
  }

  /** A user who signs up on another device (the sign-in flow's calls as its app makes them): the user's id and session cookie; [device]: the id of the device signed up on instead (its device header). */
  private fun signUpElsewhere(phone: String, email: String, device: String? = null, ssn: String = "1234"): Pair<String, String> {
    var cookie = ""
    fun post(path: String, body: String) = (URL(System.getProperty("central.api.url") + path.removePrefix("/")).openConnection() as HttpURLConnection).run {
      requestMethod = "POST"
      doOutput = true
      if (cookie.isNotEmpty()) setRequestProperty("Cookie", cookie)
      if (device != null) setRequestProperty("Affirm-Device", device)
      outputStream.write(body.toByteArray())
      getHeaderField("Set-Cookie")?.let { cookie = it.substringBefore(";") }
      inputStream.bufferedReader().readText()
    }
    val flow = Regex("\"path\":\"([^\"]+)/phone_number\"").find(post("api/pf/auth/v1/", "{}"))!!.groupValues[1]
    post("$flow/phone_number", """{"phone_number":"$phone"}""")
    val pin = Regex("SMS to $phone: PIN (\\d+)").find(File("target/start-test-server.log").readText())!!.groupValues[1]
    post("$flow/phone_pin", """{"phone_pin":"$pin"}""")
    val user = post("$flow/sign_up", """{"first_name":"Ada","last_name":"Lovelace","dob":"1990-01-02","email":"$email","ssn_last_4":"$ssn"}""")
    return Regex("\"user_ari\":\"([^\"]+)\"").find(user)!!.groupValues[1] to cookie
  }

  /**
   * A new US user (the region stays us until the test ends) signed up and past the card offer, with a
   * savings account opened as the money onboarding page's call opens it (under the app's session),
   * back-dated [backdateDays] days by the server's stand-in control when given.
   */
  private fun usSavingsHolder(phone: String, email: String, backdateDays: Int = 0): ActivityController<RootActivity> {
    System.setProperty("central.region", "us")
    val app = Robolectric.buildActivity(RootActivity::class.java).setup()
    val root = app.get().window.decorView
    signUp(root, phone, email)
    leaveCardOffer(app.get())
    val session = ((RuntimeEnvironment.getApplication() as CentralApplication).appComponent() as AppComponentImpl).deviceIdentityStoreProvider.get().installId
    fun post(path: String, body: String) = (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      requestMethod = "POST"
      doOutput = true
      setRequestProperty("Affirm-Device-Tracking", session)
      outputStream.write(body.toByteArray())
      responseCode
    }
    assertTrue("the savings account is not opened", post("products/money_first_onboarding/open", "{}") == 200)
    if (backdateDays > 0) assertTrue("the account is not back-dated", post("stand_in/accounts/backdate", """{"days":$backdateDays}""") == 200)
    return app
  }

  /**
   * A new user pays in store at Maple Outfitters (its page's in-store action opens its in-store page,
   * signed in by the one-time address the app loads; its checkout and plan acceptance posted as its
   * script does), the store scanning the code if [scanned]; the app, started again, opens the loan's
   * row on the payments tab.
   */
  private fun payInStore(phone: String, email: String, scanned: Boolean): View {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, phone, email)
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs deals" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    assertTrue("the feed's merchant is not shown", waitFor(root) { it is ShopDynamicSectionsPage && run { layOut(it); hasComposeText(it, "Maple Outfitters") } })
    tapCompose(views(root).first { it is ShopDynamicSectionsPage && hasComposeText(it, "Maple Outfitters") }, "Maple Outfitters")
    assertTrue("the in-store action is not shown", waitFor(root) { it.javaClass.simpleName == "MerchantDetailsPage" && run { layOut(it); hasComposeText(it, "Pay in store") } })
    tapCompose(root, "Pay in store")
    assertTrue("the in-store page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    val signIn = URL(shadowOf(views(root).first { it is WebView } as WebView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val store = signIn.getHeaderField("Location")
    val cookie = signIn.getHeaderField("Set-Cookie").substringBefore(";")
    fun post(url: String, body: String) = (URL(url).openConnection() as HttpURLConnection).run {
      requestMethod = "POST"
      doOutput = true
      setRequestProperty("Cookie", cookie)
      outputStream.write(body.toByteArray())
      inputStream.bufferedReader().readText()
    }
    val mci = Regex("\"mci_ari\":\"([^\"]+)\"").find(post("$store/checkout", """{"amount":8000}"""))!!.groupValues[1]
    post("$store/confirm", """{"mci_ari":"$mci"}""")
    if (scanned) {
      // The store's point of sale scans the code (its number).
      val code = (URL(System.getProperty("central.api.url") + "api/v1/checkout_instruments/$mci").openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Cookie", cookie) }.inputStream.bufferedReader().readText()
      post("$store/scan", """{"number":"${Regex("\"number\":\"(\\d+)\"").find(code)!!.groupValues[1]}"}""")
    }
    val again = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the home's tabs are not set up", waitFor(again) { it is TextView && it.text.toString() == "Ia tabs manage" })
    (views(again).first { it is TextView && it.text.toString() == "Ia tabs manage" }.parent.parent as View).press()
    val payments = views(again).first { it.javaClass.simpleName == "ManagePage" }
    assertTrue("the loan is not listed", waitFor(again) { layOut(payments); hasComposeText(payments, "Maple Outfitters") })
    generateSequence(composeNode(payments) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Maple Outfitters" } == true }) { it.parent }
      .first { SemanticsActions.OnClick in it.config }.press()
    return again
  }

  /**
   * A new verified user gets the Debit+ card from the home's takeover (its onboarding page answered
   * as its script does) and sees the wallet page; gives a POST to the server as the user's web session.
   */
  private fun cardHolder(phone: String, email: String): (String, String) -> String {
    System.setProperty("central.region", "us") // Debit+ is the US region's card
    val root = Robolectric.buildActivity(RootActivity::class.java).setup().get().window.decorView
    signUp(root, phone, email)
    assertTrue("the card offer is not shown", waitFor(root) { it.javaClass.simpleName == "FullScreenTakeoverPage" && takesEvents(it) })
    tapCompose(root, "Card tab unlinked intro button")
    // The card onboarding page (the envelope's web view, signed in by the one-time address it loads)
    // opens the card account and answers the app through the envelope bridge, as its script does:
    // the app then opens the wallet page of the new card.
    assertTrue("the card onboarding page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    val webView = views(root).first { it is WebView } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    val api = System.getProperty("central.api.url")
    val open = URL(api + "products/amplify_onboarding/open").openConnection() as HttpURLConnection
    open.requestMethod = "POST"
    open.setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
    val colorway = Regex("\"colorway\":\"(\\w+)\"").find(open.inputStream.bufferedReader().readText())!!.groupValues[1]
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","event":"envelope/response/data","frameId":"amplify_onboarding","data":{"showWelcomeScreen":true,"colorway":"$colorway"}}""", api)
    assertTrue("the wallet page is not shown", waitFor(root) { it.javaClass.simpleName == "DigitalWalletPageContainer" })
    fun post(path: String, body: String) = (URL(api + path).openConnection() as HttpURLConnection).run {
      requestMethod = "POST"
      doOutput = true
      setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").substringBefore(";"))
      outputStream.write(body.toByteArray())
      inputStream.bufferedReader().readText()
    }
    return ::post
  }

  /** Started again, the card holder takes the passcode and opens the home's Debit+ tab: the card page. */
  private fun openCardTab(): RootActivity {
    val holder = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val again = holder.window.decorView
    assertTrue("the passcode check is not shown", waitFor(again) { it.javaClass.simpleName == "VerifyUserPasscodePage" })
    for (d in "1357") views(again).first { it is TextView && it.text.toString() == "$d" }.press()
    assertTrue("the card tab is not set up", waitFor(again) { it is TextView && it.text.toString() == "Ia tabs card" })
    (views(again).first { it is TextView && it.text.toString() == "Ia tabs card" }.parent.parent as View).press()
    assertTrue("the card page is not shown", waitFor(again) { it.javaClass.simpleName == "CardPage" && it.isShown })
    return holder
  }

  /**
   * A new user signs up (or [signIn] signs them in), finds the catalog merchant Maple Outfitters in the deals tab's search, opens
   * its site from its page and asks to pre-qualify at the site's pay button: the income page shows;
   * [untilPayButton]: stops once the pay button is tapped.
   */
  private fun openIncomePageFromMerchantSite(phone: String, email: String, untilPayButton: Boolean = false, merchant: String = "Maple Outfitters",
      atSite: Boolean = false, atPage: Boolean = false, signIn: (View) -> Unit = { signUp(it, phone, email) }): View {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signIn(root)
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs deals" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
    assertTrue("the shop search bar is not shown", waitFor(root) { composeNode(root) { it.config.getOrNull(SemanticsProperties.TestTag) == "searchBarOnDealsMallTestTag" } != null })
    composeNode(root) { it.config.getOrNull(SemanticsProperties.TestTag) == "searchBarOnDealsMallTestTag" }!!.let { bar ->
      (sequenceOf(bar) + bar.children).first { SemanticsActions.OnClick in it.config }.press()
    }
    assertTrue("the search page is not shown", waitFor(root) { it.javaClass.simpleName == "UniversalSearchPage" })
    composeNode(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(merchant.substringBefore(" ").lowercase()))
    assertTrue("the merchant is not found", waitFor(root) { composeNode(root) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == merchant } == true } != null })
    tapCompose(root, merchant)
    assertTrue("the merchant page is not shown", waitFor(root) { it.javaClass.simpleName == "MerchantDetailsPage" })
    if (atPage) return root
    // Its shop action opens the merchant's site in the in-app browser, where the one-time card pays.
    assertTrue("the shop action is not shown", waitFor(root) { v -> (v is TextView && v.text.toString() == "Shop online") || composeNode(root) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Shop online" } == true } != null })
    views(root).firstOrNull { it is TextView && it.text.toString() == "Shop online" }?.press() ?: tapCompose(root, "Shop online")
    assertTrue("the merchant's site is not opened", waitFor(root) { it.javaClass.simpleName == "BrowserPage" })
    if (atSite) return root
    // Its pay button: the new user asks to pre-qualify.
    views(root).first { it.javaClass.simpleName == "BrowserVCNMerchantButton" }.press()
    if (untilPayButton) return root
    assertTrue("the pre-qualify offer is not shown", waitFor(root) { it is TextView && it.text.toString() == "Browser vcn get prequalified" })
    views(root).first { it is TextView && it.text.toString() == "Browser vcn get prequalified" }.press()
    assertTrue("the income page is not shown", waitFor(root) { it.javaClass.simpleName == "ProvideIncomeComposePage" })
    return root
  }

  /** A new US user (the region stays us until the test ends) who signed up, left the card offer and tapped a row of Profile. */
  private fun usProfileRow(phone: String, email: String, row: String): View {
    System.setProperty("central.region", "us")
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val root = activity.window.decorView
    signUp(root, phone, email)
    leaveCardOffer(activity)
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs profile" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs profile" }.parent.parent as View).press()
    assertTrue("the profile is not shown", waitFor(root) { hasComposeText(root, row) })
    tapCompose(root, row)
    return root
  }

  /** The envelope's web view, once loaded, and the cookie of the web session its one-time address signs in. */
  private fun envelopeSession(root: View): Pair<WebView, String> {
    assertTrue("the envelope's page is not loaded", waitFor(root) { it is WebView && shadowOf(it).lastLoadedUrl != null })
    val webView = views(root).first { it is WebView } as WebView
    val signIn = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
    signIn.instanceFollowRedirects = false
    return webView to signIn.getHeaderField("Set-Cookie").substringBefore(";")
  }

  /** Calls the server as a web page of the session [cookie] does (POST with a body): the answer's code and text. */
  private fun webCall(cookie: String, path: String, body: String? = null): Pair<Int, String> =
    (URL(System.getProperty("central.api.url") + path).openConnection() as HttpURLConnection).run {
      setRequestProperty("Cookie", cookie)
      if (body != null) {
        requestMethod = "POST"
        doOutput = true
        outputStream.write(body.toByteArray())
      }
      responseCode to (if (responseCode < 400) inputStream else errorStream).bufferedReader().readText()
    }

  /** Sends the app envelope messages (their "event" and "data" members) through the web view's bridge, as a page's script does. */
  private fun sendToApp(webView: WebView, frameId: String, vararg messages: String) {
    val bridge = shadowOf(webView).getJavascriptInterface("postMessageAndroid")
    for (message in messages) bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge,
      """{"protocolVersion":1,"channel":"envelope","frameId":"$frameId",$message}""", System.getProperty("central.api.url"))
  }

  /**
   * Past the card offer (the Debit+ full-screen takeover the US home shows a verified new user): back,
   * pressed again while the offer still shows (back is ignored while its page is still coming in), to the home.
   */
  /**
   * Whether the presenter of the card offer or of the card tab's intro takes the page's events: it subscribes on the
   * io scheduler once the page is attached, and an event that nobody takes is dropped, so a tap before then does nothing.
   */
  private fun takesEvents(page: View): Boolean {
    fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
    fun get(o: Any, name: String) = o.javaClass.getMethod(name).invoke(o)
    val events = if (page.javaClass.simpleName == "FullScreenTakeoverPage") field(get(page, "getEvents"), "subject")
      else get(get(field(page, "presenter"), "getViewModel"), "getEvents")
    return (events as PublishSubject<*>).hasObservers()
  }

  private fun leaveCardOffer(activity: Activity) {
    val root = activity.window.decorView
    assertTrue("the card offer is not shown", waitFor(root) { it.javaClass.simpleName == "FullScreenTakeoverPage" })
    var pressed = 0L
    assertTrue("the home is not shown past the card offer", waitFor(root) { v ->
      if (v === root && System.currentTimeMillis() - pressed > 2000 && views(root).any { it.javaClass.simpleName == "FullScreenTakeoverPage" && it.isShown }) {
        pressed = System.currentTimeMillis()
        @Suppress("DEPRECATION") activity.onBackPressed()
      }
      v is IATabbedHomePage && views(root).none { it.javaClass.simpleName == "FullScreenTakeoverPage" && it.isShown }
    })
  }

  /** The new user's home, once its tabs are set up: its deals tab. */
  private fun openDealsTab(activity: RootActivity) {
    val root = activity.window.decorView
    assertTrue("the home's tabs are not set up", waitFor(root) { it is TextView && it.text.toString() == "Ia tabs deals" })
    (views(root).first { it is TextView && it.text.toString() == "Ia tabs deals" }.parent.parent as View).press()
  }

  private fun hasComposeText(root: View, text: String) = views(root).filterIsInstance<RootForTest>()
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

  /** Clicks the Compose node that shows [text], through its click action as a tap does. */
  private fun tapCompose(root: View, text: String) {
    val node = views(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
      .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    node.press()
  }

  /** Clicks the view as a tap does; a disabled one fails the test (performClick does not look at isEnabled). */
  private fun View.press(): Boolean {
    if (!isEnabled) throw AssertionError("tapped a disabled view: ${javaClass.simpleName}" +
      (if (id == View.NO_ID) "" else " " + runCatching { resources.getResourceEntryName(id) }.getOrDefault("$id")) +
      " ${views(this).filterIsInstance<TextView>().map { it.text.toString() }.toList()}")
    return performClick()
  }

  /** Runs the node's click action as a tap does; a disabled one (a disabled button keeps its click action) fails the test. */
  private fun SemanticsNode.press(): Boolean {
    fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
      n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag)) +
      n.children.flatMap { texts(it) }
    if (SemanticsProperties.Disabled in config) throw AssertionError("tapped a disabled Compose node: ${texts(this)}")
    return config[SemanticsActions.OnClick].action!!.invoke()
  }

  /** The first Compose node on screen that matches, or null. */
  private fun composeNode(root: View, match: (SemanticsNode) -> Boolean): SemanticsNode? =
    views(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.firstOrNull(match)

  /** Runs the main looper until a view matches; the start's calls run on real background threads. */
  private fun waitFor(root: View, match: (View) -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 60000
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      if (views(root).any(match)) return true
      Thread.sleep(25)
    }
    return false
  }

  /** Lays a page out at its size, as a frame would (after a restart Robolectric's window lays nothing out). */
  private fun layOut(page: View) = page.run { views(this).forEach { it.requestLayout() }; measure(width or (1 shl 30), height or (1 shl 30)); layout(left, top, right, bottom) }

  private fun views(v: View): Sequence<View> =
    sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}

/**
 * This host has neither SQLCipher's native library nor an Android keystore, which the messaging
 * SDK's encrypted databases need: they open as plain SQLite under the same names.
 */
@Implements(className = "net.zetetic.database.sqlcipher.SupportOpenHelperFactory")
class PlainSqlCipherHelper {
  @Implementation
  fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
    FrameworkSQLiteOpenHelperFactory().create(configuration)
}

@Implements(className = "app.database.encryption.EncryptedDatabaseFactory")
class PlainEncryptedDatabase {
  companion object {
    @JvmStatic
    @Implementation
    @Suppress("FunctionName")
    fun `_init_$lambda$4`(dbName: String?, dbCreator: Function3<Context, String, SupportOpenHelperFactory, RoomDatabase>, context: Context): RoomDatabase =
      dbCreator(context, EncryptedDatabaseFactory.resolveDatabaseName(context, dbName), SupportOpenHelperFactory(ByteArray(0)))
  }
}
