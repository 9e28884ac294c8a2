/*
 * Resolves a card deep link into the list of pages to open. Without a card id it loads the card
 * history paths. Otherwise it fetches the VCN state and credit info on the IO scheduler and zips
 * them through VcnCreditInfoPairer. The pair then goes to PairToPathsMapper, which calls back into
 * buildVcnPaths or buildLoanDetailsPaths here. When the configuration is disabled, a synthetic
 * failed state stands in for the VCN fetch, so the BUY tab is shown.
 */
package app.virtualcard.deeplink

import alerts.HomePathsProvider
import app.credit.CreditInfoRepository
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.input2.LocaleProvider
import app.loans.details.LoanDetailsPathFactory
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.virtualcard.VcnDisplayPathFactory
import app.virtualcard.VcnState
import app.virtualcard.VirtualCardOrigin
import app.virtualcard.VirtualCardRepository
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse
import com.eldarix.virtualcard.api.CardAction
import com.eldarix.virtualcard.api.VirtualCardException
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import vcnconfig.VirtualCardConfiguration

/**
 * Fetches the items needed to launch the virtual card screen.
 */
class VirtualCardActionHandler(
    val ioScheduler: Scheduler,
    val getVirtualCardUsecase: VirtualCardRepository,
    val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
    val homePathProvider: HomePathProvider,
    val vcnPathProvider: VcnDisplayPathFactory,
    val resolver: LocaleProvider,
    val loanDetailsPathProvider: LoanDetailsPathFactory,
    val cardHistoryBuilderHelper: HomePathsProvider,
    val virtualCardConfiguration: VirtualCardConfiguration

) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Any action other than CardAction throws at once from this call, not as an error of the
    // returned Single.
    return when (action) {
      is CardAction -> {
        if (action.id == null) {
          //no card Id, go to card history
          cardHistoryBuilderHelper.loadHomePaths()

        } else {
          if (virtualCardConfiguration.isEnabled()) {

            // Only the first card status is taken and turned into a Single; if the stream
            // completes without emitting, the Single fails with NoSuchElementException.
            val getVcnState = getVirtualCardUsecase.observeVcnError()
                .subscribeOn(ioScheduler)
                .compose(getVirtualCardUsecase.cardStatus)
                .take(1)
                .singleOrError()

            val getCreditInfo = fetchFinancialCreditInfoUseCase.fetchCreditInfo()
                .subscribeOn(ioScheduler)
            // Zip waits for both sources; if either fails, the whole result fails and no path is
            // built.
            Single.zip(getVcnState, getCreditInfo, VcnCreditInfoPairer)
                .map(PairToPathsMapper(this))

          } else {
            // return no params VCN state. results in BUY tab being shown.
            val exception = VirtualCardException(
                2,
                "Unable to fetch VCN details in current locale.",
                null
            )

            // VcnCreditInfoPairer turns this failed state into null, so PairToPathsMapper returns
            // the BUY tab paths.
            val vcnFailed =
                Single.just<VcnState>(VcnState.VcnFailed(exception))

            // Credit info is still fetched, so a credit info failure also fails this branch.
            val getCreditInfo =
                fetchFinancialCreditInfoUseCase.fetchCreditInfo().subscribeOn(ioScheduler)

            Single.zip(vcnFailed, getCreditInfo, VcnCreditInfoPairer)
                .map(PairToPathsMapper(this))

          }
        }
      }
      else -> throw IllegalStateException("DeepLinkAction $action not handled")
    }
  }

  /**
   * Returns only the BUY tab paths unless there is pre-auth info and the credit response is a
   * success.
   */
  internal fun buildLoanDetailsPaths(
    vcnState: VcnState,
    response: FinancialCreditInfoResponse
  ): List<PageOptions> {
    val hasLoansToShowDetailFor =
      vcnState.affirmCardInfo?.preAuthInfo != null
      && response is FinancialCreditInfoSuccessResponse

    return if (hasLoansToShowDetailFor) {
      val loanDetailsPath = loanDetailsPathProvider.createLoanDetailsPath(
          creditInfo = (response as FinancialCreditInfoSuccessResponse).financialCreditInfo,
          virtualCardDisplayOrigin = VirtualCardOrigin.VirtualCardDisplaySpendingOrigin,
          loanEditAction = null
      )
      // The loan details path is placed after the BUY tab's home paths in the returned list.
      homePathProvider.build(navTab = NavTab.BUY) + loanDetailsPath
    } else {
      homePathProvider.build(navTab = NavTab.BUY)
    }
  }

  internal fun buildVcnPaths(
    vcnState: VcnState,
    response: FinancialCreditInfoResponse
  ): List<PageOptions> {
    // The card is shown only when a VCN exists and credit info succeeded; otherwise only the BUY
    // tab paths are returned.
    val vcn = vcnState.vcn
    return if (vcn != null && response is FinancialCreditInfoSuccessResponse) {
      // The display path takes its credit info from the success response and its locale from the
      // resolver.
      val vcnPath = vcnPathProvider.createDisplayPath(vcn, VirtualCardOrigin.VirtualCardDisplaySpendingOrigin,
          response.financialCreditInfo, null, false, resolver.getLocale())
      homePathProvider.build(navTab = NavTab.BUY) + vcnPath
    } else {
      homePathProvider.build(navTab = NavTab.BUY)
    }
  }
}
