package app.pelvofen.callbacks

import app.auth.flow.SingleSelectSection
import app.capture.ContextUtils
import app.common.SuccessCallback
import app.limits.LimitsStateListener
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
      val successCallback = SuccessCallback(presenter, 2)
      val onPageFinished = VerifyPaymentBinder(presenter, 0)
      val loadedCallback = SingleSelectSection(presenter, 1)
      val onLoadingLogin = LimitsStateListener(presenter, 1)
      val skipSendLoanApplicationRequest =
        if (skipSendLoanApplicationRequest != null) skipSendLoanApplicationRequest else true
      val container = presenter.loadingState as CardManagementPageContainer

      val activity = ContextUtils.requireActivity(container.context)
      container.onboardingPlaidHelper.launch(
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
      pageContainer.flowNavigation.restartFlow(pageContainer.context)

      if (reauthKeepModal == false) {
        (presenter.loadingState as CardManagementPageContainer).showToast("Bank relinking failed")
      }
    }

    // Show Limits Details Page
    if (showTaaUpsellDetails == true) {
      val detailPage = presenter.loadingState as CardManagementPageContainer
      val path = presenter.limitsDetailsPathProvider.create()
      detailPage.navigateWithUpdate(path, NavigationMode.APPEND)
    }

    // Show Taa Upsell Details Page
    if (taaUpsell == true) {
      val detailPage = presenter.loadingState as CardManagementPageContainer
      val path = presenter.taaUpsellDetailsPathProvider.create()
      // Replaces the current page instead of appending to it
      detailPage.navigateWithUpdate(path, NavigationMode.REPLACE_CURRENT)
    }
  }
}
