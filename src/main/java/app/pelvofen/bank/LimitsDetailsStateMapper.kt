package app.pelvofen.bank

import activity2.isAchOrDelinquent
import app.activity.UserActivityItem
import app.pelvofen.content.Amount
import app.pelvofen.content.UserBankInfo
import display.mode.BalanceViewState
import display.mode.BalanceViewState.DataAvailable
import display.mode.BalanceViewState.DataLoadNetworkError
import display.mode.BalanceViewState.DataLoadServerError
import app.input2.LocaleProvider
import app.limits3.LimitsPageState
import app.limits3.LimitsPageState.BankBalanceHalfSheet
import app.limits3.LimitsPageState.BankInfo
import app.limits3.LimitsPageState.InAppNotification2
import app.limits3.LimitsPageState.LimitsPageStateLoadNetworkError
import app.limits3.LimitsPageState.LimitsPageStateLoadServerError
import app.limits3.LimitsPageState.LimitsPageStateLoaded
import app.limits3.LimitsPageState.ProgressiveLimits.ProgressiveLimitsMaxLimitNotReached
import app.limits3.LimitsPageState.ProgressiveLimits.ProgressiveLimitsMaxLimitReached
import app.limits3.LimitsPageState.TransactionsDetail
import app.money.MoneyFormatter
import app.network.result.ApiResult
import app.time.RelativeTimeFormatter
import app.user2.User2 as User
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.userv1.BankInfoResponse
import com.eldarix.network.response.ErrorResponse
import java.util.Date
import java.util.Locale
import app.money.formatMinorAmount
import app.money.createMoneyAmount
import app.money.toMoney
import app.time.formatDate
import app.time.relativeDayLabel
import app.pelvofen.bank.BankControllerFactory

/**
 * Keeps the formatter and locale in fields set by each create call so the extension helpers can
 * read them; concurrent create calls on one instance would overwrite each other's values.
 */
class LimitsDetailsStateMapper(
    private val relativeTimeGetter: RelativeTimeFormatter,
    private val storedUser: User
) : BankControllerFactory {

  private lateinit var moneyFormatter: MoneyFormatter
  private lateinit var locale: Locale

  override fun create(
      limitsDetailsStateModel: BalanceViewState,
      moneyFormatter: MoneyFormatter,
      localeResolver: LocaleProvider,
      bankInfoResponse: ApiResult<BankInfoResponse, ErrorResponse>
  ): LimitsPageState {
    // Both fields must be set before formatAmount or mapTransactionSection runs; reading a
    // lateinit field earlier throws UninitializedPropertyAccessException.
    this.moneyFormatter = moneyFormatter
    this.locale = localeResolver.getLocale()
    // Bank info is null for any non-success response or a success without a body; otherwise each
    // missing field in the body becomes null on its own.
    val bankInfo: BankInfo? = when (bankInfoResponse) {
      is ApiResult.SuccessResponse -> {
        val response = bankInfoResponse.body
        val userBankInfo = response?.let {
          // Balances are built only when the account currency code is present; without it both
          // balances stay null.
          UserBankInfo(
              availableBalance = response.userAffirmAccountInfo
                  ?.currencyCode
                  ?.let { currencyCode ->
                    response.userBankInfo?.availableBalance?.let { createMoneyAmount(it, currencyCode) }
                  },
              currentBalance = response.userAffirmAccountInfo
                  ?.currencyCode
                  ?.let { currencyCode ->
                    response.userBankInfo?.currentBalance?.let { createMoneyAmount(it, currencyCode) }
                  },
              lastUpdated = response.userBankInfo?.lastFetched,
              logoUri = response.userBankInfo?.logo,
              plaidMask = response.userBankInfo?.mask,
              linkedBankAccountMask = response.userBankInfo?.linkedAccountMask,
          )
        }
        if (userBankInfo != null) {
          BankInfo(
              logoUrl = userBankInfo.logoUri,
              lastUpdateFromBank = userBankInfo.currentBalance?.formatAmount(),
              lastUpdatedTime = userBankInfo.lastUpdated?.let {
                // Elapsed time is measured against the clock at mapping time, so the label does
                // not change until the state is mapped again.
                relativeTimeGetter.format(Date(), it).toString()
              },
              plaidMask = userBankInfo.plaidMask,
              linkedBankAccountMask = userBankInfo.linkedBankAccountMask,
          )
        } else null
      }

      else -> null
    }
    // This when is an expression and has no else, so it must be exhaustive; a new BalanceViewState
    // subtype needs its own branch here.
    val formattedState = when (limitsDetailsStateModel) {
      is DataAvailable -> {
        val progressiveState = limitsDetailsStateModel.v?.let {
          // The mortgage banner shows for every user who is not top tier, in both branches.
          val isTopTier = storedUser.isTopTier()
          // Only an explicit true selects the max-reached state; false and null both take the
          // other branch.
          val hasReachedMaxOfUserLimitTier = it.d == true
          // The max-reached branch needs c and l non-null; the other branch needs b through l
          // non-null and g, i and k to be AffirmPlainText, or it throws.
          when {
            hasReachedMaxOfUserLimitTier -> ProgressiveLimitsMaxLimitReached(
                heading = it.a,
                limitReachedMessage = it.c!!.toMoney(),
                disabledLearnMoreText = it.l!!,
                callCopy = it.m.orEmpty(),
                showMortgageBanner = !isTopTier,
            )

            else -> ProgressiveLimitsMaxLimitNotReached(
                heading = it.a,
                introParagraph = it.b!!,
                limitReachedMessage = it.c!!.toMoney(),
                hasReachedMaxOfUserLimitTier = it.d!!,
                actualLimitDiff = it.e!!.toMoney(),
                processingMessage = it.f!!.toMoney(),
                maybeTransactionProcessingTimeMessage = it.g!!,
                transactionProcessingTimeText = (it.g as AffirmCopy.AffirmPlainText).value,
                actualLimit = it.h!!.toMoney(),
                actualLimitMessage = it.i!!,
                actualLimitText = (it.i as AffirmCopy.AffirmPlainText).value,
                pendingDiff = it.j!!.toMoney(),
                maybePendingTransactionsMessage = it.k!!,
                pendingTransactionsText = (it.k as AffirmCopy.AffirmPlainText).value,
                potentialLimit = it.l!!,
                learnMoreText = it.m.orEmpty(),
                showMortgageBanner = !isTopTier,
            )
          }
        }
        LimitsPageStateLoaded(
            limitsPageBankInfo = bankInfo,
            spendingLimitPercent = limitsDetailsStateModel.a,
            heading = limitsDetailsStateModel.c,
            introParagraph = limitsDetailsStateModel.d,
            availableBalanceTitle = limitsDetailsStateModel.f,
            balanceValue = limitsDetailsStateModel.e.formatAmount(),
            maybeTotalSpentTitle = limitsDetailsStateModel.g,
            maybeTotalSpentValue = limitsDetailsStateModel.h.formatAmount(),
            pendingChargesTitle = limitsDetailsStateModel.i,
            pendingChargesValue = limitsDetailsStateModel.j.formatAmount(),
            creditLimitTitle = limitsDetailsStateModel.k,
            creditLimitValue = limitsDetailsStateModel.l.formatAmount(),
            availableLimitTitle = limitsDetailsStateModel.m,
            availableLimitValue = limitsDetailsStateModel.n.formatAmount(),
            paidAmount = limitsDetailsStateModel.o,
            maybeLearnMoreText = limitsDetailsStateModel.p,
            maybeLearnMoreMessage = limitsDetailsStateModel.q,
            maybeBankBalance = limitsDetailsStateModel.s?.let {
              // The half sheet reuses the page's bankInfo and always starts collapsed.
              BankBalanceHalfSheet(
                  heading = it.a,
                  bankAccountBalanceText = it.b,
                  bankAccountBalance = it.c,
                  callButtonText = it.d,
                  bankImageUrl = it.e,
                  bankInfo = bankInfo,
                  isExpanded = false,
              )
            },
            transactionsDetail = limitsDetailsStateModel.t?.mapTransactionSection(),
            pendingTransactionDetails = limitsDetailsStateModel.u?.mapTransactionSection(),
            isAccountSectionLoaded = true,
            progressiveLimits = progressiveState,
            inAppNotification = limitsDetailsStateModel.w?.let {
              // Built whenever w is present; showInAppNotificationNetworkError below uses the same
              // non-null test, so both are set together.
              InAppNotification2(
                  learnMoreText = it.a,
                  callButtonText = it.b,
                  googlePlayReview = it.c,
                  reviewCopy = it.d,
                  helpLogo = it.e,
                  maybeUserToken = it.f,
              )
            },
            showInAppNotificationNetworkError = limitsDetailsStateModel.w != null,
            maybeGoogleFeedback = limitsDetailsStateModel.x,
        )
      }

      is DataLoadNetworkError -> {
        LimitsPageStateLoadNetworkError(
            showErrorCard = limitsDetailsStateModel.a
        )
      }

      is DataLoadServerError -> {
        LimitsPageStateLoadServerError(
            showErrorCard = limitsDetailsStateModel.a,
            networkResponseErrorCode = limitsDetailsStateModel.b,
        )
      }
    }
    return formattedState
  }

  /**
   * A null amount yields null so optional fields stay blank; otherwise the minor-unit amount is
   * formatted in its own currency, never with a plus sign.
   */
  private fun Amount?.formatAmount(): String? {
    return this?.let {
      formatMinorAmount(
          minorAmount = it.amount,
          moneyFormatter = this@LimitsDetailsStateMapper.moneyFormatter,
          minorUnitsIso = it.currencyCode,
          showPlusSign = false
      )
    }
  }

  /**
   * Each transaction's date appears twice: once as an absolute "MMM d" string in the stored
   * locale, and once as a relative day label. A null transaction list stays null rather than
   * becoming empty.
   */
  private fun BalanceViewState.PendingRecentTransaction.mapTransactionSection(): TransactionsDetail {
    return TransactionsDetail(
        transactionsTitle = this.a,
        transactionsMessage = this.b,
        transactions = this.c?.map { item ->
          UserActivityItem(
              cents = formatMinorAmount(
                  minorAmount = item.b,
                  moneyFormatter = this@LimitsDetailsStateMapper.moneyFormatter,
                  minorUnitsIso = item.e,
                  showPlusSign = false
              ),
              title = item.c,
              subtitle = item.d.formatDate(
                  pattern = "MMM d",
                  locale = this@LimitsDetailsStateMapper.locale,
              ),
              dateTimeLabel = item.d.relativeDayLabel(),
              transactionId = item.f,
              status = item.g,
              txnAndPayInPlan = item.g.isAchOrDelinquent(),
              transactionListTxn = item.h,
              paymentTermProgress = item.i,
              activityType = item.a,
              accessory = null,
          )
        },
        maybeMoreTransactionsMessage = this.d,
        maybeSpendingMessage = this.e.formatAmount()
    )
  }
}
