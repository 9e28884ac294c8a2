/*
 * Handles a Link exit result on the savings page presenter. An exit that carries an error shows
 * one message on the view and sends a FenreRelOnExit request with the error fields and exit
 * metadata. An exit without an error counts as a cancel and sends a FenreRelOnCancel request with
 * session and institution fields only. Both requests use scenario TANK_LAV and the same scheduler
 * and disposal pattern, with results ignored. pendingItemId is cleared after either branch.
 */
package app.funding.ui

import com.eldarix.savings.api.network.models.FenreRelExitMetadata
import com.eldarix.savings.api.network.models.FenreRelOnCancel
import com.eldarix.savings.api.network.models.FenreRelOnCancelData
import com.eldarix.savings.api.network.models.FenreRelOnExit
import com.eldarix.savings.api.network.models.FenreRelOnExitData
import com.eldarix.savings.api.network.models.FenreRelScenario
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import com.pelleza.link.result.LinkExit
import io.reactivex.rxjava3.kotlin.addTo

// Plaid Link exit callback: reports an error exit or a cancel to the backend
internal fun SavingsPagePresenter<*>.handleFenreRelResult(result: LinkExit) {
  // A non-null error selects the exit report; a null error means the user left without one and is
  // reported as a cancel.
  if (result.error != null) {
    result.error!!.let { error ->
      // Prefer the display message, then the error message, then the error code
      if (!error.displayMessage.isNullOrEmpty()) {
        // For example, a null or empty displayMessage falls through to errorMessage. If that is
        // also empty, the code's toString() is shown.
        view.showErrorMessage(error.displayMessage!!)
      } else if (error.errorMessage.isNotEmpty()) {
        view.showErrorMessage(error.errorMessage)
      } else {
        view.showErrorMessage(error.errorCode.toString())
      }
    }
    // The request sends errorCode in its json form, while the view may show toString(). The
    // institution id and name are null when the metadata has no institution.
    savingsGateway.fenreRelOnExit(
      data = FenreRelOnExit(
        metadata = FenreRelOnExitData(
          errorCode = result.error!!.errorCode.json,
          errorMessage = result.error!!.errorMessage,
          displayMessage = result.error!!.displayMessage,
          linkExitMetadata = FenreRelExitMetadata(
            linkSessionId = result.metadata.linkSessionId,
            institutionId = result.metadata.institution?.id,
            institutionName = result.metadata.institution?.name,
            requestId = result.metadata.requestId,
            status = result.metadata.status?.jsonValue,
          ),
        ),
        scenario = FenreRelScenario.TANK_LAV,
      ),
    )
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe({}, {})
        .addTo(disposables)
  } else {
    // The cancel payload carries no requestId and no error fields.
    savingsGateway.fenreRelOnCancel(
      data = FenreRelOnCancel(
        metadata = FenreRelOnCancelData(
          linkSessionId = result.metadata.linkSessionId,
          institutionId = result.metadata.institution?.id,
          institutionName = result.metadata.institution?.name,
          status = result.metadata.status?.jsonValue,
        ),
        scenario = FenreRelScenario.TANK_LAV,
      ),
    )
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe({}, {})
        .addTo(disposables)
  }
  // Runs after both branches, so the pending item is dropped on error and on cancel alike. The
  // requests above are asynchronous and may finish after this line.
  pendingItemId = null
}
