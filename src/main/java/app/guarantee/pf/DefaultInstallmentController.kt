/*
 * Runs two screens' async work off the ui thread and reports back only through the callbacks it is
 * given. loadInstallments fetches credit info and picks one callback from the credit status.
 * showPaymentDetails runs the guarantee flow and hands its PfResult to the caller. Both
 * subscriptions go into one CompositeDisposable, and clear() cancels whatever is still running.
 * Stream errors hit empty handlers, so callers see only the loading state end.
 */
package app.guarantee.pf

import app.credit.CreditInfoRepository as FetchFinancialCreditInfoUseCase
import analytics.page.AnalyticsPages
import app.guarantee.jaldelin.GuaranteePfExit
import navigation3.NavigationMode
import io.reactivex.rxjava3.core.Single
import loaders.ChangeObserverFactory
import app.locale.LocaleResolver
import app.fenvirix.CardTabFenviRixPathProvider
import app.money.MoneyFormatter
import app.network.result.ApiResult
import app.onboarding.state.PfResult
import app.tabs.HomePathProvider
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import peltatra.jaldelinFromVcn

class DefaultInstallmentController constructor(
  private val fetchFinancialCreditInfoUseCase: FetchFinancialCreditInfoUseCase,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val guaranteeCoordinatorFactory: ChangeObserverFactory,
  private val cardTabFenviRixPathProvider: CardTabFenviRixPathProvider,
  private val moneyFormatter: MoneyFormatter,
  private val localeResolver: LocaleResolver,
  private val homePathProvider: HomePathProvider
) : InstallmentController {

  /**
   * Holds every subscription this controller starts. It is cleared rather than disposed, so later
   * calls can still add to it.
   */
  private val disposables = CompositeDisposable()

  override fun loadInstallments(
    isLoadingData: (Boolean) -> Unit,
    activeAACard: (InstallmentInfo) -> Unit,
    eligibleForOneTimeCard: () -> Unit,
    onError: (ApiResult<*, ErrorResponse>) -> Unit
  ) {
    // Loading turns on at subscribe and off on success or error. If clear() cancels the request
    // first, neither hook runs and no false is sent.
    fetchFinancialCreditInfoUseCase.fetchCreditInfo()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        isLoadingData.invoke(true)
      }
      .doOnError {
        isLoadingData.invoke(false)
      }
      .subscribe({
        isLoadingData.invoke(false)
        when (it) {
          is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {
            // A failure reply from the use case arrives as a success item, not as a stream error,
            // so only this branch reaches onError.
            onError.invoke(it.failureResponse)
          }
          is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
            when (it.financialCreditInfo.financialCreditStatus) {
              FinancialCreditStatus.HAS_VIRTUAL_CARD -> {
                // A virtual-card status without a vcn calls no callback.
                if (it.financialCreditInfo.vcn != null) {
                  activeAACard.invoke(it.financialCreditInfo)
                }
              }
              // Declined and overdue users get no callback; the loading flag is already off.
              FinancialCreditStatus.IS_DECLINED, FinancialCreditStatus.IS_OVERDUE -> {
              }
              FinancialCreditStatus.HAS_CREDIT, FinancialCreditStatus.NO_CREDIT, FinancialCreditStatus.NEEDS_MORE_INFO,
              FinancialCreditStatus.NEEDS_CREDIT_REFRESH -> {
                eligibleForOneTimeCard.invoke()
              }
            }
          }
        }
      }, {})
      .addTo(disposables)
  }

  override fun showPaymentDetails(
    startGuaranteePfLoading: () -> Unit,
    endGuaranteePfLoading: () -> Unit,
    successGuaranteePf: (PfResult) -> Unit
  ) {
    // A decline opens its decline page; an approval replaces the flow's page with the card tab's
    // merchant search, with the amount the user can spend; the flow's other exits have no effect.
    // The flow's first page goes over the home. Only the loaded PfResult reaches the caller.
    guaranteeCoordinatorFactory.observe({ exit: GuaranteePfExit ->
      Single.just<PfResult>(
        when (exit) {
          is GuaranteePfExit.DeclinedExit.DeclinedV2Exit -> PfResult.PfEffect.NavigateEffect(exit.path, NavigationMode.APPEND)
          is GuaranteePfExit.DecisionExit.ApprovedDecisionExit -> PfResult.PfEffect.NavigateEffect(
            cardTabFenviRixPathProvider.createSearchPath(
              moneyFormatter.format(jaldelinFromVcn(exit.decision, null, localeResolver.locale).jaldelinAmount, true),
              AnalyticsPages.pelvoFenArea
            ),
            NavigationMode.REPLACE_CURRENT
          )
          else -> PfResult.PfEffect.DoNothingEffect
        }
      )
    }, false)
      .load(null, null)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        startGuaranteePfLoading.invoke()
      }
      .doFinally {
        // doFinally also runs on error and on dispose, so the end callback fires when the error is
        // swallowed below or when clear() cancels the flow.
        endGuaranteePfLoading.invoke()
      }
      .subscribe({
        successGuaranteePf.invoke(it)
      }, {})
      .addTo(disposables)
  }

  override fun clear() {
    // Cancels in-flight work without calling any success callback.
    disposables.clear()
  }
}
