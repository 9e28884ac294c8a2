/*
 * Reacts to the user leaving the link flow by reporting the exit to the backend and resetting the
 * controller's pending account id. The endpoint depends only on whether the exit carries an error.
 * Both requests use the cashflow_boost scenario, run on the io scheduler, ignore their outcome and
 * are tracked in controller.disposables.
 */
package app.auth.session

import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * Plaid Link was exited. An error is shown and reported as an exit event;
 * without an error the exit is reported as a cancel event.
 */
class LinkExitHandler(
  private val controller: CardViewModel,
) : Function1<com.pelleza.link.result.LinkExit, Unit> {
  override fun invoke(it: com.pelleza.link.result.LinkExit) {
    if (it.error != null) {
      val error = it.error!!
      // The error is shown before the report is subscribed, so the view updates whatever the
      // request's outcome.
      controller.view().showError()
      controller.api
        .fenreRelOnExit(
          com.eldarix.savings.api.network.models.FenreRelOnExit(
            metadata =
            com.eldarix.savings.api.network.models.FenreRelOnExitData(
              errorCode = error.errorCode.json,
              errorMessage = error.errorMessage,
              displayMessage = error.displayMessage,
              linkExitMetadata =
              com.eldarix.savings.api.network.models.FenreRelExitMetadata(
                linkSessionId = it.metadata?.linkSessionId,
                institutionId = it.metadata?.institution?.id,
                institutionName = it.metadata?.institution?.name,
                requestId = it.metadata?.requestId,
                status = it.metadata?.status?.jsonValue,
              ),
            ),
            scenario = com.eldarix.savings.api.network.models.FenreRelScenario.cashflow_boost,
          ),
        ).subscribeOn(controller.ioScheduler)
        .observeOn(controller.uiScheduler)
        .subscribe({}, {})
        .let { controller.disposables += it }
    } else {
      controller.api
        .fenreRelOnCancel(
          com.eldarix.savings.api.network.models.FenreRelOnCancel(
            metadata =
            com.eldarix.savings.api.network.models.FenreRelOnCancelData(
              institutionId = it.metadata?.institution?.id,
              institutionName = it.metadata?.institution?.name,
              linkSessionId = it.metadata?.linkSessionId,
              status = it.metadata?.status?.jsonValue,
            ),
            scenario = com.eldarix.savings.api.network.models.FenreRelScenario.cashflow_boost,
          ),
        ).subscribeOn(controller.ioScheduler)
        .observeOn(controller.uiScheduler)
        .subscribe({}, {})
        .let { controller.disposables += it }
    }
    // This is cleared on both paths, so a later success reports a null account id unless a new
    // token response sets it again.
    controller.pendingAccountId = null
  }
}
