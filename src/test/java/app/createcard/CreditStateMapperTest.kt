/*
 * Checks that CreditStateMapper declines an overdue user only when its last argument is true. With
 * it false, the same overdue status shows the get-prequalified state instead.
 */
package app.createcard

import app.money.MoneyFormatter2
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The create-card page's state for the user's credit status. */
class CreditStateMapperTest {

  /**
   * Formats every amount as an empty string, so no money text can change the flags under test.
   */
  private val formatter = MoneyFormatter2 { _, _ -> "" }

  @Test
  fun anOverdueUserIsDeclinedOnlyWhenTheOverdueCopiesAreShown() {
    val overdue = InstallmentInfo(financialCreditStatus = FinancialCreditStatus.IS_OVERDUE)

    assertTrue(CreditStateMapper().create(overdue, Locale.US, formatter, null, true).showDeclineUi)
    val state = CreditStateMapper().create(overdue, Locale.US, formatter, null, false)
    assertFalse(state.showDeclineUi)
    assertTrue(state.showGetPrequalifiedUi)
  }
}
