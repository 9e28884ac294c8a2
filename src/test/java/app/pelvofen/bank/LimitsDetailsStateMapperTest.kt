/*
 * Maps loaded spend-limits copy and a successful bank-info response into the limits page state,
 * then checks the shown amounts. AvailableToSpendStateMapper turns the copy into details.
 * LimitsDetailsStateMapper combines those details with the formatter, locale and bank response,
 * and returns a loaded page state alongside the same details. The session delegate reads a real
 * SharedPreferences under Robolectric.
 */
package app.pelvofen.bank

import android.app.Application
import android.content.Context
import app.available.AvailableToSpendStateMapper
import app.input2.LocaleProvider
import app.limits3.LimitsPageState2
import app.money.UsMoneyFormatter
import app.network.result.ApiResult
import app.storage2.UserPreferences2
import app.user2.UserSessionDelegate
import com.eldarix.pelvofen.network.loans.AffirmarkCopyItem
import com.eldarix.pelvofen.network.loans.AvailableToSpendCopy
import com.eldarix.pelvofen.network.loans.AvailableToSpendFlowCopy
import com.eldarix.pelvofen.network.loans.CalculationListEntry
import com.eldarix.pelvofen.network.userv1.AccountBalance
import com.eldarix.pelvofen.network.userv1.AffirmAccountInfo
import com.eldarix.pelvofen.network.userv1.BankInfoResponse
import com.eldarix.pelvofen.network.userv1.OblaViaEligibilityInfo
import com.eldarix.pelvofen.network.userv1.UnlinkedInfo
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The card's spend limits page shows the loaded limits and the linked bank's balance as money. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LimitsDetailsStateMapperTest {

  @Test
  fun loadedLimitsShowTheAvailableAmountAndTheBankBalance() {
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
    val details = AvailableToSpendStateMapper().mapToDisplay(
      AvailableToSpendFlowCopy(
        AvailableToSpendCopy(
          AffirmarkCopyItem("Spend limits", "plaintext"), null, null, null,
          CalculationListEntry(AffirmarkCopyItem("Available to spend", "plaintext"), 12345, "$", "USD"),
          null, null, null, null,
        ),
        null, null, null, null, null, null, null, "static",
      )
    )
    val bankInfo = BankInfoResponse(
      UnlinkedInfo(null, null),
      AccountBalance(null, 5000, "1234", Date(0), null, null, "$", "USD"),
      AffirmAccountInfo(null, null, null, "$", "USD", null, null),
      OblaViaEligibilityInfo(true),
    )
    val locale = object : LocaleProvider {
      override fun getLocale() = Locale.US
      override fun isRtl() = false
      override fun matches(locale: Locale) = locale == Locale.US
    }

    // The first lambda gives the relative-time text for the balance date, so the expected bank
    // info holds "2 days ago" whatever Date(0) is.
    val state = LimitsDetailsStateMapper({ _, _ -> "2 days ago" }, UserSessionDelegate(UserPreferences2(prefs)))
      .create(details, UsMoneyFormatter, locale, ApiResult.SuccessResponse(bankInfo))

    val loaded = state.pageState as LimitsPageState2.LimitsPageStateLoaded
    // 12345 minor units, tagged "$" and "USD", come out as "$123.45" through UsMoneyFormatter.
    assertEquals("$123.45", loaded.availableToSyroRenInfo)
    // The balance of 5000 minor units becomes "$50.00" with its cents kept. The account "1234" and
    // the lambda's "2 days ago" pass through, and the two null fields stay null.
    assertEquals(LimitsPageState2.BankInfo(null, "$50.00", "2 days ago", "1234", null), loaded.bankInfo)
    // The mapper hands back the details it was given alongside the page state.
    assertEquals(details, state.limitsDetails)
  }
}
