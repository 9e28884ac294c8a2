/*
 * Turns a balance view state and a bank-info API result into the limits page state. create first
 * stores the formatter and locale in fields, then builds optional bank info, then picks a loaded,
 * network-error or server-error page state. The private helpers for amounts and transaction
 * sections read those fields, so they work only after create has set them. The result pairs the
 * page state with the unchanged input model. The fields are overwritten on each call, so
 * overlapping create calls on one instance share them.
 */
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
import app.limits3.LimitsPageState2.BankBalanceHalfSheet
import app.limits3.LimitsPageState2.BankInfo
import app.limits3.LimitsPageState2.InAppNotification as InAppNotification2
import app.limits3.LimitsPageState2.LimitsPageStateLoadNetworkError
import app.limits3.LimitsPageState2.LimitsPageStateLoadServerError
import app.limits3.LimitsPageState2.LimitsPageStateLoaded
import app.limits3.LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitNotReached
import app.limits3.LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitReached
import app.limits3.LimitsPageState2.TransactionsDetail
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
import app.money.toCurrencyUnit
import java.text.SimpleDateFormat
import org.joda.money.CurrencyUnit
import app.pelvofen.bank.BankControllerFactory

class LimitsDetailsStateMapper(
    private val relativeTimeGetter: RelativeTimeFormatter,
    private val storedUser: User
) : BankControllerFactory {

  /**
   * Set at the start of every create call; formatAmount and mapTransactionSection read it, and
   * reading it before the first create throws UninitializedPropertyAccessException.
   */
  private lateinit var moneyFormatter: MoneyFormatter
  /**
   * Used only to format transaction dates and set alongside moneyFormatter.
   */
  private lateinit var locale: Locale

  override fun create(
      limitsDetailsStateModel: BalanceViewState,
      moneyFormatter: MoneyFormatter,
      localeResolver: LocaleProvider,
      bankInfoResponse: ApiResult<BankInfoResponse, ErrorResponse>
  ): LimitsPageState {
    // These two assignments must stay ahead of every formatAmount and mapTransactionSection call
    // below, because those calls read the fields.
    this.moneyFormatter = moneyFormatter
    this.locale = localeResolver.getLocale()
    // Bank info exists only for a successful response; every other result type gives null.
    val bankInfo: BankInfo? = when (bankInfoResponse) {
      is ApiResult.SuccessResponse -> {
        // The body can be null even on success, and the let below handles that case.
        val response = bankInfoResponse.body
        // Each balance needs both the account's currency code and the matching bank balance, or
        // that balance is null. For example, currency code "USD" with currentBalance 12345 gives
        // Amount("USD", 12345), while a null currency code drops both balances.
        val userBankInfo = response?.let {
          UserBankInfo(
              availableBalance = response.userAffirmAccountInfo
                  ?.currencyCode
                  ?.let { currencyCode ->
                    response.userBankInfo?.availableBalance?.let { Amount(currencyCode, it) }
                  },
              currentBalance = response.userAffirmAccountInfo
                  ?.currencyCode
                  ?.let { currencyCode ->
                    response.userBankInfo?.currentBalance?.let { Amount(currencyCode, it) }
                  },
              lastFetched = response.userBankInfo?.lastFetched,
              logo = response.userBankInfo?.logo,
              mask = response.userBankInfo?.mask,
              linkedAccountMask = response.userBankInfo?.linkedAccountMask,
          )
        }
        // userBankInfo is null only when the body is null, so a body with no bank data still
        // yields a BankInfo whose fields are all null.
        if (userBankInfo != null) {
          BankInfo(
              logo = userBankInfo.logo,
              amount = userBankInfo.currentBalance?.formatAmount(),
              lastUpdated = userBankInfo.lastFetched?.let {
                // The last-fetched time is phrased relative to the moment of mapping, so the text
                // goes stale if the state is kept.
                relativeTimeGetter.format(Date(), it).toString()
              },
              mask = userBankInfo.mask,
              linkedAccountMask = userBankInfo.linkedAccountMask,
          )
        } else null
      }

      else -> null
    }
    // The when has no else branch, so it relies on these three cases covering every
    // BalanceViewState.
    val formattedState = when (limitsDetailsStateModel) {
      is DataAvailable -> {
        // Progressive limits are optional; a null block leaves progressiveLimits null on the page.
        val progressiveState = limitsDetailsStateModel.progressiveLimits?.let {
          // The title's red dot is not animated: nothing in the loaded details marks it as new.
          val showAnimatedDot = false
          // A null maxLimitReached counts as not reached and takes the longer branch.
          val hasReachedMaxOfUserLimitTier = it.maxLimitReached == true
          // The max-reached branch needs nextTierLimitCap and bottomText non-null; the other
          // branch needs every amount, title and text non-null, or it throws.
          when {
            // For example, maxLimitReached true with nextTierLimitCap present and bottomText null
            // throws a NullPointerException at bottomText.
            hasReachedMaxOfUserLimitTier -> ProgressiveLimitsMaxLimitReached(
                title = it.title,
                nextTierLimitCap = it.nextTierLimitCap!!.toMoney(),
                bottomText = it.bottomText!!,
                paynowLimitProgressState = it.paynowLimitProgressState.orEmpty(),
                showTitleWithAnimationRedDot = showAnimatedDot,
            )

            else -> ProgressiveLimitsMaxLimitNotReached(
                title = it.title,
                topText = it.topText!!,
                nextTierLimitCap = it.nextTierLimitCap!!.toMoney(),
                maxLimitReached = false,
                totalPaymentsAmount = it.totalPaymentsAmount!!.toMoney(),
                completedPaymentsAmount = it.completedPaymentsAmount!!.toMoney(),
                completedPaymentsTitle = it.completedPaymentsTitle!!,
                completedPaymentsDescriptionString = it.completedPaymentsTitle.value,
                recentTransactionsAmount = it.recentTransactionsAmount!!.toMoney(),
                recentTransactionsTitle = it.recentTransactionsTitle!!,
                recentTransactionsDescriptionString = it.recentTransactionsTitle.value,
                pendingTransfersAmount = it.pendingTransfersAmount!!.toMoney(),
                pendingTransfersTitle = it.pendingTransfersTitle!!,
                pendingTransfersDescriptionString = it.pendingTransfersTitle.value,
                bottomText = it.bottomText!!,
                paynowLimitProgressState = it.paynowLimitProgressState.orEmpty(),
                showTitleWithAnimationRedDot = showAnimatedDot,
            )
          }
        }
        // Amount fields go through formatAmount, so a missing amount shows as null text rather
        // than zero.
        LimitsPageStateLoaded(
            bankInfo = bankInfo,
            title = limitsDetailsStateModel.title,
            availableToSpendTitle = limitsDetailsStateModel.availableToSpendTitle,
            spendLimitLineTitle = limitsDetailsStateModel.spendLimitLineTitle,
            spendLimitLineInfo = limitsDetailsStateModel.spendLimitLineInfo.formatAmount(),
            spendLimitCrossedOut = limitsDetailsStateModel.spendLimitCrossedOut,
            availableToSpendDebitLimitTitle = limitsDetailsStateModel.percentBankBalanceTitle,
            availableToSpendDebitLimitInfo = limitsDetailsStateModel.percentBankBalanceInfo.formatAmount(),
            availableToSpendRecentTransactionTitle = limitsDetailsStateModel.availableToSpendRecentTransactionTitle,
            availableToSpendRecentTransactionInfo = limitsDetailsStateModel.availableToSpendRecentTransactionInfo.formatAmount(),
            availableToSpendPendingTransferTitle = limitsDetailsStateModel.availableToSpendPendingTransferTitle,
            availableToSpendPendingTransferInfo = limitsDetailsStateModel.availableToSpendPendingTransferInfo.formatAmount(),
            availableToSyroRenTitle = limitsDetailsStateModel.availableToSyroRenTitle,
            availableToSyroRenInfo = limitsDetailsStateModel.availableToSyroRenInfo.formatAmount(),
            disclaimerBanner = limitsDetailsStateModel.disclaimerBanner,
            tipBanner = limitsDetailsStateModel.tipBanner,
            infoTitle = limitsDetailsStateModel.infoTitle,
            bankBalanceHalfSheet = limitsDetailsStateModel.bankBalanceHalfSheet?.let {
              // The half sheet reuses the bank info computed above and always starts hidden.
              BankBalanceHalfSheet(
                  title = it.title,
                  body = it.body,
                  subtitle = it.subtitle,
                  cancel = it.cancel,
                  showBankInfo = it.showBankInfo,
                  bankInfo = bankInfo,
                  dialogVisible = false,
              )
            },
            recentTransactions = limitsDetailsStateModel.recentTransactions?.mapTransactionSection(),
            pendingTransactions = limitsDetailsStateModel.pendingTransfer?.mapTransactionSection(),
            tipBannerVisible = limitsDetailsStateModel.tipBanner != null,
            progressiveLimits = progressiveState,
            inAppNotification = limitsDetailsStateModel.inAppNotification?.let {
              // Built whenever the notification is present; inAppMessageVisible below uses the
              // same non-null test, so both are set together.
              InAppNotification2(
                  uuid = it.uuid,
                  message = it.message,
                  icon = it.icon,
                  iconColor = it.iconColor,
                  backgroundColor = it.backgroundColor,
                  dismissible = it.dismissible,
              )
            },
            inAppMessageVisible = limitsDetailsStateModel.inAppNotification != null,
            messageType = limitsDetailsStateModel.messageType,
        )
      }

      is DataLoadNetworkError -> {
        // Network and server errors pass their error data through; only the server case also
        // carries a status code.
        LimitsPageStateLoadNetworkError(
            errorResponse = limitsDetailsStateModel.errorResponse
        )
      }

      is DataLoadServerError -> {
        LimitsPageStateLoadServerError(
            errorResponse = limitsDetailsStateModel.errorResponse,
            statusCode = limitsDetailsStateModel.statusCode,
        )
      }
    }
    // The input model is kept beside the formatted state so callers can still read the raw values.
    return LimitsPageState(pageState = formattedState, limitsDetails = limitsDetailsStateModel)
  }

  /**
   * Formats minor units with the stored moneyFormatter, keeping cents; a null Amount gives null.
   */
  private fun Amount?.formatAmount(): String? {
    return this?.let {
      formatMinorAmount(
          minorAmount = it.amount,
          moneyFormatter = this@LimitsDetailsStateMapper.moneyFormatter,
          currencyCode = it.currencyCode,
          dropCents = false
      )
    }
  }

  /**
   * Each transaction's date appears as an absolute "MMM d" string in the stored locale. A null
   * transaction list stays null rather than becoming empty.
   */
  private fun BalanceViewState.PendingRecentTransaction.mapTransactionSection(): TransactionsDetail {
    // filterIsInstance drops entries that are not BalanceViewState.Transaction, and a new
    // SimpleDateFormat is built for each transaction. The ACH flag comes from isAchOrDelinquent on
    // the transaction type.
    return TransactionsDetail(
        title = this.title,
        description = this.description,
        transactionList = this.transactionList?.filterIsInstance<BalanceViewState.Transaction>()?.mapTo(ArrayList()) { item ->
          UserActivityItem(
              formattedAmount = formatMinorAmount(
                  minorAmount = item.amount,
                  moneyFormatter = this@LimitsDetailsStateMapper.moneyFormatter,
                  currencyCode = item.currencyCode,
                  dropCents = false
              ),
              isCredit = item.isIncoming,
              formattedDate = SimpleDateFormat("MMM d", this@LimitsDetailsStateMapper.locale).format(item.createdAt),
              dateStringRes = null,
              transactionTitle = item.transactionTitle,
              transactionStatus = item.transactionType,
              transactionSubtitle = item.transactionNote,
              isAchTransfer = item.transactionType.isAchOrDelinquent(),
              uuid = item.uuid,
              activityType = item.activityType,
              activityFilter = null,
          )
        },
        totalTitle = this.totalTitle,
        totalAmount = this.totalAmount.formatAmount()
    )
  }

  /**
   * CurrencyUnit.of throws for a currency code that joda-money does not recognise, so one bad code
   * fails the whole mapping.
   */
  private fun Amount.toMoney() = toCurrencyUnit(CurrencyUnit.of(currencyCode), amount)
}
