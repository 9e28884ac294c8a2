/*
 * Turns the result flags returned by a card management sub-flow into actions on the presenter's
 * page. Each parameter is checked on its own, so one call can launch a relink, restart the flow,
 * and open one or two detail pages, in that order. Null or false flags do nothing. Every branch
 * reaches the page by casting the presenter's loadingState to CardManagementPageContainer, and
 * that cast throws if loadingState holds any other type.
 */
package app.pelvofen.callbacks

import app.capture.ContextUtils
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import navigation3.NavigationMode

public class CardManagementResultHandler(private val presenter: CardManagementPresenter) : Function7<Boolean?, Boolean?, String?, String?, Boolean?, Boolean?, Boolean?, Unit> {
  public override operator fun invoke(
    isFlinkComplete: Boolean?,
    skipSendLoanApplicationRequest: Boolean?,
    loanId: String?,
    applicationId: String?,
    reauthKeepModal: Boolean?,
    showTaaUpsellDetails: Boolean?,
    taaUpsell: Boolean?,
  ) {
    if (isFlinkComplete == true) {
      // The relink's outcome is sent back to the manage-account envelope as its result flags.
      val successCallback = { presenter.navigateWithPath(true, true) }
      val onPageFinished = { presenter.page.setLoading2(false) }
      val loadedCallback = { presenter.page.setLoading2(false) }
      // On failure the spinner is cleared first, then the presenter navigates with false and the
      // failure reason, where success passes (true, true).
      val onLoadingLogin = { reason: CompleteAccountRelinkingResponse.FailureReason? ->
        presenter.page.setLoading2(false)
        presenter.navigateWithPath(true, false, reason)
      }
      // A null flag defaults to true, and this local shadows the parameter so the launch call
      // below gets the resolved value.
      val skipSendLoanApplicationRequest =
        if (skipSendLoanApplicationRequest != null) skipSendLoanApplicationRequest else true
      val container = presenter.loadingState as CardManagementPageContainer

      val activity = ContextUtils.requireActivity(container.context)
      container.onboardingPlaidHelper.launchRelinkWithFailure(
          activity,
          successCallback,
          onPageFinished,
          loadedCallback,
          onLoadingLogin,
          skipSendLoanApplicationRequest,
          loanId,
          applicationId,
        )
    }

    // Bank relinking result
    if (reauthKeepModal != null) {
      val pageContainer = presenter.loadingState as CardManagementPageContainer
      // Any non-null result restarts the flow, and only false also shows the failure toast.
      pageContainer.restartFlow()

      if (reauthKeepModal == false) {
        (presenter.loadingState as CardManagementPageContainer).showToast("Bank relinking failed")
      }
    }

    // Show Limits Details Page
    if (showTaaUpsellDetails == true) {
      val detailPage = presenter.loadingState as CardManagementPageContainer
      val path = presenter.limitsDetailsPathProvider.createLimitsDetailsPath()
      // APPEND adds the limits page after the current one, unlike the REPLACE_CURRENT used for the
      // upsell page below.
      detailPage.navigateWithUpdate(path, NavigationMode.APPEND)
    }

    // Show Taa Upsell Details Page
    if (taaUpsell == true) {
      val detailPage = presenter.loadingState as CardManagementPageContainer
      val path = presenter.taaUpsellDetailsPathProvider.createPath()
      // Replaces the current page instead of appending to it
      detailPage.navigateWithUpdate(path, NavigationMode.REPLACE_CURRENT)
    }
  }
}
