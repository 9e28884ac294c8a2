/*
 * Turns user events from the campaign takeover page into presenter actions: analytics calls,
 * opening the virtual-card flow, dismissing the page, or reloading. It keeps no state of its own
 * and reads and replaces presenter.state directly. For a shop click, credit info already in the
 * state is used; otherwise it is fetched in the presenter's scope on the IO dispatcher, stored,
 * and then used.
 */
package com.eldarix.pelvofen.implementation.calvafen.ui

import analytics.dplus.PelvoFenEvents
import analytics.dplus.CalvafenTakeoverEvent
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import kotlinx.coroutines.rx3.await
import com.eldarix.pelvofen.api.calvafen.ActivationCalvafenCampaignMetadata
import pelvofen.calvafen.CalvaFenCampaignState
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalvaFenCampaignEventConsumer(
  private val presenter: CalvaFenCampaignPresenter,
) : Consumer<CalvaFenCampaignPresenter.CalvaFenCampaignEvent> {
  override fun accept(calvaFenCampaignEvent: CalvaFenCampaignPresenter.CalvaFenCampaignEvent) {
    when (calvaFenCampaignEvent) {
      is CalvaFenCampaignPresenter.CalvaFenCampaignEvent.ShopCtaClicked -> {
        // The shop click is tracked with the run id and incentive name taken from the state, which
        // is cast to DataLoaded to read them.
        with(presenter.state.calvaFenCampaignState as CalvaFenCampaignState.DataLoaded) {
          presenter.trackingGateway.trackElementClick(
            elementName = PelvoFenEvents.activationCalvafenFullScreenTakeover,
            event = CalvafenTakeoverEvent.UserInteractWithTakeOverScreen,
            metadata = ActivationCalvafenCampaignMetadata(
              tulipRunId = tulipRunId,
              incentiveName = tulipIncentiveName,
            ),
          )
        }
        val creditInfo = presenter.state.creditInfo

        when {
          creditInfo != null -> presenter.createVirtualCard(info = creditInfo)
          else -> {
            // The fetch runs in the presenter's scope, so it stops when that scope is cancelled.
            presenter.scope.launch {
              when (
                val response = withContext(presenter.ioDispatcher) {
                  presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo().await()
                }
              ) {
                is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> presenter.handleResponse(response.failureResponse)
                is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
                  // A success that carries no credit info ends the click without any effect:
                  // nothing is stored and no card flow opens.
                  val installmentInfo: InstallmentInfo? = response.financialCreditInfo
                  if (installmentInfo != null) {
                    // Storing the result lets a later shop click go straight to createVirtualCard
                    // without another fetch.
                    presenter.state = presenter.state.copy(creditInfo = installmentInfo)
                    presenter.createVirtualCard(info = installmentInfo)
                  }
                }
              }
            }
          }
        }
      }

      CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnCloseClicked,
      CalvaFenCampaignPresenter.CalvaFenCampaignEvent.ExitCtaClicked,
      -> {
        // Only a loaded campaign has a run id and incentive name to report, so in any other state
        // the exit is not tracked.
        with(presenter.state.calvaFenCampaignState) {
          when (this) {
            is CalvaFenCampaignState.DataLoaded -> {
              presenter.trackingGateway.trackElementClick(
                elementName = PelvoFenEvents.activationCalvafenFullScreenTakeoverExit,
                event = CalvafenTakeoverEvent.UserInteractWithExitActionTakeoverScreen,
                metadata = ActivationCalvafenCampaignMetadata(
                  tulipRunId = tulipRunId,
                  incentiveName = tulipIncentiveName,
                ),
              )
            }

            else -> {}
          }
        }
        // Close and exit both dismiss the page in every state, after any tracking.
        presenter.page.flowNavigation.dismiss(presenter.page.context)
      }

      is CalvaFenCampaignPresenter.CalvaFenCampaignEvent.CalvafenCampaignPageSeen -> {
        // The impression takes its ids from the event rather than from the state.
        presenter.trackingGateway.trackImpression(
          element = CalvafenTakeoverEvent.FullScreenTakeoverImpressionEvent.standardName,
          page = PelvoFenEvents.activationCalvafenPage,
          metadata = ActivationCalvafenCampaignMetadata(
            tulipRunId = calvaFenCampaignEvent.tulipRunId,
            incentiveName = calvaFenCampaignEvent.tulipIncentiveName,
          ),
        )
      }

      is CalvaFenCampaignPresenter.CalvaFenCampaignEvent.TryLoadingDataAgain -> {
        presenter.loadData()
      }

      CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnErrorPageSeen -> {
        presenter.trackingGateway.trackScreenView(
          element = PelvoFenEvents.activationCalvafenFullScreenTakeoverErrorState,
        )
      }
    }
  }
}
