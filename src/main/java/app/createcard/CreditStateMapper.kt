package app.createcard

import app.money.MoneyFormatter
import com.eldarix.card.implementation.CreateCardPagePresenterException
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.superapp.api.models.GuaranteeCopiesData
import peltatra.jaldelinFromCreditInfo
import java.util.Locale

class CreditStateMapper : CreateCardStateFactory {

  /**
   * Creates the loaded page state based on credit information, locale, money formatter and decline copy
   * based on the financial credit status of the user.
   *
   * @param creditInfo credit information of user
   * @param locale locale of user
   * @param moneyFormatter money formatter of user
   * @param copy decline copy of user
   * @param showDeclineForOverdue whether an overdue user sees the decline UI instead of the prequalify UI
   * @return the loaded page state based on the financial credit status
   */
  override fun create(
    creditInfo: InstallmentInfo,
    locale: Locale,
    moneyFormatter: MoneyFormatter,
    copy: GuaranteeCopiesData.DeclineCopy?,
    showDeclineForOverdue: Boolean,
  ): CreateCardPageStateLoaded {
    return when (creditInfo.financialCreditStatus) {
      FinancialCreditStatus.HAS_CREDIT -> {
        val jaldelin = jaldelinFromCreditInfo(
          creditInfo = creditInfo,
          locale = locale,
        )
        CreateCardPageStateLoaded(
          isLoading = false,
          declineReason = null,
          declineCopy = copy,
          formattedPrequalifiedAmount = moneyFormatter.format(jaldelin.jaldelinAmount, true),
          showDeclineUi = false,
          showGetPrequalifiedUi = false,
          showIsPrequalifiedUi = true,
        )
      }

      FinancialCreditStatus.IS_DECLINED, FinancialCreditStatus.NEEDS_MORE_INFO -> CreateCardPageStateLoaded(
        isLoading = false,
        declineReason = creditInfo.guaranteeDecisionResponse!!.declineReason!!,
        declineCopy = copy,
        formattedPrequalifiedAmount = null,
        showDeclineUi = true,
        showGetPrequalifiedUi = false,
        showIsPrequalifiedUi = false,
      )

      FinancialCreditStatus.NO_CREDIT, FinancialCreditStatus.NEEDS_CREDIT_REFRESH -> CreateCardPageStateLoaded(
        isLoading = false,
        declineReason = null,
        declineCopy = copy,
        formattedPrequalifiedAmount = null,
        showDeclineUi = false,
        showGetPrequalifiedUi = true,
        showIsPrequalifiedUi = false,
      )

      FinancialCreditStatus.IS_OVERDUE -> {
        if (showDeclineForOverdue) {
          CreateCardPageStateLoaded(
            isLoading = false,
            declineReason = null,
            declineCopy = copy,
            formattedPrequalifiedAmount = null,
            showDeclineUi = true,
            showGetPrequalifiedUi = false,
            showIsPrequalifiedUi = false,
          )
        } else {
          CreateCardPageStateLoaded(
            isLoading = false,
            declineReason = null,
            declineCopy = copy,
            formattedPrequalifiedAmount = null,
            showDeclineUi = false,
            showGetPrequalifiedUi = true,
            showIsPrequalifiedUi = false,
          )
        }
      }

      FinancialCreditStatus.HAS_VIRTUAL_CARD -> throw CreateCardPagePresenterException("Invalid financial Credit Status received")
    }
  }
}
